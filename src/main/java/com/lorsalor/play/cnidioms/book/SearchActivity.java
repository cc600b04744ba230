/*
 * Searches the idiom data and returns the chosen entry's id to the caller. Each keyword change
 * goes through afterTextChanged into search(), which clears the list, shows the single entry for a
 * page number, starts an asynchronous SearchTask for an all-Chinese keyword, or shows an empty
 * result with the footer. Results, keyword, query type and list position live in static fields, so
 * a new instance rebuilds the last search in restoreState; onPause saves them only when the
 * activity is finishing. SearchChoiceListener, RestoreSelectionTask and ShowKeyboardTask work on
 * the package-private fields.
 */
package com.lorsalor.play.cnidioms.book;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsalor.book.layer.ExtraViewAdapter;
import com.lorsalor.book.layer.SearchListener;
import com.lorsalor.book.layer.SearchTask;
import com.lorsalor.ui.SearchFooter;
import com.lorsalor.dict.CharEntry;
import com.lorsalor.play.cnidioms.BrowserActivity;
import com.lorsalor.play.util.Preferences;
import com.lorsalor.play.util.SearchUtils;
import com.lorsalor.play.util.ServiceLocator;
import com.lorsalor.widget.popupchoice.ChoiceDialog;
import com.lorsalor.widget.titlelistview.TitleListAdapter;
import com.lorsalor.widget.segmentlist.SegmentListView;

import com.lorsalor.game.chinesechar.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends Activity implements TextWatcher,
		View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
		SearchListener {
	
	/**
	 * -1 means no saved type, and restoreState then reads the type from Preferences.
	 */
	private static int lastSearchType = -1;
	private static String lastKeyword = "";
	/**
	 * null means the current keyword has no finished result (a search is running or the list was
	 * cleared); an empty list means a finished search with nothing to show.
	 */
	static List resultItems = null;
	
	/**
	 * First visible result position at the last finishing pause.
	 */
	static int savedResultPosition = -1;
	/**
	 * Whether the footer was on screen at that pause, so restoreState can bring it back.
	 */
	private static boolean hasSavedResults = false;
	/**
	 * Shared empty list used whenever there is nothing to show.
	 */
	private static List emptyItems = new ArrayList(0);
	
	private View titleBar;
	TextView searchTypeView;
	EditText keywordEdit;
	private View cancelButton;
	
	private TextView pinnedHeaderView;
	private TextView headerView;
	SegmentListView resultListView;
	ExtraViewAdapter resultAdapter;
	private View webSearchButton;
	private View baikeSearchButton;
	SearchFooter searchHelper;
	
	int queryChoiceIndex;
	String[] queryChoices;
	
	private SearchTask searchTask;

	/**
	 * Wraps the entry at a 0-based page index in a one-element list, the form the result adapter
	 * takes.
	 */
	private List pageResult(int page) {
		List pageCard;
		int idiomId;
		CharEntry idiomItem;

		idiomId = ServiceLocator.getBookStore().idAt(page);
		idiomItem = ServiceLocator.getDataManager().findById(idiomId, 2);
		pageCard = new ArrayList();
		pageCard.add(idiomItem);
		return pageCard;
	}

	public static void resetStaticState() {
		lastSearchType = -1;
		lastKeyword = "";
		resultItems = null;

		savedResultPosition = -1;
		hasSavedResults = false;
	}

	public static void launch(Activity from, int requestCode) {
		Intent intent = new Intent(from, SearchActivity.class);
		from.startActivityForResult(intent, requestCode);
		from.overridePendingTransition(
				R.anim.push_up_in, R.anim.stand_steel);
	}

	void search(String keyword) {
		int page;

		lastKeyword = keyword;
		
		// The keyword is recorded before any branch, so even empty or rejected input is what gets
		// restored; a running search is cancelled first.
		cancelSearch();
		if (TextUtils.isEmpty(keyword)) {
			// 什么都不显示
			resultItems = emptyItems;
			// Empty keyword: empty list and no footer.
			showTitle(R.string.search_title_idiom);
			resultAdapter.setItems(resultItems, true);
			resultListView.setSelection(0);
			if (resultAdapter.hasExtraView(searchHelper.getView())) {
				resultAdapter.removeExtraView(searchHelper.getView());
			}
		} else if ((page = parsePageNumber(keyword)) >= 0) {
			// 显示一个包含这一页词语的结果页
			resultItems = pageResult(page);
			// A valid page number shows just that page's entry, with its own title and no footer.
			showTitle(R.string.search_title_page_num);
			resultAdapter.setItems(resultItems, true);
			resultListView.setSelection(0);
			if (resultAdapter.hasExtraView(searchHelper.getView())) {
				resultAdapter.removeExtraView(searchHelper.getView());
			}
		} else if (isChinese(keyword)) {
			// Results stay null while the task runs; onSearchFinished fills them in.
			resultItems = null;
			showTitle(R.string.search_title_idiom);
			resultAdapter.setItems(resultItems, true);
			if (resultAdapter.hasExtraView(searchHelper.getView())) {
				resultAdapter.removeExtraView(searchHelper.getView());
			}
			startSearch(keyword);
		} else {
			// Neither a page number nor all Chinese: no search runs, but the footer reports 0
			// results.
			resultItems = emptyItems;
			showTitle(R.string.search_title_idiom);
			resultAdapter.setItems(resultItems, true);
			resultListView.setSelection(0);
			if (!resultAdapter.hasExtraView(searchHelper.getView())) {
				resultAdapter.addExtraView(searchHelper.getView());
			}
			searchHelper.showComplete(0);
			resultAdapter.notifyDataSetChanged();
		}
	}

	private void showTitle(int res) {
		headerView.setText(res);
		pinnedHeaderView.setText(res);
	}

	private void startSearch(String keyword) {
		// Cancelling first detaches the old task's listener, so its late result cannot replace the
		// new one.
		cancelSearch();
		searchTask = new SearchTask(this, ServiceLocator.getDataManager(),
				keyword, Preferences.getQueryType(SearchActivity.this),
				2);
		searchTask.setListener(this);
		searchTask.start();
		if (!resultAdapter.hasExtraView(searchHelper.getView())) {
			resultAdapter.addExtraView(searchHelper.getView());
		}
		searchHelper.showSearching();
	}

	private boolean isChinese(String keyword) {
		char c;
		int len;
		
		len = keyword.length();
		// Keywords of 24 or more characters fail, and so does any character outside U+4E00 to
		// U+9FBF; an empty string passes the loop and returns true, but search() handles empty
		// input before reaching here.
		if (len < 6 * 4) {
			for (int i=0; i<len; i++) {
				c = keyword.charAt(i);
				if (c < '\u4e00' || c > '\u9fbf') {
					return false;
				}
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Turns a 1-based page number into a 0-based index or -1: with 100 pages, "12" gives 11, while
	 * "0", "101" and "abc" all give -1.
	 */
	private int parsePageNumber(String keyword) {
		int page = -1;
		try {
			page = Integer.parseInt(keyword);
		} catch (NumberFormatException ignored) {
		}
		return page > 0
				&& page <= ServiceLocator.getBookStore().size()
				? page - 1 : -1;
	}

	private void showQueryChoices() {
		View titleBarView;
		if ((titleBarView = titleBar) != null) {
			int[] location;
			location = new int[] { titleBarView.getLeft(),
					titleBarView.getBottom() };
			// The choice dialog is anchored at the left-bottom corner of the title bar.
			ChoiceDialog.showChoiceDialog(this, queryChoices, queryChoiceIndex, true, location,
					Gravity.TOP | Gravity.LEFT, new SearchChoiceListener(this));
		}
	}

	private void openWebSearch() {
		String keyword;
		keyword = keywordEdit.getText().toString().trim();
		// Fallback used if the keyword cannot be encoded into a search URL.
		String url = "http://m.baidu.com/";
		try {
			url = SearchUtils.buildBaiduSearchUrl(keyword);
		} catch (UnsupportedEncodingException ignored) {
		}

		BrowserActivity.launch(this, url, keyword);
	}

	private void openBaikeSearch() {
		String keyword;
		keyword = keywordEdit.getText().toString().trim();
		String url = "http://wapbaike.baidu.com/";
		try {
			url = SearchUtils.buildBaiduWapSearchUrl(keyword);
		} catch (UnsupportedEncodingException ignored) {
		}
		BrowserActivity.launch(this, url, keyword);
	}

	private void restoreState() {
		// Restore and initialize the layout
		queryChoices = getResources().getStringArray(R.array.query_choice);
		// A saved type of -1 falls back to the type stored in Preferences.
		queryChoiceIndex = lastSearchType;
		queryChoiceIndex = queryChoiceIndex < 0 ? 
				Preferences.getQueryType(this) : queryChoiceIndex;
		searchTypeView.setText(queryChoices[queryChoiceIndex]);
		webSearchButton.setEnabled(!TextUtils.isEmpty(lastKeyword));
		baikeSearchButton.setEnabled(!TextUtils.isEmpty(lastKeyword));

		// Edit text needs a text changed watcher removed & added back. Otherwise
		// restoring the keyword will fire a search. A search will take place only
		// when the text is modified on screen.
		keywordEdit.removeTextChangedListener(this);
		// The watcher is detached at this point, so setting the saved keyword runs no search.
		keywordEdit.setText(lastKeyword);		
		
		resultAdapter.setItems(resultItems, false);
		// The footer comes back only if it was on screen when the last instance finished.
		if (hasSavedResults) {
			if (!resultAdapter.hasExtraView(searchHelper.getView())) {
				resultAdapter.addExtraView(searchHelper.getView());
			}
			searchHelper.showComplete(resultItems != null ? resultItems.size() : 0);
		}

		// Add the watcher back
		if (!TextUtils.isEmpty(lastKeyword) && resultItems == null) {
			// A keyword with no finished results means its search never completed; the text is
			// cleared while the watcher is detached, then set again with it attached, so
			// afterTextChanged runs the search once more.
			keywordEdit.setText("");
			keywordEdit.addTextChangedListener(this);
			keywordEdit.setText(lastKeyword);
		} else {
			keywordEdit.addTextChangedListener(this);
		}


		if (!TextUtils.isEmpty(lastKeyword)) {
			// Puts the cursor at the end of the restored keyword.
			keywordEdit.setSelection(lastKeyword.length());
		}

		// Position 0 needs no restore; the scroll is posted with a delay so that it runs later
		// than this setup code.
		if (savedResultPosition > 0) {
			new Handler().postDelayed(new RestoreSelectionTask(this), 100l);
		}
		
		// The keyboard opens only when there is no saved position or no result to look at.
		if ((savedResultPosition < 0) || resultItems == null || resultItems.size()==0) {
			new Handler().postDelayed(new ShowKeyboardTask(this), 300l);
		}
	}

	private void cancelSearch() {
		if (searchTask != null) {
			// The listener is cleared before cancel, so no callback arrives after this point.
			searchTask.setListener(null);
			searchTask.cancel();
			searchTask = null;
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		String keyword;
		// Trimmed, so spaces alone neither enable the web buttons nor start a search.
		keyword = s.toString().trim();

		webSearchButton.setEnabled(keyword.length() > 0);
		baikeSearchButton.setEnabled(keyword.length() > 0);
		search(keyword);
	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// 输出取消状态
		setResult(1);
		// Result code 1 is not RESULT_OK, so the caller does not jump to an entry.
		super.onBackPressed();
		overridePendingTransition(R.anim.stand_steel, 
				R.anim.push_down_out);
	}

	@Override
	public void onClick(View v) {
		if (v == cancelButton) {
			SearchUtils.hideKeyboard(keywordEdit);
			onBackPressed();
		} else if (v == searchTypeView) {
			showQueryChoices();
		} else if (v == webSearchButton) {
			openWebSearch();
		} else if (v == baikeSearchButton) {
			openBaikeSearch();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Set the container
		setContentView(R.layout.book_search);
		ServiceLocator.init(this);

		// 获得输入组件
		titleBar = findViewById(R.id.ll_title_bar);
		searchTypeView = (TextView) findViewById(R.id.search_type);
		searchTypeView.setOnClickListener(this);
		keywordEdit = (EditText) findViewById(R.id.edit_keyword);
		keywordEdit.addTextChangedListener(this);
		cancelButton = findViewById(R.id.btn_cancel);
		cancelButton.setOnClickListener(this);

		// 结果列表
		resultListView = (SegmentListView) findViewById(R.id.lv_result);
		resultListView.setOnItemLongClickListener(this);
		resultListView.setOnItemClickListener(this);

		webSearchButton = findViewById(R.id.btn_search_web);
		webSearchButton.setOnClickListener(this);

		baikeSearchButton = findViewById(R.id.btn_search_baike);
		baikeSearchButton.setOnClickListener(this);

		searchHelper = new SearchFooter(this);

		headerView = (TextView) getLayoutInflater().inflate(
				R.layout.book_search_list_catalog, resultListView, false);
		pinnedHeaderView = (TextView) View.inflate(this,
				R.layout.book_search_list_catalog, null);
		resultListView.setPinnedHeaderView(headerView);
		resultAdapter = new ExtraViewAdapter(this);
		TitleListAdapter titleListAdapter = new TitleListAdapter(
				pinnedHeaderView, resultAdapter);
		resultListView.setAdapter(titleListAdapter);

		headerView.setText(R.string.search_title_idiom);
		pinnedHeaderView.setText(R.string.search_title_idiom);

		restoreState();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View arg1, int position,
			long arg3) {
		Object item = parent.getItemAtPosition(position);
		// Only CharEntry items end the search; any other item is ignored.
		if (item != null && (item instanceof CharEntry)) {
			// 关闭软键盘
			SearchUtils.hideKeyboard(keywordEdit);

			// 返回词语编号
			int idiomId = ((CharEntry)item).getId();
			Intent intent = new Intent();
			intent.putExtra("idiomId", idiomId);
			// The "idiomId" extra is the one BookActivity's onActivityResult reads.
			setResult(Activity.RESULT_OK, intent);
			finish();
			overridePendingTransition(R.anim.stand_steel, 
					R.anim.push_down_out);
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// State is saved only when the activity is closing, not on a passing pause.
		if (isFinishing()) {
			cancelSearch();
			lastSearchType = Preferences.getQueryType(this);
			savedResultPosition = resultListView.getFirstVisiblePosition();
			hasSavedResults = resultAdapter.hasExtraView(searchHelper
					.getView());
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ServiceLocator.onContextChanged(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onSearchFinished(SearchTask searchTask, int searchId) {
		this.searchTask = null;
		resultItems = searchTask.getResults();
		// A null result from the task is stored as the empty list, so it counts as a finished
		// search.
		resultItems = resultItems == null ? emptyItems : resultItems;
		resultAdapter.setItems(resultItems, true);
		resultListView.setSelection(0);
		if (!resultAdapter.hasExtraView(searchHelper.getView())) {
			resultAdapter.addExtraView(searchHelper.getView());
		}
		searchHelper
				.showComplete(resultItems == null ? 0 : resultItems.size());
	}

	@Override
	public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
	}
}
