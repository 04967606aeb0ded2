/*
 * Horizontal carousel that keeps one child centred and marked as selected. init installs a
 * SnappingRecyclerViewSnapper as scroll listener and a SnappingRecyclerViewLayoutManager. Both
 * report position changes through one internal listener that selects only the reported child and
 * then forwards to the caller. Half-width padding lets the end items reach the centre. A tap
 * without drag scrolls the nearest child to the centre. Every position scroll goes through
 * smoothScrollToPosition, which jumps instead of animating until the first layout is done.
 */
package com.solveren.wlc.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SnappingRecyclerView extends RecyclerView implements View.OnTouchListener {

    public interface OnPositionChangedListener {
        void onPositionChanged(int position, View view);
    }

    public interface OnPositionChangingListener {
        void onPositionChanging(int position, View view);
    }

    private SnappingRecyclerViewSnapper snapper;
    private SnappingRecyclerViewLayoutManager layoutManager;
    private OnPositionChangingListener onPositionChangingListener;
    private float touchPointStartX;
    private float touchPointStartY;
    private boolean isInitialLayoutFinished = false;

    private OnPositionChangingListener highlightSelectedChild = new OnPositionChangingListener() {
        @Override
        public void onPositionChanging(int position, View view) {
            // Only the child at the new position is shown as selected
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(false);
            }
            view.setSelected(true);

            // The caller's listener is optional and runs only after the selection state has been
            // updated.
            if (onPositionChangingListener != null) {
                onPositionChangingListener.onPositionChanging(position, view);
            }
        }
    };

    public SnappingRecyclerView(Context context) {
        super(context);
        init();
    }

    public SnappingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SnappingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        snapper = new SnappingRecyclerViewSnapper();

        // setOnScrollListener holds a single listener, so setting another one would remove the
        // snapper.
        setOnScrollListener(snapper);
        setOnTouchListener(this);

        layoutManager = new SnappingRecyclerViewLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);

        snapper.setOnPositionChangingListener(highlightSelectedChild);
        layoutManager.setOnPositionChangingListener(highlightSelectedChild);

    }

    /**
     * Pads the recycler view so that the focused element, which is by default the first element, will be centered on the screen.
     * When the user starts moving around the focused element may change.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Example: a width of 1080 gives 540 px of padding on each side, so the first child starts
        // at the centre line and the last can end there, which lets either one be scrolled into
        // the middle.
        int padding = getWidth() / 2;
        setPadding(padding, 0, padding, 0);

        super.onLayout(changed, l, t, r, b);

        // Set after the superclass layout, so scrolls requested from here on animate.
        isInitialLayoutFinished = true;
    }

    /**
     * Performs snapping on click as well as touch and drag
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchPointStartX = motionEvent.getX();
                touchPointStartY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:
                float touchPointEndX = motionEvent.getX();
                float touchPointEndY = motionEvent.getY();

                // Only scroll to the clicked item if not dragging
                if ((Math.abs(touchPointStartX - touchPointEndX) < 5 && Math.abs(touchPointStartY - touchPointEndY) < 5)) {
                    // The child nearest to the tap's x position is chosen, not the one nearest the
                    // centre.
                    View closestChild = snapper.closestChildToXOffset(this, (int) touchPointEndX);
                    if (closestChild != null) {
                        int position = getChildLayoutPosition(closestChild);
                        smoothScrollToPosition(position);
                    }
                }
                break;
        }
        // Returning false lets the RecyclerView still handle the event for its own dragging and
        // flinging.
        return false;
    }

    /**
     * Delegates to smoothScrollToPosition.
     */
    @Override
    public void scrollToPosition(int position) {
        // Plain jumps also go through the smooth or initial-layout logic below.
        smoothScrollToPosition(position);
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        snapper.setOnPositionChangedListener(listener);
        // Both get the listener because the layout manager reports after centring during layout
        // and the snapper reports when scrolling stops.
        layoutManager.setOnPositionChangedListener(listener);
    }

    public void setOnPositionChangingListener(OnPositionChangingListener listener) {
        // Stored here rather than handed down, since the internal selection listener calls it
        // after updating the selected child.
        onPositionChangingListener = listener;
    }

    /**
     * Scrolls directly until the initial layout has finished, and smoothly afterwards.
     */
    @Override
    public void smoothScrollToPosition(int position) {
        if (isInitialLayoutFinished) {
            super.smoothScrollToPosition(position);
        } else {
            // scroll directly
            super.scrollToPosition(position);
        }
    }
}
