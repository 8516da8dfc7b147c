/*
 * Receives a group's change as the flat position of its first child row and the number of child
 * rows added or removed.
 */
package com.tt.common.ui.expandablerecyclerview.listeners;

/**
 * 分组展开/折叠监听
 */
public interface ExpandCollapseListener {
    void onGroupExpanded(int positionStart, int itemCount);

    void onGroupCollapsed(int positionStart, int itemCount);
}
