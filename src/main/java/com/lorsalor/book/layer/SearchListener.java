package com.lorsalor.book.layer;

/**
 * Receives a finished SearchTask on the UI thread.
 */
public interface SearchListener {

	/**
	 * searchId is the message code, which SearchTask always sends as 0.
	 */
	void onSearchFinished(SearchTask task, int searchId);

}
