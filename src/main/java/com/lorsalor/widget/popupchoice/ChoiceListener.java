package com.lorsalor.widget.popupchoice;

/**
 * Receives the tapped row position; the dialog is already dismissed when it runs.
 */
public interface ChoiceListener
{
	/**
	 * Will be called upon item selection
	 * 
	 * @param selectedItem
	 *            position of the selected item
	 */
	public void onItemSelected(int selectedItem);
}
