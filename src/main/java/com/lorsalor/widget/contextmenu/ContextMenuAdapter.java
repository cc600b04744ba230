/*
 * List adapter over a raw list of MenuItem objects that shows each item's label in one text view
 * per row. Row ids are just the positions.
 */
package com.lorsalor.widget.contextmenu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorsalor.game.chinesechar.R;

import java.util.List;

final class ContextMenuAdapter extends BaseAdapter {
	
	private Context context;
	private List items;
	
	public ContextMenuAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	public final MenuItem getMenuItem(int position) {
		return (MenuItem) items.get(position);
	}

	public final int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return getMenuItem(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	/**
	 * Reuses a recycled row when the list passes one and only replaces its text, so every row
	 * layout needs the textview child.
	 */
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.contextmenu_alert_dialog_list_item, null);
		}
		final TextView tv = (TextView) convertView.findViewById(R.id.textview);
		tv.setText(getMenuItem(position).getLabel());
		return convertView;
	}

}
