/*
 * Keeps the groups and one expanded flag per group, and converts between flat rows and group or
 * child positions by walking the groups and summing their visible rows. Nothing is cached, so each
 * lookup reflects the current flags and item counts.
 */
package com.tt.common.ui.expandablerecyclerview.models;

import java.util.List;

/**
 * 分组数据及各组展开状态
 */
public class ExpandableList {
    public List<? extends ExpandableGroup> groups;
    /**
     * Indexed like groups and sized once at construction, with all flags false.
     */
    public boolean[] expandedGroupIndexes;

    public ExpandableList(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        expandedGroupIndexes = new boolean[groups.size()];
    }

    /**
     * 分组可见行数：组头 1 行，展开时加上子项数
     */
    private int numberOfVisibleItemsInGroup(int group) {
        return expandedGroupIndexes[group] ? groups.get(group).getItemCount() + 1 : 1;
    }

    public int getVisibleItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += numberOfVisibleItemsInGroup(i);
        }
        return count;
    }

    /**
     * Example: with A expanded with 2 children and B after it, flPos 3 is not below A's 3 rows, so
     * it drops to 0 at B and returns B's header.
     */
    public ExpandableListPosition getUnflattenedPosition(int flPos) {
        int adapted = flPos;
        for (int i = 0; i < groups.size(); i++) {
            int n = numberOfVisibleItemsInGroup(i);
            if (adapted == 0) {
                return new ExpandableListPosition(ExpandableListPosition.GROUP, i, -1);
            } else if (adapted < n) {
                return new ExpandableListPosition(ExpandableListPosition.CHILD, i, adapted - 1);
            }
            adapted -= n;
        }
        // Reached when flPos is at or past the visible count.
        throw new IllegalArgumentException("Unknown position " + flPos);
    }

    public int getFlattenedGroupIndex(ExpandableListPosition listPosition) {
        return flattenedIndexOfGroup(listPosition.groupPos);
    }

    public int getFlattenedGroupIndex(ExpandableGroup group) {
        // A group missing from the list gives index -1, so no rows are summed and 0 is returned.
        return flattenedIndexOfGroup(groups.indexOf(group));
    }

    private int flattenedIndexOfGroup(int groupIndex) {
        int runningTotal = 0;
        for (int i = 0; i < groupIndex; i++) {
            runningTotal += numberOfVisibleItemsInGroup(i);
        }
        return runningTotal;
    }
}
