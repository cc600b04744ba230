/*
 * Shows the idiom book as a ListView with one page per entry, fed by a BookAdapter over the book
 * store, and keeps three navigation bars in step with the list. Scrolling, the page picker, the
 * seek bar, history back/forward and results from other activities all end in
 * listView.setSelection. onScroll then updates the bars, the favorite state and the navigation
 * history. lastScrollPosition and scrollSyncEnabled are shared by these paths so that a jump taken
 * from history is not recorded again. The reading position, stored as an idiom id, and the bar
 * visibility persist through Preferences: saved on pause, restored in onCreate.
 */
package com.lorsalor.play.cnidioms.book;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorsalor.history.HistoryEntry;
import com.lorsalor.history.HistoryStack;
import com.lorsalor.book.layer.BookAdapter;
import com.lorsalor.book.layer.ItemHolder;
import com.lorsalor.book.layer.PageNavBar;
import com.lorsalor.book.layer.PageSeekController;
import com.lorsalor.book.layer.SelectionCallback;
import com.lorsalor.book.layer.TopBarController;
import com.lorsalor.dict.CharEntry;
import com.lorsalor.ids.IdSequence;
import com.lorsalor.play.util.Preferences;
import com.lorsalor.play.util.ServiceLocator;
import com.lorsalor.widget.numeric.NumericPicker;
import com.lorsalor.widget.numeric.OnNumericChangedListener;

import com.lorsalor.game.chinesechar.R;

public class BookActivity extends Activity implements AbsListView.OnScrollListener,
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, SelectionCallback,
		OnNumericChangedListener {
	private ListView listView;

	private BookAdapter bookAdapter;
	private TopBarController topBar;
	private PageNavBar bottomBar;
	private PageSeekController seekBar;
	/**
	 * Page index handled by the last onScroll; -1 makes the next onScroll run its full update.
	 */
	private int lastScrollPosition;
	/**
	 * When false, the next page change seen by onScroll updates the bars but adds no history
	 * entry; onScroll then sets it back to true.
	 */
	private boolean scrollSyncEnabled;

	/**
	 * Clears the static state held by the contents and search activities, so both open as if for
	 * the first time.
	 */
	public static void resetStaticState() {
		ContentsActivity.resetStaticState();
		SearchActivity.resetStaticState();
	}

	/**
	 * Needs the adapter and all three bars to exist already, as onCreate arranges.
	 */
	private void restoreReadingPosition() {
		int pos = 0;
		int idiomId;
		lastScrollPosition = -1;
		scrollSyncEnabled = true;

		// 按上次保存的设置显示或隐藏全部导航栏
		boolean navVisible = Preferences.isBookNavVisible(this);
		topBar.setVisible(navVisible);
		bottomBar.setVisible(navVisible);
		seekBar.setVisible(navVisible);

		// 定位到上次阅读的词语
		if ((idiomId = Preferences.getBookIdiomId(this)) > 0 && bookAdapter != null) {
			// The saved value is an idiom id, not a position, so the adapter maps it back; if the
			// id is not found (-1), the book opens at page 0.
			int savedIdiomPos = bookAdapter.positionOfId(idiomId);
			pos = savedIdiomPos >= 0 ? savedIdiomPos : pos;
		}
		listView.setSelection(pos);
		// Seeds the history with the start page so that back has an entry to return to.
		bottomBar.getNavState().record("", pos);
		bottomBar.refresh();
	}
	
	/**
	 * Stores the id of the entry at the top of the list; if no row is laid out yet, nothing is
	 * written and the old value stays.
	 */
	private void saveReadingPosition() {
		CharEntry idiomItem = currentIdiomItem();
		if (idiomItem != null) {
			Preferences.setBookIdiomId(this, idiomItem.getId());
		}
	}
	
	/**
	 * Takes the entry from the ItemHolder tag of the first visible child view, not from the
	 * adapter; returns null when the list has no children or the tag is not an ItemHolder.
	 */
	private CharEntry currentIdiomItem() {
		int count;
		View firstChild;
		CharEntry currentIdiom = null;
		
		count = listView.getChildCount();
		if (count > 0) {
			firstChild = listView.getChildAt(0);
			Object tag = firstChild.getTag();
			if (tag != null && tag instanceof ItemHolder) {
				currentIdiom = ((ItemHolder)tag).getEntry();
			}
		}
		return currentIdiom;
	}

	/**
	 * Called by the adapter when a row is selected; toggles all three bars together and stores the
	 * choice for the next opening.
	 */
	@Override
	public void onSelected(ItemHolder itemHolder) {
		boolean isShowTopBar = !topBar.isVisible();
		Preferences.setBookNavVisible(this, isShowTopBar);
		topBar.setVisible(isShowTopBar);
		bottomBar.setVisible(isShowTopBar);
		seekBar.setVisible(isShowTopBar);
	}

	public void goBack(PageNavBar bar) {
		HistoryStack navState = bottomBar.getNavState();
		if (!navState.atStart()) {
			// Clearing sync keeps the onScroll caused by this jump from pushing the target page as
			// a new history entry; the listener is also detached around setSelection.
			scrollSyncEnabled = false;
			listView.setOnScrollListener(null);
			navState.back();
			HistoryEntry entry = navState.current();
			listView.setSelection(entry.getNumber());
			bottomBar.refresh();
			listView.setOnScrollListener(this);
		}
	}

	/**
	 * An index below 0 is clamped to 0; an index past the last page is ignored.
	 */
	public void onSeekTo(PageSeekController seeker, int index) {
		index = index<0 ? 0 : index;
		IdSequence idSeq = ServiceLocator.getBookStore();
		if ((index >= 0) && (index < idSeq.size())) {
			// 记录导航历史
			bottomBar.getNavState().recordIfChanged("", index);

			// 跳转到相应页号
			listView.setSelection(index);
			bottomBar.refresh();
		}
	}

	@Override
	public void onValueChanged(NumericPicker numberPicker, int newValue,
			boolean isFinished) {
		// The picker counts from 1 and the list from 0, so value 5 selects position 4.
		int index = newValue - 1;
		index = index<0 ? 0 : index;
		IdSequence idSeq = ServiceLocator.getBookStore();
		if ((index >= 0) && (index < idSeq.size())) {
			int idiomId = idSeq.idAt(index);
			// Only the final value jumps; while the picker is still moving, its title previews the
			// idiom on that page.
			if (isFinished) {
				// 记录导航历史
				bottomBar.getNavState().recordIfChanged("", index);

				// 跳转到相应页号
				listView.setSelection(index);
				bottomBar.refresh();
			} else {
				// 滚动过程中更新弹出信息内容
				CharEntry idiomItem = ServiceLocator.getDataManager().findById(idiomId, 2);
				if (idiomItem != null) {
					numberPicker.setTitle(idiomItem.getHanzi());
				}
			}
		}
	}

	public void goForward(PageNavBar bar) {
		HistoryStack navState = bottomBar.getNavState();
		if (!navState.atEnd()) {
			listView.setOnScrollListener(null);
			scrollSyncEnabled = false;
			navState.forward();
			HistoryEntry entry = navState.current();
			listView.setSelection(entry.getNumber());
			bottomBar.refresh();
			listView.setOnScrollListener(this);
		}
	}

	/**
	 * Opens a 1-based picker over all pages, starting at the first visible page, with this
	 * activity as listener so that onValueChanged handles the result.
	 */
	public void pickPageNumber(PageNavBar bar) {
		IdSequence bookStore = ServiceLocator.getBookStore();
		NumericPicker numberDialog;
		int total = bookStore.size();
		int currentPosition = listView.getFirstVisiblePosition() + 1;
		String title = currentIdiomItem().getHanzi();
		System.out.println(currentPosition);
		numberDialog = new NumericPicker(this, 1, total);
		numberDialog.setValue(currentPosition);
		numberDialog.setTitle(title);
		numberDialog.setListener(this);
		numberDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Result code 0, which ContentsActivity's library button sets, closes the book as well;
		// RESULT_OK carries the "idiomId" extra that SearchActivity sends and jumps to it; any
		// other code, such as the 1 both activities set on back, only refreshes the favorite state
		// of the current entry.
		if (requestCode == 19) {
			if (resultCode == 0) {
				onBackPressed();
			} else if (resultCode == Activity.RESULT_OK) {
				// 跳转到搜索结果
				int pos;
				if (data != null && data.hasExtra("idiomId")) {
					int searchResultId = data.getIntExtra("idiomId", 0);
					// The id is mapped to a position through the book store; ids not in the book
					// are ignored.
					if (searchResultId > 0 
					&& ((pos=ServiceLocator.getBookStore().indexOf(searchResultId)) >= 0)) {
						bottomBar.getNavState().recordIfChanged("", pos);
						listView.setSelection(pos);
						bottomBar.refresh();
					}
				}
			} else {
				// 刷新当前词语的收藏状态
				CharEntry currentIdiom = currentIdiomItem();
				if (currentIdiom != null) {
					int idiomId = currentIdiom.getId();
					long favoriteId = ServiceLocator.getFavoriteDao().findIdByRefId(idiomId);
					if (topBar != null) {
						topBar.setFavoriteId(favoriteId);
					}
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		// 播放退出动画
		super.onBackPressed();
		overridePendingTransition(R.anim.stand_steel,
				R.anim.push_down_out);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_book);
		// Initialised before the adapter reads the book store from the locator.
		ServiceLocator.init(this);

		// 初始化列表
		listView = (ListView) findViewById(R.id.lv_listview);
		listView.setOnScrollListener(this);
		
		// 初始化书本内容
		bookAdapter = new BookAdapter(ServiceLocator.getBookStore());
		bookAdapter.setSelectionCallback(this);
		listView.setAdapter(bookAdapter);
		
		// 初始化导航组件
		topBar = new TopBarController(this, findViewById(R.id.fl_book_top_bar));
		bottomBar = new PageNavBar(this, findViewById(R.id.ll_book_bottom_bar));
		seekBar = new PageSeekController(this, findViewById(R.id.fl_seek_bar));
		
		// 恢复阅读位置
		restoreReadingPosition();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int idx, long l) {
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> adapterView, View view, int idx,
			long id) {
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		saveReadingPosition();
	}

	@Override
	protected void onResume() {
		super.onResume();
		ServiceLocator.onContextChanged(this);
	}

	/**
	 * Runs only when the first visible position differs from the last one handled, so repeated
	 * callbacks for the same page do nothing.
	 */
	@Override
	public void onScroll(AbsListView arg0, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// 如果书本页号不同，才需要更新菜单显示
		if ((bookAdapter != null) && (lastScrollPosition != firstVisibleItem)) {
			// 更新滚动条
			if (seekBar != null) {
				seekBar.setPageIndex(firstVisibleItem);
			}

			// 更新当前顶层导航栏信息
			CharEntry currentIdiom = currentIdiomItem();
			if (topBar != null) {
				topBar.setCurrentItem(currentIdiom);
			}

			// 更新当前词语的收藏状态信息
			int idiomId = bookAdapter.getIdAt(firstVisibleItem);
			// Favorite state is looked up by the adapter's id at the first visible position.
			long favoriteId = ServiceLocator.getFavoriteDao().findIdByRefId(idiomId);
			if (topBar != null) {
				topBar.setFavoriteId(favoriteId);
			}

			// 更新底部导航信息
			if (bottomBar != null) {
				HistoryStack navState = bottomBar.getNavState();
				// A history entry is labelled with the idiom text and keyed by its page index.
				if (scrollSyncEnabled) {
					navState.record(currentIdiom.getHanzi(), firstVisibleItem);
				}
				scrollSyncEnabled = true;
				bottomBar.refresh();
			}
			
			lastScrollPosition = firstVisibleItem;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
