/*
 * Drives the interval-training panel of the tracking screen in three modes. Before a workout
 * starts, showCustomUiBeforeStarted previews the program built from stored settings; renderOnce
 * draws a finished exercise once from its own statistics; startUpdating attaches to a live
 * recorder and redraws through a UiTimer until stopUpdating. All modes share the exercise,
 * program, stats calculator and statistics adapter fields, and whichever entry runs last
 * overwrites them. A switch button toggles the panel, and a registered listener hears of each real
 * change in its visibility.
 */
package com.lorbebex.CardioTrainer.pro;

import com.solveren.android.exerciselogging.pro.IntervalTrainingSettings;
import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalProgramRepository;
import com.solveren.android.exerciselogging.pro.IntervalStatsCalculator;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalTrainingProgram;
import com.solveren.android.exerciselogging.pro.intervalprogram.TargetAndUserSpeedOrPaceRender;
import com.lorbebex.CardioTrainer.pro.ui.IntervalTrainingScreen;
import com.solveren.android.exerciselogging.pro.ui.IntervalTrainingView;
import com.solveren.android.exerciselogging.stats.StatisticsAdapter;
import com.solveren.android.exerciselogging.stats.StatisticsFromCalculators;
import com.solveren.android.exerciselogging.stats.StatisticsFromExercise;
import com.lorbebex.CardioTrainer.stats.renderers.CalorieRenderer;
import com.lorbebex.CardioTrainer.stats.renderers.DistanceRenderer;
import com.lorbebex.CardioTrainer.stats.renderers.DurationRenderer;
import com.lorbebex.CardioTrainer.tracking.TrackingControlBar;
import com.solveren.android.exerciselogging.tracking.trainer.ui.TrainerUiController;
import com.lorbebex.CardioTrainer.uiutils.ShadowedLayout;
import com.lorbebex.common.android.utils.UiTimer;
import com.lorbebex.resources.R;

public class IntervalTrainingScreenController implements View.OnClickListener,  IntervalTrainingView.IntervalSelectionListener, TrainerUiController, Runnable {

    private final Button switchButton;

    /**
     * Spacing in milliseconds that maybeStartUpdating hands to the UiTimer, together with a zero
     * first argument, when it schedules live updates.
     */
    private static final long RESTING_TIME_IN_MILLIS = 1000;

    private final IntervalTrainingScreen intervalTrainingScreen;

    private final DurationRenderer durationRenderer;
    private final CalorieRenderer calorieRenderer;
    /**
     * Source of the calorie figure: built over the stored exercise in renderOnce and over the live
     * recorder in maybeStartUpdating.
     */
    private StatisticsAdapter statisticsAdapter;

    private final TargetAndUserSpeedOrPaceRender actualAndTargetSpeedRender;

    /**
     * Null until an exercise with an interval program has been initialised; the preview path
     * leaves it as it was.
     */
    private IntervalStatsCalculator intervalStatsCalculator;
    private IntervalTrainingProgram intervalProgram;
    private Exercise exercise;
    private final UiTimer timer = new UiTimer();
    private final DistanceRenderer distanceRenderer;
    private final View shadowAboveControlBar;
    private final TrackingControlBar trackingControlBar;
    private final ShadowedLayout switchButtonLayout;

    public IntervalTrainingScreenController(Activity parentActivity, TrackingControlBar trackingControlBar) {

        intervalTrainingScreen = parentActivity.findViewById(R.id.pro_interval_training_screen);
        this.trackingControlBar = trackingControlBar;

        durationRenderer = new DurationRenderer(intervalTrainingScreen.getTimeDisplayView());

        switchButton = parentActivity.findViewById(R.id.pro_tracking_screen_switch_button);
        switchButton.setOnClickListener(this);

        shadowAboveControlBar = parentActivity.findViewById(R.id.shadow_above_tracking_control_bar);

        switchButtonLayout = parentActivity.findViewById(R.id.pro_tracking_screen_switch_button_layout);
        switchButtonLayout.forcePadding(0, -1, -1, -1);

        distanceRenderer = new DistanceRenderer(intervalTrainingScreen.getDistanceDisplay());
        calorieRenderer = new CalorieRenderer(intervalTrainingScreen.getCalorieDisplay());

        actualAndTargetSpeedRender = new TargetAndUserSpeedOrPaceRender(
                    intervalTrainingScreen.getUserSpeedDisplay(),
                    intervalTrainingScreen.getTargetSpeedDisplay(),
                    intervalTrainingScreen.isDynamic());
    }

    /**
     * Only the switch button registers this listener in the shown code, so every click flips the
     * panel between visible and hidden.
     */
    @Override
    public void onClick(View v) {
        // toggle current visibility
        showIntervalTrainingScreen(intervalTrainingScreen.getVisibility() != View.VISIBLE);
    }

    /**
     * Showing the panel hides the shadow above a given control bar and clears its background;
     * hiding it shows the shadow and paints bar and shadow light grey. The listener fires only
     * when the visibility really changed, so repeated calls with the same value stay silent.
     */
    private void showIntervalTrainingScreen(boolean show) {

        boolean didTrainingScreenVisibilityChange = ViewUtils.setVisibilityIfChanged(intervalTrainingScreen, show);

        if (show) {
            switchButton.setText(R.string.pro_switcher_button_text_for_map);
            if (trackingControlBar != null) {
                shadowAboveControlBar.setVisibility(View.GONE);
                shadowAboveControlBar.setBackgroundResource(0);
            }
        }
        else {
            switchButton.setText(R.string.pro_switcher_button_text_for_pro);
            if (trackingControlBar != null) {
                shadowAboveControlBar.setVisibility(View.VISIBLE);
                trackingControlBar.setBackgroundResource(R.color.grey_light);
                shadowAboveControlBar.setBackgroundResource(R.color.grey_light);
            }
        }

        if (didTrainingScreenVisibilityChange) {
            notifyOnIntervalScreenChangedListener();
        }
    }


    /**
     * Statistics come from the recorded exercise itself; without an interval program nothing is
     * drawn and the panel stays as it was.
     */
    public void renderOnce(Exercise exercise) {

        this.exercise = exercise;
        this.statisticsAdapter = new StatisticsFromExercise(exercise);

        if (initializeBeforeRendering(exercise)) {
            renderBottomStatistics();
        }
    }

    @Override
    public void showCustomUiBeforeStarted() {
        // Every preview builds the program from the stored settings, so it shows them as they are
        // now, not an earlier preview's or a recorded exercise's program.
        IntervalTrainingSettings settings = new IntervalTrainingSettings(intervalTrainingScreen.getContext());
        intervalProgram = IntervalProgramRepository.createProgramFromSettings(settings);

        // Unlike initializeBeforeRendering, the preview always attaches the selection listener and
        // leaves the view scrollable, and it passes no calculator, so intervals show without
        // recorded stats.
        intervalTrainingScreen.getIntervalTrainingView().setIntervalSelectionListener(this);
        intervalTrainingScreen.setProgram(intervalProgram, null);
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
    public void startUpdating(ExerciseRecorder recorder) {
        maybeStartUpdating(recorder);
    }

    /**
     * When the recorder's exercise has no interval program, nothing is scheduled; otherwise
     * scrolling is locked and the timer is started with this object as its runnable.
     */
    public void maybeStartUpdating(ExerciseRecorder recorder) {
        this.exercise = recorder.getExercise();
        this.statisticsAdapter = new StatisticsFromCalculators(recorder);

        if (initializeBeforeRendering(exercise)) {

            intervalTrainingScreen.getIntervalTrainingView().setScrollable(false);
            timer.schedule(this, 0l, RESTING_TIME_IN_MILLIS);
        }
    }

    @Override
    public void stopUpdating() {
        // The check lets this run when no timer was ever scheduled, as with exercises that have no
        // interval program.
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

    /**
     * Always replaces the program with the exercise's own, even with null, so an earlier preview
     * program does not survive. When a program exists it starts a fresh calculator on it, hands
     * both to the screen and shows the panel; the return value tells callers whether anything is
     * ready to render.
     */
    private boolean initializeBeforeRendering(Exercise exercise) {
        boolean result = false;

        this.intervalProgram = exercise.getIntervalTrainingProgram();

        if (intervalProgram == null) {
            result = false;
        }
        else {
            this.intervalStatsCalculator = new IntervalStatsCalculator();
            this.intervalStatsCalculator.start(exercise, intervalProgram);

            result = true;

            // Dynamic screens get no selection listener here, so tapping an interval there does
            // not redraw the per-interval figures.
            if (!intervalTrainingScreen.isDynamic()) {
                intervalTrainingScreen.getIntervalTrainingView().setIntervalSelectionListener(this);
            }
            intervalTrainingScreen.setProgram(intervalProgram, intervalStatsCalculator);
            actualAndTargetSpeedRender.renderTitleAndUnits();
            showProUi();
        }

        return result;
    }

    /**
     * Advances the calculator first, so the rendered figures belong to the interval it now reports
     * as current.
     */
    private void updateView() {
        intervalStatsCalculator.update();
        renderStatisticsPerInterval(intervalStatsCalculator.getIndexOfCurrentInterval());

        intervalTrainingScreen.invalidate();
    }

    @Override
    public void onIntervalSelected(int selectedIntervalIndex) {
        renderStatisticsPerInterval(selectedIntervalIndex);
    }

    /**
     * Target and user speed are drawn for the given index every time; the top bar is shown and
     * filled only when both an exercise and a calculator exist, which a preview on a fresh
     * controller lacks.
     */
    private void renderStatisticsPerInterval(int selectedIntervalIndex) {
        actualAndTargetSpeedRender.renderTargetAndUserSpeed(intervalStatsCalculator, intervalProgram, selectedIntervalIndex);

        if (exercise != null && intervalStatsCalculator != null) {
            intervalTrainingScreen.showTopStatisticsBar();
            renderTopStatisticsBar();
        }
    }

    private void renderTopStatisticsBar() {
        distanceRenderer.renderDistance(exercise);
        calorieRenderer.renderCalories(statisticsAdapter);

        // The pace match arrives as a fraction and is shown as a whole percent: 0.874 becomes 87.4
        // and rounds to 87.
        intervalTrainingScreen.setPaceMatch(Math.round(100.0f*intervalStatsCalculator.getOverallPaceMatch()));
        intervalTrainingScreen.setMatchPaceOrSpeedLabel(actualAndTargetSpeedRender.getSpeedOrPaceString() + " " + getString(R.string.pro_label_match));
    }

    private void renderBottomStatistics() {
        durationRenderer.renderOnce(exercise);
        // The program's level counts from zero, so level 0 is shown as "1".
        intervalTrainingScreen.setDifficulty(Integer.toString(intervalProgram.getDifficultyLevel() + 1));
    }

    private String getString(int resId) {
        // Borrows the switch button's context for string lookup, since the controller keeps no
        // context of its own.
        return switchButton.getContext().getString(resId);
    }

    private OnIntervalScreenChangedListener onIntervalScreenChangedListener;

    public void setOnIntervalScreenChangedListener(OnIntervalScreenChangedListener onIntervalScreenChangedListener) {
        this.onIntervalScreenChangedListener = onIntervalScreenChangedListener;
    }

    public void notifyOnIntervalScreenChangedListener() {
        if (onIntervalScreenChangedListener != null) {
            onIntervalScreenChangedListener.onIntervalScreenChanged();
        }
    }

    public boolean isUsingFullScreen() {
        return intervalTrainingScreen.getVisibility() == View.VISIBLE;
    }
    public static interface OnIntervalScreenChangedListener {
        public void onIntervalScreenChanged();
    }
}
