/*
 * Spaces the items of a grid or staggered-grid RecyclerView and paints the gaps with one Paint.
 * getItemOffsets reserves each cell's share of the column gap, plus a bottom gap on every row
 * except the last, using getSpanCount2, isLastRow and isFirstRow. onDraw then fills the gap below
 * and to the right of each attached child. A first-row top inset is reserved only when
 * enableTopDivider is true.
 */
package com.jallenia.calendar.view.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Boolean enableTopDivider = false;
    private int dividerWidth;
    private int dividerHeight;
    private Paint dividerPaint;

    public GridDividerItemDecoration(int dividerWidth, int dividerHeight, @ColorInt int color) {
        this.dividerWidth = dividerWidth;
        this.dividerHeight = dividerHeight;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(color);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * A GridLayoutManager's row count is itemCount / spanCount rounded up. With 10 items and 3
     * spans there are 4 rows, so pos 9 gives 4 - 3 = 1 and is last, while pos 8 is not. Vertical
     * staggered grids count only a trailing incomplete row as last, so when itemCount is a
     * multiple of spanCount no position qualifies. Horizontal ones flag every spanCount-th
     * position.
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int itemCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int row = itemCount % spanCount != 0 ? itemCount / spanCount + 1 : itemCount / spanCount;
            row = row - pos / spanCount;
            return row == 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (((StaggeredGridLayoutManager) layoutManager).getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                int mod = itemCount % spanCount;
                return pos >= itemCount - mod;
            } else {
                return (pos + 1) % spanCount == 0;
            }
        }
        return false;
    }

    /**
     * Grid positions below spanCount count as the first row. The staggered branches repeat
     * isLastRow's tests with childCount.
     */
    private boolean isFirstRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int row = pos / spanCount;
            return row + 1 == 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (((StaggeredGridLayoutManager) layoutManager).getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                int mod = childCount % spanCount;
                return pos >= childCount - mod;
            } else {
                return (pos + 1) % spanCount == 0;
            }
        }
        return false;
    }

    /**
     * Returns -1 when the manager is neither grid type.
     */
    private int getSpanCount2(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Uses the layout position and the adapter's item count, so an adapter must be set before
        // layout.
        int pos = layoutParams.getViewLayoutPosition();
        int spanCount = getSpanCount2(parent);
        int childCount = parent.getAdapter().getItemCount();
        if (isLastRow(parent, pos, spanCount, childCount)) {
//最后一行bottom=0
            int left = (pos % spanCount) * dividerWidth / spanCount;
            int right = (spanCount - 1 - pos % spanCount) * dividerWidth / spanCount;
            outRect.set(left,
                    isFirstRow(parent, pos, spanCount, childCount) && enableTopDivider ? dividerHeight : 0,
                    right, 0);
        } else {
//其他行bottom = dividerHeight
            int left = (pos % spanCount) * dividerWidth / spanCount;
            int right = (spanCount - 1 - pos % spanCount) * dividerWidth / spanCount;
            outRect.set(left,
                    isFirstRow(parent, pos, spanCount, childCount) && enableTopDivider ? dividerHeight : 0,
                    right, dividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // ItemDecoration.onDraw paints before the children, so any part of a divider rectangle
        // that overlaps an item is covered by it.
        super.onDraw(c, parent, state);
        drawDividers(c, parent);
    }

    private void drawDividers(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Passes the child index i and the number of attached children as position and item
            // count, so the last-row test runs over the visible children only.
            boolean isLastRow = isLastRow(parent, i, getSpanCount2(parent), childCount);
//行间分割线
            int left = view.getLeft();
            int right = view.getRight();
            int top = view.getBottom() + params.bottomMargin;
            // The rectangle covers the gap under the item and collapses to zero height on the
            // last row.
            int bottom = top + dividerHeight;
            if (isLastRow) {
                bottom = top;
            }
            if (dividerPaint != null) {
                canvas.drawRect(left, top, right, bottom, dividerPaint);
            }
//列间分割线
            int left2 = view.getRight() + params.rightMargin;
            int right2 = left2 + dividerWidth;
            int top2 = view.getTop();
            // Extending past the view bottom by dividerHeight fills the corner where this column
            // gap meets the row gap below. The last row has no row gap, so the line stops at the
            // view bottom there.
            int bottom2 = view.getBottom() + dividerHeight;
            if (isLastRow) {
                bottom2 = view.getBottom();
            }
            if (dividerPaint != null) {
                canvas.drawRect(left2, top2, right2, bottom2, dividerPaint);
            }
        }
    }

}
