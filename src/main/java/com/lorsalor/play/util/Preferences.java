/*
 * Static getters and setters for four values kept in one shared preferences file: query type, book
 * navigation visibility, category id and book idiom id. Each getter returns the same default for a
 * null context as for a missing key (0, true, 1 and -1). Setters need a non-null context and store
 * the value with commit().
 */
package com.lorsalor.play.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    
    /**
     * Returns 0 when the context is null or no type has been stored.
     */
    public static int getQueryType(Context context) {
        int type = 0;
        if(context != null) {
            SharedPreferences sp = context.getSharedPreferences("com.lorsalor.game.chineseidiom", Context.MODE_APPEND);
            type = sp.getInt("query_type", 0);
        }
        return type;
    }
    
    public static void setQueryType(Context context, int type) {
        SharedPreferences sp = context.getSharedPreferences("com.lorsalor.game.chineseidiom", Context.MODE_APPEND);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("query_type", type);
        // commit() writes synchronously on the calling thread, so the value is stored before the
        // method returns.
        editor.commit();
    }
    
    public static boolean isBookNavVisible(Context context) {
        boolean visible = true;
        if(context != null) {
            SharedPreferences sp = context.getSharedPreferences("com.lorsalor.game.chineseidiom", Context.MODE_APPEND);
            visible = sp.getBoolean("book_nav_visible", true);
        }
        return visible;
    }
    
    public static void setBookNavVisible(Context context, boolean visible) {
        SharedPreferences sp = context.getSharedPreferences("com.lorsalor.game.chineseidiom", Context.MODE_APPEND);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("book_nav_visible", visible);
        editor.commit();
    }
    

    /**
     * The default of 1 equals the first id in CategoryActivity's chooser values {1, 2, 3, 4}.
     */
    public static int getCategoryId(Context context) {
        int categoryId = 1;
        if(context != null) {
            SharedPreferences sp = context.getSharedPreferences("com.lorsalor.game.chineseidiom", Context.MODE_APPEND);
            categoryId = sp.getInt("category_id", 1);
        }
        return categoryId;
    }
    
    public static void setCategoryId(Context context, int categoryId) {
        SharedPreferences sp = context.getSharedPreferences("com.lorsalor.game.chineseidiom", Context.MODE_APPEND);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("category_id", categoryId);
        editor.commit();
    }
    
    /**
     * Returns -1 when the context is null or no id has been stored.
     */
    public static int getBookIdiomId(Context context) {
        int bookIdiomId = -1;
        if(context != null) {
            SharedPreferences sp = context.getSharedPreferences("com.lorsalor.game.chineseidiom", Context.MODE_APPEND);
            bookIdiomId = sp.getInt("book_idiom_id", -1);
        }
        return bookIdiomId;
    }
    
    public static void setBookIdiomId(Context context, int bookIdiomId) {
        SharedPreferences sp = context.getSharedPreferences("com.lorsalor.game.chineseidiom", Context.MODE_APPEND);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("book_idiom_id", bookIdiomId);
        editor.commit();
    }
    
    
}
