/*
 * Wraps one hanzis row read at a given level. Level 2 adds the character, level 3 adds pinyin,
 * strokes and bushou, and level 4 adds summary and detail text. Each text is passed through
 * TextSwapper.swapChunks with a key derived from the character's first code unit. The level must
 * match the one used to pick the query columns, or reading an absent column fails.
 */
package com.lorsalor.dict;

import android.database.Cursor;
import android.text.TextUtils;

import com.lorsalor.play.textswap.TextSwapper;

public class CharEntry {
	int id;
	String hanzi;
	String pinyin;
	String strokes;
	String bushou;
	String summary;
	String detail;

	public CharEntry(Cursor cursor, int level) {
		int colIdx = 0;
		id = cursor.getInt(cursor.getColumnIndex("_id"));
		if (level >= 2) {
			hanzi = cursor.getString(cursor.getColumnIndex("hanzi"));
		}
		if (level >= 3) {
			pinyin = cursor.getString(cursor.getColumnIndex("pinyin"));
			pinyin = pinyin == null ? "" : pinyin;
			// A pinyin containing a space is replaced by an empty string.
			pinyin = pinyin.indexOf(' ') >= 0 ? "" : pinyin;
			strokes = cursor.getString(cursor.getColumnIndex("strokes"));
			bushou = cursor.getString(cursor.getColumnIndex("bushou"));
		}
		if (level >= 4) {
			summary = cursor.getString(cursor.getColumnIndex("summary"));
			summary = summary == null ? "" : summary;
			if (!TextUtils.isEmpty(summary)) {
				// Relies on hanzi, which is read from level 2 up. For char code 19968, 19968 % 11
				// = 3, so (3 + 1) * 3 - 1 = 11. Keys always fall in 2, 5, ..., 32.
				colIdx = (hanzi.charAt(0) % 11 + 1) * 3 - 1;
				summary = TextSwapper.swapChunks(summary, colIdx);
			}
			detail = cursor.getString(cursor.getColumnIndex("detail"));
			detail = detail == null ? "" : detail;
			if (!TextUtils.isEmpty(detail)) {
				// The detail key is shifted by one: for 19968, 19969 % 11 = 4, so (4 + 1) * 3 - 1
				// = 14.
				colIdx = ((hanzi.charAt(0) + 1) % 11 + 1) * 3 - 1;
				detail = TextSwapper.swapChunks(detail, colIdx);
			}
		}
		if (level >= 3) {
			CharEntryHelper.register(this);
		}
	}

	public final int getId() {
		return id;
	}

	public final String getHanzi() {
		return hanzi;
	}

	public final String getPinyin() {
		return pinyin;
	}

	public final String getStrokes() {
		return strokes;
	}

	public final String getBushou() {
		return bushou;
	}

	public final String getSummary() {
		return summary;
	}

	public final String getDetail() {
		return detail;
	}

	public final String getReserved1() {
		return "";
	}

	public final String getReserved2() {
		return "";
	}

	public final String getReserved3() {
		return "";
	}

	public final String getReserved4() {
		return "";
	}
}
