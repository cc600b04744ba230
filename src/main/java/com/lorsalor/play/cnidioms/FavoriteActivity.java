/*
 * Hosts the favorites list, which slides up over the caller and slides down again on exit.
 * FavoriteTitleBar and FavoriteListController are both built against this activity in onCreate.
 * While the list is in edit mode, the back key leaves edit mode and restores the normal title, and
 * only a later press closes the screen. Each resume refreshes the list.
 */
package com.lorsalor.play.cnidioms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorsalor.play.util.ServiceLocator;

import com.lorsalor.game.chinesechar.R;

public class FavoriteActivity extends Activity {

    protected FavoriteTitleBar titleBar;
    protected FavoriteListController favoriteList;

    /**
     * Goes through onBackPressed, so an open edit mode is left before the screen closes.
     */
    final void closePanel() {
        onBackPressed();
    }

    public static void start(Activity a) {
        Intent i = new Intent(a, FavoriteActivity.class);
        a.startActivity(i);
        a.overridePendingTransition(R.anim.push_up_in, R.anim.stand_steel);
    }

    @Override
    public void onBackPressed() {
        if (favoriteList != null && favoriteList.adapter.editMode) {
            favoriteList.setEditMode(false);
            titleBar.showNormalTitle();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.stand_steel, R.anim.push_down_out);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        ServiceLocator.init(this);
        titleBar = new FavoriteTitleBar(this);
        favoriteList = new FavoriteListController(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (favoriteList != null) {
            // Refreshing on every resume reloads the list whenever the screen comes back into
            // view.
            favoriteList.refresh();
        }
    }
}
