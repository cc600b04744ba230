/*
 * Sets up the favorites list view and fills it with favorites grouped by how recently they were
 * created. loadItems fetches the records and computes local day boundaries. For each group name it
 * moves records into a group while they are at least as new as that group's boundary, emitting a
 * title row plus word rows for each non-empty group. A click either toggles a check in edit mode
 * or opens the idiom list. The list stays empty until refresh is called.
 */
package com.lorsalor.play.cnidioms;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lorsalor.game.favorites.FavoriteRecord;
import com.lorsalor.play.util.ServiceLocator;
import com.lorsalor.widget.segmentlist.SegmentListView;

import com.lorsalor.game.chinesechar.R;

import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

class FavoriteListController implements AdapterView.OnItemClickListener {
    final FavoriteActivity activity;

    SegmentListView listView;
    FavoriteAdapter adapter;

    public FavoriteListController(FavoriteActivity activity) {
        this.activity = activity;

        this.listView = (SegmentListView) activity.findViewById(R.id.list_result);
        View emptyView = createEmptyView();
        this.listView.setEmptyView(emptyView);
        // The pinned header uses the same layout as the title rows, so bindHeader can
        // bind it as a TextView.
        this.listView.setPinnedHeaderView(activity.getLayoutInflater().inflate(R.layout.recommend_list_catalog, this.listView, false));

        this.adapter = new FavoriteAdapter(activity, activity, new Vector());
        this.listView.setAdapter(adapter);
        this.listView.setOnItemClickListener(this);
    }

    /**
     * Counts whole local days since the epoch using the zone's raw offset, which ignores daylight
     * saving, then converts the boundaries back to milliseconds. For day number 100 the first
     * three values are 8,726,400,000, 8,640,000,000 and 8,553,600,000 (tomorrow, today,
     * yesterday). The last value stays 0, so every remaining record falls into the final group.
     */
    private long[] getDayStarts() {
        TimeZone tz = TimeZone.getDefault();
        int offset = tz.getRawOffset();
        long serial = (System.currentTimeMillis() + offset) / 86400000L;
        long[] result = new long[]{
                serial + 1,
                serial,
                serial - 1,
                serial - 2,
                serial - 7,
                serial - 30,
                0,
        };
        for (int i = 0; i < result.length; ++i) {
            result[i] *= 86400000;
        }
        result[result.length - 1] = 0L;

        return result;
    }

    /**
     * Consumes records from the front of items until one is older than date, so items must be
     * ordered newest first. Records taken here are gone from items before the next group is
     * collected. result is cleared and reused on each call.
     */
    private Vector collectRecent(List items, Vector<FavoriteRecord> result, long date) {
        result.clear();

        if (items.isEmpty()) return result;

        long offset = TimeZone.getDefault().getRawOffset();
        do {
            FavoriteRecord entry = (FavoriteRecord) items.get(0);
            long created = entry.getCreated() + offset;
            if (created < date) return result;
            result.add(entry);
            items.remove(0);
        } while (items.size() != 0);

        return result;
    }

    private List loadItems() {
        List<FavoriteRecord> entries = ServiceLocator.getFavoriteDao().listByCreated();
        if (!entries.isEmpty()) {
            List result = new Vector(entries.size() + 7);
            String[] groupNames = activity.getResources().getStringArray(R.array.favorite_category);
            long[] groupOffsets = getDayStarts();

            // This is only an initial capacity; the vector grows as needed.
            final int capacity = 37;

            Vector recent = new Vector(capacity);
            // favorite_category may list at most seven names, one for each boundary returned by
            // getDayStarts.
            for (int i = 0; i < groupNames.length; ++i) {
                recent = collectRecent(entries, recent, groupOffsets[i]);

                if (recent.size() != 0) {
                    FavoriteItem cat = new FavoriteItem(activity, groupNames[i], i);
                    result.add(cat);
                    for (FavoriteRecord item : (Vector<FavoriteRecord>) recent) {
                        FavoriteItem entry = new FavoriteItem(activity, item, i);
                        result.add(entry);
                    }
                }
            }

            return result;
        } else {
            return new Vector();
        }
    }

    private View createEmptyView() {
        View result = activity.findViewById(R.id.ll_empty_view);

        TextView tv = (TextView) result.findViewById(R.id.tv_empty_tip);

        Drawable image = activity.getResources().getDrawable(R.drawable.favorite_normal);
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());

        String text = activity.getString(R.string.favorite_empty_tip);
        // The tip string must contain the "[P]" marker, which the favorite icon covers; without it
        // indexOf returns -1 and setSpan fails.
        int i = text.indexOf("[P]");
        int j = i + "[P]".length();
        SpannableString span = new SpannableString(text);
        span.setSpan(new ImageSpan(image, ImageSpan.ALIGN_BASELINE), i, j, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tv.setText(span);

        return result;

    }

    public FavoriteAdapter getAdapter() {
        return this.adapter;
    }

    public void setEditMode(boolean editMode) {
        this.adapter.setEditMode(editMode);
    }

    public void refresh() {
        this.adapter.setItems(this.loadItems());
    }

    @Override
    public void onItemClick(AdapterView view, View itemView, int position, long id) {
        FavoriteItem item = (FavoriteItem) view.getItemAtPosition(position);
        if (item != null && item.getWord() != null) {
            // In edit mode a tap toggles the word's check and updates the select-all label.
            // Otherwise it opens the idiom list at the word's reference id.
            if (this.adapter.isEditMode()) {
                item.toggle();
                this.adapter.notifyDataSetChanged();
                activity.titleBar.refreshSelectButton();
            } else {
                IdiomActivity.startIdiomList(activity, (int) item.getWord().getRefId(), adapter.getCheckedIds());
            }
        }
    }

}
