/*
 * Reader top bar: the library button finishes the activity, the contents and search buttons launch
 * their activities with request code 19, and the nav button opens a popup choice menu whose picks
 * come back through TopBarMenuListener to copy, share, online lookup or error report. The bookmark
 * button toggles the favorite state, which is kept as the visibility of favoriteButton together
 * with currentItemId. The displayed character is set through setCurrentItem, and every menu action
 * does nothing while it is null.
 */
package com.lorsalor.book.layer;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import com.lorsalor.dict.CharEntry;
import com.lorsalor.play.feedback.FeedbackLauncher;
import com.lorsalor.play.util.ClipboardHelper;
import com.lorsalor.play.util.SearchUtils;
import com.lorsalor.play.util.ServiceLocator;
import com.lorsalor.play.about.AboutActivity;
import com.lorsalor.play.cnidioms.BrowserActivity;
import com.lorsalor.play.cnidioms.book.ContentsActivity;
import com.lorsalor.play.cnidioms.book.SearchActivity;
import com.lorsalor.widget.popupchoice.ChoiceDialog;

import com.lorsalor.game.chinesechar.R;

import java.io.UnsupportedEncodingException;

public class TopBarController implements OnClickListener {

	private Activity activity;

	private View rootView;

	private View libraryButton;

	private View tocButton;
	
	private View searchButton;
	
	private View navButton;
	
	private View bookmarkButton;
	
	private View favoriteButton;
	
	private TextView titleView;
	
	private CharEntry currentItem;
	
	/**
	 * Favorite row id of the current character; setFavoriteId treats any value above 0 as
	 * favorited, and toggleFavorite deletes by it.
	 */
	private long currentItemId;
	
	public TopBarController(Activity activity, View view) {
		this.activity = activity;
		rootView = view;
		rootView.setVisibility(View.VISIBLE);
		
		libraryButton = view.findViewById(R.id.btn_library);
		libraryButton.setOnClickListener(this);
		
		tocButton = view.findViewById(R.id.ib_toc);
		tocButton.setOnClickListener(this);
		
		titleView = (TextView) view.findViewById(R.id.tv_title);
		
		searchButton = view.findViewById(R.id.ib_search);
		searchButton.setOnClickListener(this);
		
		navButton = view.findViewById(R.id.ib_nav);
		navButton.setOnClickListener(this);
		
		bookmarkButton = view.findViewById(R.id.iv_bookmark_normal);
		bookmarkButton.setOnClickListener(this);
		
		// No listener is attached; its visibility is what toggleFavorite reads as the current
		// on/off state.
		favoriteButton = view.findViewById(R.id.iv_favorite_pressed);
	}
	
	/**
	 * Lines are: character, pinyin with commas turned into spaces, the getBushou and stroke labels
	 * separated by a tab, a blank line, then the summary, or the detail when the summary is empty.
	 * A null entry gives "".
	 */
	private String buildShareText(CharEntry e) {
		return (
		    e == null ? "" :
			(
				new StringBuilder(2048)
				    .append(e.getHanzi()).append('\n')
		            .append(e.getPinyin().replace(',', ' ')).append('\n')
				    .append(activity.getString(R.string.bushou_text_format, e.getBushou())).append('\t')
		            .append(activity.getString(R.string.strokes_text_format, e.getStrokes())).append('\n')
		            .append('\n')
		            .append(TextUtils.isEmpty(e.getSummary()) ? e.getDetail() : e.getSummary())
		        .toString()
		    )
		);
	}
	
	private void closeActivity() {
		activity.finish();
		activity.overridePendingTransition(R.anim.stand_steel, R.anim.push_down_out);
    }
	
	private void openContents() {
		ContentsActivity.launch(activity, 19);
	}
	
	private void openSearch() {
		SearchActivity.launch(activity, 19);
	}
	
	private void onNavClicked() {
		showNavMenu();
	}
	
	/**
	 * A visible favoriteButton means favorited; the state is flipped, the button scales in or out,
	 * and the DAO is updated only when there is a current item.
	 */
	private void toggleFavorite() {
		boolean fillIn;
		if (favoriteButton.getVisibility() == View.VISIBLE)
			fillIn = true;
		else
			fillIn = false;
		
		fillIn = !fillIn;
		favoriteButton.setVisibility(fillIn ? View.VISIBLE : View.GONE);
		favoriteButton.clearAnimation();
		favoriteButton.startAnimation(
		    TransitionAnimations.scaleAnimation(fillIn ? 0 : 1)
		);
		if (currentItem != null) {
			// The id returned by insert is kept so a later toggle deletes that same row.
			if (fillIn)
				currentItemId = ServiceLocator.getFavoriteDao().insert(
				    currentItem.getId(), 
				    currentItem.getHanzi(), 
				    currentItem.getPinyin(),
				    currentItem.getBushou(),
				    currentItem.getStrokes()
				);
			else
				ServiceLocator.getFavoriteDao().deleteById(currentItemId);
		}
	}
	
	/**
	 * The menu is anchored at x 0 and y = bar height − 8 dp in pixels; for example a 144 px bar at
	 * density 3 gives 144 − 24 = 120, aligned right and top.
	 */
	private void showNavMenu() {
		int[] loc = new int[] { 0, rootView.getHeight() };
		loc[1] -= (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 8,
                activity.getResources().getDisplayMetrics());
		ChoiceDialog.showChoiceDialog(activity, 
			activity.getResources().getStringArray(R.array.top_bar_choice), 
			0, false, loc, Gravity.RIGHT | Gravity.TOP, 
			new TopBarMenuListener(this)
		);
	}
	
	void copyText() {
		final CharEntry e = getCurrentItem();
		if (e != null) {
    		final String text = buildShareText(e);
    		ClipboardHelper.copyText(activity, text);
    		Toast.makeText(activity, R.string.content_copy_complete, Toast.LENGTH_SHORT).show();
		}
	}
	
	void shareText() {
		final CharEntry e = getCurrentItem();
		if (e != null) {
    		final String text = buildShareText(e);
    		// The share dialog gets a subject of "" and the built text as its body.
    		AboutActivity.share(activity, activity.getString(R.string.share_dialog_title), "", text);
		}
	}
	
	/**
	 * If building the search URL throws UnsupportedEncodingException, the trace is printed and no
	 * browser is launched.
	 */
	void lookupOnline() {
		final CharEntry e = getCurrentItem();
		if (e != null) {
			try {
				BrowserActivity.launch(activity, SearchUtils.buildBaiduWapSearchUrl(e.getHanzi()), e.getHanzi());
			} catch (UnsupportedEncodingException ex) {
				ex.printStackTrace();
			}
		}
	}
	
	void reportError() {
		final CharEntry e = getCurrentItem();
		if (e != null) {
			String subject = activity.getString(R.string.fb_title);
			String hanzi = e.getHanzi();
			String pinyin = e.getPinyin();
			String text;
			// The pinyin format is used only when the pinyin is non-empty; otherwise the feedback
			// text holds the character alone.
			if (!TextUtils.isEmpty(pinyin))
				text = activity.getString(R.string.fb_format_1, hanzi, pinyin);
			else
				text = activity.getString(R.string.fb_format_2, hanzi);
			FeedbackLauncher.openFeedback(activity, subject, text, null);
		}
	}
	
	private CharEntry getCurrentItem() {
		return currentItem;
	}
	
	/**
	 * Values 0 or below hide the favorite marker; above 0 show it.
	 */
	public void setFavoriteId(long id) {
		currentItemId = id;
		boolean enabled = currentItemId > 0;
		favoriteButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	/**
	 * A null item clears currentItem but leaves the previous title text on screen.
	 */
	public void setCurrentItem(CharEntry item) {
		currentItem = item;
		if (item != null)
		    titleView.setText(item.getHanzi());
	}

	/**
	 * Fades only on an actual visibility change; isVisible reads the same root visibility.
	 */
	public void setVisible(boolean visible) {
		int value = visible ? View.VISIBLE : View.GONE;
		if (rootView.getVisibility() != value) {
			rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
			rootView.clearAnimation();
			final Animation animation = TransitionAnimations.fadeAnimation(visible ? 0 : 1);
			rootView.startAnimation(animation);
		}
	}

	public boolean isVisible() {
		return rootView.getVisibility() == View.VISIBLE;
	}

	/**
	 * Clicks are dispatched by view identity to the five handlers.
	 */
	@Override
	public void onClick(final View v) {
		if (v == libraryButton)
			closeActivity();
		else if (v == tocButton)
			openContents();
		else if (v == searchButton)
			openSearch();
		else if (v == navButton)
			onNavClicked();
		else if (v == bookmarkButton)
			toggleFavorite();
	}

}
