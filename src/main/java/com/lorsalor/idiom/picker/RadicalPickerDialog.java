/*
 * Shows a bottom-anchored dialog with two linked wheels for choosing a radical: the first lists
 * stroke counts, the second the radicals with the chosen count. The constructor loads the data
 * manager's radical cursor into strokeKeys and radicalsByStroke before building the view, because
 * the wheels are created from those collections. onChanged refills the second wheel when the first
 * one turns, and the complete button hands the chosen radical to the OnPickListener.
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

public class RadicalPickerDialog implements OnWheelChangedListener,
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
	 * Stroke counts are kept as the cursor's strings in the order first seen, and are not sorted
	 * numerically here; each one keys radicalsByStroke.
	 */
	private ArrayList strokeKeys;
	private HashMap radicalsByStroke;

	public RadicalPickerDialog(Context context) {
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
		titleView.setText(R.string.pick_title_query_bushou);

		backButton = (ImageTextButton) view.findViewById(R.id.btn_back);
		backButton.setText(context.getString(R.string.btn_cancel));
		backButton.setBackgroundResource(R.drawable.title_btn_right);
		backButton.setOnClickListener(this);

		completeButton = (ProgressTextButton) view.findViewById(R.id.btn_edit);
		completeButton.setText(context.getString(R.string.btn_complete));
		completeButton.setOnClickListener(this);

		setupWheels();
	}

	// First wheel lists stroke counts, second the radicals for the selected count
	private void addWheels(Context context, LinearLayout container) {
		wheels = new WheelView[2];
		wheels[0] = createWheel(context, strokeKeys);
		container.addView(wheels[0], new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1));
		// An empty data set yields an empty second wheel rather than a lookup at index 0.
		ArrayList radicals = strokeKeys.size() > 0 ? (ArrayList) radicalsByStroke
				.get((String) strokeKeys.get(0)) : new ArrayList();

		wheels[1] = createWheel(context, radicals);
		container.addView(wheels[1], new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1));
	}

	private void loadData() {
		this.strokeKeys = new ArrayList();
		this.radicalsByStroke = new HashMap();

		Cursor c = ServiceLocator.getDataManager().queryBushous();
		if (c != null) {
			// Column positions are looked up once, outside the row loop.
			int strokesIndex = c.getColumnIndex("strokes");
			int radicalIndex = c.getColumnIndex("bushou");

			while (c.moveToNext()) {
				String strokes = c.getString(strokesIndex);
				String radical = c.getString(radicalIndex);

				// Rows are grouped by their strokes string. Example: rows (1, r1), (1, r2), (2,
				// r3) give keys [1, 2] with 1→[r1, r2] and 2→[r3].
				if (radicalsByStroke.containsKey(strokes)) {
					((ArrayList) radicalsByStroke.get(strokes)).add(radical);

				} else {
					strokeKeys.add(strokes);
					ArrayList radicals = new ArrayList();
					radicals.add(radical);
					radicalsByStroke.put(strokes, radicals);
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
		// The view persists between shows; detaching it from the old dialog's parent lets the new
		// Dialog use it as content, since a view may have only one parent.
		if (dialog != null && view.getParent() != null
				&& (view.getParent() instanceof ViewGroup)) {
			((ViewGroup) view.getParent()).removeAllViews();
		}

		Dialog d = new Dialog(context, R.style.popupmenu_dialog);
		LinearLayout container = (LinearLayout) this.view;
		// A minimum width far above any screen width stretches the panel across the window.
		container.setMinimumWidth(10000);

		WindowManager.LayoutParams wlp = d.getWindow().getAttributes();
		wlp.x = 0;
		wlp.y = -1000;
		// Only this last y assignment takes effect: minus the display height, applied with bottom
		// gravity.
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
			String key = (String) strokeKeys.get(newValue);
			List radicals = (List) radicalsByStroke.get(key);
			ListWheelAdapter radicalAdapter = new ListWheelAdapter(
					this.context, radicals);
			wheels[1].setViewAdapter(radicalAdapter);
			// The second wheel goes back to 0 so that its index stays valid for the new radical
			// list.
			wheels[1].setCurrentItem(0);
		}
	}

	public void setListener(OnPickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (v == backButton) {
			// Both buttons close the dialog, and the back button returns without notifying the
			// listener.
			dialog.cancel();
			return;
		}
		if (v == completeButton) {
			dialog.cancel();
			if (listener != null) {
				int bihAt = wheels[0].getCurrentItem();
				int bithIx = wheels[1].getCurrentItem();
				// Maps the two wheel positions to a radical; positions 1 and 0 in the example
				// above pick r3.
				String bish = (String) ((ArrayList) radicalsByStroke.get(strokeKeys
						.get(bihAt))).get(bithIx);
				listener.onPick(bish);
			}
		}
	}
}
