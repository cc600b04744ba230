/*
 * Shows a bottom-anchored dialog with two linked wheels for choosing a pinyin syllable: the first
 * lists initial letters, the second the syllables under the chosen initial. loadData must run
 * before buildView, because the wheels are filled from the pinyinKeys list and pinyinsByInitial
 * map that it builds from the data manager's pinyin cursor. Turning the first wheel swaps the
 * second wheel's list in onChanged, and the complete button passes the selected syllable to the
 * OnPickListener.
 */
package com.lorsalor.idiom.picker;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ListWheelAdapter;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsalor.play.util.ServiceLocator;
import com.lorsalor.play.widget.ImageTextButton;
import com.lorsalor.play.widget.ProgressTextButton;

import com.lorsalor.game.chinesechar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PinyinPickerDialog implements OnWheelChangedListener,
		View.OnClickListener {
	private Context context;

	private WheelView[] wheels;
	private TextView titleView;
	private Dialog dialog;
	private View view;
	private OnPickListener listener;
	private ImageTextButton backButton;
	private ProgressTextButton completeButton;

	/**
	 * Initials in the order they are first seen in the cursor; each one keys pinyinsByInitial,
	 * which maps it to its syllables in cursor order.
	 */
	private ArrayList pinyinKeys;
	private HashMap pinyinsByInitial;

	public PinyinPickerDialog(Context context) {
		super();
		this.context = context;
		loadData();
		buildView(context);
	}

	private WheelView createWheel(Context context, List items) {
		WheelView w = new WheelView(context);
		ListWheelAdapter adapter = new ListWheelAdapter(context, items);
		w.setViewAdapter(adapter);
		w.setCurrentItem(0);
		w.setCyclic(true);
		w.setInterpolator(new AnticipateOvershootInterpolator());
		return w;
	}

	private void buildView(Context context) {
		view = View.inflate(context, R.layout.picker_alert_dialog_layout, null);
		titleView = (TextView) view.findViewById(R.id.label_title);
		titleView.setText(R.string.pick_title_query_pinyin);

		backButton = (ImageTextButton) view.findViewById(R.id.btn_back);
		backButton.setText(context.getString(R.string.btn_cancel));
		backButton.setBackgroundResource(R.drawable.title_btn_right);
		backButton.setOnClickListener(this);

		completeButton = (ProgressTextButton) view.findViewById(R.id.btn_edit);
		completeButton.setText(context.getString(R.string.btn_complete));
		completeButton.setOnClickListener(this);

		setupWheels();
	}

	// First wheel lists initials, second the pinyins starting with the selected initial
	private void addWheels(Context context, LinearLayout container) {
		wheels = new WheelView[2];
		wheels[0] = createWheel(context, pinyinKeys);
		container.addView(wheels[0], new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1));
		
		// With no data loaded, the second wheel starts empty instead of looking up index 0.
		ArrayList pinyins = pinyinKeys.size() > 0 ? 
				(ArrayList) pinyinsByInitial.get(pinyinKeys.get(0)) : new ArrayList();
		wheels[1] = createWheel(context, pinyins);
		container.addView(wheels[1], new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1));
	}

	private void loadData() {
		pinyinKeys = new ArrayList();
		pinyinsByInitial = new HashMap();

		Cursor c = ServiceLocator.getDataManager().queryPinyins();
		// A null cursor leaves both collections empty.
		if (c != null) {
			int pinyinIndex = c.getColumnIndex("py");
			String initial;
			String pinyin;

			while (c.moveToNext()) {
				pinyin = c.getString(pinyinIndex);
				// The grouping key is the first character, so each py value must be non-empty.
				// Example: rows a, ai, ba give keys [a, b] with a→[a, ai] and b→[ba].
				initial = pinyin.substring(0, 1);

				if (pinyinsByInitial.containsKey(initial)) {
					((ArrayList) pinyinsByInitial.get(initial)).add(pinyin);

				} else {
					pinyinKeys.add(initial);
					ArrayList pinyins = new ArrayList();
					pinyins.add(pinyin);
					pinyinsByInitial.put(initial, pinyins);
				}
			}
			c.close();
		}
	}

	private void setupWheels() {
		LinearLayout container;

		container = (LinearLayout) view.findViewById(R.id.ll_numeric);
		addWheels(context, container);
		for (WheelView w : wheels) {
			w.addChangingListener(this);
		}
	}

	public Dialog show() {
		// The content view is reused across shows and a view can have only one parent, so it is
		// detached from the previous dialog's window before the new Dialog takes it.
		if (dialog != null && view.getParent() != null
				&& (view.getParent() instanceof ViewGroup)) {
			((ViewGroup) view.getParent()).removeAllViews();
		}

		Dialog d = new Dialog(context, R.style.popupmenu_dialog);
		LinearLayout container = (LinearLayout) this.view;
		// A minimum width far beyond any screen makes the panel as wide as the window allows.
		container.setMinimumWidth(10000);

		WindowManager.LayoutParams wlp = d.getWindow().getAttributes();
		wlp.x = 0;
		wlp.y = -1000;
		// The y offset that takes effect is minus the display height, applied with the window's
		// gravity set to the bottom.
		wlp.y = -context.getResources().getDisplayMetrics().heightPixels;
		wlp.gravity = Gravity.BOTTOM;
		d.onWindowAttributesChanged(wlp);
		d.setCanceledOnTouchOutside(true);
		d.setContentView(container);
		d.show();
		dialog = d;
		return d;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == wheels[0]) {
			String key = (String) pinyinKeys.get(newValue);
			List pinyins = (List) pinyinsByInitial.get(key);
			ListWheelAdapter pinyinAdapter = new ListWheelAdapter(
					this.context, pinyins);
			wheels[1].setViewAdapter(pinyinAdapter);
			// Resetting to 0 keeps the second wheel's index inside the new, possibly shorter list.
			wheels[1].setCurrentItem(0);
		}
	}

	public void setListener(OnPickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (v == backButton) {
			// dialog is set only by show(), so these clicks depend on show() having been called.
			dialog.cancel();
			return;
		}
		if (v == completeButton) {
			dialog.cancel();
			if (listener != null) {
				int bihAt = wheels[0].getCurrentItem();
				int bithIx = wheels[1].getCurrentItem();
				// Resolves both wheel positions through the same key list and map the wheels were
				// built from; with the example above, positions 1 and 0 pick ba.
				String bish = (String) ((ArrayList) pinyinsByInitial.get(pinyinKeys
						.get(bihAt))).get(bithIx);
				listener.onPick(bish);
			}
		}
	}
}
