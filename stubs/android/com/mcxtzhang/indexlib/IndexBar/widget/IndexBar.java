/*
 * Stand-in for IndexBar (com.mcxtzhang:indexlib, not served here): a column of index letters beside a
 * list; it gives each item its pinyin and letter tag, sorts the items by them, and touching a letter
 * scrolls the list to that letter's first item. Only the members the app calls.
 */
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class IndexBar extends View {
    private static final String OTHERS = "#";
    private static Transliterator toPinyin;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> indexes = new ArrayList<>();
    private boolean needRealIndex;
    private LinearLayoutManager mLayoutManager;
    private List<? extends BaseIndexPinyinBean> mSourceDatas = new ArrayList<>();

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        updateIndexes();
    }

    /** true: only the letters the items have; false: A to Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        updateIndexes();
        return this;
    }

    /** The list's layout manager, scrolled when a letter is touched. */
    public IndexBar setmLayoutManager(LinearLayoutManager manager) {
        mLayoutManager = manager;
        return this;
    }

    /**
     * Tags the items (those needing pinyin get it from their target) and sorts them in place: items
     * without pinyin first, then by pinyin, # last.
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        mSourceDatas = datas;
        for (BaseIndexPinyinBean bean : datas) {
            if (!bean.isNeedToPinyin()) continue;
            String pinyin = pinyin(bean.getTarget());
            bean.setBaseIndexPinyin(pinyin);
            char first = pinyin.isEmpty() ? ' ' : pinyin.charAt(0);
            bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : OTHERS);
        }
        Collections.sort(datas, (a, b) -> {
            if (!a.isNeedToPinyin() || !b.isNeedToPinyin()) return Boolean.compare(a.isNeedToPinyin(), b.isNeedToPinyin());
            boolean aOther = OTHERS.equals(a.getBaseIndexTag()), bOther = OTHERS.equals(b.getBaseIndexTag());
            return aOther != bOther ? Boolean.compare(aOther, bOther) : a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
        });
        updateIndexes();
        return this;
    }

    private static synchronized String pinyin(String text) {
        if (toPinyin == null) toPinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        return text == null ? "" : toPinyin.transliterate(text).toUpperCase(Locale.ROOT).trim();
    }

    private void updateIndexes() {
        Set<String> letters = new LinkedHashSet<>();
        if (needRealIndex) {
            for (BaseIndexPinyinBean bean : mSourceDatas) {
                String tag = bean.getBaseIndexTag();
                if (tag != null && !tag.isEmpty()) letters.add(tag);
            }
        } else {
            for (char c = 'A'; c <= 'Z'; c++) letters.add(String.valueOf(c));
            letters.add(OTHERS);
        }
        indexes = new ArrayList<>(letters);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) return;
        float cell = (float) getHeight() / indexes.size();
        float baseline = cell / 2 - (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < indexes.size(); i++) {
            canvas.drawText(indexes.get(i), getWidth() / 2f, i * cell + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) return false;
        int i = (int) (event.getY() / getHeight() * indexes.size());
        String letter = indexes.get(Math.max(0, Math.min(indexes.size() - 1, i)));
        for (int position = 0; position < mSourceDatas.size(); position++) {
            if (letter.equals(mSourceDatas.get(position).getBaseIndexTag())) {
                if (mLayoutManager != null) mLayoutManager.scrollToPositionWithOffset(position, 0);
                break;
            }
        }
        return true;
    }
}
