/*
 * Holds the views of one favorite row and fills them from a FavoriteItem on each bind. In edit
 * mode the checkbox is shown and the indicator hidden, and outside edit mode it is the reverse.
 * Tapping the indicator passes the word's title to DictionaryLauncher.showQueryMenu, so that
 * action is only reachable outside edit mode.
 */
package com.lorsalor.play.cnidioms;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorsalor.play.util.DictionaryLauncher;

import com.lorsalor.game.chinesechar.R;

class FavoriteHolder implements View.OnClickListener {
    final FavoriteActivity activity;
    private FavoriteItem item;

    private CheckBox checkBox;
    private TextView titleView;
    private TextView pinyinView;
    private TextView bushouView;
    private TextView strokesView;
    private View indicatorView;

    public FavoriteHolder(FavoriteActivity activity, View itemView) {
        this.activity = activity;

        checkBox = (CheckBox) itemView.findViewById(R.id.item_checkbox);
        titleView = (TextView) itemView.findViewById(R.id.item_title);
        pinyinView = (TextView) itemView.findViewById(R.id.item_pinyin);
        bushouView = (TextView) itemView.findViewById(R.id.item_bushou);
        strokesView = (TextView) itemView.findViewById(R.id.item_strokes);
        indicatorView = itemView.findViewById(R.id.item_indicator);
        indicatorView.setOnClickListener(this);
    }

    public void bind(FavoriteItem item, boolean editMode) {
        this.item = item;

        checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // The checkbox only mirrors the item's stored state; list clicks toggle the item, and the
        // next redraw shows it.
        checkBox.setChecked(item.isChecked());

        Context context = indicatorView.getContext();
        this.titleView.setText(item.getTitle());
        // Commas between syllables become ideographic spaces.
        this.pinyinView.setText(item.getPinyin().replace(',', '　'));
        // Both values are inserted into formatted resource strings, and both getters work only on
        // word rows.
        this.bushouView.setText(context.getString(R.string.bushou_text_format, item.getBushou()));
        this.strokesView.setText(context.getString(R.string.strokes_text_format, item.getStrokes()));

        indicatorView.setVisibility(editMode ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (item != null) DictionaryLauncher.showQueryMenu(titleView.getContext(), item.getTitle(), activity.favoriteList.listView, this);
    }
}
