// Stands in for com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration, which is not
// served: a vertical line after each item of a horizontal list.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected int defaultSize(Drawable drawable) {
        return drawable.getIntrinsicWidth();
    }

    /**
     * Always right of the child, as is the offset below; the library puts both left of the child
     * when the list's layout is reversed.
     */
    @Override
    protected Rect dividerBounds(View child, RecyclerView parent, int size) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
        return new Rect(left, parent.getPaddingTop() + margin,
                left + size, parent.getHeight() - parent.getPaddingBottom() - margin);
    }

    @Override
    protected void setOffset(Rect outRect, int size) {
        outRect.set(0, 0, size, 0);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
