/*
 * Stand-in for AndroidPicker's BaseWheelLayout (JitPack only, not served here): a LinearLayout that
 * inflates its wheels, reads its styled attributes and hears each wheel's selection.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public abstract class BaseWheelLayout extends LinearLayout implements OnWheelChangedListener {
    public BaseWheelLayout(Context context) {
        this(context, null);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, provideLayoutRes(), this);
        onInit(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, provideStyleableRes(), defStyleAttr, defStyleRes);
        onAttributeSet(context, typedArray);
        typedArray.recycle();
        for (WheelView wheelView : provideWheelViews()) wheelView.setOnWheelChangedListener(this);
    }

    /** Called once the layout is inflated. */
    protected void onInit(Context context) {
    }

    protected void onAttributeSet(Context context, TypedArray typedArray) {
    }

    protected abstract int[] provideStyleableRes();

    protected abstract int provideLayoutRes();

    protected abstract List<WheelView> provideWheelViews();
}
