/*
 * Base holder for child rows; it adds nothing to RecyclerView.ViewHolder and gives the adapter's
 * child rows their own type.
 */
package com.tt.common.ui.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 子项 ViewHolder
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
