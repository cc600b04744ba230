/*
 * Builds Baidu mobile-search and WAP Baike search URLs from keywords, and shows or hides the soft
 * keyboard for a given view.
 */
package com.lorsalor.play.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SearchUtils {
    
    /**
     * Null or empty keywords give the site's home page. Otherwise the keywords are form-encoded as
     * UTF-8, so "a b" becomes "...s?word=a+b" and Chinese characters become percent-encoded UTF-8
     * bytes.
     */
    public static String buildBaiduSearchUrl(String keywords) throws UnsupportedEncodingException {
        String result = null;
        if (TextUtils.isEmpty(keywords)) {
            result = "http://m.baidu.com/";
        } else {
            StringBuilder sb = new StringBuilder(128);
            sb.append("http://m.baidu.com/s?word=");
            sb.append(URLEncoder.encode(keywords, "UTF-8"));
            result = sb.toString();
        }
        return result;
    }
    
    /**
     * Same rules as buildBaiduSearchUrl, but on the WAP Baike host with a /search path.
     */
    public static String buildBaiduWapSearchUrl(String keywords) throws UnsupportedEncodingException {
        String result = null;
        if (TextUtils.isEmpty(keywords)) {
            result = "http://wapbaike.baidu.com/";
        } else {
            StringBuilder sb = new StringBuilder(128);
            sb.append("http://wapbaike.baidu.com/search?word=");
            sb.append(URLEncoder.encode(keywords, "UTF-8"));
            result = sb.toString();
        }
        return result;
    }

    /**
     * Uses the anchor's window token, so the keyboard closes for whichever field in that window
     * holds it.
     */
    public static void hideKeyboard(View anchor) {
        InputMethodManager imm = (InputMethodManager) anchor.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(anchor.getWindowToken(), 0);
    }
    
    public static void showKeyboard(View anchor) {
        InputMethodManager imm = (InputMethodManager) anchor.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(anchor, 0);
    }
}
