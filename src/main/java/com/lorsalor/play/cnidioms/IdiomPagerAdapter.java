package com.lorsalor.play.cnidioms;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.lorsalor.data.idiom.IdiomDataManager;
import com.lorsalor.data.idiom.IdiomEntry;
import com.lorsalor.play.util.DataProvider;
import com.lorsalor.ui.idiom.IdiomPageBinder;

/**
 * Pages over idiom ids; entries are fetched lazily and not kept once used.
 */
class IdiomPagerAdapter extends PagerAdapter {
    final IdiomActivity activity;
    IdiomEntry[] pages;

    /**
     * count is expected to equal the length of activity.ids, which positions index into.
     */
    public IdiomPagerAdapter(IdiomActivity activity, int count) {
        super();
        this.activity = activity;
        pages = new IdiomEntry[count];
    }

    @Override
    public int getCount() {
        return this.pages.length;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (pages[position] == null) {
            IdiomDataManager dataManager = DataProvider.getDataManager();
            int id = activity.ids[position];
            // The second argument to findById is passed as 4 at both call sites.
            pages[position] = dataManager.findById(id, 4);
        }

        // Entries are loaded on demand and released right after use
        String title;
        if (pages[position] == null) {
            // An id that finds no entry yields an empty title.
            title = "";
        } else {
            title = pages[position].getHanzi();
            pages[position] = null;
        }

        return title;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        IdiomDataManager dataManager = DataProvider.getDataManager();
        IdiomEntry idiomItem = getPage(position);
        if (idiomItem == null) {
            idiomItem = dataManager.findById(activity.ids[position], 4);
            pages[position] = idiomItem;
        }

        IdiomPageBinder dataBinder = new IdiomPageBinder(activity);
        dataBinder.bind(idiomItem, position, pages.length);
        container.addView(dataBinder.getRoot());
        // The slot is cleared after binding, so each later call reloads from the data manager.
        pages[position] = null;
        return dataBinder.getRoot();
    }

    @Override
    public void startUpdate(ViewGroup container) {
        super.startUpdate(container);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public float getPageWidth(int p1) {
        return super.getPageWidth(p1);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    /**
     * Wraps position by the page count, e.g. position 7 with 5 pages reads slot 2; throws on zero
     * pages.
     */
    public IdiomEntry getPage(int position) {
        return pages[position % pages.length];
    }
}
