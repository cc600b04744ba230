/*
 * Row model for the category list, wrapping either a CategoryNode or a plain name together with
 * its index.
 */
package com.lorsalor.play.cnidioms;

import com.lorsalor.category.CategoryNode;

class CategoryItem {
    final CategoryActivity activity;
    private CategoryNode catalogItem;
    private String name;
    int index;

    public CategoryItem(CategoryActivity activity, CategoryNode catalogItem, int index) {
        this.activity = activity;
        this.catalogItem = catalogItem;
        this.index = index;
    }

    public CategoryItem(CategoryActivity activity, String catalogItem, int index) {
        this.activity = activity;
        this.name = catalogItem;
        this.index = index;
    }

    public String getTitle() {
        // A node's title wins; otherwise the stored name is used, which is null if the node
        // constructor was given a null node.
        return catalogItem != null ? catalogItem.getTitle() : name;
    }

    public CategoryNode getCatalogItem() {
        return catalogItem;
    }

    public int getIndex() {
        return index;
    }
}
