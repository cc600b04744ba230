/*
 * Holds one text-and-mode record; getNumber returns the mode, set overwrites both fields in place,
 * and copy or clone build a new entry with the same values.
 */
package com.lorsalor.history;

public class HistoryEntry {
	private String text;
	private int mode;

	HistoryEntry() {
		text = "";
		mode = 0;
	}

	public HistoryEntry(String text, int mode) {
		this.text = text;
		this.mode = mode;
	}

	public HistoryEntry copy() {
		HistoryEntry copy = new HistoryEntry(text, mode);
		return copy;
	}

	public void set(String text, int mode) {
		this.text = text;
		this.mode = mode;
	}

	public int getNumber() {
		return mode;
	}

	@Override
	public Object clone() {
		return copy();
	}

}
