package com.lorsalor.book.layer;

import android.view.View;
import android.widget.TextView;

import com.lorsalor.dict.CharEntry;

import com.lorsalor.game.chinesechar.R;

/**
 * The views of one book row and the CharEntry it shows; a tap on the row is handed to the
 * adapter's SelectionCallback.
 */
public class ItemHolder implements View.OnClickListener {

	final BookAdapter adapter;

	private View rowView;

	private TextView hanziView;

	private TextView pinyinView;

	private TextView bushouView;

	private TextView strokesView;

	private TextView summaryView;

	private TextView pageView;

	private CharEntry entry;

	public ItemHolder(BookAdapter adapter, View row) {
		this.adapter = adapter;
		rowView = row;
		hanziView = (TextView) row.findViewById(R.id.label_hanzi);
		pinyinView = (TextView) row.findViewById(R.id.label_pinyin);
		bushouView = (TextView) row.findViewById(R.id.label_bushou);
		strokesView = (TextView) row.findViewById(R.id.label_strokes);
		summaryView = (TextView) row.findViewById(R.id.label_summary);
		pageView = (TextView) row.findViewById(R.id.tv_page);
		row.setOnClickListener(this);
	}

	/**
	 * A null entry, an id with no row in the database, leaves the row blank.
	 */
	void bind(CharEntry entry, int position) {
		this.entry = entry;
		// INVISIBLE, not GONE, so a blank row still takes its space in the list.
		rowView.setVisibility(entry == null ? View.INVISIBLE : View.VISIBLE);
		// Page numbers are 1-based: position 0 shows "1". The number is set even for a blank row.
		pageView.setText(String.valueOf(position + 1));
		// With a null entry the old texts of a recycled view stay, hidden.
		if (entry != null) {
			hanziView.setText(entry.getHanzi());
			pinyinView.setText(entry.getPinyin().replace(',', '\u3000'));
			bushouView.setText(rowView.getContext().getString(R.string.bushou_text_format, entry.getBushou()));
			strokesView.setText(rowView.getContext().getString(R.string.strokes_text_format, entry.getStrokes()));
			// The detail is shown when it is non-empty, else the summary; getDetail must not
			// return null.
			summaryView.setText(entry.getDetail().length() > 0 ? entry.getDetail() : entry.getSummary());
		}
	}

	public CharEntry getEntry() {
		return entry;
	}

	@Override
	public void onClick(View v) {
		adapter.onRowTapped(this);
	}
}
