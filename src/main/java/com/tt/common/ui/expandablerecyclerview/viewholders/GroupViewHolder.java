/*
 * Turns a tap anywhere on a group header row into an OnGroupClickListener call that carries the
 * row's flat position.
 */
package com.tt.common.ui.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.common.ui.expandablerecyclerview.listeners.OnGroupClickListener;

/**
 * 组头 ViewHolder，点击时通知展开/折叠
 */
public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are ignored.
        if (listener != null) {
            // getAdapterPosition is the row's current position, or -1 (NO_POSITION) while the
            // holder has no bound position.
            listener.onGroupClick(getAdapterPosition());
        }
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }
}
