/*
 * Shows groups and their children as one flat RecyclerView list. ExpandableList maps flat
 * positions to group or child positions and counts visible rows, ExpandCollapseController toggles
 * groups on header clicks, and this adapter turns expand and collapse callbacks into item
 * notifications. Subclasses supply the holders and binding for each row kind.
 */
package com.tt.common.ui.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.common.ui.expandablerecyclerview.listeners.ExpandCollapseListener;
import com.tt.common.ui.expandablerecyclerview.listeners.OnGroupClickListener;
import com.tt.common.ui.expandablerecyclerview.models.ExpandableGroup;
import com.tt.common.ui.expandablerecyclerview.models.ExpandableList;
import com.tt.common.ui.expandablerecyclerview.models.ExpandableListPosition;
import com.tt.common.ui.expandablerecyclerview.viewholders.ChildViewHolder;
import com.tt.common.ui.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * 可展开分组列表适配器：组头与子项扁平化显示
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ExpandCollapseListener, OnGroupClickListener {

    protected ExpandableList expandableList;
    /**
     * Receives expandableList and this adapter when constructed, so it is rebuilt whenever
     * expandableList is replaced.
     */
    private ExpandCollapseController expandCollapseController;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        setExpandableList(groups);
    }

    /**
     * 替换分组数据并刷新
     */
    public void setExpandableList(List<? extends ExpandableGroup> groups) {
        // A new list starts with every group collapsed, since its expanded flags are a fresh
        // boolean array.
        expandableList = new ExpandableList(groups);
        expandCollapseController = new ExpandCollapseController(expandableList, this);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types come from getItemViewType, so GROUP (2) gets a group holder and CHILD (1) a
        // child holder.
        if (viewType == ExpandableListPosition.GROUP) {
            GVH gvh = onCreateGroupViewHolder(parent, viewType);
            // Header clicks come back to onGroupClick, which toggles the group.
            gvh.setOnGroupClickListener(this);
            return gvh;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Example: with group A expanded with 2 children and group B after it, position 2 maps to
        // child 1 of A and position 3 to B's header.
        ExpandableListPosition listPos = expandableList.getUnflattenedPosition(position);
        ExpandableGroup group = expandableList.groups.get(listPos.groupPos);
        if (listPos.type == ExpandableListPosition.GROUP) {
            onBindGroupViewHolder((GVH) holder, position, group);
        } else {
            onBindChildViewHolder((CVH) holder, position, group, listPos.childPos);
        }
    }

    @Override
    public int getItemCount() {
        return expandableList.getVisibleItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return expandableList.getUnflattenedPosition(position).type;
    }

    @Override
    public void onGroupExpanded(int positionStart, int itemCount) {
        // 刷新组头，插入子项
        notifyItemChanged(positionStart - 1);
        // An empty group changes only its header.
        if (itemCount > 0) {
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void onGroupCollapsed(int positionStart, int itemCount) {
        notifyItemChanged(positionStart - 1);
        if (itemCount > 0) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    @Override
    public void onGroupClick(int flatPos) {
        expandCollapseController.toggleGroup(flatPos);
    }

    public boolean isGroupExpanded(int flatPos) {
        return expandCollapseController.isGroupExpanded(flatPos);
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);
}
