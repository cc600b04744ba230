/*
 * One row of the recommendation list: either a category header or an app entry, with position
 * holding the index of the category group it belongs to. installed stays false until
 * checkInstalled runs, and only entry rows update it.
 */
package com.lorsalor.play.cnidioms;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lorsalor.recommend.RecommendCategory;
import com.lorsalor.recommend.RecommendEntry;

class RecommendItem {
    final RecommendActivity activity;
    private RecommendCategory catalogEntry;
    private RecommendEntry recommendation;
    private int position;
    private boolean installed;

    public RecommendItem(RecommendActivity activity, RecommendCategory catalogEntry, int position) {
        this(activity, catalogEntry, null, position);
    }

    /**
     * Each public constructor passes null for the other source, so a row is either a header or an
     * entry.
     */
    private RecommendItem(RecommendActivity activity, RecommendCategory category, RecommendEntry entry, int position) {
        this.activity = activity;
        this.catalogEntry = category;
        this.recommendation = entry;
        this.position = position;
    }

    public RecommendItem(RecommendActivity activity, RecommendEntry recommendation, int position) {
        this(activity, null, recommendation, position);
    }

    public RecommendEntry getRecommendation() {
        return this.recommendation;
    }

    public void checkInstalled(PackageManager pm) {
        boolean resultCode = false;
        if (recommendation != null) {
            PackageInfo info = null;
            try {
                // A package the manager doesn't know throws NameNotFoundException, which leaves
                // info null so installed becomes false.
                info = pm.getPackageInfo(recommendation.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException ex) {
            }

            installed = info != null ? true : resultCode;
        }
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        // Entry rows have a null category and take the entry's name instead.
        return catalogEntry != null ? catalogEntry.getTitle() : recommendation.getName();
    }

    public int getIconResId() {
        // -1 marks a row with no icon, and the adapter then shows a default image.
        return recommendation == null ? -1 : recommendation.getIcon();
    }

    public String getSummary() {
        return recommendation == null ? "" : recommendation.getSummary();
    }

    public boolean isInstalled() {
        return installed;
    }
}
