/*
 * Supplies the rows of a popup menu: the caller's items, optionally preceded by a title row and
 * followed by a special row and a cancel row. A parallel itemTypes array records each row's type,
 * and getView uses it to choose a separate layout per type. The title row is reported as disabled
 * so it cannot be tapped. Because the title shifts every item down by one, the click listener has
 * to undo that offset.
 */
package com.lorsalor.widget.popupmenu;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorsalor.game.chinesechar.R;

import java.util.ArrayList;
import java.util.List;

final class MenuAdapter extends BaseAdapter
{
	private Context context;

	private List items;

	private boolean hasTitle = false;

	private int[] itemTypes;

	public MenuAdapter(Context context, String title, String[] items, String specialSelectionText, String cancelLabel)
	{
		this.context = context;

		if ((items == null) || (items.length == 0))
		{
			this.items = new ArrayList();
		}
		else
		{
			this.items = buildItemList(items);
		}

		// Sized before the extras are added, with three spare slots for title, special and cancel;
		// unset slots stay 0, which is TYPE_NORMAL.
		itemTypes = new int[this.items.size() + 3];
		// Example: items {A,B}, title T, special S, cancel C gives an array of length 5. The title
		// sets slot 0 and the list becomes T,A,B; special sets slot 3 (T,A,B,S); cancel sets slot
		// 4.
		if (!TextUtils.isEmpty(title))
		{
			itemTypes[0] = MenuViewHolder.TYPE_TITLE;
			hasTitle = true;
			this.items.add(0, title);
		}

		if (!TextUtils.isEmpty(specialSelectionText))
		{
			// The slot is taken from the size before adding, so the type lands on the new row's
			// position.
			itemTypes[this.items.size()] = MenuViewHolder.TYPE_SPECIAL;
			this.items.add(specialSelectionText);
		}

		if (!TextUtils.isEmpty(cancelLabel))
		{
			itemTypes[this.items.size()] = MenuViewHolder.TYPE_CANCEL;
			this.items.add(cancelLabel);
		}
	}

	/**
	 * Get text at item child node
	 * 
	 * @param position
	 *            item position
	 * 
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
		String label = getTextAt(position);
		int itemType = itemTypes[position];

		MenuViewHolder menuViewHolder;
		// A recycled row is reused only when its holder's type matches, since each type has its
		// own layout. Every row built here is tagged with a holder, so the cast holds.
		if (convertView == null || ((MenuViewHolder) convertView.getTag()).type != itemType)
		{
			menuViewHolder = new MenuViewHolder();
			if (itemType == MenuViewHolder.TYPE_NORMAL)
				convertView = View.inflate(context, R.layout.popupmenu_alert_dialog_list_layout, null);
			else if (itemType == MenuViewHolder.TYPE_TITLE)
				convertView = View.inflate(context, R.layout.popupmenu_alert_dialog_list_layout_title, null);
			else if (itemType == MenuViewHolder.TYPE_SPECIAL)
				convertView = View.inflate(context, R.layout.popupmenu_alert_dialog_list_layout_special, null);
			else if (itemType == MenuViewHolder.TYPE_CANCEL)
				convertView = View.inflate(context, R.layout.popupmenu_alert_dialog_list_layout_cancel, null);

			menuViewHolder.label = (TextView) convertView.findViewById(R.id.popup_text);
			menuViewHolder.type = itemType;
			convertView.setTag(menuViewHolder);
		}
		else
			menuViewHolder = (MenuViewHolder) convertView.getTag();

		menuViewHolder.label.setText(label);
		return convertView;
	}
	
	@Override
	public final boolean isEnabled(int position) {
        // Row 0 is the title only when hasTitle is set; otherwise it is an ordinary item.
        return (position == 0 && hasTitle) ? false : super.isEnabled(position);
    }

}
