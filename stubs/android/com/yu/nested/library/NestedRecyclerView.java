/*
 * Stand-in for NestedRecyclerView (com.yu.nested.library, JitPack only, not served here): an outer
 * list whose last item holds an inner list. Scrolling up, the outer list goes first until it ends,
 * then the inner one; scrolling down, the inner list goes first until its top, then the outer one.
 * A fling of the outer list that reaches its end goes on in the inner list. Only the members the app calls.
 */
package com.yu.nested.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.core.view.NestedScrollingParent2;
import androidx.recyclerview.widget.RecyclerView;

public class NestedRecyclerView extends RecyclerView implements NestedScrollingParent2 {
    /** Gives the inner list now shown, or null. */
    public interface ChildRecyclerViewHelper {
        RecyclerView getCurRecyclerView();
    }

    private ChildRecyclerViewHelper helper;
    /** This list stood at its end when the touch began: the gesture is the inner list's. */
    private boolean childFirst;
    /** Follows this list's fling, to hand its remaining speed to the inner list. */
    private final OverScroller flingTracker;

    public NestedRecyclerView(Context context) {
        this(context, null);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        flingTracker = new OverScroller(context);
    }

    public void setChildRecyclerViewHelper(ChildRecyclerViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) childFirst = !canScrollVertically(1);
        return !childFirst && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        if (dy > 0 && canScrollVertically(1)) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (dyUnconsumed < 0) scrollBy(0, dyUnconsumed);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        boolean flung = super.fling(velocityX, velocityY);
        if (flung && velocityY > 0) flingTracker.fling(0, 0, 0, velocityY, 0, 0, 0, Integer.MAX_VALUE);
        return flung;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == SCROLL_STATE_DRAGGING) flingTracker.forceFinished(true);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        if (dy > 0 && !flingTracker.isFinished() && !canScrollVertically(1)) {
            flingTracker.computeScrollOffset();
            RecyclerView child = helper == null ? null : helper.getCurRecyclerView();
            if (child != null) child.fling(0, (int) flingTracker.getCurrVelocity());
            flingTracker.forceFinished(true);
        }
    }
}
