/*
 * Holds a menu row's label view and its row type, so MenuAdapter reuses only matching rows.
 */
package com.lorsalor.widget.popupmenu;

import android.widget.TextView;

final class MenuViewHolder
{
	public static final int TYPE_NORMAL = 0;
	public static final int TYPE_TITLE = 1;
	public static final int TYPE_SPECIAL = 2;
	public static final int TYPE_CANCEL = 3;
	TextView label;
	int type;
}
