/*
 * Id and label of one context-menu entry; the menu shows only the label, and the listener gets the
 * whole item back.
 */
package com.lorsalor.widget.contextmenu;

public class MenuItem {
	
	protected int id;
	protected String label;
	
	public MenuItem(int id, String label) {
		this.id = id;
		this.label = label;
	}

	public int getId() {
		return id;
	}
	
	public String getLabel() {
		return label;
	}
	
}
