/*
 * Flattens RecommendManager's categories into one Vector of rows, each category followed by its
 * entries, and serves them to a sectioned list. Entry rows are enabled and use view type 1;
 * category rows are disabled and use type 0. Section numbers are the rows' group indices, so
 * headers look up the first row of their group. Rows show the installed badge only after
 * refreshInstalledStatus has run, which the activity does on resume.
 */
package com.lorsalor.play.cnidioms;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsalor.recommend.RecommendCategory;
import com.lorsalor.recommend.RecommendEntry;
import com.lorsalor.recommend.RecommendManager;
import com.lorsalor.widget.segmentlist.SectionAdapter;

import com.lorsalor.game.chinesechar.R;

import java.util.Iterator;
import java.util.Vector;

class RecommendListAdapter extends SectionAdapter {
    final RecommendActivity activity;
    private RecommendManager catalogProvider;
    private Vector items;

    public RecommendListAdapter(RecommendActivity activity, Context context) {
        super();
        this.activity = activity;
        catalogProvider = new RecommendManager(context);
        // 23 is only the initial capacity; the Vector grows as rows are added.
        items = new Vector(23);
        loadItems(context);
    }

    private void loadItems(Context context) {
        int groupCount = catalogProvider.getCount();
        // Example: category A with 2 entries and B with 1 give rows A, a1, a2, B, b1 with group
        // indices 0, 0, 0, 1, 1.
        for (int groupPos = 0; groupPos < groupCount; groupPos++) {
            RecommendCategory category = catalogProvider.getCategory(groupPos);
            items.add(new RecommendItem(activity, category, groupPos));
            int entryCount = category.size();
            for (int entryPos = 0; entryPos < entryCount; entryPos++) {
                RecommendEntry entry = category.getEntry(entryPos);
                items.add(new RecommendItem(activity, entry, groupPos));
            }
        }
    }

    private void bindItem(ViewGroup layout, RecommendItem item) {
        ImageView iconView = (ImageView)layout.findViewById(R.id.item_icon);
        // Icon ids at or below zero, including the -1 for rows without an entry, fall back to
        // bg_icon.
        if (item.getIconResId() > 0) {
            iconView.setImageResource(item.getIconResId());
        } else {
            iconView.setImageResource(R.drawable.bg_icon);
        }
        TextView titleView = (TextView)layout.findViewById(R.id.item_title);
        titleView.setText(item.getTitle());
        // Set summary
        TextView summaryView = (TextView)layout.findViewById(R.id.item_summary);
        summaryView.setText(item.getSummary());
        if (item.isInstalled()) {
            // Installed apps get a phone drawable left of the summary; clearing it otherwise
            // matters because row views are recycled.
            summaryView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.in_phone, 0, 0, 0);
        } else {
            summaryView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public RecommendItem getItemAt(int location) {
        return (RecommendItem)items.elementAt(location);
    }

    public void refreshInstalledStatus() {
        PackageManager pm = activity.getPackageManager();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            RecommendItem item = (RecommendItem)iterator.next();
            item.checkInstalled(pm);
        }
        // Redraws the list so the badges reflect the fresh check.
        notifyDataSetChanged();
    }

    /**
     * Header text comes from the first row of the group holding position, which is its category
     * row.
     */
    @Override
    public void bindHeader(View headerView, int position, int alpha) {
        ((TextView) headerView).setText(getItemAt(getPositionForSection(getSectionForPosition(position))).getTitle());
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Returns the first row whose group index is section, which is the category row since it is
     * added first; -1 if absent.
     */
    @Override
    public int getPositionForSection(int section) {
        // A linear scan on each call; for the example rows, section 1 returns 3.
        for (int pos = 0; pos < getCount(); pos++) {
            if (getItemAt(pos).getPosition() == section) {
                return pos;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // A row's group index is its section number.
        return getItemAt(position).getPosition();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return (long)position;
    }

    @Override
    public int getItemViewType(int position) {
        // Entry rows are type 1 and category rows type 0, matching getViewTypeCount of 2.
        return this.isEnabled(position) ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views come back with the same type, so inflating only when null keeps each
        // layout matched to its kind of row.
        if (convertView == null) {
            if (this.getItemViewType(position) == 0) {
                convertView = View.inflate(parent.getContext(), R.layout.recommend_list_catalog,
                        null);
            } else {
                convertView = View.inflate(parent.getContext(), R.layout.recommend_list_item,
                        null);
            }
        }

        RecommendItem item = this.getItemAt(position);
        // A category row's inflated root is itself the TextView, while entry rows bind into their
        // list_item_layout child.
        if (this.getItemViewType(position) == 0) {
            ((TextView) convertView).setText(item.getTitle());
        } else {
            this.bindItem((ViewGroup) convertView.findViewById(R.id.list_item_layout), item);
        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isEnabled(int position) {
        // Category rows hold no entry, so they are not clickable.
        return this.getItemAt(position).getRecommendation() != null;
    }
}
