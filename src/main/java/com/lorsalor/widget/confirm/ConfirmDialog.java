/*
 * Builds and shows a centered confirm dialog in one call. createLayout fills an inflated layout
 * with the icon, title, message and buttons, and show puts it in a styled dialog that is already
 * showing when returned. The positive button dismisses the dialog and calls the click listener.
 * The negative button, a back press or a touch outside all cancel it, which runs the cancel
 * listener when one is given.
 */
package com.lorsalor.widget.confirm;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsalor.game.chinesechar.R;

public class ConfirmDialog {
	
	/**
	 * Returns the dialog so the caller can close it later; it is already on screen by then.
	 */
	public static Dialog show(final Context context,
			final int iconResId,
			final String title,
			final String message,
			final int gravity,
			final String positiveText,
			final String negativeText,
			final DialogInterface.OnClickListener positiveListener,
			final DialogInterface.OnCancelListener negativeListener) {

		// create dialog
		final Dialog dialog = new Dialog(context, R.style.confirm_dialog);
		
		// create view
		final LinearLayout layout = createLayout(
				context,
				dialog,
				iconResId,
				title,
				message,
				gravity,
				positiveText,
				negativeText,
				positiveListener,
				negativeListener);
		
		// set dialog positions
		final WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.gravity = Gravity.CENTER;
		dialog.getWindow().setAttributes(lp);
		dialog.onWindowAttributesChanged(lp);
		// A touch outside cancels the same way the negative button does, so it also reaches
		// negativeListener.
		dialog.setCanceledOnTouchOutside(true);

		// fill dialog view
		if (negativeListener != null) {
			dialog.setOnCancelListener(negativeListener);
		}
		dialog.setContentView(layout);
		
		// show dialog
		dialog.show();
		
		return dialog;
	}
	
	private static LinearLayout createLayout(final Context context,
			final Dialog dialog,
			final int iconResId,
			final String title,
			final String message,
			final int gravity,
			final String positiveText,
			final String negativeText,
			final DialogInterface.OnClickListener positiveListener,
			final DialogInterface.OnCancelListener negativeListener) {
		final LinearLayout layout = (LinearLayout)
				View.inflate(context, R.layout.confirm_dialog_layout, null);
		
		final ImageView iv_icon = (ImageView) layout.findViewById(R.id.iv_icon);
		// A zero or negative id leaves the layout's own image, if it has one.
		if (iconResId > 0) {
			iv_icon.setImageResource(iconResId);
		}
		
		final TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
		tv_title.setText(title);
		
		final TextView tv_message = (TextView) layout.findViewById(R.id.tv_message);
		tv_message.setText(message);
		// gravity applies only to the message text; the dialog window itself stays centered.
		tv_message.setGravity(gravity);
		
		final View v_left_holder = layout.findViewById(R.id.v_left_holder);
		final View v_right_holder = layout.findViewById(R.id.v_right_holder);
		final Button btn_positive = (Button) layout.findViewById(R.id.btn_confirm);
		final Button btn_negative = (Button) layout.findViewById(R.id.btn_cancel);
		
		btn_positive.setText(positiveText);
		btn_positive.setOnClickListener(
				new ConfirmClickListener(dialog, positiveListener));
		
		btn_negative.setText(negativeText);
		btn_negative.setOnClickListener(
				new CancelClickListener(dialog));

		// With no negative text, the cancel button is removed and both holder views are made
		// visible in its place. The negative listener still runs on a back press or an outside
		// touch.
		if (TextUtils.isEmpty(negativeText)) {
			btn_negative.setVisibility(View.GONE);
			v_left_holder.setVisibility(View.VISIBLE);
			v_right_holder.setVisibility(View.VISIBLE);
		}
		
		// The title row and its separator are switched on when there is an icon or a title.
		// Otherwise they keep the visibility set in the layout.
		if (iconResId > 0 || !TextUtils.isEmpty(title)) {
			layout.findViewById(R.id.ll_title_layout).setVisibility(View.VISIBLE);
			layout.findViewById(R.id.iv_title_separator).setVisibility(View.VISIBLE);
		}
		
		return layout;
	}
}
