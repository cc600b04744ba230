/*
 * On a row tap, dismisses the dialog, returns focus to the list, then reports the tapped position
 * unchanged to the ChoiceListener.
 */
package com.lorsalor.widget.popupchoice;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

final class ChoiceItemClickListener implements AdapterView.OnItemClickListener
{
	private ChoiceListener listener;

	private Dialog dialog;

	private ListView listView;

	ChoiceItemClickListener(ChoiceListener listener, Dialog dialog, ListView listView)
	{
		this.listener = listener;
		this.dialog = dialog;
		this.listView = listView;
	}

	private void notifySelected(int index)
	{
		// With a null listener a tap only closes the dialog.
		if (listener != null)
		{
			listener.onItemSelected(index);
		}
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		dialog.dismiss();
		listView.requestFocus();
		notifySelected(position);
	}
}
