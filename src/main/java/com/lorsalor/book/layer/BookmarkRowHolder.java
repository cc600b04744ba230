/*
 * Binds one bookmark row to a BookmarkRowState and lets a swipe swap the row's page number, time
 * and bookmark icon for a delete button. bind copies the state into the views, and onSwipe toggles
 * the delete button through toggleDeleteButton, which first collapses the other expanded rows
 * visible in the panel's list. A click on the delete button removes the record through the
 * favorite DAO and updates the adapter and empty view. The expanded flag is kept in the state
 * object rather than the holder, so it follows the data when a row view is rebound.
 */
package com.lorsalor.book.layer;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.lorsalor.play.util.DateLabelHelper;
import com.lorsalor.play.util.ServiceLocator;

import com.lorsalor.game.chinesechar.R;

/**
 * toggleDeleteButton finds sibling holders through the tags of the list's child views, so each
 * row's tag is expected to be its holder.
 */
class BookmarkRowHolder implements OnClickListener {

	/**
	 * Gives access to the panel's listView, adapter, activity and findView.
	 */
	final BookmarkPanel panel;

	private View rowView;

	private TextView titleView;

	private TextView pageView;

	private TextView timeView;

	private View bookmarkIcon;

	View deleteButton;

	private TranslateAnimation slideOutAnimation;

	private TranslateAnimation slideInAnimation;

	/**
	 * Set only by bind; toggleDeleteButton, the show/hide methods and onClick all dereference it,
	 * so bind must run before any swipe or click.
	 */
	BookmarkRowState     state;

	/**
	 * Each child view is looked up once by id, and this holder listens for delete clicks; the two
	 * animations are built once per holder and reused.
	 */
	public BookmarkRowHolder(BookmarkPanel panel, View row) {
		this.panel = panel;
		rowView = row;
		titleView = (TextView) row.findViewById(R.id.tv_title);
		pageView = (TextView) row.findViewById(R.id.tv_page);
		timeView = (TextView) row.findViewById(R.id.tv_time);

		bookmarkIcon = row.findViewById(R.id.iv_bookmark);
		deleteButton = row.findViewById(R.id.btn_delete);
		deleteButton.setOnClickListener(this);
		initAnimations();
	}

	/**
	 * A collapsed row expands and an expanded row collapses; before expanding, every other visible
	 * child whose tag is an expanded holder is collapsed.
	 */
	private void toggleDeleteButton() {
		if (!state.isExpanded()) {
			final int N = panel.listView.getChildCount();
			for (int i = 0; i < N; i++) {
				Object tag = panel.listView.getChildAt(i).getTag();
				if (tag != this) {
					if (tag != null && tag instanceof BookmarkRowHolder) {
						BookmarkRowHolder holder = (BookmarkRowHolder) tag;
						if (holder.state.isExpanded())
							holder.hideDeleteButton();
					}
				}
			}
			// Called before showDeleteButton, which sets this row's flag last, so the row being
			// expanded ends up marked expanded.
			panel.adapter.setAllExpanded(false);
			showDeleteButton();
		} else
			hideDeleteButton();
	}

	/**
	 * Page and time become INVISIBLE and keep their layout space, while the icon becomes GONE; the
	 * button then slides in from the right.
	 */
	private void showDeleteButton() {
		pageView.setVisibility(View.INVISIBLE);
		timeView.setVisibility(View.INVISIBLE);
		bookmarkIcon.setVisibility(View.GONE);
		deleteButton.setVisibility(View.VISIBLE);
		deleteButton.clearAnimation();
		deleteButton.startAnimation(slideInAnimation);
		state.setExpanded(true);
	}

	/**
	 * Package-visible so another holder's toggleDeleteButton can collapse this row.
	 */
	void hideDeleteButton() {
		deleteButton.clearAnimation();
		deleteButton.startAnimation(slideOutAnimation);
		deleteButton.setVisibility(View.GONE);
		pageView.setVisibility(View.VISIBLE);
		timeView.setVisibility(View.VISIBLE);
		bookmarkIcon.setVisibility(View.VISIBLE);
		state.setExpanded(false);
	}

	/**
	 * RELATIVE_TO_SELF 1 means one full width of the button: slide-in moves from one width to the
	 * right back to 0, slide-out the reverse, both 250 ms linear with no vertical movement.
	 */
	protected void initAnimations() {
		slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f,
		        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
		        Animation.RELATIVE_TO_SELF, 0);
		slideInAnimation.setInterpolator(new LinearInterpolator());
		slideInAnimation.setDuration(250L);

		slideOutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
		        Animation.RELATIVE_TO_SELF, 1F, Animation.RELATIVE_TO_SELF, 0,
		        Animation.RELATIVE_TO_SELF, 0);
		slideOutAnimation.setInterpolator(new LinearInterpolator());
		slideOutAnimation.setDuration(250L);
	}

	/**
	 * The direction is ignored; any swipe toggles.
	 */
	public void onSwipe(int direction) {
		toggleDeleteButton();
	}

	/**
	 * Visibility follows the state's expanded flag, so a recycled view shows whatever its new
	 * state says rather than what its previous row left behind.
	 */
	public void bind(BookmarkRowState rowState) {
		state = rowState;

		// -1 marks an unresolved index; the book store position of the record's reference id is
		// looked up and cached in the state, so later binds skip the lookup once it is found.
		if (rowState.getPageIndex() < 0)
			rowState.setPageIndex(ServiceLocator.getBookStore().indexOf((int) rowState.getEntry()
			        .getRefId()));

		titleView.setText(rowState.getTitle());

		// Visibility is first set from whether the page index was found, then overridden to
		// INVISIBLE when expanded; index 4 is shown as "5".
		pageView.setVisibility(rowState.getPageIndex() >= 0 ? View.VISIBLE : View.INVISIBLE);
		pageView.setText(String.valueOf(rowState.getPageIndex() + 1));
		pageView
		        .setVisibility(rowState.isExpanded() ? View.INVISIBLE : pageView.getVisibility());
		timeView.setText(DateLabelHelper.formatRelativeDate(panel.getActivity(), rowState.getTime()));
		timeView.setVisibility(!rowState.isExpanded() ? View.VISIBLE : View.INVISIBLE);
		bookmarkIcon.setVisibility(rowState.isExpanded() ? View.GONE : View.VISIBLE);

		// Clears any running slide left over from this view's previous row.
		deleteButton.clearAnimation();
		deleteButton.setVisibility(!rowState.isExpanded() ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		// The row is removed from the adapter only when the DAO reports at least one deleted row.
		if (ServiceLocator.getFavoriteDao().deleteById(state.getEntryId()) > 0) {
			panel.adapter.removeItem(state);
			// Once the last bookmark is gone, the list container is hidden and the empty view is
			// shown.
			if (panel.adapter.getCount() == 0) {
				panel.findView(R.id.container).setVisibility(View.GONE);
				panel.findView(R.id.ll_empty_view).setVisibility(View.VISIBLE);
			}
		}
	}

}
