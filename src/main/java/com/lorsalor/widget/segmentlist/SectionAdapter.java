package com.lorsalor.widget.segmentlist;

import android.view.View;
import android.widget.BaseAdapter;

/**
 * Maps positions to sections so SegmentListView can pin a header and push it up.
 */
public abstract class SectionAdapter extends BaseAdapter {

	/**
	 * getHeaderState treats -1 as having no following section, so the header of the last section
	 * is never pushed up.
	 */
	public abstract int getPositionForSection(int section);

	public abstract int getSectionForPosition(int position);
	
	/**
	 * Binds the pinned header view to the section of the given position.
	 * 
	 * @param view
	 *            the pinned header view
	 * @param position
	 *            adapter position of the first visible item
	 * @param alpha
	 *            header alpha, 0 to 255
	 */
	public abstract void bindHeader(View view, int position, int alpha);

	/**
	 * Package-private states returned by getHeaderState and switched on in SegmentListView.
	 */
	static final int HEADER_STATE_NO_HEADER = 0;
	static final int HEADER_STATE_SHOW_PINNED = 1;
	static final int HEADER_STATE_PUSHED_UP = 2;

	/*
	 * No header: the position is negative or the adapter is empty. Pushed up:
	 * the position is the last item of its section, so the next section header
	 * pushes the current one up. Show pinned: any other position.
	 */
	public int getHeaderState(int position) {
		if (position < 0 || this.getCount() == 0) {
			return HEADER_STATE_NO_HEADER;

		} else {
			int section = getSectionForPosition(position);
			// For example, a next section starting at 10 makes position 9 the pushed-up row.
			int nextSectionPosition = getPositionForSection(section + 1);
			if ((nextSectionPosition != -1) && (position == (nextSectionPosition - 1))) {
				return HEADER_STATE_PUSHED_UP;

			} else {
				return HEADER_STATE_SHOW_PINNED;
			}

		}
	}

}
