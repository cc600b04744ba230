package com.lorsalor.widget.seek;

/**
 * Supplies the texts shown in the page popup while seeking.
 */
public interface SeekListener {

	/**
	 * Get title text.
	 * 
	 * @param seekBar
	 *            The seek bar.
	 */
	String getTitle(PageSeekBar seekBar, int progress);

	/**
	 * Page text shown in the popup for the given progress.
	 */
	String getPage(PageSeekBar seekBar, int progress);
}
