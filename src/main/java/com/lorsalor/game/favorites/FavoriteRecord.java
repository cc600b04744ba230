/*
 * Holds one favorite read from a database cursor: the constructor copies the current row's columns
 * by name into fields, and the getters return them unchanged.
 */
package com.lorsalor.game.favorites;

import android.database.Cursor;

public class FavoriteRecord {

    private long id;
    private long refId;
    private String title;
    private String pinyin;
    private String bushou;
    private String strokes;
    private long created;

    public FavoriteRecord(Cursor cursor) {
        parse(cursor);
    }

    /**
     * Reads only the cursor's current row, so the caller must have moved the cursor onto a row
     * first; columns are found by name, so their order in the query does not matter.
     */
    private void parse(Cursor c) {
        this.id = c.getLong(c.getColumnIndex("_id"));
        this.refId = c.getLong(c.getColumnIndex("_ref_id"));
        this.title = c.getString(c.getColumnIndex("_title"));
        this.pinyin = c.getString(c.getColumnIndex("_pinyin"));
        this.bushou = c.getString(c.getColumnIndex("_bushou"));
        this.strokes = c.getString(c.getColumnIndex("_strokes"));
        this.created = c.getLong(c.getColumnIndex("_created"));
    }

    public long getId() {
        return id;
    }

    public long getRefId() {
        return refId;
    }

    public String getTitle() {
        return title;
    }

    public String getPinyin() {
        return pinyin;
    }

    public final String getStrokes() {
        return strokes;
    }

    public final String getBushou() {
        return bushou;
    }

    public long getCreated() {
        return created;
    }
}
