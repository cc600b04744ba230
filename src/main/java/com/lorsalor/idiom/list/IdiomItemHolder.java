/*
 * Inflates one idiom list row and, in bind, fills its title, pinyin, radical and stroke texts from
 * an IdiomItem; tapping the row's indicator opens the dictionary query menu for its title.
 * IdiomListAdapter keeps one holder per recycled row as the view's tag, so bind runs again each
 * time the row is reused.
 */
package com.lorsalor.idiom.list;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsalor.play.util.DictionaryLauncher;

import com.lorsalor.game.chinesechar.R;

public class IdiomItemHolder implements View.OnClickListener {
	private Context context;
	private View rootView;
	private TextView titleView;
	private CheckBox checkBox;
	private TextView pinyinView;
	private TextView radicalView;
	private TextView strokesView;
	private View indicatorView;
	private IdiomItem idiom;
	private ListView listView;

	public IdiomItemHolder(Context context, ListView listView) {
		this.context = context;
		this.listView = listView;
		rootView = View.inflate(context, R.layout.idiom_list_item, null);
		checkBox = (CheckBox) rootView.findViewById(R.id.item_checkbox);
		titleView = (TextView) rootView.findViewById(R.id.item_title);
		pinyinView = (TextView) rootView.findViewById(R.id.item_pinyin);
		radicalView = (TextView) rootView.findViewById(R.id.item_bushou);
		strokesView = (TextView) rootView.findViewById(R.id.item_strokes);
		indicatorView = rootView.findViewById(R.id.item_indicator);
		// Only the indicator reacts to taps; no listener is set on the row's other views here.
		indicatorView.setOnClickListener(this);
	}

	public View getView() {
		return rootView;
	}

	public void bind(IdiomItem idiom) {
		reset();
		this.idiom = idiom;
		// A null item hides the row but keeps its height, which is how the adapter's filler rows
		// stay blank.
		if (this.idiom == null) {
			rootView.setVisibility(View.INVISIBLE);
		} else {
			rootView.setVisibility(View.VISIBLE);
			titleView.setText(this.idiom.getTitle());
			pinyinView.setText(this.idiom.getPinyin().replace(',', '　'));
			radicalView.setText(context.getString(R.string.bushou_text_format,
					this.idiom.getRadical()));
			strokesView.setText(context.getString(
					R.string.strokes_text_format,
					this.idiom.getStrokes()));
		}
	}

	public void reset() {
	}

	@Override
	public void onClick(View v) {
		// The item is read when the click happens, so a row that has been rebound queries its
		// current title.
		if (idiom != null)
		DictionaryLauncher.showQueryMenu(rootView.getContext(), idiom.getTitle(), listView, this);
	}

}
