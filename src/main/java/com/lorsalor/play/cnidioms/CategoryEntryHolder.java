/*
 * Caches the title, pinyin and indicator views of one idiom row and rebinds them to whichever
 * CategoryEntry the recycled row now shows. Tapping the indicator passes the current title to
 * DictionaryLauncher.showQueryMenu, anchored on the activity's list view.
 */
package com.lorsalor.play.cnidioms;

import android.view.View;
import android.widget.TextView;

import com.lorsalor.play.util.DictionaryLauncher;

import com.lorsalor.game.chinesechar.R;

class CategoryEntryHolder implements View.OnClickListener {
    final CategoryEntryActivity activity;
    private CategoryEntry entry;
    private TextView titleView;
    private TextView pinyinView;
    private View indicatorView;

    public CategoryEntryHolder(CategoryEntryActivity activity, View itemView) {
        this.activity = activity;

        titleView = (TextView) itemView.findViewById(R.id.item_title);
        pinyinView = (TextView) itemView.findViewById(R.id.item_pinyin);
        indicatorView = itemView.findViewById(R.id.item_indicator);
        indicatorView.setOnClickListener(this);
    }

    /**
     * Valid only for idiom rows, because the pinyin is read through getIdiom().
     */
    public void bindEntry(CategoryEntry entry) {
        this.entry = entry;

        this.titleView.setText(entry.getTitle());
        this.pinyinView.setText(entry.getIdiom().getPinyin());
    }

    /**
     * Nothing happens until bindEntry has run at least once.
     */
    @Override
    public void onClick(View v) {
        if (entry != null) DictionaryLauncher.showQueryMenu(titleView.getContext(), entry.getTitle(), activity.listView, this);
    }
}
