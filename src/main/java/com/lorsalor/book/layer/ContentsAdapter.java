/*
 * List adapter for the table of contents, backed by the book store's id sequence. Each row
 * resolves its id to a character entry and shows the character with its 1-based position.
 */
package com.lorsalor.book.layer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorsalor.dict.CharEntry;
import com.lorsalor.ids.IdSequence;
import com.lorsalor.play.util.ServiceLocator;

import com.lorsalor.game.chinesechar.R;

class ContentsAdapter extends BaseAdapter {

	final ContentsLayer owner;

	private IdSequence  data;

	public ContentsAdapter(ContentsLayer owner) {
		super();
		this.owner = owner;
		// The sequence is fetched once, at construction.
		data = ServiceLocator.getBookStore();
	}

	public Integer getEntry(int p) {
		return data.idAt(p);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int p) {
		return getEntry(p);
	}

	@Override
	public long getItemId(int p) {
		// The row id is the stored character id rather than the position.
		return data.idAt(p);
	}

	@Override
	public View getView(int p, View v, final ViewGroup parent) {
		View v1 = v;
		// Recycled row views are reused and only new ones are inflated.
		if (v1 == null) {
			Context context = parent.getContext();
			v1 = View.inflate(context, R.layout.layer_book_contents_list_item,
			        null);
		}

		TextView titleView = (TextView) v1.findViewById(R.id.tv_title);
		TextView pageView = (TextView) v1.findViewById(R.id.tv_page);
		CharEntry ce = ServiceLocator.getDataManager().findById(
		        getEntry(p).intValue(), 2);
		// A position whose id finds no entry keeps an invisible row, so the positions of the other
		// rows still match their page numbers.
		v1.setVisibility(ce == null ? View.INVISIBLE : View.VISIBLE);
		if (ce != null) {
			titleView.setText(ce.getHanzi());
			// The page is the position plus one, so position 0 shows "1".
			pageView.setText(String.valueOf(p + 1));
		}
		return v1;
	}

}
