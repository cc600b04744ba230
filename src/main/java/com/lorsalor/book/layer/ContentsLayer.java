/*
 * Table-of-contents screen layer: it inflates the list, attaches a ContentsAdapter, and on a tap
 * returns the chosen character id to the caller as the "idiomId" result before finishing the
 * activity. The first visible position is saved in a static field in onPause and restored in
 * onCreate, so a new instance opens where the last one was left; resetSavedPosition clears it.
 */
package com.lorsalor.book.layer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ListView;

import com.lorsalor.ui2.ActivityHolder;

import com.lorsalor.game.chinesechar.R;

public class ContentsLayer extends ActivityHolder implements OnItemClickListener,
        OnItemLongClickListener {

	private ListView listView;

	private ContentsAdapter adapter;
	
	/**
	 * Static so it outlives the layer instance; -1 means nothing is saved.
	 */
	private static int savedPosition = -1;
	
	public final static void resetSavedPosition() {
		savedPosition = -1;
	}
	
	public ContentsLayer(Activity activity) {
	    super(activity);
    }

	@Override
    public void onCreate(Bundle extras) {
	    super.onCreate(extras);
	    inflateLayout(R.layout.layer_book_contents);

	    listView = (ListView) findView(R.id.lv_contents);
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
		adapter = new ContentsAdapter(this);
		listView.setAdapter(adapter);
		// Restores the scroll position saved by an earlier instance's onPause.
		if (savedPosition >= 0)
			listView.setSelection(savedPosition);
    }
	
	@Override
    public void onResume() {
	    super.onResume();
    }

	@Override
	public void onPause() {
		super.onPause();
		// Guards against a pause arriving before onCreate has built the list.
		if (listView != null)
			savedPosition = listView.getFirstVisiblePosition();
	}

	@Override
    public void onDestroy() {
	    super.onDestroy();
    }

	@Override
	public void onItemClick(AdapterView adapterView, View v, int pos, long id) {
		Object o = adapterView.getItemAtPosition(pos);
		// getItemAtPosition returns the adapter's getItem, the character id as an Integer.
		if (null != o && o instanceof Integer) {
			int item = (Integer) o;
			final Intent intent = new Intent();
			intent.putExtra("idiomId", item);
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
			// Pairs the finish with the push-down exit transition.
			activity.overridePendingTransition(R.anim.stand_steel, R.anim.push_down_out);
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView adapterView, View v, int pos, long id) {
		// Returning false leaves the long click unconsumed.
		return false;
	}

}
