package com.lorsalor.book.layer;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lorsalor.dict.CharDatabase;

import java.util.List;

/**
 * Runs CharDatabase.search off the UI thread and reports on the thread that created the task;
 * cancel drops the report.
 */
public class SearchTask extends Thread {

	private CharDatabase database;

	private String keyword;

	private int type;

	private int level;

	/**
	 * volatile so that a cancel made on the UI thread is seen by the worker and by the handler.
	 */
	private volatile boolean cancelled;

	/**
	 * Written on the worker; read it only once onSearchFinished has been called.
	 */
	private List results;

	private SearchListener listener;

	private Handler handler;

	public SearchTask(Context context, CharDatabase database, String keyword, int type, int level) {
		this.database = database;
		this.keyword = keyword;
		this.type = type;
		this.level = level;
		// Built here so it binds to the creating thread's looper, not to this worker.
		handler = new ResultHandler(this);
	}

	public void setListener(SearchListener listener) {
		this.listener = listener;
	}

	public void cancel() {
		cancelled = true;
	}

	/**
	 * Null when nothing matched.
	 */
	public List getResults() {
		return results;
	}

	@Override
	public void run() {
		// The search always runs to its end; cancel only stops the report.
		results = database.search(keyword, type, level);
		// Checked here and again in handleMessage, since cancel can come after the message is
		// queued.
		if (!cancelled) {
			handler.sendEmptyMessage(0);
		}
	}

	private static class ResultHandler extends Handler {
		final SearchTask task;

		ResultHandler(SearchTask task) {
			this.task = task;
		}

		@Override
		public void handleMessage(Message msg) {
			if (!task.cancelled && task.listener != null) {
				task.listener.onSearchFinished(task, msg.what);
			}
		}
	}
}
