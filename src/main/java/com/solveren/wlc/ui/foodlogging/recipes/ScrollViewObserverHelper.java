package com.solveren.wlc.ui.foodlogging.recipes;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

/**
 * {@link View.OnTouchListener} (set on the scroll view only) and an {@link ViewTreeObserver.OnScrollChangedListener} (added to the scroll view's view tree observer)
 */
public class ScrollViewObserverHelper implements View.OnTouchListener, ViewTreeObserver.OnScrollChangedListener {
    private final ScrollView scrollView;
    private final OnScrollViewActionListener listener;
    private boolean isScrolledToTop = true;
    private boolean isTouchUp = true;

    public ScrollViewObserverHelper(ScrollView scrollView,
                                    OnScrollViewActionListener listener) {
        this.scrollView = scrollView;
        this.listener = listener;
        this.scrollView.getViewTreeObserver().addOnScrollChangedListener(this);
        this.scrollView.setOnTouchListener(this);
    }

    // necessary checks
    // - are we at top? (y=0)
    // - is scroll view content NOT big enough to scroll?
    // - a scroll gesture did not just happen
    @Override
    public void onScrollChanged() {
        boolean isNowAtTop;
        View firstChild = scrollView.getChildAt(0);
        // getChildAt(0) assumes the scroll view already has its single child. If it is missing,
        // this throws.
        boolean doesContentFitScrollView = scrollView.getHeight() >= firstChild.getHeight();

        // When the content fits, nothing is reported and isScrolledToTop keeps its last value.
        if (!doesContentFitScrollView) {
            int yPosition = scrollView.getScrollY();
            isNowAtTop = (yPosition == 0);
            // Reaching the top while the finger is still down is held back. The ACTION_UP and
            // ACTION_CANCEL path calls this again to report it.
            if ((isNowAtTop && !isTouchUp)
                || isNowAtTop == isScrolledToTop) {
                // do nothing: state unchanged, or back at the top while the finger is still down
            } else {
                isScrolledToTop = isNowAtTop;
                if (isScrolledToTop) {
                    listener.scrolledToTop();
                } else {
                    listener.scrolledAwayFromTop();
                }
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isTouchUp = false;
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            isTouchUp = true;
            onScrollChanged();
        }
        // Returning false leaves the touch unconsumed, so the scroll view still scrolls.
        return false;
    }

    public interface OnScrollViewActionListener {
        void scrolledAwayFromTop();
        void scrolledToTop();
    }
}
