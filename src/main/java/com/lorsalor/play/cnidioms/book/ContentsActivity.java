/*
 * Hosts two tabs in a ViewFlipper, the contents list and the bookmarks, switched by a RadioGroup
 * and each built on first use. Every tab page is an ActivityHolder, and this activity drives its
 * onResume, onPause and onDestroy from its own lifecycle and from tab switches. The last open tab
 * is kept in a static field, so a new instance reopens it. Closing sets a result code: 0 from the
 * library button, 1 from back or the continue button.
 */
package com.lorsalor.play.cnidioms.book;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import com.lorsalor.book.layer.BookmarkPanel;
import com.lorsalor.book.layer.ContentsLayer;
import com.lorsalor.ui2.ActivityHolder;
import com.lorsalor.play.util.ServiceLocator;

import com.lorsalor.game.chinesechar.R;

public class ContentsActivity extends Activity implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener {
	/**
	 * Shared by all instances; written in onPause and read in onCreate.
	 */
	private static int lastTabIndex = 0;
	
	// 控制按钮
	private View libraryButton;
	private View continueButton;
	
	// 标签控制组
	private RadioGroup tabGroup;
	
	// 标签容器
	private ViewFlipper tabFlipper;
	private ActivityHolder[] tabPages;
	/**
	 * Index of the tab on screen; -1 until the first switch.
	 */
	private int currentTab;
	
	
	public static final void resetStaticState() {
		lastTabIndex = 0;
		ContentsLayer.resetSavedPosition();
		BookmarkPanel.resetStaticState();
	}

	/**
	 * Pauses the page being left, then resumes the new one; while currentTab is -1, tabPage
	 * returns null and only the new page is resumed.
	 */
	private void switchTab(int newIndex) {
		ActivityHolder lastPage = tabPage(currentTab);
		ActivityHolder current = tabPage(newIndex);
		
		currentTab = newIndex;
		
		if (lastPage != null) {
			lastPage.onPause();
		}
		if (current != null) {
			current.onResume();
		}
		
		tabFlipper.setDisplayedChild(newIndex);
	}

	public static void launch(Activity from, int requestCode) {
		Intent intent = new Intent(from, ContentsActivity.class);
		from.startActivityForResult(intent, requestCode);
		from.overridePendingTransition(R.anim.push_up_in, R.anim.stand_steel);
	}
	
	/**
	 * Index 0 builds a ContentsLayer and any other valid index a BookmarkPanel; each page is
	 * created once, added to fill the flipper child at the same index, and cached. Out-of-range
	 * indices, -1 included, return null.
	 */
	private ActivityHolder tabPage(int index) {
		ActivityHolder holder = null;
		if (index >= 0 && index < tabPages.length) {
			if (tabPages[index] != null) {
				holder = tabPages[index];
			} else {
				if (index == 0) {
					holder = new ContentsLayer(this);
				} else {
					holder = new BookmarkPanel(this);
				}
				// 首次才需要实例化
				holder.onCreate(null);
				
				// 添加到布局
				LinearLayout parent = (LinearLayout)tabFlipper.getChildAt(index);
				parent.addView(holder.getView(), new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 
						LinearLayout.LayoutParams.MATCH_PARENT));
				tabPages[index] = holder;
				holder = tabPages[index];
			}
		}
		return holder;
	}
	
	/**
	 * The bookmark button maps to tab 1 and any other id to tab 0.
	 */
	private int tabIndexOf(int resId) {
		return resId == R.id.rb_bookmark ? 1 : 0;
	}
	
	private int tabIdOf(int tabIndex) {
		return tabIndex == 1 ? R.id.rb_bookmark : R.id.rb_contents;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		setResult(1);
		super.onBackPressed();
		overridePendingTransition(R.anim.stand_steel, 
				R.anim.push_down_out);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switchTab(tabIndexOf(checkedId));
	}

	@Override
	public void onClick(View v) {
		if (v == libraryButton) {
			// 返回书库
			setResult(0);
			finish();
			// Zero for both animations means no transition is played.
			overridePendingTransition(0, 0);
		} else if (v == continueButton) {
			onBackPressed();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_book_record);
		ServiceLocator.init(this);
		
		// 获得两个关键按钮组件
		libraryButton = findViewById(R.id.btn_library);
		libraryButton.setOnClickListener(this);
		continueButton = findViewById(R.id.btn_continue);
		continueButton.setOnClickListener(this);
		
		// 获得标签组件和标签容器
		tabGroup = (RadioGroup) findViewById(R.id.rg_group);
		tabGroup.setOnCheckedChangeListener(this);
		tabFlipper = (ViewFlipper)findViewById(R.id.vf_container);
		// One slot per tab, filled lazily by tabPage.
		tabPages = new ActivityHolder[2];
		// -1 tells switchTab there is no earlier page to pause when the tab group's check fires
		// onCheckedChanged.
		currentTab = -1;
		
		// 切换到先前打开的标签界面
		tabGroup.check(tabIdOf(lastTabIndex));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		for (ActivityHolder holder : tabPages) {
			if (holder != null) {
				holder.onDestroy();
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// If no tab was ever shown, -1 is stored here, and tabIdOf later maps it to the contents
		// tab.
		lastTabIndex = currentTab;
		ActivityHolder currentPage = tabPage(currentTab);
		if (currentPage != null) {
			currentPage.onPause();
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
		ActivityHolder currentPage = tabPage(currentTab);
		if (currentPage != null) {
			currentPage.onResume();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

}
