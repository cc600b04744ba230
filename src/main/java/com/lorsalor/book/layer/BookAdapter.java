/*
 * Feeds a list with one row per id of an IdSequence: the count, items and item ids are all read
 * from the sequence, and getView looks each id up through ServiceLocator's data manager and binds
 * the entry into a recycled or newly inflated row. A tap on a row comes back from its ItemHolder
 * through onRowTapped.
 */
package com.lorsalor.book.layer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorsalor.ids.IdSequence;
import com.lorsalor.play.util.ServiceLocator;

import com.lorsalor.game.chinesechar.R;

/**
 * One book_list_item row per id of the book, in book order; each row's tag is its ItemHolder.
 */
public class BookAdapter extends BaseAdapter {

	private IdSequence data;

	private SelectionCallback callback;

	public BookAdapter(IdSequence data) {
		this.data = data;
	}

	public void setSelectionCallback(SelectionCallback callback) {
		this.callback = callback;
	}

	/**
	 * -1 when the id is not in the book.
	 */
	public int positionOfId(int id) {
		return data.indexOf(id);
	}

	public int getIdAt(int position) {
		return data.idAt(position);
	}

	/**
	 * Taps are dropped until setSelectionCallback has given a non-null callback.
	 */
	final void onRowTapped(ItemHolder holder) {
		if (callback != null) {
			callback.onSelected(holder);
		}
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.idAt(position);
	}

	@Override
	public long getItemId(int position) {
		return data.idAt(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			// A holder is made once per inflated view and reused whenever the list hands that view
			// back as convertView.
			row = View.inflate(parent.getContext(), R.layout.book_list_item, null);
			row.setTag(new ItemHolder(this, row));
		}
		((ItemHolder) row.getTag()).bind(ServiceLocator.getDataManager().findById(getIdAt(position), 4), position);
		return row;
	}
}
