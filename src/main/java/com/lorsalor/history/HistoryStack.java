package com.lorsalor.history;

import java.util.Vector;

/**
 * Vector-backed history where size counts live entries and entries beyond size are kept for reuse;
 * cursor is -1 only while empty.
 */
public class HistoryStack {

	private Vector entries;
	private int cursor;
	private int size;

	/**
	 * Create an empty history stack with 17 preallocated entries
	 */
	public HistoryStack() {
		entries = new Vector(17);
		for (int i = 0; i < 17; ++i)
			entries.add(new HistoryEntry());
		cursor = -1;
		size = 0;
	}
	
	// Reuses a preallocated entry if there is one, otherwise grows the vector:
	private void push(String text, int mode) {
		if (size == entries.size())
			entries.add(new HistoryEntry(text, mode));
		else
			((HistoryEntry)(entries.elementAt(size))).set(text, mode);
		++size;
	}

	private HistoryEntry truncateAfterCursor() {

		HistoryEntry truncated = null;
		int pos = cursor + 1;
		if (pos < 0)
			pos = 0;
		
		// removeLast shrinks size on each pass, so the bound is re-read every iteration; with
		// cursor 2 and size 5, two entries go and size ends at 3.
		while(getSize() > pos )  // getSize() is dynamic so do it this way instead:
			truncated = removeLast();
			
		return truncated;
	}

	// This one doesn't check for nonempty stack:
	private HistoryEntry removeLast() {
		HistoryEntry truncated = ((HistoryEntry)entries.elementAt(size-1));
		--size;
		return truncated;
	}

	/**
	 * Overwrite the entry at the cursor, dropping any entries after it.
	 * 
	 * 
	 * @param url
	 *            Entry text
	 * @param mode
	 *            Current viewer mode
	 */
	public void record(String url, int mode) {

		// The first record creates the entry; later ones overwrite the entry at the cursor rather
		// than adding one.
		if (isEmpty()) {
			push(url, mode);
			cursor = getSize()-1; 	// how many entries there are - 1
		} else {
			if (!atEnd())
				truncateAfterCursor(); // get rid of stuff we abandoned.

			current().set(url, mode);
		}
	}

	/**
	 * Only size counts, so preallocated or truncated slots never make the stack non-empty.
	 */
	public boolean isEmpty() {
		return size == 0;
	}

	/**
	 * 
	 * @return The history entry at the cursor, regardless how we got there
	 */
	public HistoryEntry current() {
		return isEmpty() ? null : (HistoryEntry) entries.elementAt(cursor);
	}

	/**
	 * Each new item advances the history cursor. Store entry only if its mode
	 * differs from the current one. First truncate history "ahead" of the
	 * cursor.
	 * 
	 * @param url
	 *            Entry text
	 * @param mode
	 *            Current view mode
	 */
	public void recordIfChanged(String url, int mode) {

		if (isEmpty()) {
			push(url, mode);
			cursor = getSize()-1;
		} else {
			// Forward entries are dropped before comparing, so a new distinct mode lands right
			// after the cursor and becomes the end.
			truncateAfterCursor();
			HistoryEntry prev = current();
			// A matching mode stores nothing, not even the new text.
			if (prev == null || prev.getNumber() != mode) {
				push(url, mode);
				cursor = getSize()-1;
			}
		}
	}

	/**
	 * Peek previous entry
	 * 
	 * @return Previous entry or null if at start
	 */
	public HistoryEntry previous() {
		return atStart() ? null : (HistoryEntry) entries.elementAt(cursor - 1);
	}

	/**
	 * Peek next entry
	 * 
	 * @return Next entry or null if at end
	 */
	public HistoryEntry next() {
		return atEnd() ? null : (HistoryEntry) entries.elementAt(cursor + 1);
	}

	/**
	 * Whether at start of list
	 * 
	 * @return true if at start
	 */
	public boolean atStart() {
		// Also true when empty (cursor -1), so back() and previous() never index below zero.
		return cursor <= 0;
	}

	/**
	 * Whether at end of list
	 * 
	 * @return true if at end
	 */
	public boolean atEnd() {
		// Also true when empty, since -1 >= -1.
		return cursor >= (size-1);
	}

	/**
	 * Move cursor to previous entry
	 * 
	 * @return true if we could move cursor
	 */
	public boolean back() {
		boolean ok;

		if (atStart()) {
			ok = false;
		} else {
			--cursor;
			ok = true;
		}

		return ok;
	}

	/**
	 * Move cursor to next entry
	 * 
	 * @return true if we could move the cursor
	 */
	public boolean forward() {
		boolean ok;

		if (atEnd()) {
			ok = false;
		} else {
			++cursor;
			ok = true;
		}

		return ok;
	}
	
	int getSize() {
		return 	size;	
	}

}
