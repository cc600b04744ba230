/*
 * Handles a context-menu choice for the stored word: id 0 opens the word dictionary, id 1 opens
 * the idiom dictionary, and any other id does nothing.
 */
package com.lorsalor.play.util;

import com.lorsalor.widget.contextmenu.MenuItem;
import com.lorsalor.widget.contextmenu.OnMenuItemSelectedListener;

import android.content.Context;

class DictionaryMenuListener implements OnMenuItemSelectedListener {
    
    private final Context query;
    private final String word;
        
    DictionaryMenuListener(Context query, String word) {
        this.query = query;
        this.word = word;
    }
    
    @Override
    public void onItemSelected(MenuItem item) {
        int id = item.getId();
        if(id == 0)
            DictionaryLauncher.searchWord(query, word);
        else if(id == 1)
            DictionaryLauncher.searchIdiom(query, word);
    }

}
