package com.zenralix.security.ui.widgets;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

/**
 * Runs the alert buttons' messages: the three button ids call the button's listener, MSG_DISMISS dismisses.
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
		case DialogInterface.BUTTON_NEUTRAL:
		case DialogInterface.BUTTON_NEGATIVE:
		case DialogInterface.BUTTON_POSITIVE:
			((DialogInterface.OnClickListener) msg.obj).onClick(this.dialog, msg.what);
			break;
		case MSG_DISMISS:
			this.dialog.dismiss();
		}
	}
}
