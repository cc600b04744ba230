/*
 * Pops up a list of menu items as a dialog placed by gravity and an x/y offset. A
 * ContextMenuAdapter shows the labels, and a ContextMenuItemClickListener closes the dialog and
 * passes on the chosen MenuItem. Every element of items must be a MenuItem, since the adapter
 * casts each one.
 */
package com.lorsalor.widget.contextmenu;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorsalor.game.chinesechar.R;

import java.util.List;

public final class ContextMenu {
	
	public static Dialog show(final Context context,
			final List items,
			final int[] position,
			final int gravity,
			final OnMenuItemSelectedListener itemListener) {
		// Same as the full form, with no cancel listener.
		return show(context, items, position, gravity, itemListener, null);
	}
	
	public static Dialog show(final Context context,
			final List items,
			final int[] position,
			final int gravity,
			final OnMenuItemSelectedListener itemListener,
			final DialogInterface.OnCancelListener cancelListener) {
		final Dialog dialog = new Dialog(context, R.style.contextmenu_dialog);
		// "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
		final LinearLayout layout = (LinearLayout) ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.contextmenu_alert_dialog_layout, null);
		final ListView lv = (ListView) layout.findViewById(R.id.listview);
		
		final ContextMenuAdapter adapter = new ContextMenuAdapter(context, items);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(
				new ContextMenuItemClickListener(itemListener, dialog, lv));
		
		final WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = gravity;
		// position needs at least two entries, x then y, taken as offsets relative to the edges
		// named by gravity.
		lp.x = position[0];
		lp.y = position[1];
		dialog.getWindow().setAttributes(lp);
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);

		if (cancelListener != null)
			dialog.setOnCancelListener(cancelListener);
		
		dialog.setContentView(layout);
		dialog.show();
		
		return dialog;
	}

}
