package com.lorsalor.widget.elasticlistview;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Reports whether a ListView is scrolled fully to its top or bottom edge, judged by the first or
 * last visible child's pixel position.
 */
public class ListViewEdgeDetector implements EdgeDetector {
    private ListView listView;

    public ListViewEdgeDetector(ListView lv) {
        listView = lv;
    }

    private boolean topEdgeReached() {
        AbsListView absList = listView;

        // A list holding only headers and footers counts as being at the edge
        if (absList.getCount() <= getExtraViewCount())
            return true;
        else if (absList.getFirstVisiblePosition() == 0) {
            // Child 0 is the first visible view, because ListView only holds children for visible
            // positions.
            View firstChild = absList.getChildAt(0);

            // With no laid-out child there is nothing to measure, so the edge is not treated as
            // reached. Child positions are relative to the list, whose own top is 0 there.
            if (firstChild != null)
                return firstChild.getTop() >= 0;
            else
                return false;
        } else
            return false;
    }

    private boolean bottomEdgeReached() {
        AbsListView absList = listView;

        int count = absList.getCount();
        int lastVisiblePos = absList.getLastVisiblePosition();

        // A list holding only headers and footers counts as being at the edge
        if (count <= getExtraViewCount())
            return true;
        else if (lastVisiblePos == (count - 1)) {
            // Converts the adapter position to a child index; e.g. last visible 9, first visible 4
            // gives child 5.
            int itemIndex = lastVisiblePos - absList.getFirstVisiblePosition();

            View lastChild = absList.getChildAt(itemIndex);

            // The last row must end at or above the list's bottom, its height in the list's own
            // coordinates, so a partly hidden last row still counts as not at the edge.
            if (lastChild != null)
                return lastChild.getBottom() <= absList.getHeight();
            else
                return false;
        } else
            return false;
    }

    @Override
    public boolean isAtTop() {
        return topEdgeReached();
    }

    @Override
    public boolean isAtBottom() {
        return bottomEdgeReached();
    }

    /**
     * Header and footer rows are included in getCount(), so a count no larger than this means
     * there are no data rows.
     */
    protected int getExtraViewCount() {
        return getHeaderCount() + getFooterCount();
    }

    protected int getHeaderCount() {
        return listView.getHeaderViewsCount();
    }

    protected int getFooterCount() {
        return listView.getFooterViewsCount();
    }
}
