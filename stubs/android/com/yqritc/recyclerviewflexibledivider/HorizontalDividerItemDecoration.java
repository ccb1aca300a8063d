// Stands in for com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration, which is not
// served: a horizontal line under each item of a vertical list.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected int defaultSize(Drawable drawable) {
        return drawable.getIntrinsicHeight();
    }

    /**
     * Always under the child, as is the offset below; the library puts both above the child when
     * the list's layout is reversed.
     */
    @Override
    protected Rect dividerBounds(View child, RecyclerView parent, int size) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
        return new Rect(parent.getPaddingLeft() + margin, top,
                parent.getWidth() - parent.getPaddingRight() - margin, top + size);
    }

    @Override
    protected void setOffset(Rect outRect, int size) {
        outRect.set(0, 0, 0, size);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
