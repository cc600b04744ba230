/*
 * Backs a ListView whose rows are, in order, the idiom items, then any footer views, then blank
 * filler rows up to a minimum count, then extraRows more. setIdioms and setIdiomIds replace the
 * items and refresh the list. getView binds item and filler positions through a recycled
 * IdiomItemHolder and returns each footer's own stored view. getItemViewType keeps the two kinds
 * of view from being recycled into each other.
 */
package com.lorsalor.idiom.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.lorsalor.dict.CharDatabase;
import com.lorsalor.dict.CharEntry;
import com.lorsalor.play.util.ServiceLocator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IdiomListAdapter extends BaseAdapter {
	private int extraRows;
	private int minCount;
	private ListView listView;
	private ArrayList items;
	private ArrayList footerViews;

	public IdiomListAdapter(Context context, ListView listView) {
		this.listView = listView;
		items = new ArrayList(119);
		extraRows = 1;
		minCount = ServiceLocator.getMinListCount(context);
	}

	public IdiomItem getIdiom(int index) {
		// Footer and filler positions lie past the items and return null, which the holder shows
		// as an invisible row.
		return items != null && index < items.size() ? (IdiomItem) items.get(index) : null;
	}

	public List getItems() {
		return items;
	}

	public void addFooterView(View v) {
		addFooterEntry(v, null, false);
	}

	public void addFooterEntry(View v, Object data, boolean selectable) {
		if (footerViews == null)
			footerViews = new ArrayList(2);
		// Does not refresh the list itself, so a new footer appears only after the next
		// notifyDataSetChanged.
		footerViews.add(new FooterEntry(v, data, selectable));
	}

	public void setIdioms(CharDatabase repo, List idioms) {
		items.clear();

		if (idioms == null || idioms.isEmpty()) {
			notifyDataSetChanged();

		} else {
			for (CharEntry idiom : (List<CharEntry>) idioms) {
				items.add(new IdiomItem(repo, idiom));
			}
			notifyDataSetChanged();
		}
	}

	@Override
	public boolean areAllItemsEnabled() {
		return true;
	}

	public void removeFooterView(View v) {
		if (footerViews == null || footerViews.size() == 0)
			return;

		FooterEntry entry;
		for (Iterator iterator = footerViews.iterator(); iterator.hasNext();) {
			entry = (FooterEntry) iterator.next();
			// Matches by identity and removes only the first such entry; returning right after the
			// removal means the iterator is never advanced over the changed list.
			if (entry.view == v) {
				footerViews.remove(entry);
				notifyDataSetChanged();
				return;
			}
		}
	}

	public void setIdiomIds(CharDatabase repo, List idiomIds) {
		items.clear();

		if (idiomIds == null || idiomIds.isEmpty()) {
			notifyDataSetChanged();

		} else {
			for (Integer id : (List<Integer>) idiomIds) {
				// Wraps each id with kind 3, so the entry is fetched from the repo only when its
				// row is first bound.
				items.add(new IdiomItem(repo, id, 3));
			}
			notifyDataSetChanged();
		}
	}

	public boolean hasFooterViews() {
		return footerViews != null && !footerViews.isEmpty();
	}

	@Override
	public int getCount() {
		// Example: 3 items, 1 footer and a minimum of 10 give max(4, 10) + 1 = 11 rows; 20 items
		// and no footers give 20 + 1 = 21.
		int c = (items == null ? 0 : items.size()) + (footerViews == null ? 0 : footerViews.size());
		if (c < minCount) {
			c = minCount;
		}
		return c + extraRows;
	}

	@Override
	public Object getItem(int index) {
		return getIdiom(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public int getItemViewType(int position) {
		int count = items == null ? 0 : items.size();
		int n = footerViews == null ? 0 : footerViews.size();
		// Type 1 marks footer positions, the range from items.size() up to items.size() + footers.
		if (position >= count && position < count + n) {
			return 1;
		} else {
			return 0;
		}
	}

	@Override
	public View getView(int index, View item, ViewGroup parent) {
		int count = items == null ? 0 : items.size();
		int n = footerViews != null ? footerViews.size() : 0;
		if (index >= count && index < count + n) {
			// Footer rows ignore the recycled view and always return the entry's own view.
			item = ((FooterEntry) footerViews.get(index - count)).view;
		} else {
			if (item == null) {
				IdiomItemHolder holder = new IdiomItemHolder(parent.getContext(), listView);
				item = holder.getView();
				item.setTag(holder);
			}

			IdiomItem data = getIdiom(index);
			((IdiomItemHolder) item.getTag()).bind(data);
		}
		return item;
	}

	@Override
	public int getViewTypeCount() {
		return footerViews != null && footerViews.size() > 0 ? 2 : 1;
	}

	@Override
	public boolean isEnabled(int index) {
		if (items == null || index < items.size()) {
			return true;
		} else {
			return true;
		}
	}
}
