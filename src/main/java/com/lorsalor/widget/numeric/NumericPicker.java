/*
 * Shows a bottom-aligned dialog of digit wheels for picking an integer between a minimum and a
 * maximum, with one cyclic wheel per digit of the maximum. The constructor builds the view at
 * once, and show wraps it in a new dialog each time. When a wheel moves, onChanged calls
 * updateWheels, which narrows the lower wheels through resetWheelRange wherever the higher wheels
 * match the maximum's leading digits. It then reports the value read back from the wheels.
 * setValue repositions the wheels with listeners detached, and the complete button reports the
 * value as confirmed.
 */
package com.lorsalor.widget.numeric;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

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

public class NumericPicker implements OnWheelChangedListener, View.OnClickListener {
	
	private View view;
	private Dialog dialog;
	private OnNumericChangedListener listener;

	private Context context;
	/**
	 * One wheel per digit of the maximum; wheels[i] holds the digit worth 10^i, so wheels[0] is
	 * the ones digit.
	 */
	private WheelView[] wheels;
	private Numeric maximum;
	private Numeric minimum;
	/**
	 * Value whose digits set the initial wheel positions. It starts at the minimum and is replaced
	 * only by setValue; getValue reads the wheels, not this field.
	 */
	private Numeric current;
	/**
	 * True while onChanged runs, so wheel moves made by updateWheels don't start another update.
	 */
	private boolean changing;
	
	private TextView titleLabel;
	private ImageTextButton backButton;
	private ProgressTextButton editButton;

	public NumericPicker(Context context, int min, int max) {
		this.context = context;
		this.minimum = new Numeric(min);
		this.maximum = new Numeric(max);
		this.current = new Numeric(min);

		initViews(context);
	}
	
	/**
	 * Position of the wheel in wheels, falling back to 0 for a wheel not in the array.
	 */
	private int indexOfWheel(WheelView wheel) {
		int n = wheels.length;
		for (int i = 0; i < n; i++)
			if (wheels[i] == wheel)
				return i;
		return 0;
	}
	
	private int indexOfValue(WheelView wheel, int value) {
		return ((NumericWheelAdapter) wheel.getViewAdapter()).getIndex(value);
	}

	private void initViews(Context context) {
		view = View.inflate(context, R.layout.numericpicker_alert_dialog_layout, null);
		
		titleLabel = (TextView) view.findViewById(R.id.label_title);
		titleLabel.setText(R.string.title_pick_numeric);
		
		backButton = (ImageTextButton) view.findViewById(R.id.btn_back);
		backButton.setText(context.getString(R.string.btn_cancel));
		backButton.setBackgroundResource(R.drawable.title_btn_right);
		backButton.setOnClickListener(this);
		
		editButton = (ProgressTextButton) view.findViewById(R.id.btn_edit);
		editButton.setText(context.getString(R.string.btn_complete));
		editButton.setOnClickListener(this);
		
		setupWheels();
	}

	/**
	 * Adds each wheel at index 0 of the container, so later wheels go to the left. For a maximum
	 * of 352 the row reads wheels[2], wheels[1], wheels[0], highest digit first.
	 */
	private void createWheels(Context context, LinearLayout wheelContainer) {
		int n = maximum.getDigitCount();
		
		wheels = new WheelView[n];
		
		for (int i = 0; i < n; i++) {
			wheels[i] = createWheel(context);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT,
					1);
			wheelContainer.addView(wheels[i], 0, lp);
		}
	}
	
	/**
	 * Digit shown by a wheel, read through its adapter, since an adapter that starts above 0 makes
	 * the item index and the value differ.
	 */
	private int wheelValue(WheelView wheel) {
		return ((NumericWheelAdapter) wheel.getViewAdapter()).getValue(wheel.getCurrentItem());
	}

	/**
	 * Every wheel starts as a cyclic 0-9 wheel at item 0; ranges are narrowed later through
	 * resetWheelRange.
	 */
	private WheelView createWheel(Context context) {
		WheelView wheel = new WheelView(context);
		NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(context, 0, 9);
		wheel.setViewAdapter(numericWheelAdapter);
		wheel.setCurrentItem(0);
		wheel.setCyclic(true);
		wheel.setInterpolator(new AnticipateOvershootInterpolator());
		return wheel;
	}

	/**
	 * Narrows each wheel below the top one. When the wheels above wheel i equal the maximum's
	 * digits above it, wheel i runs from 0 to the maximum's digit at i; otherwise it runs 0-9. For
	 * a maximum of 352 with the top wheel at 3, wheel 1 becomes 0-5, and at 35, wheel 0 becomes
	 * 0-2. The top wheel is skipped because setupWheels fixed its range. An adapter is replaced
	 * only when its item count differs.
	 */
	private void updateWheels(int current_index) {
		// from top to bottom
		for (int i = wheels.length - 1 - 1; i >= 0; i--) {
			int high_digit_count = i + 1;
			int limit_value = maximum.maskLowDigits(high_digit_count);
			int current_value = currentValueFrom(high_digit_count);
			WheelView w = getWheel(i);
			if (current_index == 0 && i == 0 && limit_value == 0) {
				break;
			}
			if (current_value == limit_value) {
				int tmp_limited_max = maximum.digitAt(i);
				if (w.getViewAdapter().getItemsCount() != tmp_limited_max + 1) {
					resetWheelRange(w, 0, tmp_limited_max);
				}
			}
			else {
				if (w.getViewAdapter().getItemsCount() != 10) {
					resetWheelRange(w, 0, 9);
				}
			}
		}
		// When a wheel other than the ones wheel changed and all higher wheels read 0, the ones
		// wheel is narrowed to start at the minimum's ones digit. With a minimum of 3 it becomes
		// 3-9. The loop above has already widened it to 0-9 in this case.
		if (current_index != 0 && maximum.getDigitCount() > 1 && currentValueFrom(1) == 0) {
			int tmp_current_value = currentValue();
			WheelView w = getWheel(0);
			if (tmp_current_value < 0 || tmp_current_value > 9) {
				if (w.getViewAdapter().getItemsCount() != 10) {
					resetWheelRange(w, 0, 9);
				}
			}
			else {
				int tmp_limited_max = maximum.getValue() > 9 ? 9 : maximum.getValue();
				int tmp_offset = tmp_limited_max - minimum.digitAt(0);
				if (w.getViewAdapter().getItemsCount() != tmp_offset + 1) {
					resetWheelRange(w, minimum.digitAt(0), tmp_limited_max);
				}
			}
		}
	}
	
	/**
	 * Swaps in a new adapter for min to max and keeps the wheel on its old value if that value is
	 * still in range; otherwise it clamps to the nearer end. A wheel on 8 narrowed to 0-5 moves to
	 * 5.
	 */
	private void resetWheelRange(WheelView wheel, int min, int max) {
		final int currentItem = wheel.getCurrentItem();
		// Read before the adapter is replaced, since afterwards item indexes refer to the new
		// range.
		final int previousValue = wheelValue(wheel);
		wheel.setViewAdapter(new NumericWheelAdapter(context, min, max));
		final int newItem = indexOfValue(wheel, previousValue);
		if (previousValue < min) {
			wheel.setCurrentItem(0);
		}
		else if (previousValue > max) {
			wheel.setCurrentItem(wheel.getViewAdapter().getItemsCount() - 1);
		}
		else {
			wheel.setCurrentItem(newItem);
		}
	}
	
	private WheelView getWheel(int index) {
		return wheels[index];
	}

	private void setupWheels() {
		LinearLayout wheelContainer = (LinearLayout) view.findViewById(R.id.ll_numeric);

		createWheels(context, wheelContainer);

		// The top wheel only ever offers 0 up to the maximum's leading digit, for example 0-3 for
		// 352; updateWheels never changes it.
		WheelView w = getWheel(maximum.getDigitCount() - 1);
		NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(context, 0, maximum.digitAt(maximum.getDigitCount() - 1));
		w.setViewAdapter(numericWheelAdapter1);

		int n = maximum.getDigitCount();
		for (int i = 0; i < n; i++) {
			w = getWheel(i);
			// The digit doubles as the item index here, since every adapter starts at 0 at this
			// point.
			w.setCurrentItem(current.digitAt(i));
		}
		
		// Passing the top index, which is not 0 when there are two or more wheels, lets
		// updateWheels also apply the minimum's ones digit when the higher digits are 0.
		updateWheels(wheels.length - 1);

		// add listener
		for (WheelView wheel : wheels) {
			// Listeners are attached only after the initial positions are set, so setup never
			// reaches onChanged.
			wheel.addChangingListener(this);
		}
		changing = false;
	}
	
	private int currentValue() {
		// Example: wheel values 2, 5 and 3 for indexes 0 to 2 give 2 + 50 + 300 = 352.
		int out = 0;
		int factor = 1;
		for (int i = 0; i < wheels.length; i++) {
			// Reads each wheel's digit through its adapter, as the lowest wheel may start at 1.
			out = out + wheelValue(getWheel(i)) * factor;
			factor = factor * 10;
		}
		return out;
	}
	
	// current value with its given number of low digits set to 0
	private int currentValueFrom(int high_digit_count) {
		int out = 0;
		int factor = 1;
		for (int i = high_digit_count; i < wheels.length; i++) {
			// Uses item indexes, not adapter values. These match the digits because only wheel 0
			// ever gets a range that doesn't start at 0, and every call here starts the loop at 1
			// or higher.
			out = out + getWheel(i).getCurrentItem() * factor;
			factor = factor * 10;
		}
		for (int i = 0; i < high_digit_count; i++) {
			out = out * 10;
		}
		return out;
	}

	public Dialog show() {
		// A view can have only one parent, so on a later show the view is detached from the
		// previous dialog's content before being reused.
		if (this.dialog != null &&
				this.view.getParent() != null &&
				this.view.getParent() instanceof ViewGroup) {
			((ViewGroup) this.view.getParent()).removeAllViews();
		}
		
		Dialog dialog = new Dialog(context, R.style.popupmenu_dialog);
		LinearLayout layout = (LinearLayout) this.view;
		// A 10000-pixel minimum width asks for more than the window gives, so the layout fills the
		// width it is allowed.
		layout.setMinimumWidth(10000);
		
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.x = 0;
		lp.y = -1000;
		// With BOTTOM gravity the window sits against the bottom edge. Outside touches are
		// ignored, so the dialog closes through its buttons or the back key.
		lp.y = -context.getResources().getDisplayMetrics().heightPixels;
		lp.gravity = Gravity.BOTTOM;
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(false);

		dialog.setContentView(layout);
		dialog.show();

		// Kept so onClick can close the dialog; the buttons work only after show has run.
		this.dialog = dialog;

		return dialog;
	}

	/**
	 * Clamps into the picker's range first, so with a range of 3-352, 400 becomes 352 and 0
	 * becomes 3. The listener is not notified by this method.
	 */
	public void setValue(int value) {
		if (value < this.minimum.getValue()) {
			value = this.minimum.getValue();
		}
		if (value > this.maximum.getValue()) {
			value = this.maximum.getValue();
		}
		this.current = new Numeric(value);

		// remove listener
		for (WheelView wheel : wheels) {
			// Detached so the setCurrentItem calls below don't reach onChanged.
			wheel.removeChangingListener(this);
		}

		// set current; each lower wheel gets its whole 0-9 range back first, since the old value
		// may have narrowed it, and updateWheels narrows it again for the new value
		int n = maximum.getDigitCount();
		for (int i = 0; i < n; i++) {
			WheelView w = getWheel(i);
			if (i < n - 1) {
				resetWheelRange(w, 0, 9);
			}
			w.setCurrentItem(indexOfValue(w, current.digitAt(i)));
		}
		updateWheels(wheels.length - 1);

		// reset listener
		for (WheelView wheel : wheels) {
			wheel.addChangingListener(this);
		}
	}
	
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Guards against re-entry. resetWheelRange inside updateWheels moves other wheels, and any
		// onChanged those moves fire is ignored, so the listener hears once per user change, with
		// confirmed false.
		if (!this.changing) {
			this.changing = true;
			
			updateWheels(indexOfWheel(wheel));
			
			if (this.listener != null) {
				this.listener.onValueChanged(this, getValue(), false);
			}

			this.changing = false;
		}
	}
	
	public void setListener(OnNumericChangedListener listener) {
		this.listener = listener;
	}

	public void setTitle(String title) {
		titleLabel.setText(title);
	}
	
	public int getValue() {
		return currentValue();
	}

	@Override
	public void onClick(View v) {
		// Both buttons cancel the dialog; only the complete button then reports the value read
		// from the wheels, with confirmed true.
		if (v == backButton) {
			dialog.cancel();
		}
		else if (v == editButton) {
			dialog.cancel();
			
			if (this.listener != null) {
				this.listener.onValueChanged(this, getValue(), true);
			}
		}
	}

}
