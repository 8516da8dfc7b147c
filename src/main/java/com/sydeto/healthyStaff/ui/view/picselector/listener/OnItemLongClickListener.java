/*
 * Single callback receiving the long-pressed RecyclerView holder, its adapter position and the
 * pressed view.
 */
package com.sydeto.healthyStaff.ui.view.picselector.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
  * @Description: 自定义条目长按监听接口
  */
public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
