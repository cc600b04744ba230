/*
 * Cancels its dialog on click, so an OnCancelListener set on that dialog runs just as it would for
 * a back press.
 */
package com.lorsalor.widget.confirm;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements android.view.View.OnClickListener {

	private Dialog dialog;

	public CancelClickListener (Dialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.cancel();
	}

}
