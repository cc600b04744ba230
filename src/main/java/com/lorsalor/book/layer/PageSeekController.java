/*
 * Drives a vertical page slider whose progress runs opposite to the page index: toSeekIndex(x) =
 * size − x − 1, which is its own inverse. With 100 pages, progress 0 is page index 99 and page
 * index 0 is progress 99. As the SeekListener it supplies the character and page label for a
 * progress value, and when a drag ends it asks BookActivity to jump to the matching page.
 */
package com.lorsalor.book.layer;

import android.view.View;
import android.view.animation.Animation;

import com.lorsalor.dict.CharEntry;
import com.lorsalor.play.util.ServiceLocator;
import com.lorsalor.play.cnidioms.book.BookActivity;
import com.lorsalor.widget.seek.PageSeekBar;
import com.lorsalor.widget.seek.SeekListener;
import com.tokaracamara.android.verticalslidevar.VerticalSeekBar;
import com.tokaracamara.android.verticalslidevar.OnSeekBarChangeListener;

import com.lorsalor.game.chinesechar.R;

public class PageSeekController implements SeekListener,
        OnSeekBarChangeListener {

	private BookActivity activity;

	private View rootView;

	private PageSeekBar seekBar;

	public PageSeekController(BookActivity activity, View rootView) {
		this.activity = activity;
		this.rootView = rootView;
		this.rootView.setVisibility(View.GONE);
		// The maximum is size − 1, so the progress values 0..size−1 cover every page index.
		int count = ServiceLocator.getBookStore().size();

		seekBar = (PageSeekBar) rootView.findViewById(R.id.seek);
		seekBar.setMax(count - 1);
		seekBar.setAdapter(this);
		seekBar.setOnSeekBarChangeListener(this);
	}

	/**
	 * Converts in both directions: progress to page index, and page index to progress.
	 */
	private int toSeekIndex(final int count) {
		return ServiceLocator.getBookStore().size() - count - 1;
	}

	@Override
	public void onStartTrackingTouch(VerticalSeekBar slider) {
	}

	@Override
	public void onProgressChanged(VerticalSeekBar slider, int progress, boolean fromUser) {
	}

	/**
	 * Title for a progress value: the character of the page it maps to, or null when the id finds
	 * no entry.
	 */
	@Override
	public String getTitle(PageSeekBar seekBar, int progress) {
		int pos = toSeekIndex(progress);
		int id = ServiceLocator.getBookStore().idAt(pos);
		CharEntry ce = ServiceLocator.getDataManager().findById(id, 2);
		return ce == null ? null : ce.getHanzi();
	}

	/**
	 * Page label for the mapped index, shown 1-based.
	 */
	@Override
	public String getPage(PageSeekBar seekBar, int progress) {
		int pos = toSeekIndex(progress);
		return activity.getString(R.string.seek_page_num_format, pos + 1);
	}

	/**
	 * Jumps to the selected page only when the touch on the slider ends; the other callbacks do
	 * nothing.
	 */
	@Override
	public void onStopTrackingTouch(VerticalSeekBar slider) {
		int pos = toSeekIndex(slider.getProgress());
		activity.onSeekTo(this, pos);
	}

	/**
	 * Converts the page index to progress with the same inversion, so index 0 puts the thumb at
	 * the maximum.
	 */
	public void setPageIndex(int index) {
		seekBar.setProgress(toSeekIndex(index));
	}

	/**
	 * Fades only when the visibility actually changes, as the other bars do.
	 */
	public void setVisible(boolean visible) {
		int value = visible ? View.VISIBLE  : View.GONE;
		if (rootView.getVisibility() != value) {
			rootView.setVisibility(value);
			rootView.clearAnimation();
			Animation animation = TransitionAnimations
			        .fadeAnimation(visible ? 0 : 1);
			rootView.startAnimation(animation);
		}
	}

}
