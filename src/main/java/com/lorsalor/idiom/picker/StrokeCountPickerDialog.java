/*
 * Shows a bottom-anchored dialog with one cyclic wheel over a fixed list of stroke counts, and
 * passes the selected count as text to the OnPickListener when the complete button is pressed.
 * Unlike the radical and pinyin pickers it loads no data, so the constructor only builds the view.
 */
package com.lorsalor.idiom.picker;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsalor.play.widget.ImageTextButton;
import com.lorsalor.play.widget.ProgressTextButton;

import com.lorsalor.game.chinesechar.R;

public class StrokeCountPickerDialog implements OnWheelChangedListener,
		View.OnClickListener {
	private Context context;
	/**
	 * 38 choices: every count from 1 to 36, then 39 and 51. The wheel's current item is an index
	 * into this array.
	 */
	private static final Integer[] strokeCounts = new Integer[] { 
		1, 2
		, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 
		23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 39
		, 51
	};

	private WheelView wheel;
	private TextView titleView;
	private Dialog dialog;
	private View view;
	private OnPickListener listener;
	private ImageTextButton backButton;
	private ProgressTextButton completeButton;

	public StrokeCountPickerDialog(Context context) {
		super();
		this.context = context;
		buildView(context);
	}

	private void buildView(Context context) {
		view = View.inflate(context, R.layout.picker_alert_dialog_layout, null);
		titleView = (TextView) view.findViewById(R.id.label_title);
		titleView.setText(R.string.title_pick_numeric);
		// The second setText replaces the first, so the title shown is pick_title_query_bihua.
		titleView.setText(R.string.pick_title_query_bihua);

		backButton = (ImageTextButton) view.findViewById(R.id.btn_back);
		backButton.setText(context.getString(R.string.btn_cancel));
		backButton.setBackgroundResource(R.drawable.title_btn_right);
		backButton.setOnClickListener(this);

		completeButton = (ProgressTextButton) view.findViewById(R.id.btn_edit);
		completeButton.setText(context.getString(R.string.btn_complete));
		completeButton.setOnClickListener(this);

		LinearLayout container = (LinearLayout) view
				.findViewById(R.id.ll_numeric);
		addWheel(context, container);
	}

	private void addWheel(Context context, LinearLayout container) {
		wheel = createWheel(context);
		// Index 0 places the wheel before any views the container already holds from the layout.
		container.addView(wheel, 0, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1));
	}

	private WheelView createWheel(Context context) {
		WheelView w = new WheelView(context);
		ArrayWheelAdapter<Integer> adapter = new ArrayWheelAdapter<Integer>(this.context, strokeCounts);
		w.setViewAdapter(adapter);
		w.setCurrentItem(0);
		// Cyclic, so scrolling past 51 wraps back to 1.
		w.setCyclic(true);
		w.setInterpolator(new AnticipateOvershootInterpolator());
		return w;
	}

	public Dialog show() {
		// The same view is reused on every show, so it is removed from the old dialog's parent
		// before a new Dialog adopts it.
		if (dialog != null && view.getParent() != null
				&& (view.getParent() instanceof ViewGroup)) {
			((ViewGroup) view.getParent()).removeAllViews();
		}

		Dialog d = new Dialog(context, R.style.popupmenu_dialog);
		LinearLayout container = (LinearLayout) this.view;
		container.setMinimumWidth(10000);

		WindowManager.LayoutParams wlp = d.getWindow().getAttributes();
		wlp.x = 0;
		wlp.y = -1000;
		// The y offset that applies is minus the display height, with the window's gravity at the
		// bottom.
		wlp.y = -context.getResources().getDisplayMetrics().heightPixels;
		wlp.gravity = Gravity.BOTTOM;
		d.onWindowAttributesChanged(wlp);
		d.setCanceledOnTouchOutside(true);
		d.setContentView(container);
		d.show();
		dialog = d;
		return d;
	}

	/**
	 * With a single wheel nothing depends on its changes; the selection is read only when the
	 * complete button is pressed.
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
	}

	public void setListener(OnPickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (v == backButton) {
			dialog.cancel();
			return;
		}
		if (v == completeButton) {
			dialog.cancel();
			if (listener != null) {
				// Example: the wheel at index 36 yields 39, which is passed on as "39".
				Integer strokes = strokeCounts[wheel.getCurrentItem()];
				listener.onPick(strokes.toString());
			}
		}
	}
}
