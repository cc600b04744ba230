package com.lorsalor.widget.popupmenu;

/**
 * Index counts from the first item; a title row is not counted, so the special and cancel rows
 * follow the last item.
 */
public interface PopupMenuItemListener
{
	/**
	 * Will be called upon menu selection
	 * 
	 * @param selectedItem
	 *            position of the selected item
	 */
	public void onItemSelected(int selectedItem);

}
