/*
 * Adapts a fixed array of strings into rows for a choice popup, with one text row per entry. The
 * strings are copied into a list once, in the constructor, so the count and texts do not change
 * afterwards. In check mode each row carries an image that is made visible only on the selected
 * index and kept invisible elsewhere, so all rows stay aligned. Outside check mode the image is
 * set to gone on every row.
 */
package com.lorsalor.widget.popupchoice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorsalor.game.chinesechar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Choice adapter
 */
final class ChoiceAdapter extends BaseAdapter
{
	private Context context;

	private List items;

	private int selectedIndex;

	private boolean inCheckMode = false;

	public ChoiceAdapter(Context context, String[] items, int selectedIndex, boolean inCheckMode)
	{
		this.context = context;

		// A null or empty array gets an empty list instead of calling buildItemList, which returns
		// null in that case and would make getCount throw.
		if ((items == null) || (items.length == 0))
		{
			this.items = new ArrayList();
		}
		else
		{
			this.items = buildItemList(items);
		}

		// selectedIndex is not range-checked; a value such as -1 simply marks no row.
		this.selectedIndex = selectedIndex;

		this.inCheckMode = inCheckMode;

	}

	/**
	 * Get text at item child node
	 * 
	 * @param position
	 *            item position
	 * @return return text
	 */
	public final String getTextAt(int position)
	{
		return (String) items.get(position);
	}

	public List buildItemList(String[] items)
	{
		if ((items == null) || (items.length == 0))
		{
			return null;
		}

		List itemList = new ArrayList();

		for (int index = 0; index < items.length; index++)
		{
			itemList.add(items[index]);
		}

		return itemList;
	}

	public final int getCount()
	{
		return items.size();
	}

	public Object getItem(int position)
	{
		return getTextAt(position);
	}

	public final long getItemId(int position)
	{
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{
		// Recycled rows are reused without checking their layout, which holds because inCheckMode
		// is fixed per adapter and every row uses the same layout.
		if (convertView == null)
		{
			if (inCheckMode)
				convertView = View.inflate(context, R.layout.popupchoice_alert_dialog_list_check_item, null);
			else
				convertView = View.inflate(context, R.layout.popupchoice_alert_dialog_list_item, null);
		}

		View imageView = convertView.findViewById(R.id.imageview);
		TextView textView = (TextView) convertView.findViewById(R.id.textview);

		// Visibility is reset on every call because a recycled row may still show the mark from
		// the previously selected position.
		if (inCheckMode)
			imageView.setVisibility(View.INVISIBLE);
		else
			imageView.setVisibility(View.GONE);
		
		if ((inCheckMode) && (position == selectedIndex))
		{
			imageView.setVisibility(View.VISIBLE);
		}

		textView.setText(getTextAt(position));
		return convertView;
	}

	public final boolean isEnabled(int position)
	{
		return true;
	}
}
