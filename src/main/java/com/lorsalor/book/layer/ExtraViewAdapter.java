/*
 * Adapter whose positions run as follows: the item rows first, then the added extra views, then
 * blank rows until minCount is reached, plus offset. For example, with 3 items, 1 extra view and
 * minCount 8, the count is 8, positions 0–2 are characters, 3 is the extra view and 4–7 are
 * invisible rows. Extra views get view type 1 and are returned as they are, so they are never
 * handed to getView as recycled rows.
 */
package com.lorsalor.book.layer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorsalor.dict.CharEntry;
import com.lorsalor.play.util.ServiceLocator;

import com.lorsalor.game.chinesechar.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * 动态尺寸的列表，条目不足时以空白行撑高
 */
@SuppressWarnings("unchecked")
public class ExtraViewAdapter extends BaseAdapter implements OnScrollListener {

	/**
	 * Raw list of CharEntry; it stays null until setItems receives a non-null list.
	 */
	private ArrayList items;

	/**
	 * Created lazily by the first addExtraView.
	 */
	private ArrayList extraViews;

	private int minCount;

	private int offset = 0;

	public ExtraViewAdapter(Activity activity) {
		// The padding target is taken from ServiceLocator for this activity.
		minCount = ServiceLocator.getMinListCount(activity);
	}

	/**
	 * Null for any position past the items, which covers both extra-view and padding positions.
	 */
	public CharEntry getItemAt(int position) {
		return (items != null && position < items.size()) ? (CharEntry) items.get(position)
		        : null;
	}

	public void addExtraView(View v) {
		addExtraView(v, null, false);
	}

	public void addExtraView(View v, Object anything, boolean selectable) {
		if (extraViews == null)
			extraViews = new ArrayList(2);
		extraViews.add(new ExtraView(v, anything, selectable));
	}

	/**
	 * The first call with a null list leaves items null; later calls replace the contents with a
	 * copy of l's elements, so later changes to l do not show here.
	 */
	public void setItems(List l, boolean refresh) {
		if (items == null) {
			if (l == null)
				return;
			items = new ArrayList(l.size());
		}
		items.clear();
		if (l != null && !l.isEmpty())
			items.addAll(l);
		if (refresh)
			notifyDataSetChanged();
	}

	@Override
	public boolean areAllItemsEnabled() {
		return true;
	}

	/**
	 * Views are matched by identity; the first match is removed and the list refreshed.
	 */
	public void removeExtraView(final View v) {
		if (extraViews == null || extraViews.size() == 0)
			return;
		Iterator it = extraViews.iterator();
		ExtraView h = null;
		while (it.hasNext()) {
			if ((h = (ExtraView) it.next()).view == v) {
				extraViews.remove(h);
				notifyDataSetChanged();
				return;
			}
		}
	}

	public boolean hasExtraView(View v) {
		if (extraViews == null || extraViews.size() == 0)
			return false;
		Iterator it = extraViews.iterator();
		while (it.hasNext()) {
			if (((ExtraView) it.next()).view == v)
				return true;
		}
		return false;
	}

	/**
	 * The total is padded up to minCount before offset is added.
	 */
	@Override
	public int getCount() {
		int count = (items == null ? 0 : items.size())
		        + (extraViews == null ? 0 : extraViews.size());
		if (count < minCount)
			count = minCount;
		return count + offset;
	}

	@Override
	public Object getItem(int position) {
		return getItemAt(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Type 1 exactly for the extra-view range [items, items + extras), type 0 otherwise.
	 */
	@Override
	public int getItemViewType(final int pos) {
		int count = items == null ? 0 : items.size();
		int count2 = extraViews == null ? 0 : extraViews.size();
		return pos >= count && pos < count + count2 ? 1 : 0;
	}

	/**
	 * For the extra range the stored view is returned and conv is ignored.
	 */
	@Override
	public View getView(final int pos, final View conv, final ViewGroup parent) {
		int count = items == null ? 0 : items.size();
		int count2 = extraViews == null ? 0 : extraViews.size();
		if (pos >= count && pos < count + count2) {
			ExtraView v = (ExtraView) extraViews.get(pos - count);
			return v.view;
		}

		View v1 = conv;
		if (v1 == null) {
			Context context = parent.getContext();
			v1 = View.inflate(context, R.layout.layer_book_contents_list_item, null);
			v1.setBackgroundResource(R.drawable.app_list_selector_bg);
		}
		// Padding positions give a null entry, so the row stays inflated but invisible and only
		// fills space.
		CharEntry ce = getItemAt(pos);
		v1.setVisibility(ce == null ? View.INVISIBLE : View.VISIBLE);
		if (ce != null) {
			TextView titleView = (TextView) v1.findViewById(R.id.tv_title);
			TextView pageView = (TextView) v1.findViewById(R.id.tv_page);

			// The page label comes from the book store position, shown 1-based and hidden when the
			// character is not in the book (-1).
			int pageNum = ServiceLocator.getBookStore().indexOf(ce.getId());

			titleView.setText(ce.getHanzi());

			pageView.setText(String.valueOf(pageNum + 1));
			pageView.setVisibility(pageNum < 0 ? View.INVISIBLE : View.VISIBLE);
		}
		return v1;
	}

	@Override
	public int getViewTypeCount() {
		// Two types are reported only while at least one extra view exists.
		return (extraViews != null && extraViews.size() > 0 ? 2 : 1);
	}

	/**
	 * Reports every position as enabled, padding rows included.
	 */
	@Override
	public boolean isEnabled(int position) {
		if (items == null || position < items.size())
			;
		return true;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int first, int count, int total) {
	}

}
