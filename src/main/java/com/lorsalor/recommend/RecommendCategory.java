/*
 * Holds one titled group of recommended apps parsed from a JSON object: the "title" string and one
 * RecommendEntry per usable element of "array". Elements that are not objects, have "enable"
 * false, or name the running app's package are skipped. size() can therefore be 0, and
 * RecommendManager drops such groups.
 */
package com.lorsalor.recommend;

import android.content.Context;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecommendCategory {

    private String title;
    private Vector entries;

    public RecommendCategory(Context context, String currentPackage, JSONObject category) {
        entries = new Vector(7);
        parse(context, currentPackage, category);
    }

    private void parse(Context context, String currentPackage, JSONObject category) {
        this.title = category.optString("title", "");

        // This local shadows the field, so the list is filled through this.entries.
        JSONArray entries = category.optJSONArray("array");
        if (entries != null) {
            int entryCount = entries.length();
            for (int entryIdx = 0; entryIdx < entryCount; entryIdx++) {
                JSONObject entry = entries.optJSONObject(entryIdx);
                if (entry == null || !entry.optBoolean("enable", true)) {
                    continue;
                }

                RecommendEntry entryObj = new RecommendEntry(context, currentPackage, entry);
                // 忽略当前应用
                if (currentPackage.equals(entryObj.getPackageName())) {
                    continue;
                }
                this.entries.add(entryObj);
            }
        }
    }

    /**
     * Valid indexes run from 0 to size() - 1; Vector.elementAt throws outside that range.
     */
    public RecommendEntry getEntry(int index) {
        return (RecommendEntry) entries.elementAt(index);
    }

    public String getTitle() {
        return title;
    }

    public int size() {
        return entries.size();
    }

    @Override
    public String toString() {
        return "RecommendCategory [mTitle=" + title + ", mVector=" + entries.toString() + "]";
    }
}
