/*
 * Feeds a sectioned list of CategoryEntry rows to a list view using two layouts: a title layout
 * for entries without an idiom and an item layout for the rest. Each entry's groupId is used
 * directly as its section number, and a section is found by scanning for the first row of that
 * group, which should be the group's title. Idiom rows cache a CategoryEntryHolder in the view
 * tag, so recycled views are rebound instead of searched again. getIdiomIds exports the idiom ids
 * in display order.
 */
package com.lorsalor.play.cnidioms;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsalor.widget.segmentlist.SectionAdapter;

import com.lorsalor.game.chinesechar.R;

import java.util.ArrayList;
import java.util.List;

class CategoryEntryAdapter extends SectionAdapter {
    final CategoryEntryActivity activity;
    private List items;
    private Context context;

    public CategoryEntryAdapter(CategoryEntryActivity activity, Context context, List items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    /**
     * Title rows cannot be clicked; isEnabled decides this row by row.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    private void bindTitle(View groupView, CategoryEntry entry) {
        TextView tv = (TextView) groupView;
        tv.setText(entry.getTitle());
    }

    private void bindEntryView(View itemView, CategoryEntry entry) {
        CategoryEntryHolder holder = (CategoryEntryHolder) itemView.getTag();
        if (holder == null) {
            holder = new CategoryEntryHolder(activity, itemView);
            itemView.setTag(holder);
        }
        holder.bindEntry(entry);
    }

    /**
     * Scans for the first row whose groupId equals the section and returns 0 if no row matches.
     */
    @Override
    public int getPositionForSection(int pos) {
        int n = items.size();
        for (int i = 0; i < n; ++i) {
            int idx = ((CategoryEntry) items.get(i)).getGroupId();
            if (idx == pos) return i;
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int pos) {
        return ((CategoryEntry) items.get(pos)).groupId;
    }

    public CategoryEntry getEntry(int position) {
        return (CategoryEntry) items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * 0 marks a title row and 1 an idiom row; a null entry is treated as an idiom row.
     */
    @Override
    public int getItemViewType(int position) {
        CategoryEntry entry = getEntry(position);
        if (entry == null || entry.getIdiom() != null) return 1;
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View result;

        int type = getItemViewType(position);
        // Two view types are declared, so a recycled view already has the right layout and only
        // fresh views need a layout chosen.
        if (convertView == null) {
            if (type == 0) {
                result = View.inflate(context, R.layout.recommend_list_catalog, null);
            } else {
                result = View.inflate(context, R.layout.idiom_list_item, null);
            }
        } else {
            result = convertView;
        }

        if (type == 0) bindTitle(result, getEntry(position));
        else bindEntryView(result, getEntry(position));

        return result;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isEnabled(int pos) {
        return getEntry(pos).getIdiom() != null;
    }

    /**
     * Maps the row's group to that group's first row and shows its title in the pinned header;
     * alpha is ignored.
     */
    @Override
    public void bindHeader(View view, int position, int alpha) {
        bindTitle(view, getEntry(getPositionForSection(getEntry(position).getGroupId())));
    }

    /**
     * Skips title rows, so for rows [title, idiom 5, idiom 9] the result is {5, 9}.
     */
    public int[] getIdiomIds() {
        List<Integer> ids = new ArrayList<Integer>(items.size());
        for (CategoryEntry entry : (List<CategoryEntry>) items) {
            if (entry.getIdiom() != null) ids.add(entry.getIdiom().getId());
        }

        int[] result = new int[ids.size()];
        for (int i = 0; i < result.length; ++i) {
            int id = ids.get(i);
            result[i] = id;
        }
        return result;
    }
}
