/*
 * Copies the clicked view's String tag to the clipboard through ClipboardHelper, then shows a
 * short toast; a view with a null or non-String tag is ignored.
 */
package com.lorsalor.ui;

import android.view.View;
import android.widget.Toast;

import com.lorsalor.play.util.ClipboardHelper;

import com.lorsalor.game.chinesechar.R;

class CopyClickListener implements View.OnClickListener {

	final IdiomPanel panel;

	CopyClickListener(IdiomPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		if (tag != null && tag instanceof String) {
			String word = (String) tag;
			ClipboardHelper.copyText(v.getContext(), word);
			Toast.makeText(v.getContext(), R.string.item_copy_complete,
					Toast.LENGTH_SHORT).show();
		}
	}

}
