/*
 * Wraps one dictionary entry for a list row. It is built either from a loaded CharEntry or from an
 * id plus kind; in the second case getDetail resolves the entry through the CharDatabase on first
 * use and caches it, and every text getter goes through getDetail.
 */
package com.lorsalor.idiom.list;

import com.lorsalor.dict.CharDatabase;
import com.lorsalor.dict.CharEntry;

public class IdiomItem {
	CharDatabase repo;
	CharEntry detail;
	int index;
	int kind;

	public IdiomItem(CharDatabase repo, int index, int kind) {
		this.repo = repo;
		this.detail = null;
		this.index = index;
		this.kind = kind;
	}

	public IdiomItem(CharDatabase repo, CharEntry detail) {
		super();
		this.repo = repo;
		this.detail = detail;
	}

	// Loads the entry lazily when only the id is known
	public CharEntry getDetail() {
		return detail != null ? detail : (detail = repo.findById(index, kind));
	}

	/**
	 * Never touches the database: it returns the loaded entry's id when there is one, otherwise
	 * the stored index.
	 */
	public final int getId() {
		return detail != null ? detail.getId() : index;
	}

	public final String getTitle() {
		return getDetail().getHanzi();
	}

	public final String getPinyin() {
		return getDetail().getPinyin();
	}

	public final String getRadical() {
		return getDetail().getBushou();
	}

	public final String getStrokes() {
		return getDetail().getStrokes();
	}
}
