/*
 * Lets the caller check whether a target package is installed or at least a minimum version, start
 * a supplied intent, or send the user to the package's store page. openStore first resolves a
 * market details intent and starts it only in one of a fixed list of store apps, in list order.
 * Failing that, it resolves a web URL for the same package, preferring a fixed list of browsers
 * and otherwise letting the system choose. Each start is wrapped so that failures return false
 * instead of throwing.
 */
package com.lorsalor.launch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

public class MarketLauncher {
	private static final String[] marketPackages = { "com.baidu.appsearch",
			"com.qihoo.appstore", "com.wandoujia.phoenix2",
			"com.tencent.android.qqdownloader" };
	private static final String[] browserPackages = { "com.UCMobile",
			"com.qihoo.androidbrowser", "com.tencent.mtt",
			"com.baidu.browser.apps" };
	private Context context;
	private String label;
	private String packageName;
	private int minVersion;
	private Intent launchIntent;

	public MarketLauncher(Context context, String label, String packageName,
			int minVersion, Intent launchIntent) {
		super();
		this.context = context;
		this.label = label;
		this.packageName = packageName;
		this.minVersion = minVersion;
		this.launchIntent = launchIntent;
	}

	/**
	 * A null or empty package name, or one not installed, yields null instead of an exception.
	 */
	private static final PackageInfo findPackageInfo(PackageManager pm,
			String packageName) {
		PackageInfo pi = null;
		if (!TextUtils.isEmpty(packageName)) {
			try {
				pi = pm.getPackageInfo(packageName, 0);
			} catch (PackageManager.NameNotFoundException e) {
			}
		}
		return pi;
	}

	/**
	 * Returns null both when nothing resolves and when the list is empty, so callers need only the
	 * null check.
	 */
	private static final List queryActivities(Context context, Intent intent) {
		List resolves = null;
		PackageManager packageManager = context.getPackageManager();
		List apps = packageManager.queryIntentActivities(intent, 0);
		if (apps != null && apps.size() != 0) {
			resolves = apps;
		}
		return resolves;
	}

	/**
	 * Only the first resolved activity from pkgName is used. Pinning a copy of the intent to that
	 * component leaves the shared intent unchanged for the next candidate.
	 */
	private boolean launchFromResolved(List resolves, String pkgName,
			Intent intent) {
		ResolveInfo foundRi = null;
		Iterator iter = resolves.iterator();
		while (iter.hasNext()) {
			ResolveInfo ri = (ResolveInfo) iter.next();
			if (ri.activityInfo.packageName.equals(pkgName)) {
				foundRi = ri;
				break;
			}
		}
		boolean success = false;
		if (foundRi != null) {
			ComponentName name = new ComponentName(foundRi.activityInfo
			.applicationInfo.packageName, foundRi.activityInfo.name);
			Intent newint = new Intent(intent);
			newint.setComponent(name);
			// NEW_TASK replaces any flags and lets the start work from a non-activity context.
			newint.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				context.startActivity(newint);
				success = true;
			} catch (Exception e) {
			}
		}
		return success;
	}

	private boolean tryMarketDetail() {
		boolean success = false;
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=" + packageName));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		List resolves = queryActivities(context, intent);
		if (resolves != null && !resolves.isEmpty()) {
			// If none of the listed stores handles the link, this returns false even when another
			// app could, so openStore falls through to the web page.
			for (String mp : marketPackages) {
				if (launchFromResolved(resolves, mp, intent)) {
					success = true;
					break;
				}
			}
		}
		return success;
	}

	private boolean tryWebDetail() {
		boolean success = false;
		String url = "http://m.wandoujia.com/apps/" + packageName;
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		List resolves = queryActivities(context, intent);
		if (resolves != null && !resolves.isEmpty()) {
			for (String mp : browserPackages) {
				if (launchFromResolved(resolves, mp, intent)) {
					success = true;
					break;
				}
			}
			// With no preferred browser, the unpinned intent is started, leaving the choice to the
			// system.
			if (!success) {
				try {
					context.startActivity(intent);
					success = true;
				} catch (Exception e) {
				}
			}
		}
		return success;
	}

	public String getLabel() {
		return label;
	}

	public boolean isInstalled() {
		PackageManager pm = context.getPackageManager();
		PackageInfo pi = findPackageInfo(pm, packageName);
		return (pi != null);
	}

	public boolean isUpToDate() {
		PackageManager pm = context.getPackageManager();
		PackageInfo pi = findPackageInfo(pm, packageName);
		// A package older than minVersion counts as installed but not up to date.
		return (pi != null && pi.versionCode >= minVersion);
	}

	public boolean openStore() {
		// Short-circuits: the web page is tried only when no listed store started.
		boolean rel = tryMarketDetail() || tryWebDetail();
		return rel;
	}

	public boolean launchIntent() {
		boolean success = false;
		try {
			// The supplied intent is started as given; unlike the store intents, no NEW_TASK flag
			// is added here.
			context.startActivity(launchIntent);
			success = true;
		} catch (Exception e) {
		}
		return success;
	}
}
