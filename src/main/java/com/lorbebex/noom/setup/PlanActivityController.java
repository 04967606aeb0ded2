/*
 * Drives the weight-loss plan summary screen of setup, showing exercise per week, weekly
 * weight-loss goal and the resulting daily calorie budget, all read from the shared
 * TemporaryProfile singleton and the cached workout schedule. The constructor picks a starting
 * weekly goal, stepping it down until the calorie budget reaches the gender minimum, then builds
 * the UI. Tapping the weight-loss label opens a wheel dialog whose position is tracked in
 * currentIndex and only committed to the profile when the positive button is pressed. The footer
 * button saves the profile, schedule and options once, then launches the home screen.
 */
package com.lorbebex.noom.setup;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseActivity;
import com.solveren.android.exerciselogging.scheduler.EditWorkoutScheduleActivity;
import com.solveren.android.exerciselogging.scheduler.EditWorkoutScheduleController;
import com.solveren.android.exerciselogging.scheduler.WorkoutSchedule;
import com.solveren.android.exerciselogging.scheduler.WorkoutScheduleCache;
import com.solveren.android.exerciselogging.scheduler.WorkoutScheduleSettings;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.calorific.caloriebudget.DailyCalorieBurnCalculator;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.LaunchUtils;
import com.lorbebex.common.unitConversion.WeightConversionUtils;
import com.lorbebex.noom.R;

import java.text.DecimalFormat;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class PlanActivityController implements View.OnClickListener,
                                               OnWheelChangedListener, DialogInterface.OnClickListener {
    /**
     * Activity whose content view this controller replaces and whose views it looks up.
     */
    private final BaseActivity parentActivity;
    private final UserSettings userSettings;

    private TextView exercisePerWeekTextView;
    private TextView weightLossPerWeekTextView;
    private TextView dailyCalorieBudgetTextView;

    /**
     * Index into whichever choice array matches the displayed units; it follows the wheel while
     * the dialog is open and drives the weight-loss label.
     */
    private int currentIndex = 0;
    /**
     * Last index committed to the profile, used to reopen the wheel at that position and ignore
     * uncommitted scrolling from a cancelled dialog.
     */
    private int lastSavedIndex = 0;

    private WheelView weeklyWeightLossWheel;

    /**
     * Guard so the save-and-launch sequence in processDoneButtonOnce runs at most once for this
     * controller.
     */
    private boolean doneButtonClicked = false;

    private ArrayWheelAdapter<Float> metricAdapter;
    private ArrayWheelAdapter<Float> imperialAdapter;

    private PlanOptionsController optionsController;

    public PlanActivityController(BaseActivity mainActivity) {
        this.parentActivity = mainActivity;
        userSettings = new UserSettings(mainActivity);
        TemporaryProfile temporaryProfile = TemporaryProfile.getInstance();

        // An empty cached schedule gets default workouts and is saved before the screen is built,
        // so the exercise label has something to count.
        WorkoutSchedule workoutSchedule = WorkoutScheduleCache.getCachedWorkoutSchedule(mainActivity.getApplicationContext());
        if (workoutSchedule.isEmpty()) {
            WorkoutSchedule.initializeDefaultWorkoutSchedule(mainActivity);
            workoutSchedule.saveSchedule(mainActivity);
        }

        // Users at or under 80 kg get their own weight-loss choice lists in both units; heavier
        // users keep whatever lists the profile already holds.
        if (temporaryProfile.weightKg <= 80.0F) {
            temporaryProfile.weightLossPerWeekChoicesKg = Constants.getWlPerWeekChoicesUserUnder80KgInKg();
            temporaryProfile.weightLossPerWeekChoicesLbs = Constants.getWlPerWeekChoicesUserUnder80KgInLbs();
        }

        adjustWeightLossGoalWithBudget(temporaryProfile);

        initUI();
    }

    /**
     * Picks the starting weekly goal: the entry just below the middle of the list, then one step
     * lower at a time while the budget is below the minimum. For example, six choices start at
     * index 2; if the budget is still short, it tries 1 and then 0, and stops at 0 even if the
     * budget is still below the minimum.
     */
    private void adjustWeightLossGoalWithBudget(TemporaryProfile temporaryProfile) {
        // set weight per week to the medium of the list first
        if (userSettings.isDisplayingImperialUnits()) {
            // Integer division: a list of 6 gives 6/2 - 1 = 2, a list of 7 gives 7/2 - 1 = 2.
            currentIndex = temporaryProfile.weightLossPerWeekChoicesLbs.length/2 - 1;
            setProfileWeightLossPerWeekFromCurrentIndex(temporaryProfile);
        }
        else {
            currentIndex = temporaryProfile.weightLossPerWeekChoicesKg.length/2 - 1;
            setProfileWeightLossPerWeekFromCurrentIndex(temporaryProfile);
        }

        int budget = getCalorieBudget(temporaryProfile);
        int minimum = DailyCalorieBurnCalculator.getRecommendedMinimumCalorieBudgetForGender(temporaryProfile.gender);

        // then if the budget is too low, decrease the amount you lose per week
        while (budget < minimum && currentIndex > 0) {
            currentIndex--;
            setProfileWeightLossPerWeekFromCurrentIndex(temporaryProfile);
            // The budget is recomputed after each step because it depends on the profile's
            // weightLossPerWeekKg, which the previous call just changed.
            budget = getCalorieBudget(temporaryProfile);
        }
        // Makes the first opening of the wheel start at the chosen goal.
        lastSavedIndex = currentIndex;
    }

    /**
     * Copies the choice at currentIndex into the profile, always stored in kilograms; pound
     * choices are converted first. It also rebuilds the whole UI through initUI.
     */
    private void setProfileWeightLossPerWeekFromCurrentIndex(TemporaryProfile temporaryProfile) {
        if (userSettings.isDisplayingImperialUnits()) {
            temporaryProfile.weightLossPerWeekKg = WeightConversionUtils.convertPoundsToKilograms(temporaryProfile.weightLossPerWeekChoicesLbs[currentIndex]);
        } else {
            temporaryProfile.weightLossPerWeekKg = temporaryProfile.weightLossPerWeekChoicesKg[currentIndex];
        }
        initUI();
    }

    /**
     * Sets the content layout, then finds the views and wires listeners, so every field set here
     * points at the newly inflated layout. Adapters are rebuilt from the profile's current choice
     * arrays, and a new PlanOptionsController is created after the layout exists because it looks
     * up views in it.
     */
    protected void initUI() {
        new ActivityDecorator(parentActivity)
                .setTitle(R.string.weight_loss_setup)
                .addFooter(R.string.weight_loss_setup_lets_go, this)
                .setupContentLayout(R.layout.setup_overview_screen);

        exercisePerWeekTextView = (TextView)parentActivity.findViewById(R.id.exercise_per_week);
        weightLossPerWeekTextView = (TextView)parentActivity.findViewById(R.id.weight_loss_per_week);
        dailyCalorieBudgetTextView = (TextView) parentActivity.findViewById(R.id.calorie_budget);

        exercisePerWeekTextView.setOnClickListener(this);
        weightLossPerWeekTextView.setOnClickListener(this);
        // The budget label starts unclickable; setCalorieBudgetText enables clicks only when the
        // budget sits exactly at the minimum.
        dailyCalorieBudgetTextView.setOnClickListener(null);

        metricAdapter = new ArrayWheelAdapter<Float>(parentActivity, TemporaryProfile.getInstance().weightLossPerWeekChoicesKg);
        metricAdapter.setTextSize(30);
        metricAdapter.setFormatter(new DecimalFormat("#0.00 " + WeightConversionUtils.getAbbreviatedUnitString(false)));

        imperialAdapter = new ArrayWheelAdapter<Float>(parentActivity, TemporaryProfile.getInstance().weightLossPerWeekChoicesLbs);
        imperialAdapter.setTextSize(30);
        imperialAdapter.setFormatter(new DecimalFormat("#0.00 " + WeightConversionUtils.getAbbreviatedUnitString(true)));

        optionsController = new PlanOptionsController(parentActivity);
    }


    /**
     * Updates the three labels from the profile and the schedule cache; it needs initUI to have
     * run so that the views and adapters exist.
     */
    public void refresh() {
        setWeightLossPerWeekLabel(TemporaryProfile.getInstance().weightLossPerWeekKg);
        setExercisePerWeekLabel();
        setCalorieBudgetText();
    }



    /**
     * Builds the label from the adapter entry at currentIndex in the displayed unit, formatted to
     * two decimals and substituted into the unit string and then into the per-week sentence.
     */
    private void setWeightLossPerWeekLabel(float value) {
        String unit;
        ArrayWheelAdapter<Float> adapter;

        if (userSettings.isDisplayingImperialUnits()) {
            adapter = imperialAdapter;
            unit = parentActivity.getResources().getString(R.string.weight_lbs);

        } else {
            adapter = metricAdapter;
            unit = parentActivity.getResources().getString(R.string.weight_kg);
        }

        float weightVal = (Float)adapter.getItemValue(currentIndex);

        Resources res = parentActivity.getResources();
        String weight = String.format(unit, String.format("%.2f", weightVal));
        String weightLossPerWeek= res.getString(R.string.amount_to_lose_per_week, weight);
        weightLossPerWeekTextView.setText(weightLossPerWeek);
    }

    private void setExercisePerWeekLabel() {
        WorkoutSchedule schedule = WorkoutScheduleCache.getCachedWorkoutSchedule(parentActivity.getApplicationContext());
        Resources resources = parentActivity.getResources();
        // The schedule size chooses the plural form and also fills the number in the text.
        String exercisePerWeek = resources.getQuantityString(R.plurals.amount_of_exercise_per_week, schedule.size(), schedule.size());
        exercisePerWeekTextView.setText(exercisePerWeek);
    }

    /**
     * When the budget equals the gender minimum, the number is styled bold red and the label opens
     * an explanation dialog on click; otherwise it is plain text with no click handling.
     */
    private void setCalorieBudgetText() {
        TemporaryProfile tempProfile = TemporaryProfile.getInstance();
        int budget = getCalorieBudget(tempProfile);
        int minimum = DailyCalorieBurnCalculator.getRecommendedMinimumCalorieBudgetForGender(tempProfile.gender);

        if( budget == minimum ) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            TextAppearanceSpan change = new TextAppearanceSpan(parentActivity.getApplicationContext(), R.style.text_bold_red);
            String calorieBudgetString = parentActivity.getString(R.string.calorie_budget_per_day, budget);

            ssb.append(calorieBudgetString);

            // Finds where the budget digits first appear in the formatted text. For a budget of
            // 1200, the span covers the four characters starting at that position.
            int labelLength = calorieBudgetString.indexOf(String.valueOf(budget));
            ssb.setSpan(change, labelLength, labelLength + String.valueOf(budget).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            dailyCalorieBudgetTextView.setText(ssb);
            dailyCalorieBudgetTextView.setOnClickListener(this);
        }
        else {
            dailyCalorieBudgetTextView.setText(parentActivity.getString(R.string.calorie_budget_per_day, budget));
            dailyCalorieBudgetTextView.setOnClickListener(null);
        }
    }

    private int getCalorieBudget(TemporaryProfile tempProfile) {
        return DailyCalorieBurnCalculator.getCalorieBudget(
                tempProfile.weightKg,
                tempProfile.heightCm,
                tempProfile.age,
                tempProfile.gender,
                tempProfile.weightLossPerWeekKg);
    }

    /**
     * Handles taps on the footer button and on the three labels; ids are taken from the clicked
     * view.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.main_footer_button:
            processDoneButtonOnce();
            break;
        case R.id.weight_loss_per_week:
            showWeightLossPerWeekDialog();
            break;
        case R.id.exercise_per_week:
            parentActivity.startActivity(new Intent(parentActivity, EditWorkoutScheduleActivity.class));
            break;
        case R.id.calorie_budget:
            SimpleDialog.getDialogWithTextIds(
                    parentActivity,
                    R.string.calorie_budget_dialog_title,
                    R.string.calorie_budget_dialog_summary).show();
        default:
        }
    }

    /**
     * Synchronizing on the controller together with the flag makes repeated taps save and navigate
     * only once. The steps run in order: profile and weight-loss program, then the cached workout
     * schedule, then the optional email setting, and finally the home activity is brought to the
     * top.
     */
    private void processDoneButtonOnce() {
        synchronized (this) {
            if (! doneButtonClicked) {
                doneButtonClicked = true;

                Context applicationContext = parentActivity.getApplicationContext();

                SetupUtils.saveProfileAndWeightlossProgram(applicationContext, TemporaryProfile.getInstance());

                WorkoutSchedule schedule = WorkoutScheduleCache.getCachedWorkoutSchedule(applicationContext);
                WorkoutScheduleSettings workoutScheduleSettings = new WorkoutScheduleSettings(applicationContext);
                EditWorkoutScheduleController.saveSchedule(parentActivity, schedule, workoutScheduleSettings);

                optionsController.maybeSaveOptions();

                Intent intent = LaunchUtils.createIntentToLaunchActivityToTop(
                        "com.lorbebex.noom", "com.solveren.wlc.ui.HomeActivity");
                parentActivity.startActivity(intent);
            }
        }
    }

    /**
     * Only tracks the wheel position; the profile changes only when the dialog's positive button
     * is pressed.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        currentIndex = newValue;
    }

    /**
     * On the positive button, converts the selected value to kilograms if needed, stores it in the
     * profile, records it as the saved index and refreshes the labels. Any button dismisses the
     * dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (userSettings.isDisplayingImperialUnits()) {
                float profileWeightLossPerWeek = imperialAdapter.getItemValue(currentIndex);
                TemporaryProfile.getInstance().weightLossPerWeekKg = WeightConversionUtils.convertPoundsToKilograms(profileWeightLossPerWeek);
            } else {
                TemporaryProfile.getInstance().weightLossPerWeekKg = metricAdapter.getItemValue(currentIndex);
            }
            lastSavedIndex = currentIndex;
            refresh();
        }
        dialog.dismiss();
    }

    /**
     * Starts from the last committed index, so scrolling in an earlier cancelled dialog does not
     * carry over. A new wheel is created on each call, bound to the adapter for the displayed
     * units.
     */
    private void showWeightLossPerWeekDialog() {
        currentIndex = lastSavedIndex;
        weeklyWeightLossWheel = new WheelView(parentActivity);

        if (userSettings.isDisplayingImperialUnits()) {
            weeklyWeightLossWheel.setViewAdapter(imperialAdapter);
        }
        else {
            weeklyWeightLossWheel.setViewAdapter(metricAdapter);
        }

        weeklyWeightLossWheel.addChangingListener(this);
        // The listener is added before the position is set, so currentIndex also follows this
        // initial placement.
        weeklyWeightLossWheel.setCurrentItem(currentIndex);

        SimpleDialog dialog = new SimpleDialog(parentActivity);
        dialog.setTitle(R.string.rate_of_weight_loss_dialog_title);
        dialog.setViewAsContent(weeklyWeightLossWheel);
        dialog.setOnClickListener(this);
        dialog.show();
    }
}
