/*
 * Builds the bookmark tab inside the host activity: onCreate inflates its layout, loads the
 * favorites from the favorite DAO into a BookmarkAdapter and shows either the list or the empty
 * view. The first visible row is saved in a static field on pause and restored by the next
 * onCreate. Swipes from the GestureListView go to the holder of the row under them, and a tap sets
 * the result and finishes the activity.
 */
package com.lorsalor.book.layer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.lorsalor.play.util.ServiceLocator;
import com.lorsalor.ui2.ActivityHolder;
import com.lorsalor.widget.gesturelistview.GestureListView;
import com.lorsalor.widget.gesturelistview.OnListGestureListener;

import com.lorsalor.game.chinesechar.R;

import java.util.List;

/**
 * Bookmark tab of the contents screen: the favorites in book order. A swipe on a row shows or
 * hides its delete button; a tap returns the row's id to the caller as the "idiomId" extra, like
 * ContentsLayer.
 */
public class BookmarkPanel extends ActivityHolder implements OnItemClickListener,
        OnListGestureListener {

	ListView listView;

	BookmarkAdapter adapter;

	/**
	 * Static so the scroll position outlives this panel, as in ContentsLayer; -1 means none saved.
	 */
	private static int savedPosition = -1;

	public static final void resetStaticState() {
		savedPosition = -1;
	}

	public BookmarkPanel(Activity activity) {
		super(activity);
	}

	@Override
	public void onCreate(Bundle extras) {
		super.onCreate(extras);
		inflateLayout(R.layout.layer_book_bookmark);

		GestureListView gestureView = (GestureListView) findView(R.id.container);
		gestureView.setOnListGestureListener(this);
		listView = (ListView) findView(R.id.lv_bookmark);
		listView.setOnItemClickListener(this);
		List items = ServiceLocator.getFavoriteDao().listByRefId();
		adapter = new BookmarkAdapter(this, items);
		listView.setAdapter(adapter);
		// The gesture container and the empty view are toggled as a pair, so exactly one of them
		// is shown.
		boolean empty = adapter.getCount() == 0;
		gestureView.setVisibility(empty ? View.GONE : View.VISIBLE);
		findView(R.id.ll_empty_view).setVisibility(empty ? View.VISIBLE : View.GONE);
		// A saved value of -1 restores nothing, so the list starts at the top.
		if (savedPosition >= 0)
			listView.setSelection(savedPosition);
	}

	@Override
	public void onPause() {
		super.onPause();
		// listView is null until onCreate has run; a pause before that leaves the saved position
		// alone.
		if (listView != null)
			savedPosition = listView.getFirstVisiblePosition();
	}

	@Override
	public void onItemClick(AdapterView adapterView, View v, int pos, long id) {
		BookmarkRowState state = (BookmarkRowState) adapterView.getItemAtPosition(pos);
		final Intent intent = new Intent();
		intent.putExtra("idiomId", (int) state.getEntry().getRefId());
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
		activity.overridePendingTransition(R.anim.stand_steel, R.anim.push_down_out);
	}

	@Override
	public void onGestureMove(GestureListView view, int position, int direction) {
		// The gesture reports an adapter position, but getChildAt takes an index among visible
		// children: with row 10 first visible, position 12 is child 2. A row scrolled out of view
		// gives null and is ignored.
		View row = listView.getChildAt(position - listView.getFirstVisiblePosition());
		if (row != null && row.getTag() instanceof BookmarkRowHolder) {
			((BookmarkRowHolder) row.getTag()).onSwipe(direction);
		}
	}

	@Override
	public void onGestureEnd(GestureListView view) {
	}
}
