/*
 * Runnable that scrolls the search result list to the statically saved position, posted by
 * restoreState.
 */
package com.lorsalor.play.cnidioms.book;

// 恢复结果列表位置任务
class RestoreSelectionTask implements Runnable {
	final SearchActivity activity;

	RestoreSelectionTask(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.resultListView.setSelection(SearchActivity.savedResultPosition);
	}
}
