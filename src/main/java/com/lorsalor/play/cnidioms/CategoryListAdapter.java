/*
 * Feeds a sectioned list of CategoryItem rows to a list view. Rows whose getCatalogItem() is null
 * use the title layout and are disabled. The other rows use the item layout, with a
 * CategoryViewHolder cached in the view tag. Each row's index is its section number, and a section
 * starts at the first row carrying that index. setItems swaps in a new list and redraws.
 */
package com.lorsalor.play.cnidioms;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsalor.widget.segmentlist.SectionAdapter;

import com.lorsalor.game.chinesechar.R;

import java.util.List;

class CategoryListAdapter extends SectionAdapter {
    final CategoryActivity activity;
    private List items;
    private Context context;

    public CategoryListAdapter(CategoryActivity activity, Context context, List items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    private void bindCatalogView(View catalogView, CategoryItem idiom) {
        TextView tv = (TextView) catalogView;
        tv.setText(idiom.getTitle());
    }

    private void bindItemView(View itemView, CategoryItem idiom) {
        CategoryViewHolder holder = (CategoryViewHolder) itemView.getTag();
        if (holder == null) {
            holder = new CategoryViewHolder(activity, itemView);
            itemView.setTag(holder);
        }
        holder.bind(idiom);
    }

    /**
     * Returns the first row whose index equals the section, or 0 when none does.
     */
    @Override
    public int getPositionForSection(int pos) {
        int n = items.size();
        for (int i = 0; i < n; ++i) {
            int idx = ((CategoryItem) items.get(i)).getIndex();
            if (idx == pos) return i;
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int pos) {
        return ((CategoryItem) items.get(pos)).index;
    }

    public CategoryItem getEntry(int position) {
        return (CategoryItem) items.get(position);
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
     * Returns 1 for rows with a catalog item and for a null entry, and 0 for title rows.
     */
    @Override
    public int getItemViewType(int position) {
        CategoryItem entry = getEntry(position);
        if (entry == null || entry.getCatalogItem() != null) return 1;
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View result;

        int type = getItemViewType(position);
        // A view is inflated only when the list offers none to recycle; a recycled view already
        // matches the type because two types are declared.
        if (convertView == null) {
            if (type == 0) {
                result = View.inflate(context, R.layout.recommend_list_catalog, null);
            } else {
                result = View.inflate(context, R.layout.idiom_list_item, null);
            }
        } else {
            result = convertView;
        }

        if (type == 0) bindCatalogView(result, getEntry(position));
        else bindItemView(result, getEntry(position));

        return result;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isEnabled(int pos) {
        return getEntry(pos).getCatalogItem() != null;
    }

    /**
     * Shows the title of the first row in the current row's section, which should be that
     * section's title row.
     */
    @Override
    public void bindHeader(View view, int position, int alpha) {
        bindCatalogView(view, getEntry(getPositionForSection(getEntry(position).getIndex())));
    }

    /**
     * Keeps the caller's list reference as it is, so later changes to that list show up after the
     * next redraw.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
