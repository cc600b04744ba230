/*
 * A list screen that shows the category tree whose id is stored in Preferences, flattened into
 * header rows and catalog rows under a pinned header view. ServiceLocator is initialized in
 * onCreate and refreshed in onResume, and the adapter is built only on the first resume, because
 * buildItems needs the repository. The edit button opens a chooser over category ids 1 to 4,
 * onCategoryChanged rebuilds the rows for a new id, and tapping a catalog row opens
 * CategoryEntryActivity with that row's id and title.
 */
package com.lorsalor.play.cnidioms;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.lorsalor.category.CategoryNode;
import com.lorsalor.play.util.Preferences;
import com.lorsalor.play.util.ServiceLocator;
import com.lorsalor.ui.ListTitleBar;
import com.lorsalor.widget.popupchoice.ChoiceDialog;
import com.lorsalor.widget.segmentlist.SegmentListView;

import com.lorsalor.game.chinesechar.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {

    private ListTitleBar titleBar;
    private SegmentListView listView;
    private CategoryListAdapter adapter;
    
    /**
     * Built from the category id currently stored in Preferences; it is called only while adapter
     * is null.
     */
    private void setupAdapter() {
        adapter = new CategoryListAdapter(this, this, this.buildItems(Preferences.getCategoryId(this)));
        listView.setAdapter(adapter);
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Every exit, including the title bar's back button, goes through here so the same
        // push-down animation plays.
        overridePendingTransition(R.anim.stand_steel, R.anim.push_down_out);
    }

    @Override
    public void onClick(View v) {
        if (v == titleBar.getBackButton()) {
            this.onBackPressed();
        } else if (v == titleBar.getCategoryView()) {
            // the category view has no action here
        } else if (v == titleBar.getEditButton()) {
            showCategoryChooser();
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        // This must run before buildItems, because getRepository creates its CategoryFinder with
        // the context recorded here.
        ServiceLocator.init(this);
        titleBar = new ListTitleBar(findViewById(R.id.ll_normal_title));
        titleBar.setVisible(true);
        titleBar.getBackButton().setOnClickListener(this);
        titleBar.getBackButton().setText(getString(R.string.btn_cancel));
        titleBar.getBackButton().setBackgroundResource(R.drawable.title_btn_right);
        titleBar.getCategoryView().setOnClickListener(this);
        titleBar.getTitleView().setText(R.string.title_category);
        titleBar.getCategoryView().setBackgroundDrawable(null);
        titleBar.getEditButton().setOnClickListener(this);
        titleBar.getEditButton().setText(getString(R.string.btn_catalog));
        titleBar.getEditButton().setBackgroundResource(R.drawable.title_btn_right);
        listView = (SegmentListView) findViewById(R.id.list_result);
        View headerView = getLayoutInflater().inflate(R.layout.recommend_list_catalog, listView, false);
        listView.setPinnedHeaderView(headerView);
        listView.setOnItemClickListener(this);
    }

    private void showCategoryChooser() {
        // The chooser is anchored at x 0, just below the bottom of the title bar, and aligned
        // top-right.
        int[] location = new int[]{0, titleBar.getRoot().getHeight()};
        int[] valueOfTabs = new int[]{1, 2, 3, 4};
        // The preselected index is found by matching the stored id: a stored id of 3 gives index
        // 2, and an id outside 1 to 4 falls back to the last index, 3.
        int defaultValue = valueOfTabs.length - 1;
        int categoryId = Preferences.getCategoryId(this);
        for(int i = 0; i < valueOfTabs.length; i ++) {
            if(categoryId == valueOfTabs[i]) {
                defaultValue = i;
                break;
            }
        }
        ChoiceDialog.showChoiceDialog(this, this.getResources().getStringArray(R.array.category_choice), 
                defaultValue, true, location, Gravity.TOP | Gravity.RIGHT, 
                new CategoryTabSelectListener(this,defaultValue, valueOfTabs));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // Only CategoryItems carrying a catalog item open an entry screen; any other row is
        // ignored.
        if(item != null && item instanceof CategoryItem) {
            CategoryItem categoryItem = (CategoryItem)item;
            if(categoryItem.getCatalogItem() != null) {
                CategoryEntryActivity.start(this, categoryItem.getCatalogItem().getId(), categoryItem.getTitle());
            }
        }
    }
    
    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        return false;
    }
    
    @Override
    protected void onPause() {
        super.onPause();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume points the shared locator back at this activity; the adapter is created once
        // and kept on later resumes.
        ServiceLocator.onContextChanged(this);
        if(this.adapter == null)
            setupAdapter();
    }
    
    /**
     * Requires an existing adapter, so it may only run after onResume; the list jumps back to the
     * first row.
     */
    final void onCategoryChanged(int categoryId) {
        adapter.setItems(buildItems(categoryId));
        listView.setSelection(0);
    }

    /**
     * Flattens two levels: for a root with children A(a1, a2) and B(b1), the rows are A, a1, a2,
     * B, b1, each tagged with its top-level node's id. Deeper levels are not listed. As a side
     * effect it sets the title to the root's title. An unknown id gives an empty list and the
     * default title.
     */
    private List buildItems(int categoryId) {
        List items = null;
        CategoryNode root = ServiceLocator.getRepository().obtainNode(categoryId);
        if(root != null){
            titleBar.getTitleView().setText(root.getTitle());
            items = new ArrayList(103);
            CategoryItem categoryItem;
            for(Object node : root.getChildren()) {
                CategoryNode ca = (CategoryNode) node;
                categoryItem = new CategoryItem(this, ca.getTitle(), ca.getId());
                items.add(categoryItem);
                for(Object subNode : ca.getChildren()) {
                    CategoryNode catalog = (CategoryNode)subNode;
                    categoryItem = new CategoryItem(this, catalog, ca.getId());
                    items.add(categoryItem);
                }
            }
        } else {
            titleBar.getTitleView().setText(R.string.title_category);
            items = new ArrayList();
        }
        return items;
    }
}
