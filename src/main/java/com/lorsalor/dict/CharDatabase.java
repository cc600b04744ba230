/*
 * Opens a read-only SQLite character database from app-private storage or, failing that, from a
 * fixed path on external storage. A file is accepted only when its length matches an exact byte
 * count. Each query method opens the database lazily through ensureDatabase and returns null when
 * no file is usable. search builds its WHERE clause and arguments from a numeric type code and its
 * column list from a numeric level, then wraps each row in a CharEntry built for the same level.
 */
package com.lorsalor.dict;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CharDatabase {
	private Context context;
	private SQLiteDatabase database;

	public CharDatabase(Context context) {
		super();
		this.context = context;
	}

	/**
	 * Checks existence plus an exact size, so a partly written copy fails.
	 */
	static boolean isDbFileValid(File file) {
		return (file.exists() && file.length() == 19710976);
	}

	/**
	 * Levels 1 to 3 name growing column sets. Level 4 and any other value yield null, which makes
	 * query return every column.
	 */
	private String[] columnsForLevel(int level) {
		String[] columns = null;

		if (level == 1) {
			columns = new String[] { "_id" };
		} else if (level == 2) {
			columns = new String[] { "_id",
					"hanzi" };
		} else if (level == 3) {
			columns = new String[] { "_id",
					"hanzi",
					"pinyin",
					"strokes",
					"bushou" };
		} else if (level == 4) {
			columns = null;
		}
		return columns;
	}

	/**
	 * Types 1 and 4 give three patterns for a comma-separated column: key "ma" gives "ma", "ma,%"
	 * and "%,ma%". The third pattern also matches longer values after a comma, such as ",man".
	 */
	private String[] argsFor(String key, int type) {
		String[] args = null;
		String val2 = null;
		String val3 = null;
		if (type == 0) {
			args = new String[] { key };
		} else if (type == 1) {
			val2 = key + ",%";
			val3 = "%," + key + "%";
			args = new String[] { key, val2, val3 };
		} else if (type == 2 || type == 3) {
			args = new String[] { key };
		} else if (type == 4) {
			val2 = key + ",%";
			val3 = "%," + key + "%";
			args = new String[] { key, val2, val3 };
		} else {
			key = null;
			args = new String[] { key };
		}
		return args;
	}

	/**
	 * Must stay paired with argsFor: for each type, the number of ? marks equals the number of
	 * arguments it returns.
	 */
	private String selectionFor(int type) {
		String selection = null;
		if (type == 0) {
			selection = "hanzi = ?";
		} else if (type == 1) {
			selection = "py = ? or py like ? or py like ?";
		} else if (type == 2) {
			selection = "bushou = ?";
		} else if (type == 3) {
			selection = "strokes = ?";
		} else if (type == 4) {
			selection = "wubi = ? or wubi like ? or wubi like ?";
		} else {
			selection = "py = ?";
		}
		return selection;
	}

	/**
	 * Retries opening on every call while no valid file exists, so a database extracted later is
	 * picked up without recreating this object.
	 */
	private SQLiteDatabase ensureDatabase() {
		if (database != null) {
			return database;
		}
		openDatabase();
		return database;
	}

	/**
	 * Any open handle is closed first. database stays null when neither location passes
	 * isDbFileValid.
	 */
	private boolean openDatabase() {
		boolean success = true;

		if (database != null) {
			database.close();
			database = null;
		}

		File filesDir = context.getFilesDir();
		File internalDb = new File(filesDir, "chinese.db");
		// The private copy takes precedence; external storage is consulted only when it is absent
		// or the wrong size.
		if (isDbFileValid(internalDb)) {
			database = SQLiteDatabase.openDatabase(
					internalDb.getAbsolutePath(), null,
					SQLiteDatabase.OPEN_READONLY);
		} else {
			success = false;
			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())) {
				File externalDirectory = Environment
						.getExternalStorageDirectory();
				File externalDb = new File(externalDirectory,
						"/.examplesoft/.game/.chinesechar/chinese.db");
				if (isDbFileValid(externalDb)) {
					database = SQLiteDatabase.openDatabase(
							externalDb.getAbsolutePath(), null,
							SQLiteDatabase.OPEN_READONLY);
					success = true;
				}
			}
		}
		return success;
	}

	public Cursor queryPinyins() {
		ensureDatabase();
		Cursor cursor = null;
		if (database != null) {
			cursor = database.query("pinyins", null,
					null, null, null, null, null);
		}
		return cursor;
	}

	public Cursor queryBushous() {
		ensureDatabase();
		Cursor cursor = null;
		if (database != null) {
			cursor = database.query("bushous", null,
					null, null, null, null, null);
		}
		return cursor;
	}

	public CharEntry findById(int id, int level) {
		ensureDatabase();
		CharEntry entry = null;
		if (database != null) {
			String[] columns = columnsForLevel(level);
			String selection = "_id=?";
			String[] selectionArgs = new String[] { String.valueOf(id) };
			Cursor cursor = database.query("hanzis",
					columns, selection, selectionArgs, null, null, null);
			if (cursor != null) {
				// An empty result gives null rather than an entry; moveToNext positions the cursor
				// on the first row otherwise.
				if (cursor.getCount() == 0) {
					cursor.close();
				} else {
					cursor.moveToNext();
					entry = new CharEntry(cursor, level);
					cursor.close();
				}
			}
		}
		return entry;
	}

	public List search(String value, int type, int level) {
		ensureDatabase();
		ArrayList list = null;
		// A null or empty value skips the query, and a query with no rows also gives null, so
		// callers get null rather than an empty list.
		if (database != null && !TextUtils.isEmpty(value)) {
			String[] columns = columnsForLevel(level);
			String selection = selectionFor(type);
			String[] selectionArgs = argsFor(value, type);
			// Rows are ordered by the py column whatever level is requested.
			Cursor cursor = database.query("hanzis",
					columns, selection, selectionArgs, null, null,
					"py ASC");
			if (cursor != null) {
				if (cursor.getCount() == 0) {
					cursor.close();
				} else {
					list = new ArrayList(cursor.getCount());
					while (cursor.moveToNext()) {
						CharEntry entry = new CharEntry(cursor, level);
						list.add(entry);
					}
					cursor.close();
				}
			}
		}
		return list;
	}

	/**
	 * @param context
	 *            the context to set
	 */
	public void setContext(Context context) {
		this.context = context;
	}
}
