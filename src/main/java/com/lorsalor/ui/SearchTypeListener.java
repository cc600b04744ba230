/*
 * Menu callback for SearchHeader's type list: it stores the picked index in the header, relabels
 * the type button, saves the index to Preferences and reapplies the input mode.
 */
package com.lorsalor.ui;

import com.lorsalor.play.util.Preferences;
import com.lorsalor.widget.popupchoice.ChoiceListener;

class SearchTypeListener implements ChoiceListener {
	final SearchHeader header;

	SearchTypeListener(SearchHeader header) {
		this.header = header;
	}

	@Override
	public void onItemSelected(int which) {
		header.choiceIndex = which;
		header.typeButton.setText(header.choices[which]);
		Preferences.setQueryType(header.activity, header.choiceIndex);
		header.applyInputMode(header.choiceIndex);
	}
}
