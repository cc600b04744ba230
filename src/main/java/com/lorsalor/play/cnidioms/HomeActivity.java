/*
 * Makes sure the character database is deployed, then fills a pull-to-refresh list with either
 * search results or a random sample of entries. onCreate starts DbDeployThread when CharDbCopier
 * reports the database invalid, and builds the title bar and the nested lists. The first onResume
 * calls setupViews and, unless a deploy is still running, handles a search intent or shows a
 * random list. When a deploy finishes, onResult takes that same step, and onNewIntent stores
 * intents that arrive in the meantime with setIntent so onResult can read them. Tapping a result
 * opens IdiomActivity over the ids of all current results.
 */
package com.lorsalor.play.cnidioms;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lorsalor.dict.CharDatabase;
import com.lorsalor.dict.CharDbCopier;
import com.lorsalor.idshuffle.IdShuffler;
import com.lorsalor.play.cnidioms.book.BookActivity;
import com.lorsalor.play.util.SearchUtils;
import com.lorsalor.play.util.ServiceLocator;
import com.lorsalor.play.util.Toaster;
import com.lorsalor.idiom.list.IdiomItem;
import com.lorsalor.idiom.list.IdiomListAdapter;
import com.lorsalor.ui.ListTitleBar;
import com.lorsalor.ui.SearchFooter;
import com.lorsalor.ui.SearchHeader;
import com.lorsalor.widget.elasticlistview.ElasticListView;
import com.lorsalor.widget.elasticlistview.OnRefreshListener;
import com.lorsalor.widget.elasticlistview.header.PullHeaderView;
import com.lorsalor.widget.popupmenu.PopupMenuDialog;
import com.lorsalor.widget.titlelistview.TitleListAdapter;
import com.lorsalor.widget.segmentlist.SegmentListView;

import com.lorsalor.game.chinesechar.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HomeActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener, DeployResultListener, OnRefreshListener {

    private ListTitleBar titleBar;
    private TextView pinnedTitle;
    private TextView titleView;
    private TextView headerTitle;
    private ElasticListView elasticList;
    private SegmentListView titleList;
    private View baiduButton;
    private View baikeButton;
    private SearchHeader searchBox;
    private SearchFooter resultStatus;
    private IdiomListAdapter resultAdapter;
    private ProgressDialog progressDialog;
    private DbDeployThread deployTask;

    /**
     * Returns null when there is no database. For choice 0 the first character picks the mode: a
     * lowercase letter searches the whole keyword in mode 1, and a digit searches it in mode 3.
     * Anything else searches each character alone in mode 0 and joins the hits in keyword order.
     * Any other choice is passed straight through as the mode. The keyword must be non-empty,
     * which runSearch ensures.
     */
    private List search(String keyword, int choice) {
        CharDatabase db = ServiceLocator.getDataManager();
        if (db == null) {
            return null;
        }
        List out;
        if (choice == 0) {
            char first = keyword.charAt(0);
            // Only lowercase letters match here, which is why runSearch lowercases the keyword
            // first.
            if (first >= 'a' && first <= 'z') {
                return db.search(keyword, 1, 3);
            }
            if (first >= '0' && first <= '9') {
                return db.search(keyword, 3, 3);
            }
            out = new ArrayList(keyword.length());
            for (int i = 0; i < keyword.length(); i++) {
                // Results are appended without removing duplicates, so a character that appears
                // twice in the keyword is searched twice. A null result for one character is
                // skipped rather than ending the search.
                List chars = db.search(keyword.substring(i, i + 1), 0, 3);
                if (chars != null) {
                    out.addAll(chars);
                }
            }

        } else {
            out = db.search(keyword, choice, 3);
        }
        return out;
    }

    /**
     * Does nothing when the shuffler holds no ids or the database is missing. Otherwise it sets
     * the same title in all three title views. It also removes the search footer, so the hit count
     * only ever appears under search results.
     */
    private void showRandom(boolean doAnimation) {
        IdShuffler shuffler = ServiceLocator.getIdShuffler();
        if (shuffler.getCount() == 0) {
            return;
        }
        CharDatabase db = ServiceLocator.getDataManager();
        if (db == null) {
            return;
        }
        String title = getString(R.string.title_random);
        pinnedTitle.setText(title);
        titleView.setText(title);
        headerTitle.setText(title);
        // build 10-aligned list
        long seed = System.currentTimeMillis();
        // The random offset moves the starting point within the shuffled order on each call.
        int offset = new Random(seed).nextInt(shuffler.getCount());
        int minCount = ServiceLocator.getMinListCount(this);
        // Rounds the minimum count up to a multiple of ten. A minimum of 23 gives 20 and then 30,
        // and 30 stays 30. A minimum of 0 stays 0, which gives an empty list and no animation.
        int itemCount = minCount / 10 * 10;
        if (minCount % 10 != 0) {
            itemCount += 10;
        }
        List ids = new ArrayList(itemCount);
        for (int i = 0, num = itemCount; i < num; ++i) {
            // Reads consecutive shuffler positions starting at offset.
            int id = shuffler.getId(offset + i);
            ids.add(id);
        }
        resultAdapter.setIdiomIds(db, ids);
        if (resultAdapter.hasFooterViews()) {
            resultAdapter.removeFooterView(resultStatus.getView());
        }
        if (ids != null && !ids.isEmpty() && doAnimation) {
            playLayoutAnimation();
        }
    }

    /**
     * Returns true only when the intent carries a URI with a non-empty q parameter; in that case
     * qt sets the search choice and the search runs. A missing or non-numeric qt makes parseInt
     * throw, which leaves choice 0. The value is clamped to 0..4, so qt=7 becomes 4 and qt=-2
     * becomes 0.
     */
    private boolean handleIntent(final Intent intent) {
        if (intent == null) {
            return false;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            return false;
        }
        String qt = uri.getQueryParameter("qt");
        String q = uri.getQueryParameter("q");
        if (TextUtils.isEmpty(q)) {
            return false;
        }
        int x = 0;
        try {
            x = Integer.parseInt(qt);
        } catch (NumberFormatException e) {
        }
        if (x < 0) {
            x = 0;
        }
        if (x > 4) {
            x = 4;
        }

        if (searchBox != null) {
            searchBox.setChoice(x);
            searchBox.setKeyword(q);
        }
        runSearch();
        return true;
    }

    /**
     * Must run after onCreate has inflated pinnedTitle and titleList, because the new header
     * copies the pinned title's text and is inflated against titleList. The search box becomes the
     * list's first header row, and the results are wrapped in a TitleListAdapter that carries the
     * title header.
     */
    private void setupViews() {
        searchBox = new SearchHeader(this, titleBar.getRoot());
        searchBox.setSearchListener(this);
        resultStatus = new SearchFooter(this);
        View header = getLayoutInflater().inflate(R.layout.recommend_list_catalog, titleList, false);
        headerTitle = (TextView) header;
        headerTitle.setText(pinnedTitle.getText());

        resultAdapter = new IdiomListAdapter(this, titleList);
        TitleListAdapter adapter = new TitleListAdapter(header, resultAdapter);
        titleList.addHeaderView(searchBox.getRoot());
        titleList.setAdapter(adapter);
    }

    private void onTitleTap() {
        PopupMenuDialog.showPopupMenu(this, null, getResources().getStringArray(R.array.menu_choice), null,
                new HomeActivityListener(this));
    }

    /**
     * Opens a screen of the title menu, sliding it up as its back key slides it down.
     */
    final void openScreen(Class screen) {
        startActivity(new Intent(this, screen));
        overridePendingTransition(R.anim.push_up_in, R.anim.stand_steel);
    }

    /**
     * A blank keyword only clears the box. Otherwise the titles are reset to the app name and the
     * results replace the list. The footer is added once and shows the hit count. A null result
     * counts as 0, and both a null and an empty result also show a not-found toast.
     */
    private void runSearch() {
        String q = searchBox.getKeyword().toLowerCase().trim();
        if (TextUtils.isEmpty(q)) {
            searchBox.setKeyword("");
        } else {
            CharDatabase db = ServiceLocator.getDataManager();
            if (db == null) {
                return;
            }
            String title = getString(R.string.app_name);
            pinnedTitle.setText(title);
            titleView.setText(title);
            headerTitle.setText(title);
            List result = search(q, searchBox.getChoice());
            resultAdapter.setIdioms(db, result);
            if (!resultAdapter.hasFooterViews()) {
                resultAdapter.addFooterView(resultStatus.getView());
            }
            int n = 0;
            if (result != null) {
                n = result.size();
            }
            resultStatus.showComplete(n);
            if (result == null || result.isEmpty()) {
                Toaster.show(this, getString(R.string.idiom_not_found_format));
            }
        }
    }

    /**
     * Collects the ids of the shown items in list order, for IdiomActivity to page through. A null
     * or empty list gives an empty array.
     */
    private int[] getResultIds() {
        List items = resultAdapter.getItems();
        int[] out;
        if (items == null || items.isEmpty()) {
            out = new int[0];
        } else {
            out = new int[items.size()];
            for (int i = 0; i < out.length; ++i) {
                IdiomItem item = (IdiomItem) (items.get(i));
                out[i] = item.getId();
            }
        }
        return out;
    }

    /**
     * Each row fades in over 50 ms while sliding in from one row-width to the left over 100 ms.
     * The 0.5 delay staggers the rows by half the animation length.
     */
    private LayoutAnimationController createLayoutAnimation() {
        AnimationSet set = new AnimationSet(true);

        AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
        alphaAnim.setDuration(50);
        set.addAnimation(alphaAnim);

        TranslateAnimation translateAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF
                , 0f, Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f);
        translateAnim.setDuration(100);

        set.addAnimation(translateAnim);
        LayoutAnimationController controller = new LayoutAnimationController(
                set, 0.5f);
        return controller;
    }

    /**
     * Blocks the UI with a dialog that cannot be cancelled until the deploy thread reports back
     * through onResult. The message says "update" when an old database file already exists.
     */
    private void startDeploy() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(R.string.wait_title);
        int msgId = R.string.wait_message;
        if (CharDbCopier.isDbPresent(this)) {
            msgId = R.string.update_db_message;
        }
        progressDialog.setMessage(getString(msgId));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // This activity is passed as the listener, so onResult is called once the deploy ends.
        deployTask = new DbDeployThread(this, this);
        deployTask.startDeploy();
    }

    /**
     * The controller is built only once and then reused. Scheduling it replays the animation on
     * the next layout pass.
     */
    public void playLayoutAnimation() {
        if (titleList.getLayoutAnimation() == null) {
            titleList.setLayoutAnimation(createLayoutAnimation());
        }
        titleList.scheduleLayoutAnimation();
    }

    @Override
    public void onResult(DbDeployThread task, int code) {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
        // Clearing deployTask marks the deploy as over, which lets onNewIntent handle later
        // intents directly.
        deployTask = null;
        // On code 0, the stored intent's search fills the list, or a random list when there is no
        // search intent. Any other code only shows an error toast and leaves the list as it was.
        if (code == 0) {
            if (!handleIntent(getIntent())) {
                showRandom(true);
            }
        } else {
            Toaster.show(this, R.string.deploy_error_tip);
        }
    }

    @Override
    public void onRefresh(ElasticListView elasticListView) {
        // A pull refresh always draws a new random list, even when search results were showing.
        // The refresh is ended at once because showRandom works synchronously.
        showRandom(false);
        elasticList.onRefreshComplete();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // The left title button is hidden, and a click on it is ignored.
        if (view == titleBar.getBackButton()) {
        } else if (view == titleBar.getCategoryView()) {
            onTitleTap();
        } else if (view == titleBar.getEditButton()) {
            FavoriteActivity.start(this);
        } else if (view == searchBox.getRoot()) {
            runSearch();
        } else if (view == baiduButton) {
            // If the keyword cannot be URL-encoded, the base search page opens instead and the
            // keyword is still passed along.
            String wd = searchBox.getKeyword().trim();
            String url = "http://m.baidu.com/";
            try {
                url = SearchUtils.buildBaiduSearchUrl(wd);
            } catch (UnsupportedEncodingException e) {
            }
            BrowserActivity.launch(this, url, wd);
        } else if (view == baikeButton) {
            String wd = searchBox.getKeyword().trim();
            String url = "http://wapbaike.baidu.com/";
            try {
                url = SearchUtils.buildBaiduWapSearchUrl(wd);
            } catch (UnsupportedEncodingException e) {
            }
            BrowserActivity.launch(this, url, wd);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        app.start.StartupHook.init(this);
        ServiceLocator.init(this);
        // The deploy runs in the background while the views below are built. Because deployTask is
        // then set, the first onResume leaves filling the list to onResult.
        if (!CharDbCopier.isDbValid(this)) {
            startDeploy();
        }

        titleBar = new ListTitleBar(findViewById(R.id.ll_normal_title));
        titleBar.setVisible(true);
        //titlebar back button
        titleBar.getBackButton().setOnClickListener(this);
        titleBar.getBackButton().setText(this.getString(R.string.btn_favorite));
        titleBar.getBackButton().setBackgroundResource(R.drawable.title_btn_right);
        // The left button is hidden; favorites open from the right-hand edit button instead.
        titleBar.getBackButton().setVisibility(View.INVISIBLE);
        //titlebar category button
        titleBar.getCategoryView().setOnClickListener(this);
        titleBar.getTitleView().setText(R.string.app_name);
        //titlebar edit button
        titleBar.getEditButton().setOnClickListener(this);
        titleBar.getEditButton().setText(this.getString(R.string.btn_favorite));
        titleBar.getEditButton().setBackgroundResource(R.drawable.title_btn_right);
        titleBar.getEditButton().setVisibility(View.VISIBLE);
        // The local variable and the field point at the same view; onRefresh needs the field
        // later.
        ElasticListView elasticList = (ElasticListView) findViewById(R.id.elv_listview);
        this.elasticList = elasticList;
        elasticList.setOnRefreshListener(this);
        elasticList.setShowViewWhileRefreshing(true);
        elasticList.setScrollingWhileRefreshing(false);

        // The same title is shown in three places: this pinned header of the outer list, the
        // pinned header of the inner list, and the header row built in setupViews. showRandom and
        // runSearch keep all three in step.
        pinnedTitle = (TextView) getLayoutInflater().inflate(R.layout.recommend_list_catalog, elasticList, false);
        pinnedTitle.setText(R.string.app_name);
        elasticList.setPinnedHeaderView(pinnedTitle);
        PullHeaderView header = new PullHeaderView(this);
        elasticList.setHeader(header);

        // Inflated without a parent and then attached to the elastic list, which drives its
        // scrolling. The search header and the adapter are added later, in setupViews.
        titleList = (SegmentListView) getLayoutInflater().inflate(R.layout.title_listview, null);
        View idiom_title = getLayoutInflater().inflate(R.layout.recommend_list_catalog, titleList, false);
        titleView = (TextView) idiom_title;
        titleView.setText(pinnedTitle.getText());
        titleList.setPinnedHeaderView(idiom_title);
        titleList.setOnItemClickListener(this);
        titleList.setOnItemLongClickListener(this);
        elasticList.attachListView(titleList, titleList);
        baiduButton = findViewById(R.id.baidu_search_btn);
        baiduButton.setOnClickListener(this);
        baikeButton = findViewById(R.id.baike_search_btn);
        baikeButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // A deploy still running goes on, but its dialog closes and its report is dropped.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (deployTask != null) {
            deployTask.listener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Object o = adapterView.getItemAtPosition(position);
        if (o != null && (o instanceof IdiomItem)) {
            IdiomItem item = (IdiomItem) o;
            IdiomActivity.startIdiomList(this, item.getId(), getResultIds());
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView adapterView, View view, int position, long id) {
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // While a deploy is running the intent is only stored, and onResult handles it afterwards.
        if (deployTask == null) {
            handleIntent(intent);
        } else {
            setIntent(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // BookActivity's static fields are reset only when this screen itself is closing, not on
        // every pause.
        if (isFinishing()) {
            BookActivity.resetStaticState();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ServiceLocator.onContextChanged(this);
        // resultAdapter being null marks the first resume, so views are set up and the intent
        // handled, or else a random list shown, only once.
        if (resultAdapter == null) {
            setupViews();
            // While a deploy is still running, this step is left to onResult.
            if (deployTask == null && !handleIntent(getIntent())) {
                showRandom(true);
            }
        }
    }
}
