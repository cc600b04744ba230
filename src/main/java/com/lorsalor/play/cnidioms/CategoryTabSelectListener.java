/*
 * Maps a chosen tab to a category id, stores it in Preferences and tells the activity, ignoring a
 * re-selection of the current tab.
 */
package com.lorsalor.play.cnidioms;

import com.lorsalor.play.util.Preferences;
import com.lorsalor.widget.popupchoice.ChoiceListener;

class CategoryTabSelectListener implements ChoiceListener {
    final CategoryActivity activity;
    private final int selectedIndex;
    private final int[] values;

    CategoryTabSelectListener(CategoryActivity activity, int selectedIndex, int[] values) {
        this.activity = activity;
        this.selectedIndex = selectedIndex;
        this.values = values;
    }

    @Override
    public void onItemSelected(int which) {
        if (selectedIndex != which) {
            // values is indexed by choice position; e.g. which 2 with values {5, 8, 13} stores and
            // reports 13.
            int categoryId = values[which];
            Preferences.setCategoryId(activity, categoryId);
            activity.onCategoryChanged(categoryId);
        }
    }
}
