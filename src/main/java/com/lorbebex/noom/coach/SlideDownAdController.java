/*
 * Decides whether a non-pro user has done enough of the day's tasks to see an upsell banner. It
 * then fills the banner from today's promo and slides it in after a short delay. The pending
 * Runnable and its Handler are the shared state linking showSlideDownProAd and hideSlideDownAd.
 * Hiding cancels a show that has not yet run, and a show is ignored while one is pending or the
 * banner is visible. Tapping the banner logs the click when a promo slidedown exists and opens the
 * pro buy screen.
 */
package com.lorbebex.noom.coach;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solveren.wlc.promo.Promo;
import com.solveren.wlc.promo.Promos;
import com.solveren.wlc.promo.SlideDown;
import com.solveren.wlc.promo.TextResourceReplacer;
import com.solveren.wlc.ui.tasklist.TasklistAnimationUtils;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.pro.ProBuyScreenActivity;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.generation.generator.FourDayRampTaskGenerator;
import com.lorbebex.resources.R;

public class SlideDownAdController implements View.OnClickListener {
    /**
     * Both values are in milliseconds and are passed to the slide-down animation.
     */
    private static final int ANIMATION_DURATION = 800;
    private static final int ANIMATION_START_DELAY = 150;

    private final Context context;
    private final ViewGroup adView;
    private final View weekStatusView;
    private final View levelView;
    private final View timedLockdownBannerView;
    private final View slideDownProAd;
    private Handler showHandler;
    /**
     * Non-null only between scheduling a show and that show running. It guards against double
     * scheduling and lets a hide cancel the show.
     */
    private Runnable pendingShowRunnable;

    public SlideDownAdController(Context context, View rootView) {
        this.context = context;
        this.adView = (ViewGroup)rootView.findViewById(R.id.slidedown_ad_view);
        this.weekStatusView = rootView.findViewById(R.id.week_view_view_pager_container);
        this.levelView = rootView.findViewById(R.id.level_view_layout);
        this.timedLockdownBannerView = rootView.findViewById(R.id.lockdown_timed_coach_banner);
        this.slideDownProAd = rootView.findViewById(R.id.slidedown_and_task_list_view);
    }

    /**
     * Returns true only when a show was requested, so the caller can skip other slidedowns.
     */
    public boolean maybeShowSlideDownProAd(DailyTasks dailyTasks) {
        boolean showingEndOfDaySlidedown = false;

        if (shouldShowSlideDownProAd(dailyTasks)) {
            showSlideDownProAd();
            showingEndOfDaySlidedown = true;
        }
        return showingEndOfDaySlidedown;
    }

    public void hideSlideDownAd() {
        // Cancels a delayed show first, otherwise the banner would reappear after being hidden.
        if (pendingShowRunnable != null) {
            showHandler.removeCallbacks(pendingShowRunnable);
            pendingShowRunnable = null;
        }
        if (adView == null || adView.getVisibility() == View.GONE) {
            return;
        }

        adView.setVisibility(View.GONE);
    }

    /**
     * Pro users and a null task list never qualify. On other days the threshold is either every
     * task except step tasks or five completions, whichever is reached first.
     */
    public boolean shouldShowSlideDownProAd(DailyTasks dailyTasks) {
        if (NoomIntegrationUtils.isNoomProUser(context) || dailyTasks == null) {
            return false;
        }

        boolean showUpSell = false;
        final int numCompleteTasks = dailyTasks.getNumberOfCompleteTasks();

        if (FourDayRampTaskGenerator.isFourDayRampDayOne(context, dailyTasks.getDay())) {
            // On the first ramp day the banner needs every task done or at least five completions.
            if (dailyTasks.isEachTaskDone() || numCompleteTasks >= 5) {
                showUpSell = true;
            }
        }
        else {
            // Step tasks are left out of the target, so the pedometer task is not needed to
            // qualify.
            final int numTasksWithoutPedometerAndUpsell = dailyTasks.getTaskCountExcept(Task.TaskType.STEPS);
            if (numCompleteTasks >= numTasksWithoutPedometerAndUpsell || numCompleteTasks >= 5) {
                showUpSell = true;
            }
        }

        return showUpSell;
    }

    public void showSlideDownProAd() {
        // Does nothing when the ad is missing, already shown or about to be shown, so the content
        // is not re-inflated and the animation is not restarted.
        if (adView == null || adView.getVisibility() == View.VISIBLE || pendingShowRunnable != null) {
            return;
        }

        fillInSlideDownResources(adView);
        adView.setOnClickListener(this);

        // Brings these views above the banner so they stay on top while it slides in.
        weekStatusView.bringToFront();
        levelView.bringToFront();
        timedLockdownBannerView.bringToFront();

        showHandler = new Handler();
        pendingShowRunnable = new Runnable() {
            @Override
            public void run() {
                // Cleared before showing, so a later hide does not try to cancel a Runnable that
                // has already run.
                pendingShowRunnable = null;
                adView.setVisibility(View.VISIBLE);
                ViewUtils.setOnLayoutDoneListener(adView, new ViewUtils.OnLayoutDoneListener() {
                    @Override
                    public void onLayoutDone(View view) {
                        // The slide distance waits for layout because the height is unknown until
                        // then. For example, a 300 px banner with a 20 px bottom margin slides 320
                        // px.
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) adView.getLayoutParams();
                        int heightInPx = adView.getHeight() + layoutParams.bottomMargin;
                        // Animates the shared container of the banner and the task list, not the
                        // banner alone, so both move together.
                        slideDownProAd.startAnimation(TasklistAnimationUtils.getSlideDownAnimation(ANIMATION_DURATION, ANIMATION_START_DELAY, heightInPx));
                    }
                });
            }
        };
        showHandler.postDelayed(pendingShowRunnable, 400);
    }

    private void fillInSlideDownResources(ViewGroup adView) {
        Promo promo = Promos.CURRENT_PROMOS.getPromoForUser(context);
        SlideDown slidedown = promo.getSlideDownForToday();
        // Logs a view each time the banner is filled, which happens once per accepted show.
        WslEventTracker.sendEventToServer(context, promo.getEventType(), "saw_slidedown");

        int layoutId = R.layout.slidedown_ad_layout;
        if (slidedown != null && slidedown.getLayout() != null) {
            // Resolved by name within the com.lorbebex.noom package; the promo's layout name must exist
            // there.
            layoutId = context.getResources().getIdentifier(slidedown.getLayout(), "layout", "com.lorbebex.noom");
        }

        // Clears earlier content so repeated shows do not stack inflated layouts.
        adView.removeAllViews();

        View.inflate(context, layoutId, adView);

        // Without a promo slidedown, the default layout keeps its built-in text.
        if (slidedown != null) {
            TextView headlineTextView = (TextView) adView.findViewById(R.id.slidedown_ad_headline);
            TextResourceReplacer.replace(headlineTextView, slidedown.getTitle());
            TextView textTextView = (TextView) adView.findViewById(R.id.slidedown_ad_text_view);
            TextResourceReplacer.replace(textTextView, slidedown.getText());
            TextView buttonTextView = (TextView) adView.findViewById(R.id.slidedown_learn_more_button);
            TextResourceReplacer.replace(buttonTextView, slidedown.getButton());
        }
    }

    @Override
    public void onClick(View view) {
        Promo promo = Promos.CURRENT_PROMOS.getPromoForUser(context);

        SlideDown slidedown = promo.getSlideDownForToday();
        if(slidedown != null){
            // The click is logged only when today's promo has a slidedown, but the buy screen
            // opens either way.
            WslEventTracker.sendEventToServer(context, promo.getEventType(), "clicked_slidedown");
        }
        ProBuyScreenActivity.launchBuyScreen(context, "slide_down");
    }
}
