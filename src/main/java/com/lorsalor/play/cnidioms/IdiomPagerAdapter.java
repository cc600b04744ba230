/*
 * Supplies ViewPager pages for idioms whose ids come from IdiomActivity.ids, looking each entry up
 * through the data manager. pages is a scratch slot per position: every method that fills a slot
 * clears it again after use, so entries are not held between calls. Each page is an IdiomPanel
 * root that the adapter adds to and removes from the container itself.
 */
package com.lorsalor.play.cnidioms;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.lorsalor.dict.CharDatabase;
import com.lorsalor.dict.CharEntry;
import com.lorsalor.play.util.ServiceLocator;
import com.lorsalor.ui.IdiomPanel;

class IdiomPagerAdapter extends PagerAdapter {
    final IdiomActivity activity;
    CharEntry[] pages;

    public IdiomPagerAdapter(IdiomActivity activity, int count) {
        super();
        this.activity = activity;
        // The array length fixes the page count, so activity.ids needs at least count entries for
        // the lookups below to stay in range.
        pages = new CharEntry[count];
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
            CharDatabase dataManager = ServiceLocator.getDataManager();
            int id = activity.ids[position];
            // If the lookup yields null, the title below falls back to an empty string.
            pages[position] = dataManager.findById(id, 4);
        }

        // Entries are loaded on demand and released right after use
        String title;
        if (pages[position] == null) {
            title = "";
        } else {
            title = pages[position].getHanzi();
            pages[position] = null;
        }

        return title;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CharDatabase dataManager = ServiceLocator.getDataManager();
        // An entry already in the slot is reused; otherwise it is fetched and stored briefly.
        CharEntry idiomItem = getPage(position);
        if (idiomItem == null) {
            idiomItem = dataManager.findById(activity.ids[position], 4);
            pages[position] = idiomItem;
        }

        IdiomPanel dataBinder = new IdiomPanel(activity);
        dataBinder.bind(idiomItem, position, pages.length);
        container.addView(dataBinder.getRoot());
        // Clearing the slot after binding keeps only the view alive, not the entry.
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
        // The view returned by instantiateItem is itself the page key, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    public CharEntry getPage(int position) {
        // Modulo keeps the index inside the array; e.g. with length 10, position 12 reads slot 2.
        return pages[position % pages.length];
    }
}
