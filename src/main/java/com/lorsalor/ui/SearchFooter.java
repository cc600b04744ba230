/*
 * Builds a search footer row holding a spinner, a status text and a result text, and switches it
 * between two looks. showLoading and showSearching spin the bar and set state 1. showFinished and
 * showComplete stop the spinner, set state 3 and detach click handling. Until then, taps go to the
 * listener, if one is set, together with the current state.
 */
package com.lorsalor.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorsalor.game.chinesechar.R;

public class SearchFooter implements View.OnClickListener {
	private LinearLayout view;
	private Context context;
	private ProgressBar progressBar;
	private TextView statusView;
	private TextView resultView;
	private FooterClickListener listener;
	/**
	 * State code reported to the listener: 0 until a show method runs, 1 while loading, 3 once
	 * finished.
	 */
	private int state;

	public SearchFooter(Context context) {
		this.context = context;
		this.view = (LinearLayout) View.inflate(this.context,
				R.layout.search_footer, null);
		progressBar = (ProgressBar) view.findViewById(R.id.pb_search_waiting);
		statusView = (TextView) view.findViewById(R.id.tv_search_status);
		resultView = (TextView) view.findViewById(R.id.tv_search_result);
		view.setOnClickListener(this);
	}

	public View getView() {
		return view;
	}

	public void showComplete(int matches) {
		this.showFinished(context
				.getString(R.string.search_footer_status_complete), context
				.getString(R.string.search_footer_result_complete_format,
						matches));
	}

	public void showLoading(String status, String result) {
		this.state = 1; // loading
		progressBar.setVisibility(View.VISIBLE);
		progressBar.setIndeterminate(true);
		statusView.setText(status);
		// A null or empty result hides the result line with GONE, leaving the status text alone;
		// showSearching passes an empty string here.
		resultView.setVisibility(TextUtils.isEmpty(result) ? View.GONE
				: View.VISIBLE);
		resultView.setText(result);
	}

	public void showSearching() {
		this.showLoading(context
				.getString(R.string.search_footer_status_search), "");
	}

	public void showFinished(String status, String result) {
		this.state = 3; // finished
		progressBar.setVisibility(View.GONE);
		progressBar.setIndeterminate(false);
		statusView.setText(status);
		resultView.setVisibility(View.VISIBLE);
		resultView.setText(result);
		view.setOnClickListener(null);
		view.setClickable(false);
		view.setFocusable(false);
	}

	@Override
	public void onClick(View v) {
		if (listener != null)
			listener.onFooterClick(this, state);
	}
}
