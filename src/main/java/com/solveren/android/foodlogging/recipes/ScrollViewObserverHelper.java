/*
 * Watches a scroll view and tells a listener when it reaches its top or leaves it, reporting each
 * change of that state once. Scroll events come from the view tree observer, and finger state
 * comes from a touch listener on the same view. Reaching the top is held back while a finger is
 * down and checked again when the touch ends.
 */
package com.solveren.android.foodlogging.recipes;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public class ScrollViewObserverHelper implements ViewTreeObserver.OnScrollChangedListener, View.OnTouchListener {
    private final ScrollView scrollView;
    private final OnScrollViewActionListener listener;
    /**
     * Holds the last reported state; because it starts true, the first report after scrolling is
     * scrolledAwayFromTop.
     */
    private boolean isScrolledToTop = true;
    private boolean isTouchUp = true;

    public ScrollViewObserverHelper(ScrollView scrollView, OnScrollViewActionListener listener) {
        this.scrollView = scrollView;
        this.listener = listener;
        scrollView.getViewTreeObserver().addOnScrollChangedListener(this);
        scrollView.setOnTouchListener(this);
    }

    @Override
    public void onScrollChanged() {
        View view = scrollView.getChildAt(0);
        if (scrollView.getHeight() >= view.getHeight()) {
            // The scrollview isn't big enough to scroll, do nothing.
            return;
        }

        boolean isScrolledToTop = (scrollView.getScrollY() == 0);
        // Reaching the top while a finger is still down is not reported yet. The check runs again
        // on ACTION_UP or ACTION_CANCEL.
        if (isScrolledToTop && !isTouchUp) {
            return;
        }
        // Repeated scroll events that keep the same state are ignored, so the listener hears only
        // transitions.
        if (isScrolledToTop == this.isScrolledToTop) {
            return;
        }

        this.isScrolledToTop = isScrolledToTop;
        if (isScrolledToTop) {
            listener.scrolledToTop();
        } else {
            listener.scrolledAwayFromTop();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isTouchUp = false;
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            isTouchUp = true;
            ScrollViewObserverHelper.this.onScrollChanged();
        }
        // Returns false so the scroll view still receives and handles the touch itself.
        return false;
    }

    public interface OnScrollViewActionListener {
        public void scrolledToTop();
        public void scrolledAwayFromTop();
    }
}
