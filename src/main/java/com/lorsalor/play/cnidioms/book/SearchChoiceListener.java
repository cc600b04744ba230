/*
 * Applies a query type chosen in the dialog: it updates the activity's label, index and stored
 * preference. If the type differs from the stored one, it clears the results and footer and reruns
 * the search with the current keyword.
 */
package com.lorsalor.play.cnidioms.book;

import com.lorsalor.play.util.Preferences;
import com.lorsalor.widget.popupchoice.ChoiceListener;

// 查询类型改变监听事件
class SearchChoiceListener implements ChoiceListener {
	final SearchActivity activity;
	
	SearchChoiceListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(int newChoice) {
		// Read before the preference is overwritten, so the comparison below sees the previous
		// type.
		int lastChoice = Preferences.getQueryType(activity);
		
		activity.queryChoiceIndex = newChoice;
		activity.searchTypeView.setText(activity.queryChoices[newChoice]);
		Preferences.setQueryType(activity, activity.queryChoiceIndex);
		if (lastChoice != activity.queryChoiceIndex) {
			SearchActivity.resultItems = null;
			activity.resultAdapter.setItems(SearchActivity.resultItems, true);
			activity.resultListView.setSelection(0);
			if (activity.resultAdapter.hasExtraView(activity.searchHelper.getView())) {
				activity.resultAdapter.removeExtraView(activity.searchHelper.getView());
			}
			activity.search(activity.keywordEdit.getText()
					.toString());
		}
	}
}
