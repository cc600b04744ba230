/*
 * Rebuilds the character database file from nineteen raw resources. extractDb opens them in a
 * fixed permuted order. For each one, copySection skips a header of a listed size, gunzips the
 * rest and leaves out one byte at a position that grows with the section's place in the sequence.
 * prepareDb tries external storage first and falls back to app-private storage. isDbPresent checks
 * only existence, while isDbValid also applies CharDatabase's size check, so a truncated file
 * counts as present but not valid.
 */
package com.lorsalor.dict;

import android.content.Context;
import android.os.Environment;

import com.lorsalor.game.chinesechar.R;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class CharDbCopier {
	private Context context;
	/**
	 * Shared 1200-byte buffer that first holds the skipped header and then the gunzipped chunks;
	 * every size in extractDb must fit in it.
	 */
	private byte[] buffer;

	public CharDbCopier(Context context) {
		super();
		this.context = context;
		buffer = new byte[1200];
	}

	/**
	 * Position of the dropped byte within a section's unpacked output: index 0 gives 1025, and
	 * index 5 gives 1024 + 8 = 1032.
	 */
	private int paddingOffset(int index) {
		return 1024 + fibonacci(index);
	}

	// Skips a header of the given size, then unpacks the rest and drops the
	// single padding byte found at offset paddingOffset(index).
	private void copySection(FileOutputStream os, InputStream is, int size,
			int index) throws IOException {
		int slot = paddingOffset(index);
		int copied = 0;
		DataInputStream dis = new DataInputStream(is);
		dis.readFully(buffer, 0, size);
		GZIPInputStream gis = new GZIPInputStream(dis);
		int read = 0;
		while ((read = gis.read(buffer)) > 0) {
			// delta is the dropped byte's position inside this chunk. With slot 1025, 1000 bytes
			// already read and a 1200-byte read, delta is 25, so bytes 0-24 and 26-1199 are
			// written. When delta is out of range, the chunk is written whole.
			int delta = slot - copied;
			if (delta < 0 || delta >= read) {
				os.write(buffer, 0, read);
			} else {
				os.write(buffer, 0, delta);
				os.write(buffer, delta + 1, read - delta - 1);
			}
			copied += read;
		}
		gis.close();
		dis.close();
	}

	public static boolean isDbPresent(Context context) {
		boolean success = true;
		File filesDir = context.getFilesDir();
		File internalDb = new File(filesDir, "chinese.db");
		if (!internalDb.exists()) {
			success = false;
			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())) {
				File externalDirectory = Environment
						.getExternalStorageDirectory();
				File externalDb = new File(externalDirectory,
						"/.examplesoft/.game/.chinesechar/chinese.db");
				if (externalDb.exists()) {
					success = true;
				}
			}
		}
		return success;
	}

	private static boolean isFileReady(File file) {
		return CharDatabase.isDbFileValid(file);
	}

	/**
	 * Plain recursion with fibonacci(0) = fibonacci(1) = 1. Indexes reach only 18, which gives
	 * 4181.
	 */
	private int fibonacci(int index) {
		return ((index == 0 || index == 1) ? 1 : fibonacci(index - 1)
				+ fibonacci(index - 2));
	}

	public static boolean isDbValid(Context context) {
		boolean success = true;
		File filesDir = context.getFilesDir();
		File internalDb = new File(filesDir, "chinese.db");
		if (!isFileReady(internalDb)) {
			success = false;
			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())) {
				File externalDirectory = Environment
						.getExternalStorageDirectory();
				File externalDb = new File(externalDirectory,
						"/.examplesoft/.game/.chinesechar/chinese.db");
				if (isFileReady(externalDb)) {
					success = true;
				}
			}
		}
		return success;
	}

	// The database is split over the raw resources in a shuffled order.
	private boolean extractDb(File file) {
		boolean success = true;
		int[] indexes = new int[] { 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 18,
				17, 16, 15, 14, 13, 12 };
		int[] sizes = new int[] { 1114, 1126, 1148, 1168, 1111, 1090, 1148,
				1114, 1102, 1112, 1141, 1124, 1146, 1129, 1086, 1141, 1109,
				1154, 1137 };
		int[] ids = new int[] { R.drawable.smiley_01, R.drawable.smiley_02,
				R.drawable.smiley_03, R.drawable.smiley_04,
				R.drawable.smiley_05, R.drawable.smiley_06,
				R.drawable.smiley_07, R.drawable.smiley_08,
				R.drawable.smiley_09, R.drawable.smiley_10,
				R.drawable.smiley_11, R.drawable.smiley_12,
				R.drawable.smiley_13, R.drawable.smiley_14,
				R.drawable.smiley_15, R.drawable.smiley_16,
				R.drawable.smiley_17, R.drawable.smiley_18,
				R.drawable.smiley_19 };
		InputStream tis = null;
		FileOutputStream fos = null;
		try {
			// createNewFile leaves an existing file alone, and the FileOutputStream then truncates
			// it, so a rerun overwrites a stale copy.
			file.createNewFile();
			fos = new FileOutputStream(file);
			// Position i picks the resource through indexes[i], but picks the header size and
			// dropped-byte slot through i itself, so the arrays must stay aligned by position.
			for (int i = 0, cnt = indexes.length; i < cnt; i++) {
				int index = indexes[i];
				tis = context.getResources().openRawResource(ids[index]);
				copySection(fos, tis, sizes[i], i);
				tis.close();
			}
			fos.close();
		} catch (IOException e) {
			success = false;
			e.printStackTrace();
			// Closes whatever the failed step left open.
			try {
				if (tis != null) tis.close();
				if (fos != null) fos.close();
			} catch (IOException ignored) {
			}
		}

		return success;
	}

	public boolean prepareDb() {
		boolean success = true;
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			File externalDirectory = Environment.getExternalStorageDirectory();
			File externalDb = new File(externalDirectory,
					"/.examplesoft/.game/.chinesechar/chinese.db");
			// Parent directories are created first, since FileOutputStream fails when they are
			// missing.
			externalDb.getAbsoluteFile().getParentFile().mkdirs();
			// If the external copy fails, or storage is not mounted, the private location is
			// tried. false means that the private extraction failed too.
			if (extractDb(externalDb)) {
				return success;
			}
		}
		File filesDir = context.getFilesDir();
		File internalDb = new File(filesDir, "chinese.db");
		if (!extractDb(internalDb)) {
			success = false;
		}
		return success;
	}
}
