/*
 * Holds one group's title and child items; ExpandableList reads its item count on every row
 * calculation.
 */
package com.tt.common.ui.expandablerecyclerview.models;

import java.util.List;

/**
 * 分组：标题及其子项
 */
public class ExpandableGroup<T> {
    private String title;
    private List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * A null item list counts as an empty group.
     */
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
