/*
 * Lazily loads category trees from four JSON assets and keeps them as children of an empty
 * in-memory root. obtainNode first searches the loaded trees depth-first for a node whose id
 * equals the requested type. On a miss with a type from 1 to 4, it reads the matching asset,
 * attaches the tree to the root and returns it. When an asset's root id equals its type, later
 * calls are served from the loaded tree. Load errors are swallowed and give null.
 */
package com.lorsalor.category;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryFinder {
	private Context context;
	private CategoryNode root;

	public CategoryFinder(Context context) {
		super();
		this.context = context;
		root = new CategoryNode();
	}

	private CategoryNode findFirstRoot() throws IOException, JSONException {
		CategoryNode rch = readRoot("category1.json");
		return rch;
	}

	private CategoryNode findSecondRoot() throws IOException, JSONException {
		CategoryNode rch = readRoot("category2.json");
		return rch;
	}

	private CategoryNode findThirdRoot() throws IOException, JSONException {
		CategoryNode rch = readRoot("category3.json");
		return rch;
	}

	private CategoryNode findFourthRoot() throws IOException, JSONException {
		CategoryNode rch = readRoot("category4.json");
		return rch;
	}

	/**
	 * Reads one UTF-8 JSON asset into a tree; the root's id is its type, which obtainNode looks up.
	 */
	private CategoryNode readRoot(String assetName) throws IOException, JSONException {
		InputStream is = context.getAssets().open(assetName);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int count;
		while ((count = is.read(buf)) != -1) {
			out.write(buf, 0, count);
		}
		is.close();
		// The whole buffer is decoded as UTF-8 before parsing, so multibyte characters are never
		// split at the 4096-byte read boundaries.
		return new CategoryNode(new JSONObject(out.toString("UTF-8")));
	}

	private boolean isValidType(int type) {
		return (type >= 1 && type <= 4);
	}

	/**
	 * Callers check isValidType first; any value other than 1 to 3 falls through to the fourth
	 * asset.
	 */
	private CategoryNode rootForType(int type) throws IOException, JSONException {
		CategoryNode node = null;
		if (type == 1) {
			node = findFirstRoot();
		} else if (type == 2) {
			node = findSecondRoot();
		} else if (type == 3) {
			node = findThirdRoot();
		} else {
			node = findFourthRoot();
		}
		return node;
	}

	/**
	 * Post-order search: children are searched before the node itself, so the first matching
	 * descendant wins over a matching ancestor. Returns null when neither the subtree nor the node
	 * has the id.
	 */
	private CategoryNode findNodeById(CategoryNode node, int id) {
		for (CategoryNode child : (List<CategoryNode>)node.getChildren()) {
			CategoryNode found = findNodeById(child, id);
			if (found != null) {
				node = found;
				return node;
			}
		}
		if (node.getId() != id) {
			node = null;
		}
		return node;
	}

	private CategoryNode findNode(int id) {
		CategoryNode node = null;
		// The placeholder root itself is skipped, and each loaded tree is searched in the order it
		// was added.
		for (CategoryNode child : (List<CategoryNode>)root.getChildren()) {
			node = findNodeById(child, id);
			if (node != null) {
				break;
			}
		}
		return node;
	}

	public CategoryNode obtainNode(int type) {
		CategoryNode node = findNode(type);
		// An id found anywhere in a loaded tree is returned without loading an asset. For example,
		// obtainNode(3) returns a child with id 3 inside the category1 tree.
		if (node == null && isValidType(type)) {
			// Any IO or JSON failure leaves node null, so the caller gets null and nothing is
			// added to the root.
			try {
				node = rootForType(type);
				if (node != null) {
					root.addChild(node);
				}
			} catch (Exception e) {
			}
		}
		return node;
	}

	/**
	 * @param context the context to set
	 */
	public void setContext(Context context) {
		this.context = context;
	}
}
