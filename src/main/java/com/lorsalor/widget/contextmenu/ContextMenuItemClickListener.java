/*
 * Row-click handler for the context menu. It dismisses the menu dialog, gives focus back to the
 * list view, then looks up the clicked MenuItem through the adapter and hands it to the selection
 * listener, which may be null.
 */
package com.lorsalor.widget.contextmenu;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

final class ContextMenuItemClickListener implements AdapterView.OnItemClickListener {
	
	private OnMenuItemSelectedListener listener;
	private Dialog dialog;
	private ListView listView;
	
	ContextMenuItemClickListener(OnMenuItemSelectedListener listener,
			Dialog dialog,
			ListView listView) {
		this.listener = listener;
		this.dialog = dialog;
		this.listView = listView;
	}

	private void notifySelected(MenuItem item) {
		if (listener != null)
			listener.onItemSelected(item);
	}
	
	public final void onItemClick(AdapterView parent,
			View view,
			int position,
			long id) {
		dialog.dismiss();
		listView.requestFocus();
		final MenuItem item = (MenuItem) parent.getItemAtPosition(position);
		notifySelected(item);
	}

}
