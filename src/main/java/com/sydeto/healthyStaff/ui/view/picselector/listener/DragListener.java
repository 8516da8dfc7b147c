/*
 * Receives two boolean notifications: a delete state and a drag start state.
 */
package com.sydeto.healthyStaff.ui.view.picselector.listener;

/**
  * @Description: 自定义条目拖拽事件监听器
  */
public interface DragListener {

    void deleteState(boolean isDelete);

    void dragState(boolean isStart);
}
