/*
 * Holds one category read from a JSON object with optional id, title, count, a nested "category"
 * array and an "ids" array, and builds the whole subtree recursively in the constructor. Missing
 * fields default to 0, an empty string or empty collections.
 */
package com.lorsalor.category;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryNode {
	private int id;
	private String title;
	private int count;
	private ArrayList children;
	private int[] ids;

	/**
	 * Empty node with id 0, used by CategoryFinder as the container root.
	 */
	public CategoryNode() {
		super();
		id = 0;
		title = "";
		count = 0;
		children = new ArrayList(5);
		ids = new int[0];
	}

	public CategoryNode(JSONObject json) throws JSONException {
		super();
		id = json.optInt("id", 0);
		title = json.optString("title", "");
		count = json.optInt("count", 0);
		if (json.has("category")) {
			JSONArray childjs = json.optJSONArray("category");
			int childcnt = childjs.length();
			children = new ArrayList(childcnt);
			for (int i = 0; i < childcnt; i++) {
				// getJSONObject throws if an element is not an object, which aborts the whole
				// tree.
				CategoryNode child = new CategoryNode(childjs.getJSONObject(i));
				children.add(child);
			}
		} else {
			children = new ArrayList();
		}
		if (json.has("ids")) {
			JSONArray idsjs = json.optJSONArray("ids");
			int cnt = idsjs.length();
			ids = new int[cnt];
			// Stored in reverse order of the JSON array.
			for (int i = 0; i < cnt; i++) {
				// For example, JSON [5, 8, 2] yields ids {2, 8, 5}.
				ids[cnt - i - 1] = idsjs.getInt(i);
			}
		} else {
			ids = new int[0];
		}
	}

	public int getId() {
		return id;
	}

	void addChild(CategoryNode node) {
		children.add(node);
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Returns the live list, so callers see and can change its contents; CategoryFinder relies on
	 * this through addChild.
	 */
	public List getChildren() {
		return children;
	}

	public int[] getIds() {
		return ids;
	}
}
