/*
 * Stand-in for IndexBar's SuspensionDecoration (com.mcxtzhang:indexlib, not served here): a header
 * with the tag above the first item of each tag group, and the current group's header held at the
 * top of the list. Only the members the app calls.
 */
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height;
    private final int padding;
    private List<? extends ISuspensionInterface> mDatas;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, dm);
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, dm));
        mDatas = datas;
    }

    public void setmDatas(List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
    }

    private boolean startsGroup(int position) {
        if (position < 0 || position >= mDatas.size() || !mDatas.get(position).isShowSuspension()) return false;
        String tag = mDatas.get(position).getSuspensionTag();
        return tag != null && (position == 0 || !tag.equals(mDatas.get(position - 1).getSuspensionTag()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (startsGroup(parent.getChildAdapterPosition(view))) outRect.set(0, height, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(position)) drawHeader(c, parent, child.getTop() - height, mDatas.get(position).getSuspensionTag());
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The current group's header is drawn fixed at the list's top padding, even while the next
        // group's first item reaches it. IndexBar's decoration instead shifts that header up, so
        // the next header pushes it out.
        if (parent.getChildCount() == 0) return;
        int position = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (position < 0 || position >= mDatas.size() || !mDatas.get(position).isShowSuspension()) return;
        String tag = mDatas.get(position).getSuspensionTag();
        if (tag != null) drawHeader(c, parent, parent.getPaddingTop(), tag);
    }

    private void drawHeader(Canvas c, RecyclerView parent, int top, String tag) {
        paint.setColor(0xFFF2F2F2);
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
        paint.setColor(Color.DKGRAY);
        c.drawText(tag, parent.getPaddingLeft() + padding, top + height / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
