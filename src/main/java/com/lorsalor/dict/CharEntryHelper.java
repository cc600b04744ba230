/*
 * Receives every entry built at level 3 or above; its register method has an empty body.
 */
package com.lorsalor.dict;

public class CharEntryHelper {
	public static final void register(CharEntry mng) {
	}
}
