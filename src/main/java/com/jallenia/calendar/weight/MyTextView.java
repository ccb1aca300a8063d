/*
 * A text view that reports itself as focused whatever its real state, so TextView behaviour that
 * depends on focus, such as marquee scrolling, runs without the view holding focus. The
 * constructors pass straight through to AppCompatTextView.
 */
package com.jallenia.calendar.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends androidx.appcompat.widget.AppCompatTextView {

    private int marqueeNum;

    @SuppressLint("MissingSuperCall")
    @Override
    public boolean isFocused() {
         return true;
    }

    public void setMarqueeNum(int num){
        marqueeNum = num;
    }

    protected MyTextView() {
        super(null);
    }

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
