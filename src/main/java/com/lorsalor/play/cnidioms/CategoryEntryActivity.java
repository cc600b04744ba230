/*
 * Shows one category as a flat list with a pinned header. onCreate reads the category id and title
 * that start() put in the intent, sets up the title bar, and loadEntries fills the list from
 * buildEntries. buildEntries asks the repository for the category node. For each child node it
 * emits a heading entry followed by one entry per idiom id in that child. Tapping an entry that
 * carries an idiom opens IdiomActivity over every idiom id the adapter holds, so the reader can
 * page through the whole category.
 */
package com.lorsalor.play.cnidioms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lorsalor.category.CategoryNode;
import com.lorsalor.dict.CharDatabase;
import com.lorsalor.play.util.ServiceLocator;
import com.lorsalor.idiom.list.IdiomItem;
import com.lorsalor.ui.ListTitleBar;
import com.lorsalor.widget.segmentlist.SegmentListView;

import com.lorsalor.game.chinesechar.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryEntryActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {

    private ListTitleBar titleBar;
    SegmentListView listView;
    private CategoryEntryAdapter adapter;

    /**
     * Builds a new adapter on each call, so the list always reflects a fresh build for the given
     * id.
     */
    private void loadEntries(int categoryId) {
        this.adapter = new CategoryEntryAdapter(this, this, buildEntries(categoryId));
        listView.setAdapter(adapter);
    }

    /**
     * The extras are written under "id" and "title", the same keys onCreate reads. The slide pair
     * used here is reversed by onBackPressed.
     */
    public static void start(Activity caller, int catId, String title) {
        Intent i = new Intent(caller, CategoryEntryActivity.class);
        i.putExtra("id", catId);
        i.putExtra("title", title);
        caller.startActivity(i);
        caller.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /**
     * Returns an empty list when the repository has no node for catId. That includes the -1 that
     * onCreate passes when the id extra is missing. Example: a node with two children holding 3
     * and 2 ids yields 2 headings plus 5 idiom entries, 7 in all, in child order. Every entry
     * keeps its child's id, so each idiom row stays tied to its heading.
     */
    private List buildEntries(int catId) {
        CategoryNode root = ServiceLocator.getRepository().obtainNode(catId);
        if (root != null) {
            System.out.println(catId + ": " + root.getTitle());
            CharDatabase db = ServiceLocator.getDataManager();
            // The capacity is only an initial size, and the list grows past it as needed.
            List out = new ArrayList(100 + 3);
            List children = root.getChildren();
            for (CategoryNode child : (List<CategoryNode>) children) {
                out.add(new CategoryEntry(this, child.getTitle(), child.getId()));
                int[] ids = child.getIds();
                for (int id : ids) {
                    // An id listed under two children produces two rows, because nothing here
                    // removes duplicates.
                    out.add(new CategoryEntry(this, new IdiomItem(db, id, 3), child.getId()));
                }
            }
            return out;
        } else {
            return new ArrayList();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so this closing animation replaces the default one.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void onClick(View view) {
        if (view == titleBar.getBackButton()) {
            onBackPressed();
        } else if (view != titleBar.getCategoryView()) {
            titleBar.getEditButton();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_entry);
        ServiceLocator.init(this);
        // Falls back to -1 when the intent has no id, which makes buildEntries return an empty
        // list.
        int catId = getIntent().getIntExtra("id", -1);
        String title = getIntent().getStringExtra("title");
        titleBar = new ListTitleBar(findViewById(R.id.ll_normal_title));
        titleBar.setVisible(true);
        //titlebar back button
        titleBar.getBackButton().setOnClickListener(this);
        titleBar.getBackButton().setText(getString(R.string.btn_back));
        titleBar.getBackButton().setBackgroundResource(R.drawable.title_btn_back);
        //titlebar category button
        titleBar.getCategoryView().setOnClickListener(this);
        titleBar.getTitleView().setText(title);
        titleBar.getCategoryView().setBackgroundDrawable(null);
        //titlebar edit button
        titleBar.getEditButton().setOnClickListener(this);
        titleBar.getEditButton().setText(getString(R.string.btn_catalog));
        titleBar.getEditButton().setBackgroundResource(R.drawable.title_btn_right);
        titleBar.getEditButton().setVisibility(View.INVISIBLE);
        listView = (SegmentListView) findViewById(R.id.list_result);
        // The header is inflated with the list as parent but not attached, so the list view can
        // place it itself.
        listView.setPinnedHeaderView(getLayoutInflater().inflate(R.layout.recommend_list_catalog, listView, false));
        listView.setOnItemClickListener(this);
        loadEntries(catId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Object o = parent.getItemAtPosition(position);
        // Entries whose getIdiom() is null, such as headings built from a title, do nothing when
        // tapped.
        if (o != null && (o instanceof CategoryEntry)) {
            CategoryEntry entry = (CategoryEntry) o;
            //noinspection ConstantConditions
            if (entry.getIdiom() != null) {
                IdiomActivity.startIdiomList(this, entry.getIdiom().getId(), adapter.getIdiomIds());
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView adapterView, View view, int position, long id) {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so the shared locator points at the activity now in front.
        ServiceLocator.onContextChanged(this);
    }
}
