package com.zenralix.security.ui.widgets;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

/**
 * Runs the alert buttons' messages: what -1, -2, -3 call the button's listener, MSG_DISMISS dismisses.
 */
final class ButtonHandler extends Handler
{
	static final int MSG_DISMISS = 1;
	private final DialogInterface dialog;

	ButtonHandler(DialogInterface dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case -3:
		case -2:
		case -1:
			((DialogInterface.OnClickListener) msg.obj).onClick(this.dialog, msg.what);
			break;
		case MSG_DISMISS:
			this.dialog.dismiss();
		}
	}
}
