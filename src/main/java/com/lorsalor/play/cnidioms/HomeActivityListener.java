package com.lorsalor.play.cnidioms;

import com.lorsalor.widget.menu.SelectionListener;

/**
 * Selections are ignored.
 */
class HomeActivityListener implements SelectionListener {
    final HomeActivity activity;

    HomeActivityListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int i) {
    }
}
