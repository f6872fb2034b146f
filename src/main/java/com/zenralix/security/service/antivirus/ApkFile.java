/*
 * Treats an APK as a File whose path is the package's source location, and pairs it with its
 * package metadata. Installed packages come in through the public constructor. The private one
 * builds entries from the paths the native lister returns. listFiles is redirected to listSubApks,
 * so walking an ApkFile yields nested APKs rather than plain directory children.
 */
package com.zenralix.security.service.antivirus;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ApkFile extends File {
	private PackageManager packageManager;
	private Context context;
	private PackageInfo packageInfo;
	private CharSequence label;

	public ApkFile(Context c, PackageInfo p) {
		super(p.applicationInfo.sourceDir);
		
		context = c;
		packageManager = context.getPackageManager();
		packageInfo = p;
	}

	public final PackageInfo getPackageInfo() {
		return packageInfo;
	}

	public final String getPackageName() {
		return packageInfo == null ? null : packageInfo.packageName;
	}

	/**
	 * Caches the first result and falls back from the app label to the package name, then to the
	 * file name, so it never returns null; a missing packageInfo makes the first lookup throw,
	 * which is swallowed.
	 */
	public final synchronized CharSequence getLabel() {
		if (label == null) {
			try {
				label = packageInfo.applicationInfo.loadLabel(packageManager);
			} catch (Exception e) {
			}

			if (label == null && packageInfo != null
					&& packageInfo.packageName != null) {
				label = packageInfo.packageName;
			}

			if (label == null)
				label = getName();
		}

		return label;
	}

	public final ApkFile[] listSubApks() {
		String[][] names = AVLMNative.listAPKFiles(this.getAbsolutePath());
		List<ApkFile> list = new ArrayList<ApkFile>();

		// The native result must have exactly two rows; null or any other shape yields an empty
		// array, and entries whose construction throws are skipped.
		if (names != null && names.length == 2) {
			for (int i = 0; i < names[0].length; i++) {
				try {
					list.add(new ApkFile(context, names[0][i]));
				} catch (Exception e) {
				}
			}

			for (int i = 0; i < names[1].length; i++) {
				try {
					list.add(new ApkFile(context, names[1][i]));
				} catch (Exception e) {
				}
			}
		}

		return list.toArray(new ApkFile[0]);
	}

	@Override
	public final File[] listFiles() {
		return listSubApks();
	}

	private ApkFile(Context c, String path) {
		super(path);
		
		context = c;
		packageManager = context.getPackageManager();

		try {
			// Directories keep a null packageInfo. For files, the source dirs are pointed at this
			// path so that later lookups such as loadLabel read this archive. Failures are
			// swallowed, so construction still succeeds.
			if(!isDirectory()) {
				packageInfo = packageManager.getPackageArchiveInfo(path, 0);
				if (packageInfo == null)
					throw new PackageManager.NameNotFoundException();
				packageInfo.applicationInfo.sourceDir = path;
				packageInfo.applicationInfo.publicSourceDir = path;
			}
		} catch (Exception e) {
		}
	}
}
