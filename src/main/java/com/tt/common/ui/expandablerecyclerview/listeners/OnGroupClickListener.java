/*
 * Receives the flat adapter position of a clicked group header.
 */
package com.tt.common.ui.expandablerecyclerview.listeners;

/**
 * 组头点击监听
 */
public interface OnGroupClickListener {
    void onGroupClick(int flatPos);
}
