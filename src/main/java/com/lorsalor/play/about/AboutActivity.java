/*
 * Shows the about screen: a title bar, the app name and version, and grouped rows that each open
 * another screen or an outside action. onCreate builds the rows through addItem, which tags each
 * row with an int and sends its clicks to onClick. onClick maps the tag back to an open* helper or
 * DonateActivity. The tags passed in onCreate and those tested in onClick must stay in step, since
 * an unmatched tag does nothing.
 */
package com.lorsalor.play.about;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorsalor.play.cnidioms.RecommendActivity;
import com.lorsalor.play.feedback.FeedbackLauncher;
import com.lorsalor.ui.ListTitleBar;
import com.lorsalor.game.chinesechar.R;

/**
 * 关于界面
 * 
 */
public class AboutActivity extends Activity implements View.OnClickListener {

	/**
	 * Wraps the inflated label in a clickable LinearLayout so the background and tag cover the
	 * whole row; the returned row is already attached to container.
	 */
	private View addItem(LinearLayout container, int tag, int labelId,
			int bgResId) {
		LinearLayout itemLayout = new LinearLayout(this);
		itemLayout.setBackgroundResource(bgResId);
		// The tag is the only link between a row and its action in onClick, so it must be a boxed
		// Integer.
		itemLayout.setTag(Integer.valueOf(tag));
		itemLayout.setOnClickListener(this);

		// The row is inflated from R.layout.about_label_item, the layout that holds the label id.
		View itemView = View.inflate(this, R.layout.about_label_item, null);
		TextView label = (TextView) itemView
				.findViewById(R.id.label_content);
		label.setText(labelId);
		itemLayout.addView(itemView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		container.addView(itemLayout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		return itemLayout;
	}

	private void openHope() {
		HopeActivity.start(this);
	}

	/**
	 * Plays push_up_in for the new screen while the caller stays put, the reverse of the pair
	 * onBackPressed plays.
	 */
	public static final void start(Activity context) {
		context.startActivity(new Intent(context, AboutActivity.class));
		context.overridePendingTransition(
				R.anim.push_up_in,
				R.anim.stand_steel);
	}

	/**
	 * Opens the system chooser for a plain-text share. The subject extra is added only when
	 * non-empty, and a failure to start the chooser is dropped silently. Being static, it needs
	 * only a Context.
	 */
	public static void share(Context context, String title, String subject,
			String content) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		if (!TextUtils.isEmpty(subject)) {
			intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		}
		intent.putExtra(Intent.EXTRA_TEXT, content);
		try {
			context.startActivity(Intent.createChooser(intent, title));
		} catch (Exception e) {
			// Ignored
		}
	}

	private void openFeedback(String attachFilePath) {
		FeedbackLauncher.openFeedback(
				this,
				getString(R.string.about_item_feedback),
				attachFilePath, null);
		return;
	}

	private void openContact() {
		ContactActivity.start(this);
		return;
	}

	private void openThanks() {
		ThanksActivity.start(this);
	}

	private void openRecommend() {
		RecommendActivity.start(this);
		return;
	}

	/**
	 * Asks a store app to show this package's page; NEW_TASK opens it outside this screen's task.
	 * When no app handles the link, a short toast appears instead.
	 */
	private void openMarket() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=" + getPackageName()));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(this,
					R.string.about_market_not_found,
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Formats the intro from the app name and a page address built from the package name, then
	 * shares it with an empty subject, which share leaves out.
	 */
	private void openIntro() {
		String text = getString(
				R.string.about_intro_content_format,
				getString(R.string.app_name), "http://m.wandoujia.com/apps/" + getPackageName());
		share(this, getString(R.string.about_item_intro),
				"", text);
	}

	/**
	 * Falls back to the bare app name when the package lookup fails, and formats a null
	 * versionName as an empty string rather than "null".
	 */
	private String getAppInfo() {
		String appTitle = getString(R.string.app_name);
		PackageInfo pi = null;
		try {
			pi = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			return appTitle;
		}
		String version = pi.versionName;
		if (version == null) {
			version = "";
		}
		return getString(
				R.string.about_app_info_format,
				appTitle,
				version);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.stand_steel,
				R.anim.push_down_out);
	}

	// ----------------------------------------------------------------------------------------------------------
	// Standard Android widget logic

	private ListTitleBar mTitleBar;

	@Override
	public void onClick(View v) {
		// The back button carries no tag, so it is matched by identity first. The hidden edit
		// button shares this listener but has no tag, so its clicks end at the null check.
		if (v == mTitleBar.getBackButton()) {
			onBackPressed();
		} else {
			Object tag = v.getTag();
			if (tag == null || !(tag instanceof Integer)) {
				return;
			}

			// Tag to action: 1 hope, 2 thanks, 3 recommend, 4 market, 5 intro, 6 contact, 7
			// feedback, 8 donate.
			int value = ((Integer) tag).intValue();
			if (value == 1) {
				openHope();
			} else if (value == 6) {
				openContact();
			} else if (value == 2) {
				openThanks();
			} else if (value == 3) {
				openRecommend();
			} else if (value == 4) {
				openMarket();
			} else if (value == 5) {
				openIntro();
			} else if (value == 7) {
				openFeedback(null);
			} else if (value == 8) {
				DonateActivity.start(this);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_about);

		// Title bar
		mTitleBar = new ListTitleBar(
				findViewById(R.id.ll_normal_title));
		mTitleBar.setVisible(true);
		mTitleBar.getBackButton().setOnClickListener(this);
		mTitleBar.getBackButton().setText(
				getString(R.string.btn_cancel));
		mTitleBar.getBackButton().setBackgroundResource(
				R.drawable.title_btn_right);

		mTitleBar.getTitleView().setText(
				R.string.title_about);

		mTitleBar.getCategoryView().setBackgroundDrawable(null);
		mTitleBar.getEditButton().setOnClickListener(this);
		mTitleBar.getEditButton().setText(
				getString(R.string.btn_category));
		mTitleBar.getEditButton().setBackgroundResource(
				R.drawable.title_btn_right);
		// The edit button is set up but kept INVISIBLE, which still keeps its space in the title
		// bar.
		mTitleBar.getEditButton().setVisibility(View.INVISIBLE);

		// -------------------------------------------------------------------------------
		// Content

		TextView appInfoView = (TextView) findViewById(R.id.tv_app_info);
		appInfoView.setText(getAppInfo());

		LinearLayout groupLayout = (LinearLayout) findViewById(R.id.ll_group_1);
		// Backgrounds mark each row's place in its group: first, middle (preference_item), last,
		// or single for a one-row group. Rows appear in the order added, so these backgrounds must
		// follow that order.
		addItem(groupLayout, 1,
				R.string.about_item_hope,
				R.drawable.preference_first_item);
		addItem(groupLayout, 2,
				R.string.about_item_thanks,
				R.drawable.preference_last_item);

		groupLayout = (LinearLayout) findViewById(R.id.ll_group_2);
		addItem(groupLayout, 3,
				R.string.about_item_apps,
				R.drawable.preference_first_item);
		addItem(groupLayout, 4,
				R.string.about_item_comment,
				R.drawable.preference_item);
		addItem(groupLayout, 5,
				R.string.about_item_intro,
				R.drawable.preference_last_item);

		groupLayout = (LinearLayout) findViewById(R.id.ll_group_donate);
		addItem(groupLayout, 8,
				R.string.about_item_donate,
				R.drawable.preference_single_item);

		groupLayout = (LinearLayout) findViewById(R.id.ll_group_3);
		addItem(groupLayout, 7,
				R.string.about_item_feedback,
				R.drawable.preference_first_item);
		addItem(groupLayout, 6,
				R.string.about_item_contact,
				R.drawable.preference_last_item);
	}
}
