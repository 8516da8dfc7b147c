/*
 * Stand-in for AndroidPicker's WheelView (JitPack only, not served here): a wheel of items, here the
 * platform NumberPicker showing each item's text. Only the members the app calls.
 */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {
    private List<?> data = new ArrayList<>();
    protected String unit = "";
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) listener.onWheelSelected(this, newVal);
        });
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public void setData(List<?> data) {
        this.data = data;
        String[] labels = new String[data.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(data.get(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
    }

    /** Turns the wheel to the item equal to value, if it holds one. */
    public void setDefaultValue(Object value) {
        int position = getPosition(value);
        if (position >= 0) setValue(position);
    }

    /** The item the wheel stands on, null while it holds none. */
    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(getValue());
    }

    /** The position of item, or -1. */
    public int getPosition(Object item) {
        return data.indexOf(item);
    }

    public String getUnit() {
        return unit;
    }
}
