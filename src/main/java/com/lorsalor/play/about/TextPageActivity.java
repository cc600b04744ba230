/*
 * Shared base of the about screen's text pages: a subclass only passes a layout and a title
 * string, and onCreate sets that layout and fits its title bar with a back button and no category
 * background or edit button.
 */
package com.lorsalor.play.about;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lorsalor.ui.ListTitleBar;

import com.lorsalor.game.chinesechar.R;

/**
 * A text page of the about screen: its layout with the title bar and the bar's back button.
 */
abstract class TextPageActivity extends Activity implements View.OnClickListener {

	private ListTitleBar titleBar;

	private final int layoutId;

	private final int titleId;

	TextPageActivity(int layoutId, int titleId) {
		this.layoutId = layoutId;
		this.titleId = titleId;
	}

	@Override
	public void onBackPressed() {
		// The exit slide is set after super.onBackPressed has finished the activity, and mirrors
		// the slide the subclasses' start methods use to open it.
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
	}

	@Override
	public void onClick(View v) {
		if (v == titleBar.getBackButton()) {
			onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each subclass's layout must contain ll_normal_title, from which the title bar is built.
		setContentView(layoutId);

		titleBar = new ListTitleBar(findViewById(R.id.ll_normal_title));
		titleBar.setVisible(true);
		titleBar.getBackButton().setOnClickListener(this);
		titleBar.getBackButton().setText(getString(R.string.btn_back));
		titleBar.getBackButton().setBackgroundResource(R.drawable.title_btn_back);
		titleBar.getTitleView().setText(titleId);
		titleBar.getCategoryView().setBackgroundDrawable(null);
		titleBar.getEditButton().setVisibility(View.INVISIBLE);
	}
}
