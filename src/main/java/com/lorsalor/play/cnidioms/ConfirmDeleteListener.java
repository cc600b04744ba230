/*
 * Dialog click listener that asks its FavoriteTitleBar to delete the checked favorites, whichever
 * button fired it.
 */
package com.lorsalor.play.cnidioms;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final FavoriteTitleBar owner;
    ConfirmDeleteListener(FavoriteTitleBar owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.deleteSelected();
    }

}
