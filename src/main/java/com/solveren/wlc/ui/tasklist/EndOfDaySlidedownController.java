/*
 * Shows an end-of-day slidedown in a task-list layout once every daily task is done and the user
 * is a pro user. Showing brings three views to the front and posts a runnable that, after 1500 ms,
 * makes the slidedown visible and, once it is laid out, animates another view down by the
 * slidedown's height plus its bottom margin. pendingShowRunnable is the shared state: it blocks
 * duplicate posts, and hideEndOfDaySlideDown cancels it before hiding the view.
 */
package com.solveren.wlc.ui.tasklist;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.resources.R;

public class EndOfDaySlidedownController {
    private static final int ANIMATION_START_DELAY = 150;
    private static final int ANIMATION_DURATION = 800;

    private final ViewGroup slidedownView;
    private final View weekStatusView;
    private final View levelView;
    private final View timedLockdownBannerView;
    private final View slideDownProAd;
    /**
     * Created in showEndOfDaySlidedown; hide uses it only while a runnable is pending, which means
     * show has already created it.
     */
    private Handler showHandler;
    private Runnable pendingShowRunnable;

    private Context context;

    public EndOfDaySlidedownController(Context context, View parentView) {
        this.context = context;
        slidedownView = (ViewGroup) parentView.findViewById(R.id.end_of_day_slidedown_view);
        weekStatusView = parentView.findViewById(R.id.week_view_view_pager_container);
        levelView = parentView.findViewById(R.id.level_view_layout);
        timedLockdownBannerView = parentView.findViewById(R.id.lockdown_timed_coach_banner);
        slideDownProAd = parentView.findViewById(R.id.slidedown_and_task_list_view);
    }

    public boolean shouldShowEndOfDaySlidedown(DailyTasks dailyTasks) {
        // A null dailyTasks gives false, so nothing is shown.
        return dailyTasks != null && dailyTasks.isEachTaskDone() && NoomIntegrationUtils.isNoomProUser(context);
    }

    public void maybeShowEndOfDaySlidedown(DailyTasks dailyTasks) {
        if (shouldShowEndOfDaySlidedown(dailyTasks)) {
            showEndOfDaySlidedown();
        }
    }

     public void hideEndOfDaySlideDown() {
         if (pendingShowRunnable != null) {
             // Cancelling the posted runnable means a hide within the 1500 ms delay stops the
             // slidedown from appearing later.
             showHandler.removeCallbacks(pendingShowRunnable);
             pendingShowRunnable = null;
         }
         slidedownView.setVisibility(View.GONE);
     }

    public void showEndOfDaySlidedown() {
        // Once the slidedown is visible or about to be shown, further calls do nothing.
        if ((slidedownView != null) && (slidedownView.getVisibility() != View.VISIBLE) && (pendingShowRunnable == null)) {
            weekStatusView.bringToFront();
            levelView.bringToFront();
            timedLockdownBannerView.bringToFront();

            // A Handler created with no arguments is bound to the calling thread's Looper, so this
            // method must be called on a thread that has one, such as the UI thread.
            showHandler = new Handler();
            pendingShowRunnable = new Runnable() {
                @Override
                public void run() {
                    // Cleared first; from then on the VISIBLE check blocks repeat shows until a
                    // hide.
                    pendingShowRunnable = null;
                    slidedownView.setVisibility(View.VISIBLE);

                    // The height is only known after layout, so the animation offset is measured
                    // in this callback.
                    ViewUtils.setOnLayoutDoneListener(slidedownView, new ViewUtils.OnLayoutDoneListener() {
                        @Override
                        public void onLayoutDone(View view) {
                            int bottomMarginHeightOfSlideDown = ((ViewGroup.MarginLayoutParams)slidedownView.getLayoutParams()).bottomMargin;
                            // Example: a height of 200 px and a bottom margin of 16 px give an
                            // animation distance of 216 px.
                            int slidedownHeightPlusBottomMargin = slidedownView.getHeight() + bottomMarginHeightOfSlideDown;
                            slideDownProAd.startAnimation(TasklistAnimationUtils.getSlideDownAnimation(ANIMATION_DURATION, ANIMATION_START_DELAY, slidedownHeightPlusBottomMargin));
                        }
                    });
                }
            };
            showHandler.postDelayed(pendingShowRunnable, 1500L);

        }
    }
}
