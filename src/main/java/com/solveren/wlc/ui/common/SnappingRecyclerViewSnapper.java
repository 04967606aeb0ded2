package com.solveren.wlc.ui.common;

import android.os.Handler;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener which snaps the child closest to the center of the RecyclerView.
 */
public class SnappingRecyclerViewSnapper extends RecyclerView.OnScrollListener {

    private RecyclerView recyclerViewReference;
    /**
     * -1 so that the first position found is always reported.
     */
    private int currentPosition = -1;
    private int lastStoppedPosition = -1;
    private Handler handler;
    private SnappingRecyclerView.OnPositionChangedListener onPositionChangedListener;
    private SnappingRecyclerView.OnPositionChangingListener onPositionChangingListener;

    private Runnable currentPositionChecker = new Runnable() {
        @Override
        public void run() {
            // Needs recyclerViewReference, which onScrollStateChanged sets before the checker is
            // ever posted. A detached view stops the checker.
            if (!ViewCompat.isAttachedToWindow(recyclerViewReference)) {
                handler = null;
                return;
            }
            View view = closestChildToXOffset(recyclerViewReference, recyclerViewReference.getWidth() / 2);
            int thisPosition = recyclerViewReference.getChildLayoutPosition(view);
            if (thisPosition != currentPosition) {
                currentPosition = thisPosition;
                if (onPositionChangingListener != null) {
                    onPositionChangingListener.onPositionChanging(thisPosition, view);
                }
            }
            // Reposts itself every 30 ms until it is removed in the centred-idle branch or the view
            // is detached.
            handler.postDelayed(this, 30);
        }
    };

    public View closestChildToXOffset(RecyclerView recyclerView, int xOffset) {
        // Strict < means the first child wins a tie. Returns null when there are no children.
        int closestXDiff = Integer.MAX_VALUE;
        View closest = null;

        for (int i = 0; i < recyclerView.getChildCount(); ++i) {
            View child = recyclerView.getChildAt(i);
            int childCenter = child.getLeft() + (child.getWidth() / 2);
            int xDiff = childCenter - (xOffset);
            if (Math.abs(xDiff) < Math.abs(closestXDiff)) {
                closestXDiff = xDiff;
                closest = child;
            }
        }
        return closest;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        recyclerViewReference = recyclerView;
        View view = closestChildToXOffset(recyclerView, recyclerView.getWidth() / 2);
        int position = recyclerView.getChildLayoutPosition(view);

        // If we've stopped, notify listeners of a stop - but only do this once per position
        if (onPositionChangedListener != null && (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING)) {
            if (position != lastStoppedPosition) {
                onPositionChangedListener.onPositionChanged(position, view);
            }
            lastStoppedPosition = position;
        }

        // If just stopped, scroll to the closest center child
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int widthCenterOfRV = recyclerView.getWidth() / 2;
            // Example: a child centre of 600 with an RV centre of 540 calls smoothScrollBy(60).
            // That scroll ends in IDLE again with a difference of 0. With no children it is 0.
            int axisDiff = (view == null) ? 0 : view.getLeft() + (view.getWidth() / 2) - widthCenterOfRV;
            // The checker stops only once a child is exactly centred.
            if (axisDiff == 0) {
                // reset handler when no longer sliding...
                if (handler != null) {
                    handler.removeCallbacks(currentPositionChecker);
                }
                handler = null;
                return;
            }
            recyclerView.smoothScrollBy(axisDiff, 0);
        }

        // While dragging, check for current selected xOffset
        if (handler == null && (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING)) {
            // Created on the thread delivering scroll callbacks and bound to its looper. The null
            // check keeps a single checker running.
            handler = new Handler();
            handler.postDelayed(currentPositionChecker, 0);
        }
    }

    public void setOnPositionChangedListener(SnappingRecyclerView.OnPositionChangedListener listener) {
        onPositionChangedListener = listener;
    }

    public void setOnPositionChangingListener(SnappingRecyclerView.OnPositionChangingListener listener) {
        onPositionChangingListener = listener;
    }
}
