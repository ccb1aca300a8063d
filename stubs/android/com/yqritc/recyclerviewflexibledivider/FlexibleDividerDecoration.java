// Stands in for com.yqritc.recyclerviewflexibledivider (RecyclerView-FlexibleDivider), which is not
// served: the common part of its horizontal and vertical dividers, drawn after each item (the last
// one only when asked) in a colour or with a drawable, inset by a margin at both ends.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    private final SizeProvider sizeProvider;
    private final Drawable drawable;
    private final Paint paint = new Paint();
    protected final int margin;
    private final boolean showLastDivider;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        drawable = builder.drawable;
        paint.setColor(builder.color);
        margin = builder.margin;
        showLastDivider = builder.showLastDivider;
        if (builder.sizeProvider != null) {
            sizeProvider = builder.sizeProvider;
        } else {
            int size = builder.size;
            if (size < 0) size = drawable != null ? defaultSize(drawable) : 2;
            final int fixed = size;
            sizeProvider = (position, parent) -> fixed;
        }
    }

    /** The drawable's own thickness across the divider line. */
    protected abstract int defaultSize(Drawable drawable);

    /** Where the divider after the child goes. */
    protected abstract Rect dividerBounds(View child, RecyclerView parent, int size);

    /** Room left after an item for its divider. */
    protected abstract void setOffset(Rect outRect, int size);

    private boolean hasDivider(int position, RecyclerView parent) {
        if (position == RecyclerView.NO_POSITION) return false;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return showLastDivider || position < count - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasDivider(position, parent)) {
            setOffset(outRect, sizeProvider.dividerSize(position, parent));
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!hasDivider(position, parent)) continue;
            int size = sizeProvider.dividerSize(position, parent);
            if (size <= 0) continue;
            Rect bounds = dividerBounds(child, parent, size);
            if (drawable != null) {
                drawable.setBounds(bounds);
                drawable.draw(c);
            } else {
                c.drawRect(bounds, paint);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        protected final Context context;
        private int size = -1;
        private SizeProvider sizeProvider;
        /**
         * Stays 0 if color is never called, so with no drawable the divider paints fully
         * transparent. The real library instead falls back to the theme's listDivider drawable.
         */
        private int color;
        private Drawable drawable;
        private int margin;
        private boolean showLastDivider;

        public Builder(Context context) {
            this.context = context;
        }

        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        public T sizeProvider(SizeProvider provider) {
            this.sizeProvider = provider;
            return (T) this;
        }

        public T color(int color) {
            this.color = color;
            return (T) this;
        }

        public T drawable(int id) {
            return drawable(ContextCompat.getDrawable(context, id));
        }

        public T drawable(Drawable drawable) {
            this.drawable = drawable;
            return (T) this;
        }

        public T margin(int margin) {
            this.margin = margin;
            return (T) this;
        }

        public T showLastDivider() {
            this.showLastDivider = true;
            return (T) this;
        }
    }
}
