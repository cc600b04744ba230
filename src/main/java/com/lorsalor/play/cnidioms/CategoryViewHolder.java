/*
 * Caches the views of one category row so that binding only has to set the title text.
 */
package com.lorsalor.play.cnidioms;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsalor.game.chinesechar.R;

class CategoryViewHolder {
    final CategoryActivity activity;
    private TextView titleView;
    private TextView pinyinView;

    public CategoryViewHolder(CategoryActivity activity, View view) {
        this.activity = activity;
        titleView = (TextView) view.findViewById(R.id.item_title);
        pinyinView = (TextView) view.findViewById(R.id.item_pinyin);
        // The pinyin line is hidden and the indicator gets the submenu selector drawable once
        // here, so bind never touches them.
        pinyinView.setVisibility(View.GONE);
        ImageView indicator = (ImageView) view.findViewById(R.id.item_indicator);
        indicator.setImageResource(R.drawable.submenu_btn_selector);
    }

    public void bind(CategoryItem item) {
        titleView.setText(item.getTitle());
    }
}
