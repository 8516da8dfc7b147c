/*
 * Tracks which groups of an expandable list are open and reports each change as a range of
 * flattened positions. The state lives in the shared ExpandableList, whose expandedGroupIndexes
 * array holds one flag per group that this class reads and flips. Flat positions coming from the
 * adapter are mapped back to a group through getUnflattenedPosition. A toggle first flips the
 * flag, then tells the listener where the group's child rows start and how many there are.
 */
package com.tt.common.ui.expandablerecyclerview;

import com.tt.common.ui.expandablerecyclerview.listeners.ExpandCollapseListener;
import com.tt.common.ui.expandablerecyclerview.models.ExpandableGroup;
import com.tt.common.ui.expandablerecyclerview.models.ExpandableList;
import com.tt.common.ui.expandablerecyclerview.models.ExpandableListPosition;

/**
 * 扩展折叠控制器
 */

public class ExpandCollapseController {
    /**
     * 数据集
     */
    private ExpandableList expandableList;

    /**
     * 展开/折叠组监听器
     */
    private ExpandCollapseListener listener;

    /**
     * 构造函数
     *
     * @param expandableList 数据集
     * @param listener       展开/折叠组监听器
     */
    public ExpandCollapseController(ExpandableList expandableList, ExpandCollapseListener listener) {
        this.expandableList = expandableList;
        // The listener may be null; the flag changes still happen, only the notifications are
        // skipped.
        this.listener = listener;
    }

    /**
     * 折叠分组
     *
     * @param elp 分组位置
     */
    private void collapseGroup(ExpandableListPosition elp) {
        // The flag is cleared before getFlattenedGroupIndex and the listener run, so both already
        // see the group as collapsed.
        expandableList.expandedGroupIndexes[elp.groupPos] = false;
        if (listener != null) {
            // Child rows begin right after the group's own row, so a header at flat index 4 gives
            // a removed range starting at 5.
            int positionStart = expandableList.getFlattenedGroupIndex(elp) + 1;
            // The count covers every item of the group; three children with a start of 5 mean flat
            // rows 5 to 7.
            int itemCount = expandableList.groups.get(elp.groupPos).getItemCount();
            listener.onGroupCollapsed(positionStart, itemCount);
        }
    }

    /**
     * 展开分组
     *
     * @param elp 分组位置
     */
    private void expandGroup(ExpandableListPosition elp) {
        // The flag is set before the listener is told, so the inserted rows are already counted by
        // the list when the listener reacts.
        expandableList.expandedGroupIndexes[elp.groupPos] = true;
        if (listener != null) {
            int positionStart = expandableList.getFlattenedGroupIndex(elp) + 1;
            int itemCount = expandableList.groups.get(elp.groupPos).getItemCount();
            listener.onGroupExpanded(positionStart, itemCount);
        }
    }

    /**
     * 判断分组是否展开
     *
     * @param group 分组信息
     * @return true：展开，false：未展开
     */
    public boolean isGroupExpanded(ExpandableGroup group) {
        // 先查询 group 对应的索引
        int groupIndex = expandableList.groups.indexOf(group);
        // A group missing from the list (index -1) or at or beyond the flag array's length reports
        // the group as not expanded.
        if (expandableList == null || groupIndex < 0 || groupIndex >= expandableList.expandedGroupIndexes.length) {
            return false;
        }

        return expandableList.expandedGroupIndexes[groupIndex];
    }

    /**
     * 判断分组是否展开
     */
    public boolean isGroupExpanded(int flatPos) {
        // Only the group part of the unflattened position is used, so the result is that group's
        // expansion state.
        ExpandableListPosition elp = expandableList.getUnflattenedPosition(flatPos);
        // A group index at or beyond the flag array's length is reported as collapsed.
        if (expandableList == null || elp.groupPos >= expandableList.expandedGroupIndexes.length) {
            return false;
        }

        return expandableList.expandedGroupIndexes[elp.groupPos];
    }

    /**
     * 展开/折叠分组
     *
     * @param flatPos 分组对应扁平化后的索引
     * @return 切换前是否为展开状态
     */
    public boolean toggleGroup(int flatPos) {
        ExpandableListPosition elp = expandableList.getUnflattenedPosition(flatPos);
        if (expandableList == null || elp.groupPos >= expandableList.expandedGroupIndexes.length) {
            return false;
        }

        // The state before the switch is captured here, because collapseGroup and expandGroup
        // overwrite the flag.
        boolean isExpanded = expandableList.expandedGroupIndexes[elp.groupPos];
        if (isExpanded) {
            collapseGroup(elp);
        } else {
            expandGroup(elp);
        }

        // True means the group was open and is now collapsed; false means it has just been
        // expanded, or that the position fell outside the flag array.
        return isExpanded;
    }

    /**
     * 展开/折叠分组
     *
     * @param group 分组信息
     * @return 切换前是否为展开状态
     */
    public boolean toggleGroup(ExpandableGroup group) {
        // The group's flattened header index is turned back into a position object, which
        // collapseGroup and expandGroup take as input.
        ExpandableListPosition elp = expandableList.getUnflattenedPosition(
                expandableList.getFlattenedGroupIndex(group));
        boolean isExpanded = expandableList.expandedGroupIndexes[elp.groupPos];
        if (isExpanded) {
            collapseGroup(elp);
        } else {
            expandGroup(elp);
        }

        return isExpanded;
    }
}
