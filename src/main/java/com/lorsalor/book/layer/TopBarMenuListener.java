/*
 * Maps popup choice indexes to TopBarController actions: 0 copy, 1 share, 2 online lookup, 3 error
 * report. The index is the position in the top_bar_choice array that showNavMenu passes to the
 * dialog; any other index does nothing.
 */
package com.lorsalor.book.layer;

import com.lorsalor.widget.popupchoice.ChoiceListener;

class TopBarMenuListener implements ChoiceListener {
	
	final TopBarController owner;
	
	TopBarMenuListener(TopBarController view) {
		this.owner = view;
	}
	
	@Override
	public void onItemSelected(int selected) {
		if (selected == 0)
			owner.copyText();
		else if (selected == 1)
			owner.shareText();
		else if (selected == 2)
			owner.lookupOnline();
		else if (selected == 3)
			owner.reportError();
		return;
	}
	
}
