package com.lorsalor.widget.popupmenu;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorsalor.game.chinesechar.R;

/**
 * Bottom-anchored popup menu: optional title, the items, an optional special row and a cancel row.
 */
public final class PopupMenuDialog
{
	/**
	 * Show a popup menu. A title, optional menu items and additional special selection
	 * item with cancel button.
	 * 
	 * @param context
	 *            application context
	 * @param title
	 *            dialog title
	 * @param items
	 *            string list
	 * @param specialSelectionText
	 *            special selection label <br>
	 * @param listener
	 *            selection item listener
	 * @return a dialog instance
	 */
	public static Dialog showPopupMenu(Context context, String title, String[] items, String specialSelectionText, PopupMenuItemListener listener)
	{
		return showPopupMenu(context, title, items, specialSelectionText, listener, null);

	}

	/**
	 * Show a popup menu. A title, optional menu items and additional special selection
	 * item with cancel button.
	 * 
	 * @param context
	 *            application context
	 * @param title
	 *            dialog title
	 * @param items
	 *            string list
	 * @param specialSelectionText
	 *            special selection label <br>
	 * @param listener
	 *            selection item listener
	 * @param cancelListener
	 *            dialog cancel listener
	 * @return a dialog instance
	 */
	public static Dialog showPopupMenu(Context context, String title, String[] items, String specialSelectionText, PopupMenuItemListener listener, DialogInterface.OnCancelListener cancelListener)
	{
		//load cancel label strings
		String cancelLabel = context.getString(R.string.popupmenu_app_cancel);

		// load the dialog, set initial properties
		Dialog dialog = new Dialog(context, R.style.popupmenu_dialog);

		// initialize menu layout
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout menuLayout = (LinearLayout) inflater.inflate(R.layout.popupmenu_alert_dialog_layout, null);

		// A minimum width larger than any screen makes the menu as wide as the dialog window
		// allows.
		menuLayout.setMinimumWidth(10000);

		ListView listView = (ListView) menuLayout.findViewById(R.id.content_list);
		// Row order is title, items, special, cancel; the click listener relies on the title being
		// first.
		MenuAdapter adapter = new MenuAdapter(context, title, items, specialSelectionText, cancelLabel);
		listView.setAdapter(adapter);

		// hide dividers
		listView.setDividerHeight(0);

		// register listeners
		listView.setOnItemClickListener(new MenuItemClickListener(title, listener, dialog, listView));

		// customize dialog layout
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		
		//CHANGE MENU HEIGHT HERE
		lp.x = 0;
		// With BOTTOM gravity, y is an offset from the bottom edge, so this value sets the menu's
		// vertical placement.
		lp.y = -1000;
		lp.gravity = Gravity.BOTTOM;

		// Applies the gravity and offsets set above to the window.
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);

		if (cancelListener != null)
			dialog.setOnCancelListener(cancelListener);

		// prepare, set and show dialog
		dialog.setContentView(menuLayout);
		// Shown before returning, so the caller gets a live dialog it can dismiss.
		dialog.show();

		return dialog;
	}
}
