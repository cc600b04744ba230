/*
 * One row of the favorites list: either a favorite word backed by a FavoriteRecord or a group
 * title holding only text, both tagged with their group index. The checked flag lives only in
 * memory and is what edit mode selects and deletes.
 */
package com.lorsalor.play.cnidioms;

import android.widget.Checkable;

import com.lorsalor.game.favorites.FavoriteRecord;

class FavoriteItem implements Checkable {
    final FavoriteActivity activity;
    private FavoriteRecord word;
    private String text;
    int groupId;
    private boolean checked = false;

    public FavoriteItem(FavoriteActivity activity, FavoriteRecord word, int groupId) {
        this.activity = activity;
        this.word = word;
        this.groupId = groupId;
    }

    public FavoriteItem(FavoriteActivity activity, String text, int groupId) {
        this.activity = activity;
        this.text = text;
        this.groupId = groupId;
    }

    public String getTitle() {
        if (this.word != null) return this.word.getTitle();
        else return this.text;
    }

    public FavoriteRecord getWord() {
        return word;
    }

    /**
     * These accessors dereference the record, so call them only on word rows.
     */
    public String getPinyin() {
        return this.word.getPinyin();
    }

    public final String getBushou() {
        return this.getWord().getBushou();
    }

    public final String getStrokes() {
        return this.getWord().getStrokes();
    }

    public int getGroupId() {
        return groupId;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void toggle() {
        this.checked = !this.checked;
    }
}
