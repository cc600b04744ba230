package com.lorsalor.play.cnidioms;

import com.lorsalor.play.about.AboutActivity;
import com.lorsalor.play.cnidioms.book.BookActivity;
import com.lorsalor.widget.popupmenu.PopupMenuItemListener;

/**
 * Opens the screen chosen in the title menu: 0 categories, 1 the book, 2 about; the cancel row
 * does nothing.
 */
class HomeActivityListener implements PopupMenuItemListener {
    final HomeActivity activity;

    HomeActivityListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int which) {
        if (which == 0) {
            activity.openScreen(CategoryActivity.class);
        } else if (which == 1) {
            activity.openScreen(BookActivity.class);
        } else if (which == 2) {
            AboutActivity.start(activity);
        }
    }
}
