/*
 * Bottom navigation bar that labels previous, next and current page from a HistoryStack it owns,
 * and forwards each of the three clicks to BookActivity, passing itself. The stack is exposed
 * through getNavState; nothing here observes it, so refresh has to be called after it changes for
 * the labels to follow.
 */
package com.lorsalor.book.layer;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.widget.TextView;

import com.lorsalor.history.HistoryEntry;
import com.lorsalor.history.HistoryStack;
import com.lorsalor.play.util.ServiceLocator;
import com.lorsalor.play.cnidioms.book.BookActivity;

import com.lorsalor.game.chinesechar.R;

public class PageNavBar implements OnClickListener {

	private View rootView;

	private HistoryStack navState;

	private TextView prevView;

	private TextView nextView;

	private TextView pageNumberView;

	private BookActivity activity;

	public PageNavBar(BookActivity activity, View rootView) {
		this.activity = activity;
		this.rootView = rootView;
		// The bar starts hidden and the previous button invisible until refresh decides otherwise.
		rootView.setVisibility(View.GONE);

		prevView = (TextView) rootView.findViewById(R.id.tv_pre);
		prevView.setOnClickListener(this);
		prevView.setVisibility(View.INVISIBLE);

		pageNumberView = (TextView) rootView.findViewById(R.id.tv_page_number);
		pageNumberView.setOnClickListener(this);

		nextView = (TextView) rootView.findViewById(R.id.tv_next);
		nextView.setOnClickListener(this);
		nextView.setOnClickListener(this);

		navState = new HistoryStack();
	}

	private void onPrevClicked() {
		activity.goBack(this);
	}

	private void onNextClicked() {
		activity.goForward(this);
	}

	private void onPageNumberClicked() {
		activity.pickPageNumber(this);
	}

	public HistoryStack getNavState() {
		return navState;
	}

	/**
	 * Acts only when the visibility actually changes, so repeated calls don't restart the fade;
	 * mode 0 fades in and 1 fades out.
	 */
	public void setVisible(boolean visible) {
		int value = visible ? View.VISIBLE  : View.GONE;
		if (rootView.getVisibility() != value) {
			rootView.setVisibility(visible ? View.VISIBLE  : View.GONE);
			rootView.clearAnimation();
			final Animation animation = TransitionAnimations.fadeAnimation(visible ? 0 : 1);
			rootView.startAnimation(animation);
		}
	}

	/**
	 * Stored numbers are 0-based and shown plus one, so an entry numbered 9 reads as page 10.
	 */
	public void refresh() {
		prevView.setVisibility(
		        navState.atStart() ? View.INVISIBLE  : View.VISIBLE);
		// previous() is read only when the stack is not at its start; next() is likewise read only
		// when not at its end.
		if (prevView.getVisibility() == View.VISIBLE) {
			final HistoryEntry prev = navState.previous();
			prevView.setText(activity.getString(R.string.book_num_pre,
			        prev.getNumber() + 1));
		}

		nextView.setVisibility(!navState.atEnd() ? View.VISIBLE  : View.INVISIBLE);
		if (nextView.getVisibility() == View.VISIBLE) {
			final HistoryEntry next = navState.next();
			nextView.setText(activity.getString(R.string.book_num_next,
			        next.getNumber() + 1));
		}

		// With an empty stack the page label keeps its old text; otherwise it gets the current
		// number plus one and the book store's total size.
		if (!navState.isEmpty()) {
			final HistoryEntry current = navState.current();
			final int count = ServiceLocator.getBookStore().size();
			pageNumberView.setText(activity.getString(
			        R.string.book_num_page, current.getNumber() + 1, count));
		}
	}

	/**
	 * Buttons are matched by identity.
	 */
	@Override
	public void onClick(final View v) {
		if (v == prevView)
			onPrevClicked();
		else if (v == nextView)
			onNextClicked();
		else if (v == pageNumberView)
			onPageNumberClicked();
	}

}
