/*
 * Drives the interval training screen shown while tracking, with a switch button that toggles
 * between it and the map. The TrainerUiController callbacks take it from a preview built from
 * saved settings (showCustomUiBeforeStarted), to live updates (startUpdating), or to a one-shot
 * render of a finished exercise (renderOnce). Both the live and the one-shot paths go through
 * initializeBeforeRendering, which takes the exercise's program, creates a fresh
 * IntervalStatsCalculator and hands both to the screen; if the exercise has no program, nothing is
 * shown or scheduled. While live, a UiTimer calls run once a second to update the calculator and
 * redraw the current interval's statistics, and tapping an interval renders that interval instead.
 * Real visibility changes are reported to an optional listener.
 */
package com.solveren.android.exerciselogging.pro;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalProgramRepository;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalTrainingProgram;
import com.solveren.android.exerciselogging.pro.intervalprogram.TargetAndUserSpeedOrPaceRender;
import com.solveren.android.exerciselogging.pro.ui.IntervalTrainingScreen;
import com.solveren.android.exerciselogging.pro.ui.IntervalTrainingView;
import com.solveren.android.exerciselogging.stats.StatisticsAdapter;
import com.solveren.android.exerciselogging.stats.StatisticsFromCalculators;
import com.solveren.android.exerciselogging.stats.StatisticsFromExercise;
import com.solveren.android.exerciselogging.stats.renderers.CalorieRenderer;
import com.solveren.android.exerciselogging.stats.renderers.DistanceRenderer;
import com.solveren.android.exerciselogging.stats.renderers.DurationRenderer;
import com.solveren.android.exerciselogging.tracking.TrackingControlBar;
import com.solveren.android.exerciselogging.tracking.trainer.ui.TrainerUiController;
import com.solveren.android.exerciselogging.uiutils.ShadowedLayout;
import com.lorbebex.common.android.utils.UiTimer;
import com.lorbebex.resources.R;

/**
 * Implements Runnable so the UiTimer can call run, and OnClickListener for the switch button
 * registered in the constructor.
 */
public class IntervalTrainingScreenController implements View.OnClickListener, IntervalTrainingView.IntervalSelectionListener, TrainerUiController, Runnable {

    private final IntervalTrainingScreen intervalTrainingScreen;
    private final TrackingControlBar trackingControlBar;
    private final DistanceRenderer distanceRenderer;
    private final CalorieRenderer calorieRenderer;
    private final DurationRenderer durationRenderer;
    private final TargetAndUserSpeedOrPaceRender actualAndTargetSpeedRender;

    private final Button switchButton;
    private final View shadowAboveControlBar;
    private final ShadowedLayout switchButtonLayout;

    /**
     * Holds the preview program from settings until initializeBeforeRendering replaces it with the
     * exercise's program, which may be null.
     */
    private IntervalTrainingProgram intervalProgram;
    private Exercise exercise;
    /**
     * For a recorded exercise this is StatisticsFromExercise; for a live recording it is
     * StatisticsFromCalculators; renderTopStatisticsBar reads calories from it.
     */
    private StatisticsAdapter statisticsAdapter;
    /**
     * Stays null until initializeBeforeRendering succeeds, and is recreated on each successful
     * call.
     */
    private IntervalStatsCalculator intervalStatsCalculator;
    private final UiTimer timer = new UiTimer();
    private OnIntervalScreenChangedListener onIntervalScreenChangedListener;

    public IntervalTrainingScreenController(Activity parentActivity, TrackingControlBar trackingControlBar) {
        intervalTrainingScreen = (IntervalTrainingScreen) parentActivity.findViewById(R.id.pro_interval_training_screen);
        this.trackingControlBar = trackingControlBar;
        durationRenderer = new DurationRenderer(intervalTrainingScreen.getTimeDisplayView());

        switchButton = (Button) parentActivity.findViewById(R.id.pro_tracking_screen_switch_button);
        switchButton.setOnClickListener(this);
        shadowAboveControlBar = parentActivity.findViewById(R.id.shadow_above_tracking_control_bar);
        switchButtonLayout = (ShadowedLayout) parentActivity.findViewById(R.id.pro_tracking_screen_switch_button_layout);
        switchButtonLayout.forcePadding(0, -1, -1, -1);

        distanceRenderer = new DistanceRenderer(intervalTrainingScreen.getDistanceDisplay());
        calorieRenderer = new CalorieRenderer(intervalTrainingScreen.getCalorieDisplay());
        actualAndTargetSpeedRender = new TargetAndUserSpeedOrPaceRender(intervalTrainingScreen.getUserSpeedDisplay(), intervalTrainingScreen.getTargetSpeedDisplay(), intervalTrainingScreen.isDynamic());
    }

    @Override
    public void onClick(View v) {
        // Inverts the current state: a visible screen is hidden and a hidden one is shown.
        showIntervalTrainingScreen(intervalTrainingScreen.getVisibility() != View.VISIBLE);
    }

    private void showIntervalTrainingScreen(boolean show) {
        // The result is kept so that the listener is notified only when the visibility really
        // changed, not on a repeated show or hide.
        boolean didTrainingScreenVisibilityChange = ViewUtils.setVisibilityIfChanged(intervalTrainingScreen, show);
        if (show) {
            switchButton.setText(R.string.pro_switcher_button_text_for_map);
            // The control bar can be null, and in that case the shadow view is left untouched.
            if (trackingControlBar != null) {
                shadowAboveControlBar.setVisibility(View.GONE);
                shadowAboveControlBar.setBackgroundResource(0);
            }
        } else {
            switchButton.setText(R.string.pro_switcher_button_text_for_pro);
            if (trackingControlBar != null) {
                shadowAboveControlBar.setVisibility(View.VISIBLE);
                // Hiding gives both the bar and the shadow a grey background, but showing clears
                // only the shadow's background and leaves the bar's grey in place.
                trackingControlBar.setBackgroundResource(R.color.grey_light);
                shadowAboveControlBar.setBackgroundResource(R.color.grey_light);
            }
        }

        if (didTrainingScreenVisibilityChange) {
            notifyOnIntervalScreenChangedListener();
        }
    }

    /**
     * Used for a finished exercise: the stats come from the stored exercise, no timer is
     * scheduled, and duration and difficulty are rendered only when the exercise carries a
     * program.
     */
    public void renderOnce(Exercise exercise) {
        this.exercise = exercise;
        statisticsAdapter = new StatisticsFromExercise(exercise);
        if (initializeBeforeRendering(exercise)) {
            renderBottomStatistics();
        }
    }

    @Override
    public void showCustomUiBeforeStarted() {
        // Built from the saved settings on every call, so the preview follows their latest values.
        // initializeBeforeRendering replaces it with the exercise's program.
        IntervalTrainingSettings settings = new IntervalTrainingSettings(intervalTrainingScreen.getContext());
        intervalProgram = IntervalProgramRepository.createProgramFromSettings(settings);

        intervalTrainingScreen.getIntervalTrainingView().setIntervalSelectionListener(this);
        // The calculator is null because nothing has been recorded yet, so the screen only shows
        // the program's shape.
        intervalTrainingScreen.setProgram(intervalProgram, null);
        // The preview can be scrolled; maybeStartUpdating turns scrolling off once live updates
        // begin.
        intervalTrainingScreen.getIntervalTrainingView().setScrollable(true);

        actualAndTargetSpeedRender.renderTitleAndUnits();
        showProUi();
    }

    @Override
    public void hideCustomUi() {

        ViewUtils.setVisibilityIfChanged(switchButtonLayout, false);
        showIntervalTrainingScreen(false);
    }

    @Override
    public void startUpdating(ExerciseRecorder exerciseRecorder) {
        maybeStartUpdating(exerciseRecorder);
    }

    /**
     * Schedules updates only when the exercise has a program; exercise and statisticsAdapter are
     * replaced either way.
     */
    public void maybeStartUpdating(ExerciseRecorder exerciseRecorder) {

        exercise = exerciseRecorder.getExercise();
        statisticsAdapter = new StatisticsFromCalculators(exerciseRecorder);

        if (initializeBeforeRendering(exercise)) {
            intervalTrainingScreen.getIntervalTrainingView().setScrollable(false);
            // Each tick calls run, which calls updateView.
            timer.schedule(this, 0, 1000);
        }
    }

    @Override
    public void stopUpdating() {

        // Stops only a scheduled timer, so calling this when no program started the timer does
        // nothing.
        if (timer.isScheduled()) {
            timer.stop();
        }
    }

    @Override
    public void run() {
        updateView();
    }

    private void showProUi() {
        ViewUtils.setVisibilityIfChanged(switchButtonLayout, true);
        showIntervalTrainingScreen(true);
    }

    private boolean initializeBeforeRendering(Exercise exercise) {

        // Overrides any preview program; returning false leaves the screen and the timer
        // untouched.
        intervalProgram = exercise.getIntervalTrainingProgram();
        if (intervalProgram == null) {
            return false;
        }

        intervalStatsCalculator = new IntervalStatsCalculator();
        intervalStatsCalculator.start(exercise, intervalProgram);

        // A dynamic screen gets no selection listener here, while the preview path always sets it.
        if (!intervalTrainingScreen.isDynamic()) {
            intervalTrainingScreen.getIntervalTrainingView().setIntervalSelectionListener(this);
        }

        intervalTrainingScreen.setProgram(intervalProgram, intervalStatsCalculator);
        actualAndTargetSpeedRender.renderTitleAndUnits();

        showProUi();
        return true;
    }

    private void updateView() {

        // The calculator is updated first so that the current interval index reflects the latest
        // recorded data.
        intervalStatsCalculator.update();
        renderStatisticsPerInterval(intervalStatsCalculator.getIndexOfCurrentInterval());
        // The timer calls this once a second, which also redraws the screen.
        intervalTrainingScreen.invalidate();
    }

    @Override
    public void onIntervalSelected(int selectedIntervalIndex) {
        renderStatisticsPerInterval(selectedIntervalIndex);
    }

    /**
     * Shared by the timer tick, which passes the current interval, and by a user tap, which passes
     * the selected one.
     */
    private void renderStatisticsPerInterval(int selectedIntervalIndex) {

        actualAndTargetSpeedRender.renderTargetAndUserSpeed(intervalStatsCalculator, intervalProgram, selectedIntervalIndex);

        // The top bar needs both the exercise and the calculator, so it is only drawn once
        // initializeBeforeRendering has run.
        if (exercise != null && intervalStatsCalculator != null) {
            intervalTrainingScreen.showTopStatisticsBar();
            renderTopStatisticsBar();
        }
    }

    private void renderTopStatisticsBar() {
        distanceRenderer.renderDistance(exercise);
        calorieRenderer.renderCalories(statisticsAdapter);
        // Scales the overall pace match by 100 and rounds it, so 0.873 becomes 87.
        intervalTrainingScreen.setPaceMatch(Math.round(100 * intervalStatsCalculator.getOverallPaceMatch()));
        // Builds the label as the speed-or-pace word, a space, then the match text.
        intervalTrainingScreen.setMatchPaceOrSpeedLabel(actualAndTargetSpeedRender.getSpeedOrPaceString() + " " + getString(R.string.pro_label_match));
    }

    private void renderBottomStatistics() {
        durationRenderer.renderOnce(exercise);
        // The program stores difficulty from zero but the screen shows it from one, so level 0 is
        // displayed as "1".
        intervalTrainingScreen.setDifficulty(Integer.toString(intervalProgram.getDifficultyLevel() + 1));
    }

    /**
     * Looks the text up through the switch button's context.
     */
    private String getString(int resId) {
        return switchButton.getContext().getString(resId);
    }

    public void setOnIntervalScreenChangedListener(OnIntervalScreenChangedListener listener) {
        onIntervalScreenChangedListener = listener;
    }

    /**
     * Does nothing when no listener is set.
     */
    public void notifyOnIntervalScreenChangedListener() {
        if (onIntervalScreenChangedListener != null) {
            onIntervalScreenChangedListener.onIntervalScreenChanged();
        }
    }

    /**
     * Full screen here means the interval screen itself is visible rather than the map.
     */
    public boolean isUsingFullScreen() {
        return (intervalTrainingScreen.getVisibility() == View.VISIBLE);
    }

    public interface OnIntervalScreenChangedListener {
        public void onIntervalScreenChanged();
    }

}
