package com.lorsalor.play.cnidioms;

import com.lorsalor.widget.popupmenu.PopupMenuItemListener;

/**
 * Maps the character page's action menu rows, in the order of R.array.popup_menu: copy, share,
 * report an error; the cancel row and anything else do nothing.
 */
class ActionMenuCallback implements PopupMenuItemListener {
    final IdiomActivity activity;

    ActionMenuCallback(IdiomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int which) {
        // These indices must follow the row order of R.array.popup_menu; reordering the array
        // means changing them.
        if (which == 0) {
            activity.copyIdiom();
        } else if (which == 1) {
            activity.shareIdiom();
        } else if (which == 2) {
            IdiomActivity.reportError(activity);
        }
    }
}
