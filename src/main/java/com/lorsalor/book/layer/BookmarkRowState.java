/*
 * Per-row model for the bookmark list: it wraps a FavoriteRecord together with a lazily resolved
 * page index and the swipe-expanded flag that BookmarkRowHolder reads and writes.
 */
package com.lorsalor.book.layer;

import com.lorsalor.game.favorites.FavoriteRecord;

class BookmarkRowState {
	
	final BookmarkPanel panel;
	
	private FavoriteRecord entry;
	
	private int pageIndex;
	
	private boolean expanded;
	
	/**
	 * The page index starts at -1, which BookmarkRowHolder.bind treats as not yet resolved; rows
	 * start collapsed.
	 */
	public BookmarkRowState(BookmarkPanel panel, FavoriteRecord entry) {
		this.panel = panel;
		this.entry = entry;
		pageIndex = -1;
		expanded = false;
	}
	
	/**
	 * Returns -1 when there is no record.
	 */
	public long getEntryId() {
		return entry != null ? entry.getId() : -1L;
	}
	
	public void setPageIndex(int index) {
		this.pageIndex = index;
	}
	
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
	
	public FavoriteRecord getEntry() {
		return entry;
	}
	
	public String getTitle() {
		return entry.getTitle();
	}
	
	/**
	 * The record's creation time, or -1 without a record.
	 */
	public long getTime() {
		return entry != null ? entry.getCreated() : -1L;
	}
	
	public int getPageIndex() {
		return pageIndex;
	}
	
	public boolean isExpanded() {
		return expanded;
	}
	
}
