/*
 * Dismisses the menu dialog on a tap and reports the tapped row as an index into the caller's
 * items by removing the title offset.
 */
package com.lorsalor.widget.popupmenu;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

final class MenuItemClickListener implements AdapterView.OnItemClickListener
{
	private PopupMenuItemListener listener;

	private String title;

	private Dialog dialog;

	private ListView listView;

	MenuItemClickListener(String title, PopupMenuItemListener listener, Dialog dialog, ListView listView)
	{
		this.title = title;
		this.listener = listener;
		this.dialog = dialog;
		this.listView = listView;
	}

	private void notifySelected(int index)
	{
		if (listener != null)
		{
			listener.onItemSelected(index);
		}
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// With a title, position 3 maps to 2. Special and cancel rows are reported too: with two
		// items, special is 2 and cancel is 3. The >= 0 check keeps a tap on the title from
		// yielding -1.
		if ((title != null) && !title.equals("") && ((position - 1) >= 0))
		{
			dialog.dismiss();
			listView.requestFocus();
			notifySelected(position - 1);
		}
		else
		{
			dialog.dismiss();
			listView.requestFocus();
			notifySelected(position);
		}
		
	}
}
