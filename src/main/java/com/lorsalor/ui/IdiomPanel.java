/*
 * Inflates the idiom detail layout and fills it from a CharEntry. bind writes the page counter,
 * hanzi, pinyin, radical, strokes and body text, then attaches a FavoriteToggle. When used as a
 * click listener, it treats a view's String tag as a word and searches the data manager. It opens
 * the first match in IdiomActivity, or opens a SearchUtils web search URL in BrowserActivity when
 * nothing matches.
 */
package com.lorsalor.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorsalor.dict.CharEntry;
import com.lorsalor.play.util.SearchUtils;
import com.lorsalor.play.util.ServiceLocator;
import com.lorsalor.play.cnidioms.BrowserActivity;
import com.lorsalor.play.cnidioms.IdiomActivity;

import com.lorsalor.game.chinesechar.R;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class IdiomPanel implements View.OnClickListener {
	private Activity activity;
	private View root;
	private TextView hanziView;
	private TextView pinyinView;
	private TextView radicalView;
	private TextView strokesView;
	private TextView summaryView;
	private View detailTitleView;
	private View detailLineView;
	private TextView detailView;
	private TextView pageNumberView;
	private View.OnClickListener copyListener = new CopyClickListener(this);
	CharEntry entry;

	public IdiomPanel(Activity activity) {
		this.activity = activity;
		root = View.inflate(activity, R.layout.idiom_layout, null);
		hanziView = (TextView) root.findViewById(R.id.label_hanzi);
		pinyinView = (TextView) root.findViewById(R.id.label_pinyin);
		radicalView = (TextView) root.findViewById(R.id.label_bushou);
		strokesView = (TextView) root.findViewById(R.id.label_strokes);
		summaryView = (TextView) root.findViewById(R.id.label_summary);
		detailTitleView = root.findViewById(R.id.label_detail_title);
		detailLineView = root.findViewById(R.id.label_detail_line);
		detailView = (TextView) root.findViewById(R.id.label_detail);
		pageNumberView = (TextView) root.findViewById(R.id.tv_number);
	}

	public View getRoot() {
		return root;
	}

	public void bind(CharEntry entry, int index, int total) {
		// index is zero-based and shown plus one: index 0 with total 12 formats as page 1 of 12.
		// The counter is set even when entry is null.
		pageNumberView.setText(activity.getString(R.string.title_page_num_format, index + 1, total));
		this.entry = entry;
		if (this.entry != null) {
			hanziView.setText(entry.getHanzi());
			// replace commas with full-width spaces
			pinyinView.setText(entry.getPinyin().replace(',', '\u3000'));
			radicalView.setText(activity.getString(R.string.bushou_text_format,
					entry.getBushou()));
			strokesView.setText(activity.getString(
					R.string.strokes_text_format, entry.getStrokes()));
			String summary = entry.getSummary();
			String detail = entry.getDetail();
			String content;
			// Detail wins whenever it is non-empty; summary is shown only when detail is null or
			// empty, and either one goes into summaryView.
			if (!TextUtils.isEmpty(detail))
				content = detail;
			else
				content = summary;

			summaryView.setText(content);

			// Built only after entry is assigned, because its constructor reads panel.entry to
			// look up the stored favorite; each bind creates a fresh toggle that re-registers as
			// the frame's click listener.
			new FavoriteToggle(this, root.findViewById(R.id.fl_favorite));
		}
	}

	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		if (tag != null && tag instanceof String) {
			String word = (String) tag;
			List<CharEntry> list = ServiceLocator.getDataManager().search(
					word, 0, 1);
			if (list == null || list.isEmpty()) {
				try {
					BrowserActivity.launch(activity,
							SearchUtils.buildBaiduWapSearchUrl(word), word);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			} else {
				IdiomActivity
						.startIdiom(activity, list.get(0).getId());
			}
		}
	}
}
