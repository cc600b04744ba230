/*
 * Confirm-button handler that dismisses the dialog, then reports BUTTON_POSITIVE to the listener
 * if one was given.
 */
package com.lorsalor.widget.confirm;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

class ConfirmClickListener implements android.view.View.OnClickListener {

	private Dialog dialog;
	private android.content.DialogInterface.OnClickListener listener;

	public ConfirmClickListener (Dialog dialog, android.content.DialogInterface.OnClickListener listener) {
		this.dialog = dialog;
		this.listener = listener;
	}
	
	@Override
	public void onClick(View v) {
		// Uses dismiss rather than cancel, so the dialog's cancel listener does not run on
		// confirm.
		dialog.dismiss();
		if (listener != null) {
			listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
		}
	}

}
