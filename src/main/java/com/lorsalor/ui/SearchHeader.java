/*
 * Inflates the search bar and runs its input. The type button opens a ChoiceDialog of query types.
 * The keyword field either takes typed text or, for the picker types, opens a pinyin, radical or
 * stroke-count picker when tapped. The go button, or a pick, calls the search listener with the
 * header root as the view. The type index is restored from Preferences at construction.
 */
package com.lorsalor.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsalor.idiom.picker.OnPickListener;
import com.lorsalor.idiom.picker.PinyinPickerDialog;
import com.lorsalor.idiom.picker.RadicalPickerDialog;
import com.lorsalor.idiom.picker.StrokeCountPickerDialog;
import com.lorsalor.play.util.Preferences;
import com.lorsalor.play.util.SearchUtils;
import com.lorsalor.widget.popupchoice.ChoiceDialog;

import com.lorsalor.game.chinesechar.R;

public class SearchHeader implements TextWatcher, View.OnClickListener,
		OnPickListener {

	private View root;
	TextView typeButton;
	private EditText keywordInput;
	private View voiceButton;
	private View goButton;
	/**
	 * choices comes from the query_choice array and choiceIndex indexes it; both are
	 * package-visible so SearchTypeListener can update them.
	 */
	String[] choices;
	int choiceIndex;
	Activity activity;
	private PinyinPickerDialog pinyinInput;
	private RadicalPickerDialog bushouInput;
	private StrokeCountPickerDialog strokeInput;
	/**
	 * Static cache shared by every header: null until the first check, then reused, so the package
	 * manager lookup runs at most once per process.
	 */
	private static Boolean voiceAvailable = null;
	private View anchorView;
	private View.OnClickListener searchListener;

	public SearchHeader(Activity activity, View anchorView) {
		this.activity = activity;
		this.anchorView = anchorView;
		root = View.inflate(activity, R.layout.search_header, null);
		typeButton = (TextView) root.findViewById(R.id.search_type);
		typeButton.setOnClickListener(this);

		keywordInput = (EditText) root.findViewById(R.id.edit_keyword);
		keywordInput.setOnClickListener(this);
		keywordInput.addTextChangedListener(this);

		voiceButton = root.findViewById(R.id.voice_input);
		voiceButton.setOnClickListener(this);
		voiceButton.setVisibility(isVoiceAvailable() ? View.VISIBLE : View.GONE);

		goButton = root.findViewById(R.id.custom_search_go);
		goButton.setOnClickListener(this);

		// restore the last used search type:
		choices = activity.getResources().getStringArray(R.array.query_choice);
		// The stored index is used directly as an array index, so it must lie within the choices
		// array.
		choiceIndex = Preferences.getQueryType(this.activity);
		typeButton.setText(choices[choiceIndex]);

		applyInputMode(choiceIndex);
	}

	/**
	 * Indexes 0 and 4 keep a text keyboard and a visible cursor. Indexes 1, 2 and 3 set TYPE_NULL
	 * and hide the cursor, so input comes from the picker dialog that a tap opens. Any other index
	 * changes only the selection.
	 */
	void applyInputMode(int choiceIndex) {
		if (choiceIndex == 0) { // HANZI
			keywordInput.setHint(activity.getString(R.string.hint_query_hanzi));
			keywordInput.setInputType(InputType.TYPE_CLASS_TEXT);
			keywordInput.setCursorVisible(true);
		} else if (choiceIndex == 1) { // PINYIN
			keywordInput
					.setHint(activity.getString(R.string.hint_query_pinyin));
			keywordInput.setInputType(InputType.TYPE_NULL);
			keywordInput.setCursorVisible(false);
		} else if (choiceIndex == 2) { // BUSHOU
			keywordInput
					.setHint(activity.getString(R.string.hint_query_bushou));
			keywordInput.setInputType(InputType.TYPE_NULL);
			keywordInput.setCursorVisible(false);
		} else if (choiceIndex == 3) { // BIHUA
			keywordInput
					.setHint(activity.getString(R.string.hint_query_bihua));
			keywordInput.setInputType(InputType.TYPE_NULL);
			keywordInput.setCursorVisible(false);
		} else if (choiceIndex == 4) { // WUBI
			keywordInput.setHint(activity.getString(R.string.hint_query_wubi));
			keywordInput.setInputType(InputType.TYPE_CLASS_TEXT);
			keywordInput.setCursorVisible(true);
		}
		if (keywordInput.getText() != null)
			keywordInput.setSelection(keywordInput.getText().length());
	}

	private void showTypeMenu() {
		if (anchorView != null) {
			// Positions the menu at the anchor's left and bottom edges, in its parent's
			// coordinates, so it opens below the anchor; with no anchor, no menu is shown.
			int[] anchor = { anchorView.getLeft(), anchorView.getBottom() };
			ChoiceDialog.showChoiceDialog(activity, choices, choiceIndex, true, anchor,
					Gravity.TOP | Gravity.LEFT, new SearchTypeListener(this));

		}
	}

	private void openCurrentInput() {
		// Only the picker types open a dialog; 0 relies on the soft keyboard, and 4 has no case,
		// so a tap does nothing extra.
		switch (choiceIndex) {
		case 0:
			// nothing
			break;
		case 1:
			openPinyinInput();
			break;
		case 2:
			openBushouInput();
			break;
		case 3:
			openStrokeInput();
		}
	}

	/**
	 * Each picker dialog is created on first use, with this header as its listener, and then
	 * reused on later opens.
	 */
	private void openPinyinInput() {
		if (pinyinInput != null) {
			pinyinInput.show();
		} else {
			pinyinInput = new PinyinPickerDialog(activity);
			pinyinInput.setListener(this);
			pinyinInput.show();
		}
	}

	private void openBushouInput() {
		if (bushouInput != null) {
			bushouInput.show();
		} else {
			bushouInput = new RadicalPickerDialog(activity);
			bushouInput.setListener(this);
			bushouInput.show();
		}
	}

	private void openStrokeInput() {
		if (strokeInput != null) {
			strokeInput.show();
		} else {
			strokeInput = new StrokeCountPickerDialog(activity);
			strokeInput.setListener(this);
			strokeInput.show();
		}
	}

	private boolean isVoiceAvailable() {
		if (voiceAvailable != null) {
			return voiceAvailable;
		}
		Intent voiceIntent = new Intent(
				RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
				RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		voiceAvailable = activity.getPackageManager().resolveActivity(
				voiceIntent, PackageManager.MATCH_DEFAULT_ONLY) == null ? false : true;
		
		voiceAvailable = false;		// the voice button is always hidden
		
		return voiceAvailable;
	}

	public View getRoot() {
		return root;
	}

	/**
	 * Unlike the menu path, this neither saves the index to Preferences nor calls applyInputMode,
	 * so a caller needing either must do it.
	 */
	public void setChoice(int choice) {
		this.choiceIndex = choice;
		typeButton.setText(choices[this.choiceIndex]);
	}

	public void setSearchListener(View.OnClickListener searchListener) {
		this.searchListener = searchListener;
	}

	public void setKeyword(String query) {
		keywordInput.setText(query);
	}

	@Override
	public void afterTextChanged(Editable arg0) {
		// The go button is enabled only while the field holds text; setting the keyword in code
		// also runs this check.
		boolean enabled = !TextUtils.isEmpty(arg0);
		goButton.setEnabled(enabled);
	}

	public int getChoice() {
		return this.choiceIndex;
	}

	@Override
	public void onPick(String selected) {
		// setText fires afterTextChanged, which enables go, before the search listener runs with
		// root as the clicked view.
		keywordInput.setText(selected);
		if (searchListener != null)
			searchListener.onClick(root);
	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {
		// Do nothing.
	}

	public String getKeyword() {
		return keywordInput.getText().toString();
	}

	@Override
	public void onClick(View v) {
		if (v == typeButton) {
			showTypeMenu();
		} else if (v == voiceButton) {
			// the voice button does nothing
		} else if (v == goButton) {
			SearchUtils.hideKeyboard(v);
			if (searchListener != null)
				searchListener.onClick(root);
		} else if (v == keywordInput) {
			openCurrentInput();
		}
	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
		// Do nothing.
	}
}
