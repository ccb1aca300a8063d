/*
 * Draws a scrollable line chart: column i sits at scrollOffsetX + i * itemSpacing, values give the
 * curve heights scaled against the last yValues entry, yValues label the left strip, xValues get a
 * marker under the baseline, and labels supply the tooltip text. setData stores the four lists and
 * forces onLayout, which derives the strip width, even spacing, baseline and scroll range. Each
 * onDraw paints the axes first, recording offsets the tooltip needs, then draws the grid, curve
 * and selection in a layer whose left strip is cleared. Touch handling hit-tests against the
 * points the last draw produced to choose selectedPoint, or drags the offset.
 */
package com.jallenia.calendar.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.jallenia.base.data.bean.ChartDataBean;
import com.hkcalendar.fytime.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrollable line chart with y-axis labels on the left, one column per x value spaced itemSpacing
 * apart, and a tooltip over the selected point. All layout state is recomputed in onLayout when
 * the bounds change or new data is set.
 */
public class ChartView extends View {

    /**
     * Screen-space points rebuilt from values by drawCurve; the touch handlers hit-test against
     * this list, so they see the positions of the last frame drawn and find nothing before the
     * first draw.
     */
    private final List<ChartDataBean> dataPoints = new ArrayList<>();
    private Paint linePaint;
    private Paint textPaint;
    private Paint pointPaint;
    private Paint tooltipPaint;
    /**
     * Set in onSizeChanged; measuredWidth divided by the point count and halved is the hit radius
     * for taps and drag selection, e.g. 1000 px over 10 points gives 50 px.
     */
    private float measuredWidth, measuredHeight;
    /**
     * Written by drawAxes as the x of the last column, in index order, that is not under the label
     * strip; drawTooltip uses it as the right limit for the box.
     */
    private float selectedPointX;
    /**
     * scrollOffsetX is the x of column 0; drags clamp it between minOffsetX and maxOffsetX, both
     * set in onLayout.
     */
    private float minOffsetX, maxOffsetX, scrollOffsetX;

    /**
     * Defaults used when the styled attributes leave a value unset; readAttributes overwrites them
     * before initPaints copies them into the paints.
     */
    private int lineColor = 0xFFE2E2E2;
    private int lineWidth = dpToPx(1);
    private int textColor = 0xFF7E7E7E;
    private int textSize = spToPx(12);
    private int accentColor = 0xFF02BBB7;
    private int itemSpacing = dpToPx(5);
    private int viewWidth, viewHeight;
    /**
     * axisWidth is the width of the left y-label strip and chartHeight the y of the baseline; both
     * come from onLayout.
     */
    private int axisWidth, chartHeight;
    /**
     * Refers to a dataPoints entry from an earlier frame, not to the current list; setData resets
     * it to null.
     */
    private ChartDataBean selectedPoint;
    private int backgroundColor = 0xFFFFFFFF;
    /**
     * When false, addVelocityMovement ignores events and no VelocityTracker is obtained, so
     * getVelocity returns 0.
     */
    private boolean velocityEnabled = false;
    /**
     * xValues fixes the column count, and values and labels are read at the same indexes, so each
     * needs at least as many entries; yValues are drawn bottom to top and the last one, parsed as
     * an integer, is the curve's maximum.
     */
    private List<String> xValues = new ArrayList<>();
    private List<String> yValues = new ArrayList<>();
    private List<Integer> values = new ArrayList<>();

    /**
     * Tooltip text per column, read by index alongside values.
     */
    private List<String> labels = new ArrayList<>();
    private Rect maxLabelBounds;
    private VelocityTracker velocityTracker;
    private float lastTouchX, lastTouchY;
    /**
     * Finger position at ACTION_DOWN; the release counts as a tap only if neither coordinate moved
     * more than 2 px from it.
     */
    private float downX;
    private float downY;
    private int selectIndex = 1;
    /**
     * Copy of scrollOffsetX taken by drawAxes in the same frame; drawTooltip treats it as the left
     * limit for the box.
     */
    private float drawnOffsetX;

    /**
     * When true, every touch goes straight to View's default handling.
     */
    private boolean touchDisabled = false;
    /**
     * Field initializers run after the View super constructor returns, so getResources and
     * getContext already work here, which the dpToPx calls in the initializers above also rely on.
     * The raindrop icon is scaled once to a 10 dp square.
     */
    Bitmap sourceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_chart_raindrop);
    Bitmap raindropBitmap = scaleBitmap(sourceBitmap,dpToPx(10),dpToPx(10));

    /**
     * Two-argument constructor used by layout inflation; passes defStyleAttr 0.
     */
    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read first: initPaints copies lineWidth, textSize and the colours
        // into the paints at creation, and later changes to those fields do not reach the paints.
        readAttributes(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Returns the first point, in list order, whose x lies within half a per-point width of the
     * given x, or null; with no points the loop never runs. It uses the same rule as the drag
     * selection in onTouchEvent, so both agree on what is hit.
     */
    private ChartDataBean findDataPointAt(float x) {
        for (ChartDataBean point : dataPoints) {
            if (Math.abs(x - point.getX()) < (measuredWidth / dataPoints.size()) / 2) {
                return point;
            }
        }
        return null;
    }

    /**
     * One vertical line per column from the top to the baseline, at the same x the curve uses;
     * lines that fall left of axisWidth are erased later by drawSelection's clear rectangle.
     */
    private void drawGrid( Canvas canvas) {
        float gridX = 0;
        for (int i = 0; i < xValues.size(); i++) {
            gridX = scrollOffsetX + i * itemSpacing;
            // 绘制垂直线网格
            linePaint.setColor(lineColor);
            canvas.drawLine(gridX, 0, gridX, chartHeight, linePaint);
            pointPaint.setStyle(Paint.Style.FILL);
            pointPaint.setColor(Color.WHITE);
            pointPaint.setStyle(Paint.Style.STROKE);
            pointPaint.setColor(accentColor);
        }
    }

    /**
     * Rebuilds dataPoints and strokes a smooth curve through them. Needs a non-empty yValues whose
     * last entry is an integer string; an empty or "null" entry falls back to a maximum of 1.
     */
    private void drawCurve(Canvas canvas) {
        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setColor(accentColor);
        float maxHeight = chartHeight * 0.7f;
        // Clearing drops the objects selectedPoint may still reference, which is why the drag
        // handler shifts selectedPoint.x itself.
        dataPoints.clear();
        String data = yValues.get(yValues.size() - 1);
        int maxVal = 1;
        if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
            maxVal = Integer.parseInt(yValues.get(yValues.size() - 1));
        }
        for (int i = 0; i < xValues.size(); i++) {
            float dataX = scrollOffsetX + i * itemSpacing;
            // A value equal to maxVal reaches 70% of the plot height above the baseline:
            // chartHeight 400, maxVal 30 and value 15 give 400 - 280 * 15 / 30 = 260.
            float dataY = chartHeight - maxHeight * (float) values.get(i) / maxVal;
            ChartDataBean dataPoint = new ChartDataBean();
            dataPoint.x = dataX;
            dataPoint.y = dataY;
            dataPoint.text = labels.get(i);
            dataPoints.add(dataPoint);
        }

        if (dataPoints == null || dataPoints.size() == 0) return;
        Path path = new Path();
        for (int i = 0; i < dataPoints.size(); i++) {
            if (i == 0) {
                path.moveTo( dataPoints.get(i).x, dataPoints.get(i).y);
            }
            if (i != dataPoints.size() - 1) {
                // Both control points sit at the horizontal midpoint, at the start and end
                // heights, so the curve leaves and enters each point flat: (100,200) to (150,260)
                // uses controls (125,200) and (125,260).
                path.cubicTo((dataPoints.get(i).x + dataPoints.get(i + 1).x) / 2, dataPoints.get(i).y,
                        (dataPoints.get(i).x + dataPoints.get(i + 1).x) / 2, dataPoints.get(i + 1).y,
                        dataPoints.get(i + 1).x, dataPoints.get(i + 1).y);
            }
        }
        canvas.drawPath(path, pointPaint);
    }

    /**
     * Draws the y labels and the per-column markers under the baseline, and records drawnOffsetX
     * and selectedPointX for drawTooltip, so it must run before drawSelection in a frame.
     */
    private void drawAxes(Canvas canvas) {
        int margin = dpToPx(4);
        drawnOffsetX = scrollOffsetX;

        linePaint.setStyle(Paint.Style.STROKE);
        Path yPath = new Path();
        yPath.moveTo(axisWidth - lineWidth / 2 - dpToPx(5), dpToPx(12));
        yPath.lineTo(axisWidth - lineWidth / 2, lineWidth / 2);
        yPath.lineTo(axisWidth - lineWidth / 2 + dpToPx(5), dpToPx(12));

        // Spreads the y labels over the same 70% span the curve uses, so label i sits at
        // chartHeight - i * yInterval and the last lines up with maxVal; chartHeight 400 and 5
        // labels give 70. With one label the division gives infinity, cast to Integer.MAX_VALUE,
        // but it is only multiplied by 0.
        int yInterval = (int) (chartHeight * 0.7f / (yValues.size() - 1));
        for (int i = 0; i < yValues.size(); i++) {
            textPaint.setColor(textColor);
            String val = yValues.get(i) + "°";
            // Every label gets a degree sign except one that is exactly 雨.
            if ("雨".equals(yValues.get(i))) val = yValues.get(i);
            Rect bounds = measureTextBounds(val, textPaint);
            // Right-aligns the label 2 dp plus a line width left of axisWidth; adding half the
            // bounds height on the next line centres it vertically on its tick.
            float x = axisWidth - lineWidth - dpToPx(2) - bounds.width();
            float y = chartHeight - yInterval * i + (bounds.height() / 2);
            canvas.drawText(val, 0, val.length(), x, y, textPaint);
        }


        linePaint.setStyle(Paint.Style.STROKE);
        Path xPath = new Path();
        float xEndMarginLeft = (scrollOffsetX + itemSpacing * (xValues.size() - 1) + (float) (viewWidth - axisWidth) * 0.1f);
        if (xEndMarginLeft<viewWidth) xEndMarginLeft = viewWidth;
        xPath.moveTo(xEndMarginLeft - dpToPx(12), chartHeight + lineWidth / 2 - dpToPx(5));
        xPath.lineTo(xEndMarginLeft - lineWidth / 2, chartHeight + lineWidth / 2);
        xPath.lineTo(xEndMarginLeft - dpToPx(12), chartHeight + lineWidth / 2 + dpToPx(5));

        for (int i = 0; i < xValues.size(); i++) {
            float x = scrollOffsetX + i * itemSpacing;
            // Columns scrolled under the label strip get no marker.
            if (x < axisWidth) {
                continue;
            }
            selectedPointX = x;
            textPaint.setColor(textColor);
            String xVal = xValues.get(i);
            Rect xBounds = measureTextBounds(xVal, textPaint);
            float r = dpToPx(4);

            float y = chartHeight;
            // Each visible column gets a marker in place of its text: the 10 dp raindrop bitmap,
            // centred on x with its top at the baseline, when the label contains 雨, otherwise a 4
            // dp dot centred 5 dp below the baseline.
            if (xValues.get(i).contains("雨")) {
                canvas.drawBitmap(raindropBitmap , x - dpToPx(5), y, textPaint);
            }else{
                // The style change stays on the shared textPaint, so text drawn with it
                // afterwards, including the y labels of later frames, is filled too.
                textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(x , y+ dpToPx(5), r, textPaint);
            }

        }
    }

    /**
     * Sizes the box from measureTextWidth times 13 dp rather than from measured glyph bounds, e.g.
     * "12.5" counts 2 units and is 26 px wide at density 1; the box is 12 dp of text plus 10 dp of
     * padding tall.
     */
    private void drawTooltip(Canvas canvas, float pointX, float pointY, String text) {
        String tooltipText = String.valueOf(text);
        Rect bounds = measureTextBounds(tooltipText, tooltipPaint);
        int tooltipWidth = (int) (ChartView.measureTextWidth(tooltipText) * dpToPx(13));
        int tooltipHeight = dpToPx(12);
        int lineMargin = dpToPx(4);
        int tooltipX = tooltipWidth / 2;

        // The same two tests pick the case again for the right and bottom edges and for the text
        // origin, so all three blocks must change together. Example at density 1: drawnOffsetX 60,
        // pointX 70 and width 26 give 70 - 13 - 10 = 47, not beyond 60, so the box runs from 60 to
        // 96.
        RectF tooltipRect = new RectF();
        // 提示框默认居中于数据点；右侧放不下时贴住最右的横坐标，左侧放不下时贴住起始位置
        if (drawnOffsetX < pointX - tooltipX - dpToPx(10)) {
            if (selectedPointX > pointX + tooltipX + dpToPx(10)) {
                // Centred case: the box reaches 10 dp further to the left of the text than to its
                // right, and the text starts at pointX - tooltipX.
                tooltipRect.left = pointX - tooltipX - dpToPx(10);
                // In every case the box spans from pointY - 4 dp upward by 12 dp plus 10 dp of
                // padding; only the horizontal edges differ.
                tooltipRect.top = pointY - lineMargin - tooltipHeight - dpToPx(10);
            } else {
                // Right-pinned case: the box ends at the last visible column and reaches the text
                // width plus 10 dp to its left.
                tooltipRect.left = selectedPointX - tooltipWidth - dpToPx(10);
                tooltipRect.top = pointY - lineMargin - tooltipHeight - dpToPx(10);
            }
        } else {
            tooltipRect.left = drawnOffsetX;
            tooltipRect.top = pointY - lineMargin - tooltipHeight - dpToPx(10);
        }

        if (drawnOffsetX < pointX - tooltipX - dpToPx(10)) {
            if (selectedPointX > pointX + tooltipX + dpToPx(10)) {
                tooltipRect.right = pointX + tooltipX;
                tooltipRect.bottom = pointY - lineMargin;
            } else {
                tooltipRect.right = selectedPointX;
                tooltipRect.bottom = pointY - lineMargin;
            }
        } else {
            tooltipRect.right = drawnOffsetX + tooltipWidth + dpToPx(10);
            tooltipRect.bottom = pointY - lineMargin;
        }

        tooltipPaint.setStyle(Paint.Style.FILL);
        tooltipPaint.setColor(0xFF7DAAEB);
        canvas.drawRoundRect(tooltipRect, dpToPx(10), dpToPx(10), tooltipPaint);

        tooltipPaint.setTextAlign(Paint.Align.LEFT);
        tooltipPaint.setColor(Color.WHITE);
        // Text size is fixed at 13 dp to match the width estimate, independent of textSize.
        tooltipPaint.setTextSize(dpToPx(13));

        if (drawnOffsetX < pointX - tooltipX - dpToPx(10)) {
            if (selectedPointX > pointX + tooltipX + dpToPx(10)) {
                // The middle term reduces to 5 dp, so the baseline sits 10 dp above pointY, inside
                // the box that ends 4 dp above it.
                canvas.drawText(tooltipText, pointX - tooltipX,
                        pointY - dpToPx(5) - ((dpToPx(10) + tooltipHeight) - tooltipHeight) / 2, tooltipPaint);
            } else {
                canvas.drawText(tooltipText, selectedPointX - tooltipWidth,
                        pointY - dpToPx(5) - ((dpToPx(10) + tooltipHeight) - tooltipHeight) / 2, tooltipPaint);
            }
        } else {
            canvas.drawText(tooltipText, drawnOffsetX + dpToPx(10),
                    pointY - dpToPx(5) - ((dpToPx(10) + tooltipHeight) - tooltipHeight) / 2, tooltipPaint);
        }
    }


    /**
     * Obtains the tracker lazily on the first event and then feeds it every touch event while
     * enabled.
     */
    private void addVelocityMovement(MotionEvent event) {
        if (!velocityEnabled) {
            return;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, com.jallenia.calendar.R.styleable.ChartView, defStyleAttr, 0);

        // Indexes are positions within the ChartView styleable array, so they depend on that
        // array's order in the resources. Dimension values are truncated to whole pixels, and
        // applyDimension with COMPLEX_UNIT_PX returns the current pixel default unchanged.
        for (int i = 0, size = array.getIndexCount(); i < size; i++) {
            int index = array.getIndex(i);
            if (index == 4) {
                lineColor = array.getColor(index, lineColor);
            } else if (index == 5) {
                lineWidth = (int) array.getDimension(
                        index,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, lineWidth, getResources().getDisplayMetrics())
                );
            } else if (index == 6) {
                textColor = array.getColor(index, textColor);
            } else if (index == 7) {
                textSize = (int) array.getDimension(
                        index,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, getResources().getDisplayMetrics())
                );
            } else if (index == 3) {
                accentColor = array.getColor(index, accentColor);
            } else if (index == 1) {
                itemSpacing = (int) array.getDimension(
                        index,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, itemSpacing, getResources().getDisplayMetrics())
                );
            } else if (index == 0) {
                backgroundColor = array.getColor(index, backgroundColor);
            } else if (index == 2) {
                velocityEnabled = array.getBoolean(index, velocityEnabled);
            }
        }
        // TypedArray instances are pooled and must be recycled after use.
        array.recycle();
    }

    /**
     * Draws into an offscreen layer so the CLEAR rectangle at the end erases only the grid, curve
     * and selection that spill into the label strip, leaving the y labels and background drawn on
     * the canvas beneath.
     */
    private void drawSelection(Canvas canvas) {
        // With no columns nothing is drawn and no layer is saved.
        if (xValues.size() <= 0) return;
        int layer = canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);

        drawGrid(canvas);
        drawCurve(canvas);
        // The highlight uses the coordinates held in selectedPoint, not those of the list
        // drawCurve just rebuilt.
        if (selectedPoint != null) {

            float pointSize = dpToPx(4);
            float showValMargin = dpToPx(7);

            linePaint.setColor(0XFF7DAAEB);
            // The guide line colour stays on linePaint afterwards; drawGrid sets it back to
            // lineColor for each column.
            canvas.drawLine(selectedPoint.x, 0, selectedPoint.x, chartHeight, linePaint);


            // The tooltip is anchored 7 dp above the point.
            drawTooltip(canvas, selectedPoint.x, selectedPoint.y - showValMargin, selectedPoint.text);

            pointPaint.setStyle(Paint.Style.FILL);
            pointPaint.setColor(0XFF7DAAEB);

            canvas.drawCircle(selectedPoint.x, selectedPoint.y, pointSize, pointPaint);
        }

        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(backgroundColor);
        // CLEAR ignores the colour and sets the covered pixels of the layer to transparent; the
        // mode is removed right after so later pointPaint draws paint normally.
        pointPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        RectF rectF = new RectF(0, 0, axisWidth, viewHeight);
        canvas.drawRect(rectF, pointPaint);
        pointPaint.setXfermode(null);

        // Composites the layer back onto the view's canvas.
        canvas.restoreToCount(layer);
    }

    /**
     * Tight glyph bounds, so heights vary with the characters; used for label alignment and for
     * layout sizing.
     */
    private Rect measureTextBounds(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    /**
     * Rounds half away from zero: density 2.75 turns 5 dp into 13.75 + 0.5 = 14.25, truncated to
     * 14 px.
     */
    private int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + (dp >= 0 ? 1 : -1) * 0.5f);
    }

    /**
     * Horizontal velocity in pixels per second from the movements fed so far, or 0 without a
     * tracker.
     */
    private float getVelocity() {
        if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000);
            return velocityTracker.getXVelocity();
        }
        return 0;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Stores the index and requests a redraw.
     */
    public void setSelectIndex(int index) {
        this.selectIndex = index;
        invalidate();
    }


    /**
     * Stores the list as given, without copying, and redraws without relayout; it must stay at
     * least as long as xValues.
     */
    public void setValue(List<Integer> value) {
        this.values = value;
        invalidate();
    }

    public List<Integer> getValue() {
        return values;
    }

    /**
     * Stores the list without invalidating or relaying out, so spacing and scroll range keep their
     * old values until the next layout pass or setData.
     */
    public void setxValue(List<String> xValue) {
        this.xValues = xValue;
    }

    public List<String> getxValue() {
        return xValues;
    }

    /**
     * axisWidth is only recomputed by onLayout, so the label strip keeps its old width until then.
     */
    public void setyValue(List<String> yValue) {
        this.yValues = yValue;
        invalidate();
    }

    public List<String> getyValue() {
        return yValues;
    }

    /**
     * Stores the four lists as given and clears the selection. When the view already has a width
     * it calls onLayout directly with changed true, recomputing strip width, spacing, baseline and
     * scroll range and scrolling back to the start; before the first layout, the normal layout
     * pass does this.
     */
    public void setData(List<Integer> value, List<String> xValue, List<String> yValue, List<String> labels) {
        this.values = value;
        this.xValues = xValue;
        this.yValues = yValue;
        this.labels = labels;
        selectedPoint = null;
        // Requests a redraw only when all four lists have entries.
        if (value.size() != 0 && xValues.size() != 0 && yValues.size() != 0 && labels.size() != 0) {
            invalidate();
        }
        if (xValue.size() > 0) {
            // Even spacing from the previous layout's widths: viewWidth 1080, axisWidth 80 and 10
            // columns give 100 px; a quotient of 0 keeps the old spacing.
            int item = (viewWidth - axisWidth) / xValue.size();
            if (item > 0) {
                itemSpacing = item;
            }
        }
        if (getWidth() > 0) {
            onLayout(true, getLeft(), getTop(), getRight(), getBottom());
        }
    }

    /**
     * Rough width in character units: each char in U+4E00 to U+9FA5 counts 1 and any other 0.5,
     * rounded up, so "雨5" gives 1.5 and then 2.
     */
    public static double measureTextWidth(String str) {
        double textWidth = 0.0;
        for (int i = 0; i < str.length(); i++) {
            String s = str.substring(i, i + 1);
            if (s.matches("[\u4E00-\u9FA5]")) {
                textWidth += 1;
            } else {
                textWidth += 0.5;
            }
        }
        return Math.ceil(textWidth);
    }

    /**
     * Same rounding as dpToPx but with scaledDensity, so the user's font scale is applied.
     */
    private int spToPx(int sp) {
        float density = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * density + (sp >= 0 ? 1 : -1) * 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Background first, then the axes, which set the offsets the tooltip reads, then the
        // selection layer on top.
        canvas.drawColor(backgroundColor);
        drawAxes(canvas);

        drawSelection(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Derived geometry is recomputed only when the bounds changed or setData forces changed to
        // true.
        if (changed) {
            viewWidth = getWidth();
            viewHeight = getHeight();


            // The strip is at least as wide as "000" in the label paint, widened to the widest y
            // label measured without its degree sign.
            float maxYAxisLabelWidth = measureTextBounds("000", textPaint).width();
            for (int i = 0; i < yValues.size(); i++) {
                Rect yLabelBounds = measureTextBounds(yValues.get(i) + "", textPaint);
                if (yLabelBounds.width() > maxYAxisLabelWidth) {
                    maxYAxisLabelWidth = yLabelBounds.width();
                }
            }
            int margin = dpToPx(2);
            int padding = dpToPx(3);
            // axisWidth = widest label + 2 dp on each side + lineWidth.
            axisWidth = (int) (maxYAxisLabelWidth + margin + margin + lineWidth);
            if (xValues.size() > 0) {
                // Integer division spreads the columns evenly across the plot; after it,
                // itemSpacing * count never exceeds the plot width unless the quotient was 0 and
                // the old spacing was kept.
                int item = (viewWidth - axisWidth) / xValues.size();
                if (item > 0) {
                    itemSpacing = item;
                }
            }

            maxLabelBounds = measureTextBounds("000", textPaint);
            float maxXAxisLabelHeight = maxLabelBounds.height();
            // 找出最高的横坐标文字高度和最宽的横坐标文字
            for (int i = 0; i < xValues.size(); i++) {
                Rect xLabelBounds = measureTextBounds(xValues.get(i) + "", textPaint);
                if (xLabelBounds.height() > maxXAxisLabelHeight) {
                    maxXAxisLabelHeight = xLabelBounds.height();
                }

                if (xLabelBounds.width() > maxLabelBounds.width()) {
                    maxLabelBounds = xLabelBounds;
                }
            }
            // The baseline leaves room below for the 2 dp margin, the tallest x label, 3 dp
            // padding and the line width.
            chartHeight = (int) (viewHeight - margin - maxXAxisLabelHeight - padding - lineWidth);

            // Starts scrolled fully left with column 0 one spacing right of the strip, which is
            // also the largest offset a drag allows.
            scrollOffsetX = itemSpacing + axisWidth;
            // The smallest offset puts the last column 10% of the plot width left of the right
            // edge: viewWidth 1080, axisWidth 80, spacing 100 and 10 columns give 1080 - 100 - 900
            // = 80.
            minOffsetX = viewWidth - (viewWidth - axisWidth) * 0.1f - itemSpacing * (xValues.size() - 1);
            maxOffsetX = scrollOffsetX;
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Kept for the tap and drag hit radius.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();


        // Runs during layout before onLayout, so it uses viewWidth and axisWidth from the previous
        // onLayout; the onLayout that follows recomputes spacing when the bounds changed.
        if (xValues.size() > 0) {
            int item = (viewWidth - axisWidth) / xValues.size();
            if (item > 0) {
                itemSpacing = item;
            }
        }
    }

    /**
     * Each paint is configured once here, and drawing code later switches styles and colours on
     * these shared instances. The stroke width 5 on pointPaint and tooltipPaint is in raw pixels.
     */
    private void initPaints() {

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(lineColor);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(textColor);
        // textPaint starts as STROKE; drawAxes later switches it to FILL_AND_STROKE.
        textPaint.setStyle(Paint.Style.STROKE);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStrokeWidth(5);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
        pointPaint.setColor(accentColor);
        pointPaint.setStyle(Paint.Style.STROKE);

        tooltipPaint = new Paint();
        tooltipPaint.setAntiAlias(true);
        tooltipPaint.setStrokeWidth(5);
        tooltipPaint.setStrokeCap(Paint.Cap.ROUND);
        tooltipPaint.setColor(accentColor);
        tooltipPaint.setStyle(Paint.Style.STROKE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(touchDisabled) return super.onTouchEvent(event);
        // Stops ancestors from intercepting the gesture so drags stay with the chart; repeated on
        // each move event.
        getParent().requestDisallowInterceptTouchEvent(true);
        addVelocityMovement(event);

        switch (event.getAction()) {
            // Consuming DOWN is what makes the view receive the following MOVE and UP events.
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastTouchY = event.getY();
                lastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Scrolls only when the columns are wider than the plot area; otherwise the drag
                // moves the selection to the point under the finger.
                if (itemSpacing * xValues.size() > viewWidth - axisWidth) {
                    float dx = event.getX() - lastTouchX;
                    lastTouchX = event.getX();
                    float oldOffsetX = scrollOffsetX;
                    // Clamps the new offset to the range set in onLayout.
                    if (scrollOffsetX + dx < minOffsetX) {
                        scrollOffsetX = minOffsetX;
                    } else if (scrollOffsetX + dx > maxOffsetX) {
                        scrollOffsetX = maxOffsetX;
                    } else {
                        scrollOffsetX += dx;
                    }
                    if (selectedPoint != null) {
                        // selectedPoint is an object from an earlier frame, so it is shifted by
                        // the applied delta to stay on its column.
                        selectedPoint.x += scrollOffsetX - oldOffsetX;
                    }
                    invalidate();
                    return true;
                } else {
                    lastTouchY = event.getY();
                    ChartDataBean nearestPoint = null;
                    for (ChartDataBean point : dataPoints) {
                        // Same hit radius as findDataPointAt: the first point within half a
                        // per-point width of the finger.
                        if (Math.abs(event.getX() - point.getX()) < (measuredWidth / dataPoints.size()) / 2) {
                            nearestPoint = point;
                            break;
                        }
                    }
                    if (nearestPoint != null) {
                        selectedPoint = nearestPoint;
                        invalidate();
                    }
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Distances are raw pixels on either axis; ACTION_CANCEL is handled like a
                // release, so a cancelled touch that barely moved also selects.
                if ((Math.abs(downX - event.getX()) > 2) || (Math.abs(downY - event.getY()) > 2)) {
                    // 如果手指在屏幕上的移动距离超过一定阈值，则不被视为点击事件
                    return super.onTouchEvent(event);
                }
                // 根据点击的坐标找到对应的数据点
                ChartDataBean clickedPoint = findDataPointAt(event.getX());
                // When nothing is hit, the case falls through to default and then to View's
                // handling.
                if (clickedPoint != null) {
                    // 处理点击事件，例如显示提示框
                    selectedPoint = clickedPoint;
                    invalidate();
                    return true;
                }
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Scales to the exact target size, ignoring aspect ratio, with filtering; a 40 px icon scaled
     * to 30 px uses factor 0.75.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        // 原始尺寸
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 创建变换矩阵
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 创建缩放后的 Bitmap 对象
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return scaledBitmap;
    }
}
