/*
 * Wraps an already inflated list title bar. The constructor looks up its back button, category
 * area, title text and progress-capable edit button once, and getters expose them along with the
 * root.
 */
package com.lorsalor.ui;

import android.view.View;
import android.widget.TextView;

import com.lorsalor.play.widget.ImageTextButton;
import com.lorsalor.play.widget.ProgressTextButton;

import com.lorsalor.game.chinesechar.R;

public class ListTitleBar {
	private View root;
	private ImageTextButton backButton;
	private View categoryView;
	private TextView titleView;
	private ProgressTextButton editButton;

	public ListTitleBar(View root) {
		this.root = root;
		backButton = (ImageTextButton) root.findViewById(R.id.btn_back);
		categoryView = root.findViewById(R.id.title_btn_category);
		titleView = (TextView) root.findViewById(R.id.label_title);
		editButton = (ProgressTextButton) root.findViewById(R.id.btn_edit);
	}

	public View getRoot() {
		return root;
	}

	public void setVisible(boolean visible) {
		// Hiding uses INVISIBLE rather than GONE, so the bar keeps its layout space.
		root.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public ImageTextButton getBackButton() {
		return backButton;
	}

	public View getCategoryView() {
		return categoryView;
	}

	public TextView getTitleView() {
		return titleView;
	}

	public ProgressTextButton getEditButton() {
		return editButton;
	}
}
