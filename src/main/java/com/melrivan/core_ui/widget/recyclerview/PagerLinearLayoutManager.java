package com.melrivan.core_ui.widget.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager for a paging list (the callers attach their own PagerSnapHelper). Each
 * time scrolling comes to rest, targetPosition becomes the adapter position of the child closest
 * to the list's centre, which is the page the snap helper settles on. It is updated before the
 * RecyclerView's scroll listeners hear of the idle state.
 */
public class PagerLinearLayoutManager extends LinearLayoutManager {

    private int targetPosition = 0;

    public PagerLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // super runs first. targetPosition is updated before the RecyclerView's scroll listeners
        // hear of the idle state.
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View center = findCenterView();
            // With no children, targetPosition keeps its last value.
            if (center != null) targetPosition = getPosition(center);
        }
    }

    private View findCenterView() {
        boolean horizontal = getOrientation() == HORIZONTAL;
        // This is the centre of the area inside the padding: a width of 1080 with 40 padding on
        // each side gives 40 + 500 = 540.
        int center = horizontal ? getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2
                : getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) continue;
            int childCenter = horizontal ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2;
            int distance = Math.abs(childCenter - center);
            // With strict less-than, a tie keeps the earlier child.
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    /**
     * The settled page, kept within the current item count (0 for an empty list).
     */
    public int getTargetPosition() {
        // A target of 7 after the list shrinks to 5 items gives 4. For an empty list min(7, -1) is
        // -1, which max raises to 0.
        return Math.max(0, Math.min(targetPosition, getItemCount() - 1));
    }
}
