/*
 * Shows contact details as four tappable text views and copies a tapped view's text to the
 * clipboard, with a matching toast. onCreate finds the views and registers this activity as their
 * click listener. onClick matches the clicked view by identity and calls its copy helper, and each
 * helper ends in copyToClipboard. start and onBackPressed play mirrored slide animations on entry
 * and exit.
 */
package com.lorsalor.play.about;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorsalor.ui.ListTitleBar;

import com.lorsalor.game.chinesechar.R;

/**
 * 联系信息
 * 
 */
public class ContactActivity extends Activity implements View.OnClickListener {

	/**
	 * Slides this screen in from the right while the caller slides out to the left; onBackPressed
	 * plays the mirror pair.
	 */
	public static final void start(Activity context) {
		context.startActivity(new Intent(context, ContactActivity.class));
		context.overridePendingTransition(R.anim.slide_right_in,
				R.anim.slide_left_out);
	}

	// -------------------------------------------------------------------------------------------------------
	// Content

	private TextView qqView;
	private TextView qqGroupView;
	private TextView emailView;
	private TextView weiboView;

	/**
	 * Copies whatever text the layout currently shows, so changing that text resource changes what
	 * gets copied.
	 */
	private void copyQq() {
		copyToClipboard(qqView.getText().toString(),
				R.string.contact_qq_copy_complete);
	}

	/**
	 * Uses the older android.text.ClipboardManager, hence the deprecation suppression. A messageId
	 * of 0 or less copies without a toast.
	 */
	@SuppressWarnings("deprecation")
	private void copyToClipboard(String text, int messageId) {
		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setText(text);

		if (messageId > 0) {
			Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
		}
	}

	private void copyQqGroup() {
		copyToClipboard(qqGroupView.getText().toString(),
				R.string.contact_qq_group_copy_complete);
	}

	private void copyEmail() {
		copyToClipboard(emailView.getText().toString(),
				R.string.contact_email_copy_complete);
	}

	private void copyWeibo() {
		copyToClipboard(weiboView.getText().toString(),
				R.string.contact_weibo_copy_complete);
	}

	// ----------------------------------------------------------------------------------------------------------
	// Standard Android widget logic

	private ListTitleBar titleBar;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
	}

	@Override
	public void onClick(View v) {
		// The view fields are compared by reference and are set in onCreate, before any click can
		// arrive. The invisible edit button matches no branch and is ignored.
		if (v == titleBar.getBackButton()) {
			onBackPressed();
		} else if (v == qqView) {
			copyQq();
		} else if (v == qqGroupView) {
			copyQqGroup();
		} else if (v == emailView) {
			copyEmail();
		} else if (v == weiboView) {
			copyWeibo();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_contact);

		// Title bar
		titleBar = new ListTitleBar(findViewById(R.id.ll_normal_title));
		titleBar.setVisible(true);
		titleBar.getBackButton().setOnClickListener(this);
		titleBar.getBackButton().setText(getString(R.string.btn_back));
		titleBar.getBackButton().setBackgroundResource(R.drawable.title_btn_back);

		titleBar.getTitleView().setText(R.string.about_item_contact);

		titleBar.getCategoryView().setBackgroundDrawable(null);
		titleBar.getEditButton().setOnClickListener(this);
		titleBar.getEditButton().setText(getString(R.string.btn_category));
		titleBar.getEditButton().setBackgroundResource(
				R.drawable.title_btn_right);
		titleBar.getEditButton().setVisibility(View.INVISIBLE);

		// -------------------------------------------------------------------------------
		// Content

		qqView = (TextView) findViewById(R.id.tv_qq);
		qqView.setOnClickListener(this);

		qqGroupView = (TextView) findViewById(R.id.tv_qq_group);
		qqGroupView.setOnClickListener(this);

		emailView = (TextView) findViewById(R.id.tv_mail);
		emailView.setOnClickListener(this);

		weiboView = (TextView) findViewById(R.id.tv_weibo);
		weiboView.setOnClickListener(this);

	}
}
