package com.lorsalor.widget.titlelistview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;

import com.lorsalor.widget.segmentlist.SectionAdapter;

/**
 * Shows a title view as row 0, then the rows of the inner adapter, as one section, so that
 * SegmentListView pins a header over it. Changes of the inner adapter are passed on.
 */
public class TitleListAdapter extends SectionAdapter {
	private View title;
	private BaseAdapter inner;

	public TitleListAdapter(View title, BaseAdapter inner) {
		this.title = title;
		this.inner = inner;
		// Forwarding lets the list, which observes only this adapter, see the inner adapter's
		// changes.
		inner.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				notifyDataSetChanged();
			}

			@Override
			public void onInvalidated() {
				notifyDataSetInvalidated();
			}
		});
	}

	@Override
	public int getPositionForSection(int section) {
		// There is only section 0, and it starts at the title row.
		return section == 0 ? 0 : -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		return 0;
	}

	/**
	 * The pinned header's text is set by the screen together with the title row's.
	 */
	@Override
	public void bindHeader(View view, int position, int alpha) {
	}

	@Override
	public int getCount() {
		// The +1 is the title row, so an empty inner adapter still gives one row.
		return inner.getCount() + 1;
	}

	@Override
	public Object getItem(int position) {
		// The title row has no item.
		return position == 0 ? null : inner.getItem(position - 1);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change whenever the inner rows shift.
		return position;
	}

	/**
	 * The inner adapters change their own type count when footers come and go, which a list reads
	 * only once; so their fixed views of other types, like the title row, are never recycled.
	 */
	@Override
	public int getItemViewType(int position) {
		// Inner position is list position minus one; only inner type 0 views are recycled.
		if (position == 0 || inner.getItemViewType(position - 1) != 0) {
			return Adapter.IGNORE_ITEM_VIEW_TYPE;
		}
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// List row 3, for example, is inner row 2.
		return position == 0 ? title : inner.getView(position - 1, convertView, parent);
	}

	@Override
	public boolean isEnabled(int position) {
		// The title row never takes taps.
		return position != 0 && inner.isEnabled(position - 1);
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Always false, since row 0 is disabled.
		return false;
	}
}
