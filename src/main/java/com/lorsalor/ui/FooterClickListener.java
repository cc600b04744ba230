/*
 * Callback for a tap on a SearchFooter, passing the footer and its current state code.
 */
package com.lorsalor.ui;

public interface FooterClickListener {
	public void onFooterClick(SearchFooter footer, int state);
}
