/*
 * Holds one recommended app parsed from a JSON object: name, description, package, link, and an
 * icon resolved to a drawable resource id. Missing text fields become empty strings.
 */
package com.lorsalor.recommend;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class RecommendEntry {

    private String name;
    private int icon;
    private String summary;
    private String packageName;
    private String url;

    public RecommendEntry(Context context, String currentPackage, JSONObject entry) {
        parse(context, currentPackage, entry);
    }

    private void parse(Context context, String currentPackage, JSONObject entry) {
        this.name = entry.optString("name", "");
        String iconName = entry.optString("icon");
        // No icon name gives -1. A name with no matching drawable in currentPackage gives 0 from
        // getIdentifier, so both values mean no icon was resolved.
        this.icon = TextUtils.isEmpty(iconName) ? -1 : context.getResources().getIdentifier(iconName, "drawable", currentPackage);
        this.summary = entry.optString("desc", "");
        // RecommendCategory compares this value with the running package to leave the app's own
        // entry out.
        this.packageName = entry.optString("package", "");
        this.url = entry.optString("url", "");
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getSummary() {
        return summary;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "RecommendEntry [mName=" + name + ", mIcon=" + icon + ", mSummary=" + summary + ", mPackage=" + packageName + ", mUrl=" + url + "]";
    }
}
