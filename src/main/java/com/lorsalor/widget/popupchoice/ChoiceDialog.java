/*
 * Builds and shows a list dialog of choices at a position the caller picks. It inflates one of two
 * layouts depending on check mode and fills its list through ChoiceAdapter. It then attaches a
 * ChoiceItemClickListener, so a tap closes the dialog and reports the row index.
 */
package com.lorsalor.widget.popupchoice;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorsalor.game.chinesechar.R;

public final class ChoiceDialog
{
	public static Dialog showChoiceDialog(Context context, String[] items, int selectedIndex, boolean inCheckMode, int[] xyPosition, int gravity, ChoiceListener listener)
	{
		// Passes a null cancel listener, so no cancel callback is registered.
		return showChoiceDialog(context, items, selectedIndex, inCheckMode, xyPosition, gravity, listener, null);
	}

	public static Dialog showChoiceDialog(Context context, String[] items, int selectedIndex, boolean inCheckMode, int[] xyPosition, int gravity, ChoiceListener listener, DialogInterface.OnCancelListener cancelListener)
	{
		Dialog dialog = new Dialog(context, R.style.popupchoice_dialog);

		LinearLayout menuLayout;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (inCheckMode)
			menuLayout = (LinearLayout) inflater.inflate(R.layout.popupchoice_alert_dialog_check_layout, null);
		else
			menuLayout = (LinearLayout) inflater.inflate(R.layout.popupchoice_alert_dialog_layout, null);
		
		ListView listView = (ListView) menuLayout.findViewById(R.id.listview);
		ChoiceAdapter adapter = new ChoiceAdapter(context, items, selectedIndex, inCheckMode);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ChoiceItemClickListener(listener, dialog, listView));

		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.gravity = gravity;
		// xyPosition must hold at least two entries, x then y; they are window offsets interpreted
		// relative to the given gravity.
		lp.x = xyPosition[0];
		lp.y = xyPosition[1];
		dialog.getWindow().setAttributes(lp);
		dialog.onWindowAttributesChanged(lp);
		// A touch outside cancels the dialog; this reaches cancelListener, not the item listener.
		dialog.setCanceledOnTouchOutside(true);
		if (cancelListener != null)
			dialog.setOnCancelListener(cancelListener);
		dialog.setContentView(menuLayout);
		// The dialog is returned already showing, so the caller can dismiss it later.
		dialog.show();
		return dialog;
	}
}
