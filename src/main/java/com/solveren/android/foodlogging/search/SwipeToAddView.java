/*
 * Shows a two-page pager for one search result and turns a swipe onto the left page into a "log
 * this item" callback. setUp attaches a SwipeToAddViewPagerAdapter built from the result, and init
 * installs a page transformer that watches for the left page to settle fully in view. When it
 * settles, the transformer fades that page out and notifies the listener as the fade starts. When
 * the fade ends, it jumps back to the right page and restores the left page's views. The listener
 * is called without a null check, so setSwipeToAddListener has to run before a swipe can settle on
 * the left page.
 */
package com.solveren.android.foodlogging.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.viewpager.widget.ViewPager;

import com.solveren.android.foodlogging.FoodDisplayUtils;
import com.solveren.android.foodlogging.fooddatabase.SearchResult;
import com.lorbebex.resources.R;

public class SwipeToAddView extends ViewPager {

    /**
     * Length of the fade-out in milliseconds.
     */
    private static final int ANIMATION_DURATION = 800;

    private SearchResult searchResult;

    private SwipeToAddListener swipeToAddListener;
    /**
     * The pager calls transformPage many times while scrolling, so this flag stops a second fade
     * from starting while one is still running; it is set in onAnimationStart and cleared in
     * onAnimationEnd.
     */
    private boolean isAnimationInProcess;

    public SwipeToAddView(final Context context) {
        super(context);

        init();
    }

    public SwipeToAddView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        this.setPageTransformer(true, new SwipeToAddViewPageTransformer());
        this.setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setSwipeToAddListener(final SwipeToAddListener swipeToAddListener) {
        this.swipeToAddListener = swipeToAddListener;
    }

    /**
     * Replaces any previous adapter; the portion label is built from the result's unit and amount,
     * and the food type picks the left page's tint.
     */
    public void setUp(View container, Context context, SearchResult searchResult) {
        this.searchResult = searchResult;

        SwipeToAddViewPagerAdapter swipeToAddViewPagerAdapter = new SwipeToAddViewPagerAdapter(container,
                searchResult.getFoodType(), context,  FoodDisplayUtils.getPortionString(context, searchResult.getFoodUnitWithAmount()));
        this.setAdapter(swipeToAddViewPagerAdapter);
    }

    private class SwipeToAddViewPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(final View page, final float position) {
            // Looks up the left page's root by id so it can be compared by identity with the page
            // being transformed.
            final View pageLeft = findViewById(R.id.swipe_to_add_page_left);

            // A position of exactly 0 means the page is fully in view, so this fires only once the
            // swipe has settled, not while it is in motion.
            if (page == pageLeft && position == 0 && !isAnimationInProcess) {
                final View portionTextView = page.findViewById(R.id.swipe_to_add_view_portion_text);
                final View plusIcon = page.findViewById(R.id.swipe_to_add_view_plus_icon);

                Animation fadeOut = AnimationUtils.loadAnimation(getContext(), androidx.appcompat.R.anim.abc_fade_out);
                fadeOut.setDuration(ANIMATION_DURATION);
                fadeOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        portionTextView.setVisibility(VISIBLE);
                        plusIcon.setVisibility(GONE);
                        // The item is reported when the fade begins, not when it ends.
                        swipeToAddListener.swipeToLogItem(searchResult);
                        isAnimationInProcess = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Jumps back to page 1 without a smooth scroll, so the right page is
                        // showing again and ready for the next swipe; the left page is no longer
                        // at position 0, so no new fade starts.
                        SwipeToAddView.this.setCurrentItem(1, false);
                        // Makes the page fully opaque again before it is next shown.
                        page.setAlpha(1);
                        portionTextView.setVisibility(GONE);
                        plusIcon.setVisibility(VISIBLE);
                        isAnimationInProcess = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                page.startAnimation(fadeOut);
            }
        }
    }

    public interface SwipeToAddListener {
        void swipeToLogItem(SearchResult searchResult);
    }
}
