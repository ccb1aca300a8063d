/*
 * Aligns the target item of a smooth scroll with the list's bottom edge instead of the default
 * snap positions. smoothScrollToPosition rejects empty lists and positions past the item count. It
 * then builds a LinearSmoothScroller whose distance and direction both come from this manager, and
 * starts it with the manager's own startSmoothScroll.
 */
package com.jallenia.calendar.view.centerRecycler;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
    private int scrollOffset;

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    protected CenterLayoutManager() {
        super(null);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        int count = getItemCount();
        if(count == 0){
            return;
        }
        if(position > count){
            return;
        }
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDyToMakeVisible(View view, int snapPreference) {
                final RecyclerView.LayoutManager layoutManager = getLayoutManager();
                // Horizontal lists, and a scroller not attached to a manager, get zero, so they
                // never move to align the item.
                if (layoutManager == null || !layoutManager.canScrollVertically()) {
                    return 0;
                } else {
                    final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                    final int bottom = layoutManager.getDecoratedBottom(view)
                            + layoutParams.bottomMargin;
                    final int end = layoutManager.getHeight() - layoutManager.getPaddingBottom();
                    // Example: height 1000 with bottom padding 20 gives end 980. An item whose
                    // decorated bottom plus margin is 1200 gives 220, and the list scrolls 220
                    // pixels so that bottom lands on 980. An item already above that edge gives a
                    // negative offset and scrolls the other way.
                    final int bottomEdgeOffset = bottom - end;

                    // Negated because the scroller negates the returned value, so scrolling by
                    // this much brings the item's bottom flush with the bottom padding.
                    int d = -bottomEdgeOffset;
                    return d;
                }
            }


            @Override public PointF computeScrollVectorForPosition(int targetPosition) {
                // Supplies the direction toward a target that is not laid out yet, so the scroller
                // keeps moving until the item appears.
                return CenterLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }

        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
