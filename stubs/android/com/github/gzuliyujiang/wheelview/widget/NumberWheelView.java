/* Stand-in for AndroidPicker's NumberWheelView (JitPack only, not served here): a wheel of whole numbers with a unit. */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelView extends WheelView {
    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /** The numbers min, min + step, ... up to max. */
    public void setRange(int min, int max, int step) {
        List<Integer> numbers = new ArrayList<>();
        for (int i = min; i <= max; i += step) numbers.add(i);
        setData(numbers);
    }
}
