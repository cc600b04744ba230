/*
 * Runnable that opens the soft keyboard on the search keyword field, posted by restoreState.
 */
package com.lorsalor.play.cnidioms.book;

import com.lorsalor.play.util.SearchUtils;

// 显示软键盘任务
class ShowKeyboardTask implements Runnable {
	final SearchActivity activity;

	ShowKeyboardTask(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		SearchUtils.showKeyboard(activity.keywordEdit);
	}
}
