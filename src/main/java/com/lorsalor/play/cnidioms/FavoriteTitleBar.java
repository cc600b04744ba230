/*
 * Drives the favorites title bar, which switches between a normal bar with back and edit buttons
 * and an edit bar with delete, select-all and finish buttons. onClick routes every action by
 * comparing the clicked view with each button. Edit and finish switch both the adapter's edit mode
 * and the visible bar. Select-all and delete act on the adapter's checks, and delete asks for
 * confirmation first, reaching deleteSelected through a ConfirmDeleteListener. The select-all
 * button shows the select-none text when every word is checked and the select-all text otherwise.
 */
package com.lorsalor.play.cnidioms;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lorsalor.play.widget.ImageTextButton;
import com.lorsalor.widget.confirm.ConfirmDialog;

import com.lorsalor.game.chinesechar.R;

class FavoriteTitleBar implements View.OnClickListener {
    final FavoriteActivity activity;
    protected View titleView;
    protected View normalTitle;
    protected View editTitle;
    protected ImageTextButton backButton;
    protected TextView titleLabel;
    protected ImageTextButton editButton;
    protected ImageTextButton deleteButton;
    protected ImageTextButton selectAllButton;
    protected ImageTextButton completeButton;

    /**
     * Both bars must be initialised before showNormalTitle runs, because it sets the visibility of
     * each.
     */
    public FavoriteTitleBar(FavoriteActivity activity) {
        this.activity = activity;
        this.titleView = activity.findViewById(R.id.favorite_title);

        // init normal title
        this.initNormalTitle();
        // init edit title
        this.initEditTitle();
        // show normal
        this.showNormalTitle();
    }

    private void initNormalTitle() {
        this.normalTitle = activity.findViewById(R.id.favorite_normal_title);

        this.backButton = (ImageTextButton) normalTitle.findViewById(R.id.btn_back);
        // The back button shows the cancel text, and clicking it closes the panel.
        this.backButton.setText(activity.getString(R.string.btn_cancel));
        this.backButton.setBackgroundResource(R.drawable.title_btn_right);
        this.backButton.setOnClickListener(this);

        this.titleLabel = (TextView) normalTitle.findViewById(R.id.label_title);
        this.titleLabel.setText(activity.getString(R.string.favorite_title));

        this.editButton = (ImageTextButton) normalTitle.findViewById(R.id.btn_edit);
        this.editButton.setText(activity.getString(R.string.btn_edit));
        this.editButton.setOnClickListener(this);
    }

    private void initEditTitle() {
        this.editTitle = activity.findViewById(R.id.favorite_edit_title);

        this.deleteButton = (ImageTextButton) editTitle.findViewById(R.id.btn_extract);
        this.deleteButton.setText(activity.getString(R.string.btn_delete));
        this.deleteButton.setOnClickListener(this);

        this.selectAllButton = (ImageTextButton) editTitle.findViewById(R.id.btn_select_all);
        this.selectAllButton.setText(activity.getString(R.string.btn_select_all));
        this.selectAllButton.setOnClickListener(this);

        this.completeButton = (ImageTextButton) editTitle.findViewById(R.id.btn_complete);
        this.completeButton.setText(activity.getString(R.string.btn_finish));
        this.completeButton.setOnClickListener(this);
    }

    /**
     * Does nothing on an empty list. If every word row is checked, all are unchecked and the
     * button goes back to select-all; otherwise all are checked and it offers select-none.
     */
    private void toggleSelectAll() {
        FavoriteAdapter adapter = activity.favoriteList.getAdapter();
        if (adapter.getCount() == 0) return;

        boolean couldChange = adapter.allChecked();
        if (couldChange) adapter.uncheckAll();
        else adapter.checkAll();

        String text = activity.getString(couldChange ? R.string.btn_select_all : R.string.btn_select_none);
        this.selectAllButton.setText(text);
    }

    /**
     * With nothing checked, only a notice with a single confirm button appears. Otherwise the
     * message states the count, and a ConfirmDeleteListener is passed as the first listener.
     */
    private void confirmDelete() {
        FavoriteAdapter adapter = activity.favoriteList.getAdapter();
        if (adapter.getCount() == 0) return;

        int count = adapter.countChecked();
        if (count == 0) {
            ConfirmDialog.show(activity, 0, "", activity.getString(R.string.favorite_confirm_select_none), Gravity.CENTER, activity.getString(R.string.btn_confirm), "", null, null);
        } else {
            ConfirmDialog.show(activity, 0, "", activity.getString(R.string.favorite_confirm_delete_format, count)
                    , Gravity.CENTER
                    , activity.getString(R.string.btn_confirm), activity.getString(R.string.btn_cancel)
                    , new ConfirmDeleteListener(this), null);
        }
    }

    /**
     * Deletion leaves edit mode on; the label is refreshed because the remaining words may now all
     * be checked.
     */
    final void deleteSelected() {
        FavoriteAdapter adapter = activity.favoriteList.getAdapter();
        adapter.deleteChecked();
        this.refreshSelectButton();
    }

    /**
     * Applies the same label rule as toggleSelectAll after a single check changes or after a
     * delete.
     */
    final void refreshSelectButton() {
        FavoriteAdapter adapter = activity.favoriteList.getAdapter();
        boolean couldChange = adapter.allChecked();
        String text = activity.getString(couldChange ? R.string.btn_select_none : R.string.btn_select_all);
        this.selectAllButton.setText(text);
    }

    public void showNormalTitle() {
        normalTitle.setVisibility(View.VISIBLE);
        editTitle.setVisibility(View.GONE);
    }

    public void showEditTitle() {
        normalTitle.setVisibility(View.GONE);
        editTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == this.backButton) {
            activity.closePanel();
        } else if (v == this.editButton) {
            // Word rows show their checkboxes once the adapter redraws in edit mode.
            activity.favoriteList.setEditMode(true);
            this.showEditTitle();
        } else if (v == this.deleteButton) {
            confirmDelete();
        } else if (v == this.selectAllButton) {
            this.toggleSelectAll();
        }
        else if (v == this.completeButton) {
            // Leaving edit mode also clears every check in the adapter.
            activity.favoriteList.setEditMode(false);
            this.showNormalTitle();
        }
    }

}
