/*
 * Handles a click on any of the three alert buttons. If the matching button has a stored message,
 * a copy of it is sent. The controller's handler is then always asked to dismiss, even when no
 * message was set.
 */
package com.zenralix.security.ui.widgets;

import android.os.Message;
import android.view.View;

/**
 * The alert buttons' click listener: sends the clicked button's message, then dismisses the dialog.
 */
final class ButtonClickListener implements View.OnClickListener
{
	private final AlertController controller;

	ButtonClickListener(AlertController controller)
	{
		this.controller = controller;
	}

	@Override
	public final void onClick(View view)
	{
		Message message = null;
		// Message.obtain(orig) sends a copy, so the controller's stored message stays reusable for
		// later clicks.
		if ((view == this.controller.positiveButton) && (this.controller.positiveMessage != null))
			message = Message.obtain(this.controller.positiveMessage);
		else if ((view == this.controller.negativeButton) && (this.controller.negativeMessage != null))
			message = Message.obtain(this.controller.negativeMessage);
		else if ((view == this.controller.neutralButton) && (this.controller.neutralMessage != null))
			message = Message.obtain(this.controller.neutralMessage);
		if (message != null)
			message.sendToTarget();
		this.controller.handler.sendEmptyMessage(ButtonHandler.MSG_DISMISS);
	}
}
