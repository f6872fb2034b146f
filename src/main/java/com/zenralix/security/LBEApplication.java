package com.zenralix.security;

import android.app.Application;

import com.zenralix.security.service.antivirus.ScanManager;
import com.zenralix.security.service.messages.MessageWorker;

/**
 * The app's start: sets the services going in the order they depend on each other.
 */
public class LBEApplication extends Application {
	/**
	 * The channel string sent with every report.
	 */
	public static String channel = "default";

	@Override
	public void onCreate() {
		super.onCreate();
		ScanManager.init(this);
		com.zenralix.security.service.cache.CacheManager.init(this);
		com.zenralix.security.service.messages.CacheManager.init(this);
		MessageWorker.start(this);
	}
}
