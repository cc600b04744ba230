/*
 * Loads the "recommend.json" asset once, in the constructor, into a list of RecommendCategory
 * objects. readStream reads the whole asset as text, and load walks the root "array", keeping
 * categories that are enabled and end up with at least one entry. A read or parse error is only
 * printed, leaving whatever categories were added before it, possibly none.
 */
package com.lorsalor.recommend;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendManager {

    private String title;
    private Vector categories;

    public RecommendManager(Context context) {
        this.categories = new Vector(7);
        try {
            load(context);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads to end of stream into a buffer that starts at 10 KB and grows by 1 KB whenever it
     * fills. For a 10,540-byte asset, reads fill 10,240 bytes and the buffer grows to 11,264. The
     * next reads add 300, and then read returns -1.
     */
    private static String readStream(InputStream is, String charset) throws IOException {
        byte[] buf = new byte[1024 * 10];
        int off = 0;
        while (true) {
            int count = is.read(buf, off, buf.length - off);
            if (count == -1) {
                break;
            }

            off += count;
            if (buf.length == off) {
                byte[] newBuf = new byte[buf.length + 1024];
                System.arraycopy(buf, 0, newBuf, 0, buf.length);
                buf = newBuf;
            }
        }
        // Decoding the whole byte array at once keeps multi-byte UTF-8 characters that were split
        // across reads intact.
        return new String(buf, 0, off, charset);
    }

    private void load(Context context) throws IOException, JSONException {
        InputStream is = context.getAssets().open("recommend.json");
        String json = readStream(is, "UTF-8");
        is.close();

        // Passed down so entries resolve icon names against this package and the app's own entry
        // is left out.
        String currentPackage = context.getPackageName();

        JSONObject root = new JSONObject(json);

        this.title = root.optString("title", "");
        JSONArray categories = root.optJSONArray("array");
        if (categories != null) {
            int categoryCount = categories.length();
            for (int categoryIdx = 0; categoryIdx < categoryCount; categoryIdx++) {
                // getJSONObject throws when an element is not an object. That ends the loop,
                // keeping only the categories added so far.
                JSONObject category = categories.getJSONObject(categoryIdx);
                if (category == null) {
                    continue;
                }

                // 忽略没启用的分类
                if (!category.optBoolean("enable", true)) {
                    continue;
                }

                RecommendCategory categoryObj = new RecommendCategory(context, currentPackage, category);
                // 忽略没内容的分类
                if (categoryObj.size() == 0) {
                    continue;
                }

                this.categories.add(categoryObj);
            }
        }
    }

    public int getCount() {
        return categories.size();
    }

    /**
     * Valid indexes run from 0 to getCount() - 1; Vector.elementAt throws outside that range.
     */
    public RecommendCategory getCategory(int index) {
        return (RecommendCategory) categories.elementAt(index);
    }

    @Override
    public String toString() {
        return "RecommendManager [mTitle=" + title + ", mVector=" + categories.toString() + "]";
    }
}
