/*
 * Opens the "cnchar_favorite.db" database for FavoriteDao and creates its single favorites table
 * on first open. onCreate assembles the CREATE TABLE statement column by column. onUpgrade does
 * nothing, so changing the schema takes more than raising the version.
 */
package com.lorsalor.game.favorites;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class FavoriteDbHelper extends SQLiteOpenHelper {

    private static final int VERSION_INITIAL = 1;
    /**
     * Passed to SQLiteOpenHelper; a value above the one stored on the device makes onUpgrade run,
     * which currently changes nothing.
     */
    private static final int VERSION_CURRENT = VERSION_INITIAL;

    private static final String TABLE_FAVORITES = "favorites";

    @SuppressWarnings("unused")
    final FavoriteDao dao;

    public FavoriteDbHelper(FavoriteDao dao, Context context) {
        super(context, "cnchar_favorite.db", null, VERSION_CURRENT);
        this.dao = dao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Builds: CREATE TABLE favorites (_id INTEGER PRIMARY KEY,_ref_id INTEGER,_title
        // TEXT,_pinyin TEXT,_bushou TEXT,_strokes TEXT,_created INTEGER); _id as INTEGER PRIMARY
        // KEY is SQLite's rowid, so inserts get it assigned.
        StringBuilder sql = new StringBuilder();
        String commaSeparator = "";
        sql.append("CREATE TABLE ").append(TABLE_FAVORITES).append(" (");

        // _id
        sql.append(commaSeparator).append("_id").append(" INTEGER PRIMARY KEY");
        // The separator is empty only for the first column, so each later column gets one leading
        // comma and the list starts without one.
        commaSeparator = ",";
        // _ref_id
        sql.append(commaSeparator).append("_ref_id").append(" INTEGER");
        // _title
        sql.append(commaSeparator).append("_title").append(" TEXT");
        // _pinyin
        sql.append(commaSeparator).append("_pinyin").append(" TEXT");
        // _bushou
        sql.append(commaSeparator).append("_bushou").append(" TEXT");
        // _strokes
        sql.append(commaSeparator).append("_strokes").append(" TEXT");
        // _created
        sql.append(commaSeparator).append("_created").append(" INTEGER");

        sql.append(");");

        db.execSQL(sql.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Ignored currently.
    }

}
