/*
 * Backs the favorites list, where each FavoriteItem is either a group title with no word or a
 * favorite word, and adds an edit mode that shows checkboxes on word rows. Sections work as in the
 * other sectioned adapters: groupId is the section, and a group's first row is its title. Check
 * state lives on the FavoriteItem objects, and the select, count and delete methods look only at
 * word rows. deleteChecked removes records through the FavoriteDao and then tidies the list so
 * that no title is left without words.
 */
package com.lorsalor.play.cnidioms;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsalor.game.favorites.FavoriteDao;
import com.lorsalor.play.util.ServiceLocator;
import com.lorsalor.widget.segmentlist.SectionAdapter;

import com.lorsalor.game.chinesechar.R;

import java.util.ArrayList;
import java.util.List;

class FavoriteAdapter extends SectionAdapter {
    final FavoriteActivity activity;
    private List items;
    private Context context;
    /**
     * Read by bindItemView at bind time; change it through setEditMode so that the views are
     * redrawn.
     */
    boolean editMode;

    public FavoriteAdapter(FavoriteActivity activity, Context context, List items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    private void bindTitle(View groupView, FavoriteItem entry) {
        TextView tv = (TextView) groupView;
        tv.setText(entry.getTitle());
    }

    private void bindItemView(View itemView, FavoriteItem entry) {
        FavoriteHolder holder = (FavoriteHolder) itemView.getTag();
        if (holder == null) {
            holder = new FavoriteHolder(activity, itemView);
            itemView.setTag(holder);
        }
        holder.bind(entry, editMode);
    }

    /**
     * Returns the first row with the given groupId, or 0 if there is none.
     */
    @Override
    public int getPositionForSection(int pos) {
        int n = items.size();
        for (int i = 0; i < n; ++i) {
            int idx = ((FavoriteItem) items.get(i)).getGroupId();
            if (idx == pos) return i;
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int pos) {
        return ((FavoriteItem) items.get(pos)).groupId;
    }

    public FavoriteItem getEntry(int position) {
        return (FavoriteItem) items.get(position);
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
     * Returns 0 for title rows; word rows and a null entry get 1.
     */
    @Override
    public int getItemViewType(int position) {
        FavoriteItem entry = getEntry(position);
        if (entry == null || entry.getWord() != null) return 1;
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View result;

        int type = getItemViewType(position);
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
        else bindItemView(result, getEntry(position));

        return result;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isEnabled(int pos) {
        return getEntry(pos).getWord() != null;
    }

    @Override
    public void bindHeader(View view, int position, int alpha) {
        bindTitle(view, getEntry(getPositionForSection(getEntry(position).getGroupId())));
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The XOR is true only when the mode actually changes, so setting the current mode again
     * repaints nothing. Leaving edit mode clears every check, so the next edit session starts with
     * nothing selected.
     */
    public void setEditMode(boolean editMode) {
        boolean diff = editMode ^ this.editMode;

        this.editMode = editMode;
        if (this.items != null && !editMode) {
            for (FavoriteItem entry : (List<FavoriteItem>) this.items) entry.setChecked(false);
        }
        if (diff) notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Walks backwards so that removing index i never shifts rows not yet visited. A row leaves the
     * list only if the DAO reports a deleted record, so a row whose delete fails keeps both its
     * place and its check.
     */
    public int deleteChecked() {
        int result = 0;

        FavoriteDao dao = ServiceLocator.getFavoriteDao();
        for (int i = this.items.size() - 1; i >= 0; --i) {
            FavoriteItem entry = (FavoriteItem) this.items.get(i);
            if (entry.getWord() != null && entry.isChecked()) {
                int count = dao.deleteById(entry.getWord().getId());
                if (count > 0) {
                    this.items.remove(i);
                    ++result;
                }
            }
        }

        // remove empty group
        for (int i = this.items.size() - 2; i >= 0; --i) {
            // A title directly followed by another title has lost all its words. For example, with
            // [T0, a, T1, b] and a deleted, the list is [T0, T1, b], T0 is dropped here, and [T1,
            // b] remains.
            if (((FavoriteItem) this.items.get(i)).getWord() == null && ((FavoriteItem) this.items.get(i + 1)).getWord() == null)
                this.items.remove(i);
        }
        // A title at the very end has no words after it either, as in [T0, a, T1] after b is
        // deleted.
        if (!this.items.isEmpty() && ((FavoriteItem) this.items.get(this.items.size() - 1)).getWord() == null)
            this.items.remove(this.items.size() - 1);
        // A single row left on its own is also discarded, leaving an empty list.
        if (this.items.size() == 1) this.items.clear();

        // The return value counts favorites actually deleted from the database.
        if (result != 0) notifyDataSetChanged();
        return result;
    }

    public int countChecked() {
        int result = 0;
        for (FavoriteItem entry : (List<FavoriteItem>) this.items) {
            if (entry.getWord() != null && entry.isChecked()) ++result;
        }
        return result;
    }

    public void checkAll() {
        for (FavoriteItem entry : (List<FavoriteItem>) this.items) {
            if (entry.getWord() != null) entry.setChecked(true);
        }
        notifyDataSetChanged();
    }

    public void uncheckAll() {
        for (FavoriteItem entry : (List<FavoriteItem>) this.items) {
            if (entry.getWord() != null) entry.setChecked(false);
        }
        notifyDataSetChanged();
    }

    /**
     * An empty list counts as not all checked; title rows are ignored.
     */
    public boolean allChecked() {
        if (this.items.size() == 0) return false;

        for (FavoriteItem entry : (List<FavoriteItem>) this.items) {
            if (entry.getWord() != null && !entry.isChecked()) return false;
        }
        return true;
    }

    /**
     * Collects the reference id of every word row in display order, whatever its check state, and
     * skips title rows.
     */
    public int[] getCheckedIds() {
        List<Integer> ids = new ArrayList<Integer>(items.size());
        for (FavoriteItem entry : (List<FavoriteItem>) items) {
            if (entry.getWord() != null) ids.add((int) entry.getWord().getRefId());
        }

        int[] result = new int[ids.size()];
        for (int i = 0; i < result.length; ++i) {
            int id = ids.get(i);
            result[i] = id;
        }
        return result;
    }

}
