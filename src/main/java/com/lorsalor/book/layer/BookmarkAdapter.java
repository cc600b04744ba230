/*
 * Adapts favorites to the bookmark list by wrapping each FavoriteRecord in a BookmarkRowState
 * built with the panel. The states, not the row views, are the list's items, so a state outlives
 * whichever view shows it. getView inflates a row when none is recycled, tags it with a
 * BookmarkRowHolder and binds the state for the position; removeItem drops a state and refreshes
 * the list.
 */
package com.lorsalor.book.layer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorsalor.game.favorites.FavoriteRecord;

import com.lorsalor.game.chinesechar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One BookmarkRowState per favorite; the states keep each row's page and delete button across
 * recycled row views, whose tag is their BookmarkRowHolder.
 */
class BookmarkAdapter extends BaseAdapter {

	final BookmarkPanel panel;

	private List<BookmarkRowState> states;

	BookmarkAdapter(BookmarkPanel panel, List<FavoriteRecord> items) {
		this.panel = panel;
		states = new ArrayList<BookmarkRowState>(items.size());
		for (FavoriteRecord item : items) {
			states.add(new BookmarkRowState(panel, item));
		}
	}

	public void setAllExpanded(boolean expanded) {
		for (BookmarkRowState state : states) {
			state.setExpanded(expanded);
		}
	}

	public void removeItem(BookmarkRowState state) {
		states.remove(state);
		// Without this the list keeps showing the removed row until something else refreshes it.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return states.size();
	}

	@Override
	public Object getItem(int position) {
		return states.get(position);
	}

	@Override
	public long getItemId(int position) {
		return states.get(position).getEntryId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = View.inflate(parent.getContext(), R.layout.layer_book_bookmark_list_item, null);
			row.setTag(new BookmarkRowHolder(panel, row));
		}
		((BookmarkRowHolder) row.getTag()).bind(states.get(position));
		return row;
	}
}
