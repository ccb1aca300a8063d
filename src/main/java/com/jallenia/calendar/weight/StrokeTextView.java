/*
 * Draws a second TextView, shadowView, beneath its own text on the same canvas, so whatever
 * styling shadowView carries shows around the text. The shadow is created from the same context
 * and attributes, and it receives this view's text, layout params, measure specs and bounds. It is
 * drawn before super.onDraw so that the two glyph runs coincide.
 */
package com.jallenia.calendar.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

@SuppressLint("AppCompatCustomView")
public class StrokeTextView extends androidx.appcompat.widget.AppCompatTextView {

    /**用于绘制描边的TextView*/
    public   TextView shadowView;
    @Override
    protected void onDraw(Canvas canvas) {
        //首先将描边的部分绘制出来
        shadowView.draw(canvas);
        //再将文字中间部分绘制出来
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Gives the shadow the same size; it is drawn directly on this view's canvas rather than
        // by a parent.
        shadowView.layout(left,top,right,bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Copies the text into the shadow only when it differs, then measures both views with the
        // same specs so their sizes match.
        CharSequence s1 = shadowView.getText();
        //内容一致时不调用requestLayout()方法
        if (s1!=null&&s1.equals(getText())) {
        }else {
            shadowView.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        shadowView.measure(widthMeasureSpec,heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        shadowView.setLayoutParams(params);
    }

    protected StrokeTextView() {
        super(null);
    }

    public StrokeTextView(Context context) {
        super(context);
        shadowView = new TextView(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowView = new TextView(context, attrs);
    }
}
