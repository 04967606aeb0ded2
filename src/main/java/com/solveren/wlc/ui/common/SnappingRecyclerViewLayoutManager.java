/*
 * Linear layout manager that centres items. scrollToPosition records a target, and the next
 * onLayoutChildren lays out normally, scrolls that child's centre to the middle, notifies both
 * listeners and clears the target. While saved or restored state is held, this centring is skipped
 * until a new scrollToPosition. Smooth scrolls use a LinearSmoothScroller whose distance places
 * the target's centre in the middle, at a fixed time per inch.
 */
package com.solveren.wlc.ui.common;

import android.content.Context;
import android.graphics.PointF;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager which scrolls smoothly to a selected position, centering it. Scrolling to a target position is done in
 * onLayoutChildren after the children are laid out.
 */
public class SnappingRecyclerViewLayoutManager extends LinearLayoutManager {

    private SnappingRecyclerView.OnPositionChangedListener onPositionChangedListener;
    private SnappingRecyclerView.OnPositionChangingListener onPositionChangingListener;
    /**
     * Time per inch of scroll. Example: at 480 dpi each pixel takes 100 / 480 ≈ 0.21 ms.
     */
    private static final float SCROLL_MILLISECONDS_PER_INCH = 100;

    /**
     * Starts at 0, not NO_POSITION (-1), so the first layout centres position 0 unless state has
     * been saved or restored.
     */
    private int targetPosition;
    /**
     * Set once state has been saved or restored. While it is non-null, onLayoutChildren never
     * centres; scrollToPosition clears it.
     */
    private Parcelable savedParcelable;

    public SnappingRecyclerViewLayoutManager(Context context) {
        super(context);
    }

    public SnappingRecyclerViewLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Children are laid out on every pass, so adapter changes are shown.
        super.onLayoutChildren(recycler, state);

        // Centring happens only for a pending target and only while no saved state is held.
        if (targetPosition != RecyclerView.NO_POSITION && savedParcelable == null) {
            // null when the target child was not laid out in this pass; then nothing is scrolled
            // or reported, but the target is still cleared.
            View fakedCenter = findViewByPosition(targetPosition);

            if (fakedCenter != null) {
                // Example: left 700 and width 200 give a centre of 800; a width of 1080 gives 540,
                // so content scrolls by 260 and the child's centre lands at 540.
                int realCenter = getDecoratedLeft(fakedCenter) + (getDecoratedMeasuredWidth(fakedCenter) / 2);
                int widthCenterOfRV = getWidth() / 2;
                int distanceFromCenter = realCenter - widthCenterOfRV;
                scrollHorizontallyBy(distanceFromCenter, recycler, state);

                // Since we've finished scrolling, notify the listeners
                if (onPositionChangingListener != null) {
                    onPositionChangingListener.onPositionChanging(targetPosition, fakedCenter);
                }
                if (onPositionChangedListener != null) {
                    onPositionChangedListener.onPositionChanged(targetPosition, fakedCenter);
                }
            }
            // Cleared in every case, so later layout passes, such as those after adapter changes,
            // do not re-centre or notify again.
            targetPosition = RecyclerView.NO_POSITION;
        }
    }

    /**
     * Restores and keeps the passed state, if any, so onLayoutChildren doesn't jump.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A null state is ignored and leaves any earlier saved state in place.
        if (state != null) {
            savedParcelable = state;
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Saving also counts as held state, so after a save, layouts stop centring until
        // scrollToPosition is called.
        savedParcelable = super.onSaveInstanceState();
        return savedParcelable;
    }

    @Override
    public void scrollToPosition(int itemPosition) {
        targetPosition = itemPosition;
        // A new explicit jump drops the held state so the next layout centres again.
        savedParcelable = null;
        super.scrollToPosition(itemPosition);
    }

    public void setOnPositionChangedListener(SnappingRecyclerView.OnPositionChangedListener listener) {
        onPositionChangedListener = listener;
    }

    public void setOnPositionChangingListener(SnappingRecyclerView.OnPositionChangingListener listener) {
        onPositionChangingListener = listener;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Make sure we stay in bounds
        if (position >= getItemCount()) { return; }

        // Built per call; only the distance and speed are customised.
        final LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            public int calculateDxToMakeVisible(View view, int snapPreference) {
                final RecyclerView.LayoutManager layoutManager1 = getLayoutManager();
                int dx = 0;
                // Always false for a vertical layout, in which case no horizontal distance is
                // returned.
                if (!layoutManager1.canScrollHorizontally()) {
                    return 0;
                }
                int realCenter = getDecoratedLeft(view) + (getDecoratedMeasuredWidth(view) / 2);
                int widthCenterOfRV = getWidth() / 2;
                // The sign is the opposite of onLayoutChildren because this is how far the view
                // moves. Example: a child centre of 800 and an RV centre of 540 give -260.
                // snapPreference is ignored, so the result is always centring.
                dx = widthCenterOfRV - realCenter;
                return dx;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return SCROLL_MILLISECONDS_PER_INCH / (float) displayMetrics.densityDpi;
            }
            
            // Delegates to the layout manager to determine the scroll direction.
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Gives the direction toward a target that is not yet laid out, so the scroller
                // can move toward it until the view appears.
                return SnappingRecyclerViewLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
