/*
 * Opens a lookup of a word in a separate word-dictionary or idiom-dictionary app through a
 * custom-scheme VIEW intent, passed to LaunchHelper inside a MarketLauncher that carries the
 * target app's label and package name. showQueryMenu offers both lookups in a two-entry context
 * menu placed beside a list row. DictionaryMenuListener maps each menu choice back to searchWord
 * or searchIdiom.
 */
package com.lorsalor.play.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import com.lorsalor.launch.MarketLauncher;
import com.lorsalor.helper.launch.LaunchHelper;
import com.lorsalor.widget.contextmenu.ContextMenu;
import com.lorsalor.widget.contextmenu.MenuItem;

import com.lorsalor.game.chinesechar.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class DictionaryLauncher {

    public static final void searchWord(Context context, String word) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            // The word is UTF-8 URL-encoded into the q parameter; if encoding throws, the intent
            // has no data but the launch still goes ahead.
            intent.setData(Uri.parse("cnciyu://lorsalor.com?qt=1&q=" + URLEncoder.encode(word, "UTF-8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        MarketLauncher launcher = new MarketLauncher(context, "汉语词典", "com.lorsalor.game.cnciyu", 2, intent);
        LaunchHelper mlh = new LaunchHelper(context, launcher);
        mlh.launch();
    }
    
    public static final void searchIdiom(Context context, String word) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            intent.setData(Uri.parse("cnchengyu://lorsalor.com?qt=1&q=" + URLEncoder.encode(word, "UTF-8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        MarketLauncher launcher = new MarketLauncher(context, "成语词典", "com.lorsalor.game.chineseidiom", 10, intent);
        LaunchHelper mlh = new LaunchHelper(context, launcher);
        mlh.launch();
    }
    
    public static final void showQueryMenu(Context context, String word, ListView listView, Object tag) {
        List items = new ArrayList(11);
        // Ids 0 and 1 must match the ids DictionaryMenuListener tests.
        items.add(new MenuItem(0, "查看词语"));
        items.add(new MenuItem(1, "查看成语"));
        int location[] = computeMenuLocation(listView, tag);
        ContextMenu.show(context, items, location, Gravity.TOP | Gravity.RIGHT,  new DictionaryMenuListener(context, word));
    }
    
    /**
     * Starts from the list's window position. If a visible row has the tag, y becomes list top +
     * row top + indicator top − indicator height, and x becomes list width − indicator left −
     * indicator left padding. For a list at y 100, a row at 40 and an indicator at 10 with height
     * 30, y is 120. A row at −20 gives 60, which is above the list, so y becomes 47. With no
     * matching row, the list's own position is returned.
     */
    private static int[] computeMenuLocation(ListView listView, Object tag) {
        int offset[] = new int[2];
        listView.getLocationInWindow(offset);
        int originalY = offset[1];
        View child = findTaggedChild(listView, tag);
        if(child != null) {
            offset[0] += child.getLeft();
            offset[1] += child.getTop();
            View imageView = child.findViewById(R.id.item_indicator);
            offset[0] += imageView.getLeft();
            offset[1] += imageView.getTop();
            offset[0] = listView.getWidth() - imageView.getLeft() - imageView.getPaddingLeft();
            offset[1] -= imageView.getHeight();
            offset[1] = offset[1] < originalY? originalY - 53 : offset[1];
        }
        return offset;
    }
    
    /**
     * Compares tags by identity, not equals, and searches only the rows currently laid out; the
     * first match wins.
     */
    private static View findTaggedChild(ListView listView, Object tag) {
        int count = listView.getChildCount();
        for(int i = 0; i < count ; i++) {
            View view = listView.getChildAt(i);
            if(view.getTag() == tag) {
                return view;
            }
        }
        return null;
    }
}
