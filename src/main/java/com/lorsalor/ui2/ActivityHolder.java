/*
 * Base for objects that own a view on behalf of an activity and receive lifecycle callbacks, all
 * empty here, for subclasses to override. The view comes from the constructor or from
 * inflateLayout, and findView returns null until one is set.
 */
package com.lorsalor.ui2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class ActivityHolder {
	protected Activity activity;
	protected View view;

	public ActivityHolder(Activity activity) {
		this(activity, null);
	}

	public ActivityHolder(Activity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	protected void inflateLayout(int resId) {
		// Inflates with no parent, so the root element's layout params are not applied until the
		// view is attached.
		view = View.inflate(activity, resId, null);
	}

	public void onCreate(Bundle savedInstanceState) {
	}

	public final View findView(int viewId) {
		View rel = null;
		if (view != null) {
			rel = view.findViewById(viewId);
		}
		return rel;
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}

	public Activity getActivity() {
		return activity;
	}

	public View getView() {
		return view;
	}
}
