/*
 * Models one row of a sectioned idiom list. A row is either an idiom row built from an IdiomItem
 * or a title row built from plain text, and both carry the group they belong to.
 */
package com.lorsalor.play.cnidioms;

import com.lorsalor.idiom.list.IdiomItem;

class CategoryEntry {
    final CategoryEntryActivity activity;
    private IdiomItem idiom;
    private String text;
    int groupId;

    public CategoryEntry(CategoryEntryActivity activity, IdiomItem idiom, int groupId) {
        this.activity = activity;
        this.idiom = idiom;
        this.groupId = groupId;
    }

    public CategoryEntry(CategoryEntryActivity activity, String text, int groupId) {
        this.activity = activity;
        this.text = text;
        this.groupId = groupId;
    }

    /**
     * Idiom rows show the idiom's own title and title rows show their text.
     */
    public String getTitle() {
        if (this.idiom != null) return this.idiom.getTitle();
        else return this.text;
    }

    public IdiomItem getIdiom() {
        return idiom;
    }

    public int getGroupId() {
        return groupId;
    }
}
