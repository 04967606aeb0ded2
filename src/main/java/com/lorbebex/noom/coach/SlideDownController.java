/*
 * Owns one controller for each slidedown and routes calls to them. The pro ad takes precedence, so
 * the end-of-day slidedown is considered only when no ad is shown.
 */
package com.lorbebex.noom.coach;

import android.content.Context;
import android.view.View;

import com.solveren.wlc.ui.tasklist.EndOfDaySlidedownController;
import com.lorbebex.noom.trainer.goals.DailyTasks;

/**
 * Coordinates the pro ad slide down and the {@link EndOfDaySlidedownController} slide down.
 */
public class SlideDownController {
    private SlideDownAdController slideDownAdController;
    private EndOfDaySlidedownController endOfDaySlidedownController;

    public SlideDownController(Context context, View rootView) {
        slideDownAdController = new SlideDownAdController(context, rootView);
        endOfDaySlidedownController = new EndOfDaySlidedownController(context, rootView);
    }

    public void maybeTriggerSlideDown(DailyTasks dailyTasks) {

        // An ad that is shown or pending ends the call here, so the two slidedowns never compete.
        if (slideDownAdController.maybeShowSlideDownProAd(dailyTasks)) {
            return;
        }

        endOfDaySlidedownController.maybeShowEndOfDaySlidedown(dailyTasks);
    }

    /**
     * Shows the end-of-day slidedown directly, without the task-based check in
     * maybeTriggerSlideDown.
     */
    public void triggerEndOfDaySlideDown() {
        endOfDaySlidedownController.showEndOfDaySlidedown();
    }

    public void triggerProAdSlideDown() {
        // Skips shouldShowSlideDownProAd, but still does nothing if the ad is visible or already
        // pending.
        slideDownAdController.showSlideDownProAd();
    }

    public void hideSlideDowns() {
        // Hides both so neither stays on screen, including a pro ad show that is still waiting to
        // run.
        slideDownAdController.hideSlideDownAd();
        endOfDaySlidedownController.hideEndOfDaySlideDown();
    }
}
