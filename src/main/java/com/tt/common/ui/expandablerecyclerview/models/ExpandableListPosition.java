/*
 * Result of unflattening a row: type is GROUP or CHILD, which also serve as the adapter's view
 * types, and childPos is -1 for a group header.
 */
package com.tt.common.ui.expandablerecyclerview.models;

/**
 * 扁平化位置对应的分组/子项位置
 */
public class ExpandableListPosition {
    public static final int CHILD = 1;
    public static final int GROUP = 2;

    public int groupPos;
    public int childPos;
    public int type;

    public ExpandableListPosition(int type, int groupPos, int childPos) {
        this.type = type;
        this.groupPos = groupPos;
        this.childPos = childPos;
    }
}
