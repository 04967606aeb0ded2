/*
 * Drives the manual workout entry form. It fills the distance, duration, calorie, intensity, note
 * and date controls from saved defaults, switches which controls are visible for the chosen
 * ExerciseType, and keeps a calorie estimate current as values change. When the extras carry an
 * existing exercise number, a TrackLoaderTask loads that exercise and onTrackLoaded turns the form
 * into edit mode, filling it from the stored values and locking the type picker. saveExercise
 * writes either a new ManualExercise or the edited exercise and then notifies the rest of the app,
 * while saveSettings stores the current control values as the next defaults. Distance is stored in
 * meters and shown in the user's display unit.
 */
package com.lorbebex.CardioTrainer.manualinput;

import com.lorbebex.CardioTrainer.exercisetype.model.Intensity;
import com.solveren.android.exerciselogging.manualinput.ExerciseNoteController;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solveren.android.foodlogging.userprofiles.CalorieBudgetUpdater;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.android.exerciselogging.exercise.contentprovider.ExerciseInfoChangedBroadcaster;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.ExerciseManualInfo;
import com.solveren.android.exerciselogging.exercise.ExerciseNotFoundException;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;
import com.lorbebex.CardioTrainer.history.TrackLoaderTask;
import com.lorbebex.CardioTrainer.settings.ExercisePicker;
import com.lorbebex.CardioTrainer.settings.PreferenceListPickerDialog;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.CardioTrainer.stats.CalorieCalculator;
import com.lorbebex.CardioTrainer.upload.ExerciseSenderService;
import com.lorbebex.CardioTrainer.weightloss.reminders.Last7DaysNotificationManager;
import com.lorbebex.common.android.ui.plusminusbutton.PlusMinusButton;
import com.lorbebex.common.android.unitutils.UnitResources;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.solveren.android.tasks.ExerciseTaskUtils;
import com.solveren.android.exerciselogging.manualinput.ManualExercise;
import com.solveren.android.exerciselogging.manualinput.ManualInputSettings;
import com.lorbebex.noom.trainer.NoomCoachFlowUtils;
import com.lorbebex.resources.R;

import external.com.android.internal.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class ManualInputController implements TrackLoaderTask.OnTrackLoadedListener, IntensityOptionSelector.OnSelectionChangedListener,
        PreferenceListPickerDialog.OnPreferenceItemSelectedListener, NumberPicker.OnChangedListener {

    /**
     * Holds the calorie figure that is saved while the estimate is shown; both
     * updateEstimatedCalories and edit mode push values into it.
     */
    private ChangeEstimatedCaloriesController changeEstimatedCaloriesController;

    private ExercisePicker exercisePickerHelper;

    private TextView estimatedCaloriesTv;
    private PlusMinusButton distancePlusMinus;
    private PlusMinusButton durationPlusMinus;
    private PlusMinusButton caloriesPlusMinus;
    private EditText exerciseNoteEdit;

    private ExerciseNoteController exerciseNoteController;

    private final UserSettings userSettings;

    private DateTimePickerController dateTimePicker;
    private IntensityOptionSelector workoutIntensity;

    private final ManualInputSettings manualInputSettings;

    private ExerciseType currentExerciseType;

    private FragmentContext context;

    /**
     * Launch extras, read for an existing exercise number, the start date and whether to skip the
     * first-use type dialog.
     */
    private Bundle extras;

    private TrackLoaderTask trackLoaderTask;
    /**
     * Non-null only after onTrackLoaded; it decides whether saveExercise updates this exercise or
     * creates a new one.
     */
    private Exercise editingExercise;

    private final CalorieCalculator calorieCalculator;
    /**
     * Last estimate truncated to whole calories, or the stored calories once edit mode has loaded
     * an exercise.
     */
    private int estimatedCalories = 0;

    public ExerciseType getCurrentExerciseType() {
        return currentExerciseType;
    }

    public ManualInputController(FragmentContext context, View rootView, Bundle extras) {
        this.context = context;
        this.extras = extras;
        calorieCalculator = new CalorieCalculator();
        manualInputSettings = new ManualInputSettings(context);
        userSettings = new UserSettings(context);

        String exerciseNumberKey = context.getString(R.string.existing_exercise_number_extra_key);
        // A present key means edit mode: the extra is mapped to the history's track number and
        // loaded on a background task, whose result arrives in onTrackLoaded.
        if (extras.containsKey(exerciseNumberKey)) {
            int trackNumFromKey = extras.getInt(exerciseNumberKey);
            ExerciseHistoryManager historyManager = getTrackHistoryManager(context);
            try {
                int trackNum = historyManager.getNumByKey(trackNumFromKey);
                trackLoaderTask = new TrackLoaderTask(context, this, trackNum);
                trackLoaderTask.executeInParallel();
            } catch (ExerciseNotFoundException e) {
                // If no exercise matches, the error is only printed and the form stays in
                // new-entry mode.
                e.printStackTrace();
            }
        }

        // initialize datetime picker
        Calendar date = ActivityDataUtils.getDate(DateUtils.getBeginningOfDay(Calendar.getInstance()),
                extras, null);

        // The views must be bound before updateUiElements sets their visibility and computes the
        // first estimate.
        initializeUiElements(rootView, date);
        updateUiElements(manualInputSettings.getManualExerciseType());
    }

    /**
     * Binds each view and fills it from the saved defaults; the date comes from the caller, which
     * passes the start of today along with the extras.
     */
    private void initializeUiElements(View rootView, Calendar date) {
        estimatedCaloriesTv = rootView.findViewById(R.id.estimated_calories);
        exerciseNoteEdit = rootView.findViewById(R.id.workout_note);
        exerciseNoteEdit.setText(manualInputSettings.getManualWorkoutNote());
        exerciseNoteController = new ExerciseNoteController(exerciseNoteEdit);

        dateTimePicker = new DateTimePickerController(context, false,
                rootView.findViewById(R.id.manual_input_date_time),
                (TextView) rootView.findViewById(R.id.manual_input_time),
                (TextView) rootView.findViewById(R.id.manual_input_date), true);
        dateTimePicker.setDateAndTime(date);

        currentExerciseType = manualInputSettings.getManualExerciseType();

        initializeWorkoutIntensity(rootView);
        initializeDistanceButton(rootView);
        initializeDurationButton(rootView);
        initializeCaloriesButton(rootView);

        initializeExercisePickerWithExerciseTypes(rootView);

        changeEstimatedCaloriesController = new ChangeEstimatedCaloriesController(rootView, calorieCalculator);
    }

    private void initializeWorkoutIntensity(View rootView) {
        workoutIntensity = rootView.findViewById(R.id.manual_input_workout_intensity);
        workoutIntensity.setOnSelectionChangedListener(this);
        workoutIntensity.setIntensity(manualInputSettings.getManualWorkoutIntensityState());
    }

    private void initializeDistanceButton(View rootView) {
        distancePlusMinus = rootView.findViewById(R.id.manual_input_distance);
        distancePlusMinus.setOnChangeListener(this);

        // The distance preference is always saved in Meters
        float distanceInMeters = manualInputSettings.getManualExerciseDistance();
        // Converts the stored meters into the user's display unit; for example, a saved 5000 m
        // shows as 5 when the unit is kilometres.
        float distanceToDisplay = (float) DistanceConversionUtils.convert(distanceInMeters,
                DistanceConversionUtils.UnitType.METER,
                userSettings.getDisplayedDistanceUnit());

        distancePlusMinus.setValue(distanceToDisplay);

        // Imperial display uses the full unit name, and metric display uses the abbreviated one.
        if (userSettings.isDisplayingImperialUnits()) {
            distancePlusMinus.setUnitText(UnitResources.getUnitStringForUnitType(context,
                    userSettings.getDisplayedDistanceUnit(),
                    false));
        } else {
            distancePlusMinus.setUnitText(UnitResources.
                    getAbbreviatedUnitStringForUnitType(context,
                            userSettings.getDisplayedDistanceUnit()));
        }
    }

    private void initializeDurationButton(View rootView) {
        durationPlusMinus = rootView.findViewById(R.id.manual_input_duration);
        durationPlusMinus.setUnitText(R.string.abbreviated_unit_minutes);
        durationPlusMinus.setOnChangeListener(this);
        // The stored duration is in minutes, matching the unit text set above.
        durationPlusMinus.setValue(manualInputSettings.getManualExerciseDuration());
    }

    private void initializeCaloriesButton(View rootView) {
        caloriesPlusMinus = rootView.findViewById(R.id.manual_input_calories);
        caloriesPlusMinus.setUnitText(R.string.calorie_short_unit);
        // Limits manual calorie entry to 0 through 10000. No change listener is set, so editing
        // this picker never recomputes the estimate.
        caloriesPlusMinus.setRange(0, 10000);
        caloriesPlusMinus.setValue(manualInputSettings.getManualExerciseCalories());
    }

    private void initializeExercisePickerWithExerciseTypes(View rootView) {
        exercisePickerHelper = ExercisePicker.getExercisePicker(context, rootView,
                "key_manual_exercise_type",
                R.id.select_exercise_tv, R.id.exercise_type_picker, null);

        // Registers this controller so that onDialogClosed rebuilds the form when a new type is
        // picked.
        exercisePickerHelper.getDialog().addOnPreferenceItemSelectedListener(this);

        exercisePickerHelper.update();

        // The type dialog opens by itself only on first use, and only when the extras don't ask to
        // return to the trainer flow; the flag is cleared right away, so it opens at most once.
        boolean showDialog = manualInputSettings.getManualFirstTimeUse() && !NoomCoachFlowUtils.shouldReturnToTrainer(extras);
        if (showDialog) {
            exercisePickerHelper.getDialog().showDialog(context);
            manualInputSettings.setManualFirstTimeUse(false);
        }
    }

    /**
     * Chooses update or insert by whether an exercise was loaded. After the write it refreshes the
     * last-7-days notification, broadcasts the change, updates the calorie budget, asks the upload
     * service to send tracks and updates the exercise task for the saved exercise.
     */
    public Exercise saveExercise() {
        Exercise exercise;
        if (editingExercise != null) {
            exercise = saveEditedExerciseToDisk();
        } else {
            exercise = saveManualExerciseToDisk();
        }

        Last7DaysNotificationManager.showOrUpdateNotification(context);
        ExerciseInfoChangedBroadcaster.onExerciseInfoChanged(context);
        CalorieBudgetUpdater.update(context);

        ExerciseSenderService.sendTracksIfNecessary(context, true);

        ExerciseTaskUtils.updateOrCreateExerciseTask(context, exercise);

        return exercise;
    }

    /**
     * Stores the current control values as the defaults read on the next launch; duration and
     * calories are truncated, so 12.5 minutes is saved as 12.
     */
    void saveSettings() {
        // the distance is always saved in Meters
        float distanceInMeters = (float) DistanceConversionUtils.convertToMeters(distancePlusMinus.getValue(),
                userSettings.getDisplayedDistanceUnit());
        manualInputSettings.setManualExerciseDistance(distanceInMeters);
        manualInputSettings.setManualExerciseDuration((int) durationPlusMinus.getValue());
        manualInputSettings.setManualExerciseCalories((int) caloriesPlusMinus.getValue());
        manualInputSettings.setManualWorkoutIntensityState(workoutIntensity.getIntensity());
        manualInputSettings.setManualWorkoutNote(exerciseNoteEdit.getText().toString());
    }

    /**
     * Saves the exercise data to disk with all data we have. This includes exercise type, note, start time,
     * duration, distance, calories and intensity.
     */
    private Exercise saveManualExerciseToDisk() {
        ManualExercise manualExercise = new ManualExercise(currentExerciseType, exerciseNoteEdit.getText().toString());
        // New manual entries pass false for the manual-info flag.
        ExerciseManualInfo manualInfo = new ExerciseManualInfo(false);

        updateManualInfoWithValues(manualInfo);

        manualExercise.setManualInfo(manualInfo);

        Exercise exercise = manualExercise.saveToHistory(context);
        ExerciseHistoryManagerCache.notifyExerciseHistoryChanged();
        return exercise;
    }

    private Exercise saveEditedExerciseToDisk() {
        // Updates the loaded exercise in place. The manual-info flag here is the negation of
        // whether the exercise was itself a manual one.
        ExerciseManualInfo edit = new ExerciseManualInfo(!editingExercise.isManualExercise());
        updateManualInfoWithValues(edit);
        editingExercise.setManualInfo(edit);
        editingExercise.setExerciseNote(exerciseNoteEdit.getText().toString());

        ExerciseHistoryManager historyManager = getTrackHistoryManager(context);
        historyManager.saveChangedExerciseToDisk(editingExercise);
        // Tells the history cache that its data changed, just as a new manual save does.
        ExerciseHistoryManagerCache.notifyExerciseHistoryChanged();

        return editingExercise;
    }

    /**
     * Copies the form into the info object, turning minutes into milliseconds, so 30 minutes is
     * stored as 1800000. Intensity and distance are copied only when their controls are visible,
     * so a hidden control's leftover value is not saved for a type that doesn't use it.
     */
    private void updateManualInfoWithValues(ExerciseManualInfo manualInfo) {
        manualInfo.setStartTime(dateTimePicker.getDate());
        manualInfo.setTimeSpentExercising((long) (durationPlusMinus.getValue() * 60 * 1000));
        manualInfo.setCalories(getCalories());

        if (workoutIntensity.getVisibility() == View.VISIBLE) {
            manualInfo.setIntensity(workoutIntensity.getIntensity());
        }

        if (distancePlusMinus.getVisibility() == View.VISIBLE) {
            // The manual info objects saves the distance in Meters. We get value from our controls
            // in the user's displayed units. Therefore, we need to convert to Meters.
            float distanceInMeters = (float) DistanceConversionUtils.convertToMeters(distancePlusMinus.getValue(),
                    userSettings.getDisplayedDistanceUnit());
            manualInfo.setDistance(distanceInMeters);
        }
    }

    private int getCalories() {
        // updateUiElements always shows exactly one of the estimate label and the calorie picker.
        // Built-in types therefore return the estimate controller's figure, which the
        // edit-calories dialog may have changed, and custom types return the typed value. If
        // neither is visible, a debug assertion fires and 0 is returned.
        if (estimatedCaloriesTv.getVisibility() == View.VISIBLE) {
            return changeEstimatedCaloriesController.getCurrentCalories();
        } else if (caloriesPlusMinus.getVisibility() == View.VISIBLE) {
            return (int) caloriesPlusMinus.getValue();
        } else {
            DebugUtils.assertError();
            return 0;
        }
    }

    // -------------------------------------------------------------------------
    // UI MANIPULATION / UPDATE WHEN PREFERENCES ARE CHANGED
    // -------------------------------------------------------------------------

    @Override
    public void onDialogClosed(int position) {
        // Maps the chosen list position to its key string, then to an ExerciseType, and rebuilds
        // the form for that type.
        String newTypeStr = exercisePickerHelper.getDialog().getKeyValueString(position);
        ExerciseType newType = ExerciseTypeDatabase.getExerciseTypeFromString(newTypeStr);
        updateUiElements(newType);
    }

    /**
     * Custom types show the calorie picker and distance, with no intensity and no estimate.
     * Built-in types hide the calorie picker and show the estimate. Time-based types add intensity
     * and show distance only if the type has one, and every other calculation type shows distance
     * without intensity. Duration is never hidden.
     */
    private void updateUiElements(ExerciseType exerciseType) {
        currentExerciseType = exerciseType;

        if (currentExerciseType.getCategory() == ExerciseType.Category.CUSTOM) {
            setComponentVisibility(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
        } else {
            int milesVisibility = View.GONE;
            int intensityVisibility = View.GONE;
            if (currentExerciseType.getCalorieCalculationType() == ExerciseType.CalorieCalculationType.BY_TIME) {
                intensityVisibility = View.VISIBLE;
                if (currentExerciseType.hasDistance()) {
                    milesVisibility = View.VISIBLE;
                }
            } else {
                milesVisibility = View.VISIBLE;
            }

            setComponentVisibility(View.GONE, intensityVisibility,
                    milesVisibility, View.VISIBLE);

            // Only built-in types get an estimate, and the estimate label was just made visible,
            // as updateEstimatedCalories asserts.
            updateEstimatedCalories();
        }
    }

    /**
     * Recomputes the estimate from duration, body weight, type, distance in meters and the
     * selected intensity.
     */
    private void updateEstimatedCalories() {
        DebugUtils.assertTrue(estimatedCaloriesTv.getVisibility() == View.VISIBLE);

        // The distance is always saved in Meters
        float distanceInMeters = (float) DistanceConversionUtils.convertToMeters(distancePlusMinus.getValue(),
                userSettings.getDisplayedDistanceUnit());

        // The cast covers the whole product, so fractional minutes are kept: 12.5 min gives
        // 750000 ms.
        calorieCalculator.updateCalories((long) (durationPlusMinus.getValue() * 60 * 1000),
                userSettings.getWeight(), currentExerciseType, distanceInMeters, 0, workoutIntensity.getIntensity());
        // The calculator's result is truncated, so 312.7 becomes 312, before it goes to the edit
        // controller and the label.
        estimatedCalories = (int) calorieCalculator.getCalories();
        changeEstimatedCaloriesController.setCurrentCalories(estimatedCalories);

        estimatedCaloriesTv.setText(context.getString(R.string.manual_input_estimated, Integer.toString(estimatedCalories)));
        changeEstimatedCaloriesController.setCurrentCalories(estimatedCalories);
    }

    /**
     * Arguments follow the order calorie picker, intensity, distance, estimate label.
     */
    private void setComponentVisibility(int caloriesVisibility, int intensityVisibility, int milesVisibility,
            int estimatedCaloriesVisibility) {
        caloriesPlusMinus.setVisibility(caloriesVisibility);
        workoutIntensity.setVisibility(intensityVisibility);
        distancePlusMinus.setVisibility(milesVisibility);
        estimatedCaloriesTv.setVisibility(estimatedCaloriesVisibility);
    }

    // -------------------------------------------------------------------------
    // Update calories on other value updates
    // -------------------------------------------------------------------------

    @Override
    public void onChanged(NumberPicker picker, int oldVal, int newVal) {
        // Picker changes re-estimate only while the estimate is shown, that is, for built-in
        // types; custom types keep the typed calories.
        if (estimatedCaloriesTv.getVisibility() == View.VISIBLE) {
            updateEstimatedCalories();
        }
    }

    @Override
    public void onSelectionChanged() {
        // Any intensity click re-estimates from the newly selected level.
        updateEstimatedCalories();
    }

    public void releaseResources() {
        // Cancels the pending exercise load, if one was started, and lets it free its resources.
        if (trackLoaderTask != null) {
            trackLoaderTask.cancel(true);
            trackLoaderTask.releaseResources();
        }
    }

    /**
     * Protected so a subclass can supply a different manager; by default it returns the shared
     * cached one.
     */
    protected ExerciseHistoryManager getTrackHistoryManager(Context appContext) {
        return ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(appContext);
    }

    @Override
    public void onTrackLoaded(Exercise exercise) {
        // Keeping the exercise makes the next saveExercise update it rather than create a new
        // entry.
        editingExercise = exercise;
        switchToEditMode();
    }

    private void switchToEditMode() {
        // Sets the type without saving it as a default and rebuilds the form for it, then disables
        // the picker so a stored exercise's type can't change.
        exercisePickerHelper.setValueWithoutSaving(editingExercise.getExerciseType());
        updateUiElements(editingExercise.getExerciseType());
        exercisePickerHelper.setEnabled(false);

        // A missing intensity leaves the selector on its current choice.
        if (editingExercise.getIntensity() != null) {
            workoutIntensity.setIntensity(editingExercise.getIntensity());
        }

        double distanceInMeters = editingExercise.getDistance();
        float distanceToDisplay = (float) DistanceConversionUtils.convert(distanceInMeters,
                DistanceConversionUtils.UnitType.METER, userSettings.getDisplayedDistanceUnit());
        distancePlusMinus.setValue(distanceToDisplay);

        // Fractional minutes are kept
        float durationInMinutes = editingExercise.getTimeSpentExercising() / (1000f * 60);
        durationPlusMinus.setValue(durationInMinutes);

        caloriesPlusMinus.setValue((float) editingExercise.getCalories());
        // The stored calories replace the estimate made from the previous defaults.
        estimatedCalories = (int) editingExercise.getCalories();
        changeEstimatedCaloriesController.setCurrentCalories(estimatedCalories);

        estimatedCaloriesTv.setText(context.getString(R.string.manual_input_estimated, Integer.toString(estimatedCalories)));

        Calendar dateAndTime = Calendar.getInstance();
        // The stored start time is epoch milliseconds, turned into a Calendar for the picker.
        dateAndTime.setTime(new Date(editingExercise.getStartTime()));
        dateTimePicker.setDateAndTime(dateAndTime);

        exerciseNoteEdit.setText(editingExercise.getExerciseNote());
    }

    public void showEditCaloriesDialog() {
        changeEstimatedCaloriesController.showEditCaloriesDialog();
    }
}
