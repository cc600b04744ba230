/*
 * Wraps an already inflated edit-mode title bar. The constructor looks up its select-all button,
 * operate area, title text and complete button once, and the getters hand them out so callers
 * attach listeners and text themselves.
 */
package com.lorsalor.ui;

import android.view.View;
import android.widget.TextView;

import com.lorsalor.play.widget.ImageTextButton;

import com.lorsalor.game.chinesechar.R;

public class EditTitleBar {
	private View root;
	private ImageTextButton selectAllButton;
	private View operateView;
	private TextView titleView;
	private ImageTextButton completeButton;

	public EditTitleBar(View root) {
		this.root = root;
		selectAllButton = (ImageTextButton) root
				.findViewById(R.id.btn_select_all);
		operateView = root.findViewById(R.id.title_btn_operate);
		titleView = (TextView) root.findViewById(R.id.tv_edit_title);
		completeButton = (ImageTextButton) root.findViewById(R.id.btn_complete);
	}

	public ImageTextButton getSelectAllButton() {
		return selectAllButton;
	}

	public void setVisible(boolean visible) {
		// Hiding uses INVISIBLE rather than GONE, so the bar keeps its layout space.
		root.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public View getOperateView() {
		return operateView;
	}

	public TextView getTitleView() {
		return titleView;
	}

	public ImageTextButton getCompleteButton() {
		return completeButton;
	}
}
