/*
 * Shows recommended apps in a sectioned list with pinned category headers and opens the tapped
 * entry. RecommendListAdapter builds the rows from RecommendManager, and onResume has it recheck
 * which packages are installed. A row tap hands the item and its entry to openRecommendation,
 * which launches the app, opens its URL or goes to a store, depending on that state. Leaving
 * through the back key or the back button's handler finishes with a slide that mirrors the one
 * start uses.
 */
package com.lorsalor.play.cnidioms;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lorsalor.recommend.RecommendEntry;
import com.lorsalor.play.util.Toaster;
import com.lorsalor.play.widget.ImageTextButton;
import com.lorsalor.widget.segmentlist.SegmentListView;

import com.lorsalor.game.chinesechar.R;

import java.util.Iterator;

public class RecommendActivity extends Activity implements View.OnClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    protected View contentView;
    protected ImageTextButton backButton;
    protected TextView titleView;
    private ImageTextButton menuButton;
    private SegmentListView listView;
    private RecommendListAdapter listAdapter;

    public RecommendActivity() {
    }

    private void closeWithAnimation() {
        finish();
        // The slide-left-in/right-out pair reverses the right-in/left-out transition that start
        // applies.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    public static void start(Activity parent) {
        parent.startActivity(new Intent(parent, RecommendActivity.class));
        // The transition is applied on the parent because the parent is the activity calling
        // startActivity.
        parent.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /**
     * The cases are tried in order: an installed app is launched; otherwise a non-empty URL is
     * viewed; otherwise the package is opened in a store app, with a web fallback.
     */
    private void openRecommendation(RecommendItem item, RecommendEntry entry) {
        PackageManager pm = this.getPackageManager();
        String packageName = entry.getPackageName();

        if (item.isInstalled()) {
            Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Scans all launcher activities for the first one whose package matches; if none
            // matches, the method returns without doing anything.
            Iterator iterator = pm.queryIntentActivities(mainIntent, 0).iterator();

            while (true) {
                ResolveInfo resolveInfo;
                // The inner do-while skips entries that don't match; the outer loop runs only
                // once, since a match always ends in return.
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }

                    resolveInfo = (ResolveInfo) iterator.next();
                } while (!resolveInfo.activityInfo.applicationInfo.packageName.equals
                        (packageName));

                mainIntent.setComponent(new ComponentName(
                        resolveInfo.activityInfo.applicationInfo.packageName,
                        resolveInfo.activityInfo.name));

                try {
                    this.startActivity(mainIntent);
                } catch (Exception ex) {
                    // A failed launch is ignored without feedback.
                    ;
                }

                return;
            }
        } else if (!TextUtils.isEmpty(entry.getUrl())) {
            Uri uri = Uri.parse(entry.getUrl());
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
            viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                this.startActivity(viewIntent);
            } catch (Exception ex) {
                // Only this path reports failure, with a toast saying no browser was found.
                Toaster.show(this, R.string.recommend_browser_not_found);
            }
        } else {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            // The store URI is built from the package name; if no app handles it, a web store page
            // for the same package is tried, and a failure there is ignored.
            marketIntent.setData(Uri.parse("market://details?id=" + entry.getPackageName()));
            marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                this.startActivity(marketIntent);
            } catch (Exception ex) {
                Uri webUri = Uri.parse("http://m.wandoujia.com/apps/" + packageName);
                Intent webIntent = new Intent(Intent.ACTION_VIEW, webUri);

                try {
                    this.startActivity(webIntent);
                } catch (Exception exe) {
                    ;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        closeWithAnimation();
    }

    public void onClick(View v) {
        if (v == backButton) {
            closeWithAnimation();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = View.inflate(this, R.layout.activity_recommend, null);
        setContentView(contentView);
        backButton = (ImageTextButton) findViewById(R.id.btn_back);
        backButton.setBackgroundResource(R.drawable.title_btn_back);
        // The back button is hidden yet still wired to this activity's click listener.
        backButton.setVisibility(View.INVISIBLE);
        backButton.setText(getString(R.string.btn_back));
        backButton.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.label_title);
        titleView.setText(R.string.about_item_apps);
        menuButton = (ImageTextButton) findViewById(R.id.btn_menu);
        menuButton.setVisibility(View.INVISIBLE);
        listView = (SegmentListView) findViewById(R.id.lv_level);
        // The pinned header uses the same layout as the category rows, so it matches them once
        // bindHeader sets its text.
        listView.setPinnedHeaderView(getLayoutInflater().inflate(R.layout.recommend_list_catalog, listView, false));
        // The activity serves as both the owner and the Context for the adapter.
        listAdapter = new RecommendListAdapter(this, this);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // Only rows that carry an entry open anything; category rows have none and are skipped.
        if (item instanceof RecommendItem) {
            RecommendItem recommendItem = (RecommendItem) item;
            if (recommendItem.getRecommendation() != null) {
                openRecommendation(recommendItem, recommendItem.getRecommendation());
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        // Returning false leaves long presses unhandled.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Installed state is rechecked on each resume, so coming back after installing an app
        // updates its badge and its tap action.
        if (listAdapter != null) {
            listAdapter.refreshInstalledStatus();
        }
    }
}
