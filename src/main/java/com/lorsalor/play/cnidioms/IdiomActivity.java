/*
 * Shows one character entry per page in a swipeable pager, over an array of ids handed in by
 * startIdiom or startIdiomList. onCreate reads the id array and starting index from the intent,
 * sizes IdiomPagerAdapter to the array, and jumps to that index. onPageSelected keeps the title
 * bar in step with the page. currentIdiom maps the pager position back to an id and looks up its
 * entry; the copy, share, feedback and browser actions all work on that entry.
 */
package com.lorsalor.play.cnidioms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import com.lorsalor.dict.CharDatabase;
import com.lorsalor.dict.CharEntry;
import com.lorsalor.play.feedback.FeedbackLauncher;
import com.lorsalor.play.util.ClipboardHelper;
import com.lorsalor.play.util.SearchUtils;
import com.lorsalor.play.util.ServiceLocator;
import com.lorsalor.play.about.AboutActivity;
import com.lorsalor.ui.EditTitleBar;
import com.lorsalor.widget.popupmenu.PopupMenuDialog;

import com.lorsalor.game.chinesechar.R;

import java.io.UnsupportedEncodingException;

public class IdiomActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private EditTitleBar titleBar;
    private ViewPager pager;
    private IdiomPagerAdapter pagerAdapter;
    private int startId;
    private int index;
    int[] ids;

    /**
     * Builds plain text with the character, the pinyin with commas turned into spaces, and a
     * radical line and a stroke line joined by a tab. After a blank line comes the summary, or the
     * detail when the summary is empty. A null entry gives an empty string.
     */
    private String buildShareText(CharEntry entry) {
        if (entry == null) {
            return "";
        }
        return new StringBuilder(2048)
                .append(entry.getHanzi()).append('\n')
                .append(entry.getPinyin().replace(',', ' ')).append('\n')
                .append(getString(R.string.bushou_text_format, entry.getBushou())).append('\t')
                .append(getString(R.string.strokes_text_format, entry.getStrokes())).append('\n').append('\n')
                .append(TextUtils.isEmpty(entry.getSummary()) ? entry.getDetail() : entry.getSummary())
                .toString();
    }

    /**
     * A one-element array makes the pager show only this entry, at index 0.
     */
    public static void startIdiom(Activity from, int id) {
        Intent intent = new Intent(from, IdiomActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("index", 0);
        intent.putExtra("array", new int[]{id});
        from.startActivity(intent);
        from.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /**
     * Starts the pager at the first position of id in ids. If id is absent, it opens at 0.
     * Example: id 42 in {7, 42, 9} gives index 1.
     */
    public static void startIdiomList(Activity from, int id, int[] ids) {
        Intent intent = new Intent(from, IdiomActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("array", ids);
        int i = 0;
        outer:
        for (int j = 0; j < ids.length; j++) {
            if (ids[j] == id) {
                i = j;
                break outer;
            }
        }
        intent.putExtra("index", i);
        from.startActivity(intent);
        from.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    private void showActionMenu() {
        PopupMenuDialog.showPopupMenu(this, null, getResources().getStringArray(R.array.popup_menu), null,
                new ActionMenuCallback(this));
    }

    /**
     * Puts the same text on the clipboard that sharing sends.
     */
    final void copyIdiom() {
        CharEntry entry = currentIdiom();
        if (entry != null) {
            ClipboardHelper.copyText(this, buildShareText(entry));
            Toast.makeText(this, R.string.content_copy_complete, Toast.LENGTH_SHORT).show();
        }
    }

    final void shareIdiom() {
        CharEntry entry = currentIdiom();
        if (entry != null) {
            String title = getString(R.string.share_dialog_title);
            String text = buildShareText(entry);
            AboutActivity.share(this, title, "", text);
        }
    }

    // Lets the action menu callback reach the private feedback form.
    static void reportError(IdiomActivity activity) {
        activity.showFeedback();
    }

    private void openBaike() {
        CharEntry entry = currentIdiom();
        if (entry != null) {
            try {
                // An encoding failure is only logged, and no browser opens.
                BrowserActivity.launch(this, SearchUtils.buildBaiduWapSearchUrl(entry.getHanzi()), entry.getHanzi());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    private void showFeedback() {
        CharEntry entry = currentIdiom();
        if (entry != null) {
            String text;
            String title = getString(R.string.fb_title);
            String hanzi = entry.getHanzi();
            String pinyin = entry.getPinyin();
            // With pinyin the text names both the character and its reading; otherwise it names
            // only the character.
            if (!TextUtils.isEmpty(pinyin)) {
                text = getString(R.string.fb_format_1, hanzi, pinyin);
            } else {
                text = getString(R.string.fb_format_2, hanzi);
            }
            FeedbackLauncher.openFeedback(this, title, text, null);
        }
    }

    /**
     * The modulo keeps the lookup inside the array even when the pager position reaches or passes
     * its length.
     */
    public CharEntry currentIdiom() {
        int position = pager.getCurrentItem();
        int id = ids[position % ids.length];
        CharDatabase db = ServiceLocator.getDataManager();
        return db.findById(id, 4);
    }

    @Override
    public void onPageSelected(int position) {
        titleBar.getTitleView().setText(pagerAdapter.getPageTitle(position));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reverses the slide used when the screen opened.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void onClick(View view) {
        // The select-all button acts as back, the complete button opens a browser search for the
        // current character, and the operate view opens the action menu.
        if (view == titleBar.getSelectAllButton()) {
            onBackPressed();
        } else if (view == titleBar.getCompleteButton()) {
            openBaike();
        } else if (view == titleBar.getOperateView()) {
            showActionMenu();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idiom);
        ServiceLocator.init(this);
        Intent startIntent = getIntent();
        startId = startIntent.getIntExtra("id", 1);
        index = startIntent.getIntExtra("index", 0);
        // Both start methods always put an array under this key, and the pager below is sized to
        // it.
        ids = startIntent.getIntArrayExtra("array");
        // titlebar
        titleBar = new EditTitleBar(findViewById(R.id.ll_edit_title));
        titleBar.setVisible(true);
        titleBar.getSelectAllButton().setOnClickListener(this);
        titleBar.getSelectAllButton().setText(this.getString(R.string.btn_back));
        titleBar.getSelectAllButton().setBackgroundResource(R.drawable.title_btn_back);
        //titlebar operate button
        titleBar.getOperateView().setOnClickListener(this);
        titleBar.getTitleView().setText(R.string.app_name);
        titleBar.getOperateView().setBackgroundResource(R.drawable.title_btn_right);
        //titlebar complete button
        titleBar.getCompleteButton().setOnClickListener(this);
        titleBar.getCompleteButton().setImage(R.drawable.browser_icon_android);
        titleBar.getCompleteButton().setBackgroundResource(R.drawable.title_btn_right);
        // pager
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setOnPageChangeListener(this);
        // Converts 12 dp to pixels for the current screen density.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        pager.setPageMargin(pageMargin);
        pagerAdapter = new IdiomPagerAdapter(this, ids.length);
        pager.setAdapter(pagerAdapter);
        // Sets the title for the starting page directly, so it does not rely on onPageSelected
        // firing for that page.
        titleBar.getTitleView().setText(pagerAdapter.getPageTitle(index));
        pager.setCurrentItem(index);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repoints the shared locator at this activity each time it returns to the front.
        ServiceLocator.onContextChanged(this);
    }
}
