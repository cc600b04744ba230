/*
 * Stores and reads favorite entries in the "favorites" SQLite table that FavoriteDbHelper creates,
 * opening the database through that helper on each call. insert and deleteById use the writable
 * database, and findIdByRefId and the two list methods use the readable one. Both list methods go
 * through query and differ only in sort order. Column names here must match those in
 * FavoriteDbHelper.onCreate, and each method returns an empty list or 0 rather than failing when
 * the database or cursor is null.
 */
package com.lorsalor.game.favorites;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.Vector;

public class FavoriteDao {

    private FavoriteDbHelper helper;

    public FavoriteDao(Context context) {
        this.helper = new FavoriteDbHelper(this, context);
    }

    /**
     * Returns a raw Vector of FavoriteRecord, one per row, in cursor order; the cursor is closed
     * on both the empty path and the filled path.
     */
    private List query(String orderBy) {
        SQLiteDatabase db = helper.getReadableDatabase();
        if (db == null) {
            return new Vector();
        }

        Cursor c = db.query("favorites", null, null, null, null, null, orderBy);
        if (c == null) {
            return new Vector();
        }

        if (c.getCount() == 0) {
            c.close();
            return new Vector();
        }

        Vector items = new Vector(c.getCount());
        while (c.moveToNext()) {
            items.add(new FavoriteRecord(c));
        }
        c.close();

        return items;
    }

    /**
     * 0 stands for no match. When several rows share the ref id, only the _id of the first row the
     * cursor yields is returned.
     */
    public long findIdByRefId(long refId) {
        SQLiteDatabase db = helper.getReadableDatabase();
        if (db == null) {
            return 0;
        }

        Cursor c = db.query("favorites", new String[]{"_id", // 只查ID字段
                }, "_ref_id=?", new String[]{String.valueOf(refId)}, null, null, null);
        if (c == null) {
            return 0;
        }

        long id = 0;
        if (c.getCount() == 0) {
            c.close();
            return id;
        }

        c.moveToNext();
        id = c.getLong(c.getColumnIndex("_id"));
        c.close();

        return id;
    }

    /**
     * Returns the new row id from SQLiteDatabase.insert, -1 if the insert fails, or 0 with no
     * database. _created is stamped here in milliseconds so listByCreated can sort newest first.
     */
    public long insert(long refId, String title, String pinyin, String bushou, String strokes) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (db == null) {
            return 0;
        }

        ContentValues values = new ContentValues();
        values.put("_ref_id", refId);
        values.put("_title", title);
        values.put("_pinyin", pinyin);
        values.put("_bushou", bushou);
        values.put("_strokes", strokes);
        values.put("_created", System.currentTimeMillis());
        // "_title" is the null-column hack: if values were ever empty, SQLite would still get one
        // column to insert as NULL.
        return db.insert("favorites", "_title", values);
    }

    public List listByCreated() {
        return query("_created DESC");
    }

    /**
     * Returns the number of rows removed, so 0 means no row had that _id or no database was
     * available.
     */
    public int deleteById(long id) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (db == null) {
            return 0;
        }
        return db.delete("favorites", "_id=?", new String[]{String.valueOf(id)});
    }

    public List listByRefId() {
        return query("_ref_id ASC");
    }
}
