/*
 * Holds ids 1 through 76286 in order, so idAt(i) is i + 1 and indexOf(id) is id - 1 for ids in
 * range, while out-of-range offsets give 0 and unknown ids give -1.
 */
package com.lorsalor.ids;

public class IdSequence {
	private int[] ids;

	public IdSequence() {
		super();
		fillIds();
	}

	private void fillIds() {
		int cnt = 76286;
		ids = new int[cnt];
		for (int i = 0; i < cnt; i++) {
			ids[i] = i + 1;
		}
	}

	public int size() {
		return ids.length;
	}

	public int idAt(int offset) {
		if (offset < 0 || offset >= ids.length) {
			return 0;
		} else {
			return ids[offset];
		}
	}

	public int indexOf(int id) {
		int offset = -1;
		for (int i = 0, cnt = ids.length; i < cnt; i++) {
			if (ids[i] == id) {
				offset = i;
				break;
			}
		}
		return offset;
	}
}
