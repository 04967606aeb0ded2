/*
 * Backs the setup screen: a picker for the program type, plus-minus buttons for duration (5 to 120
 * minutes) and difficulty, a pattern image and an info text. Difficulty is shown from one but
 * stored from zero. Any change rebuilds a preview program from the current UI values and renders
 * its info. Values reach settings only through saveStateOfUiToSettings, and startWorkout marks
 * interval training active, selects the interval trainer and opens the tracking map.
 */
package com.solveren.android.exerciselogging.pro;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalProgramInfoRenderer;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalProgramRepository;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalProgramType;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalTrainingProgram;
import com.solveren.android.exerciselogging.pro.ui.IntervalTrainingPicker;
import com.solveren.android.exerciselogging.settings.PreferenceListPickerDialog;
import com.solveren.android.exerciselogging.tracking.TrackingMapActivity;
import com.solveren.android.exerciselogging.tracking.trainer.ExerciseTrainerType;
import com.solveren.android.exerciselogging.tracking.trainer.TrainerSettings;
import com.lorbebex.common.android.ui.plusminusbutton.PlusMinusButton;
import com.lorbebex.resources.R;

import external.com.android.internal.widget.NumberPicker;

public class IntervalTrainingSetupController implements PreferenceListPickerDialog.OnPreferenceItemSelectedListener, NumberPicker.OnChangedListener {

    private final Activity parentActivity;
    private final IntervalProgramRepository programRepository;
    private final IntervalProgramInfoRenderer infoRenderer;

    private IntervalProgramType selectedIntervalProgramType;
    private final IntervalTrainingSettings intervalTrainingSettings;

    private final IntervalTrainingPicker intervalTrainingPicker;
    private PlusMinusButton durationPlusMinus;
    private PlusMinusButton difficultyPlusMinus;
    private final TrainerSettings trainerSettings;
    private final ImageView patternImageView;

    /**
     * The order matters: settings must exist before initializePlusMinusButtons reads them, and
     * updateViews needs both the picker and the buttons.
     */
    public IntervalTrainingSetupController(Activity parentActivity) {

        this.parentActivity = parentActivity;
        programRepository = new IntervalProgramRepository();
        infoRenderer = new IntervalProgramInfoRenderer(parentActivity);
        intervalTrainingSettings = new IntervalTrainingSettings(parentActivity.getApplicationContext());
        trainerSettings = new TrainerSettings(parentActivity.getApplicationContext());

        intervalTrainingPicker = new IntervalTrainingPicker(parentActivity, programRepository,
                                            R.id.select_exercise_tv, R.id.exercise_type_picker);
        intervalTrainingPicker.getDialog().addOnPreferenceItemSelectedListener(this);
        intervalTrainingPicker.update();

        patternImageView = (ImageView) parentActivity.findViewById(R.id.interval_image);

        initializePlusMinusButtons();
        updateViews();
    }

    private void initializePlusMinusButtons() {
        durationPlusMinus = (PlusMinusButton) parentActivity.findViewById(R.id.duration_plus_minus_btn);
        durationPlusMinus.setUnitText(R.string.abbreviated_unit_minutes);
        durationPlusMinus.setOnChangeListener(this);
        // Duration is limited to 5–120 minutes, and the initial value comes from settings, 30 by
        // default.
        durationPlusMinus.setRange(5, 120);
        durationPlusMinus.setValue(intervalTrainingSettings.getDurationInMinutes());

        difficultyPlusMinus = (PlusMinusButton) parentActivity.findViewById(R.id.difficulty_plus_minus_btn);
        difficultyPlusMinus.setOnChangeListener(this);
        difficultyPlusMinus.setUnitText("");
        // 1–20 is only an initial range; updateViews narrows it to the level count of the selected
        // program type.
        difficultyPlusMinus.setRange(1, 20);
        setZeroBasedDifficultyLevel(intervalTrainingSettings.getDifficultyLevel());
    }

    @Override
    public void onDialogClosed(int newSelection) {
        IntervalProgramType newProgramType = intervalTrainingPicker.getCurrentSelection();
        if (newProgramType != selectedIntervalProgramType) {
            updateViews();
        }
    }

    /**
     * Clamps difficulty to the new type's level count: a value of 12 under a type with 8 levels
     * becomes 8, while a value of 5 is kept.
     */
    private void adjustDifficultySelectionIfNecessary() {
        int currentDifficulty = (int) difficultyPlusMinus.getValue();
        int newMaxDifficulty = programRepository.getNumDifficultyLevels(selectedIntervalProgramType);
        difficultyPlusMinus.setRange(1, newMaxDifficulty);
        if (currentDifficulty > newMaxDifficulty) {
            difficultyPlusMinus.setValue(newMaxDifficulty);
        } else {
            difficultyPlusMinus.setValue(currentDifficulty);
        }
    }

    public void updateViews() {
        // Stored first, because the difficulty adjustment and the info text both read
        // selectedIntervalProgramType.
        selectedIntervalProgramType = intervalTrainingPicker.getCurrentSelection();
        adjustDifficultySelectionIfNecessary();

        patternImageView.setImageResource(selectedIntervalProgramType.imageResId);
        updateProgramInfoText();
    }

    private void updateProgramInfoText() {
        // Converts the minutes on the button to milliseconds, so 30 becomes 1,800,000, and passes
        // the zero-based difficulty.
        IntervalTrainingProgram trainingProgram = programRepository.buildIntervalProgram(selectedIntervalProgramType, (long)(60000f * durationPlusMinus.getValue()), getZeroBasedDifficultyLevel());
        infoRenderer.renderIntervalProgram(trainingProgram);
    }

    private int getZeroBasedDifficultyLevel() {
        // A displayed 1 becomes level 0.
        return ((int)difficultyPlusMinus.getValue()) - 1;
    }

    private void setZeroBasedDifficultyLevel(int zeroBasedDifficultyLevel) {
        difficultyPlusMinus.setValue(zeroBasedDifficultyLevel + 1);
    }


    public void saveStateOfUiToSettings() {
        // The button value is cast to int, which drops any fraction.
        intervalTrainingSettings.setDurationInMinutes((int) durationPlusMinus.getValue());
        intervalTrainingSettings.setDifficulty(getZeroBasedDifficultyLevel());
    }

    @Override
    public void onChanged(NumberPicker picker, int oldVal, int newVal) {
        // Both buttons share this listener, so any change re-renders the info text; nothing is
        // saved until saveStateOfUiToSettings runs.
        updateProgramInfoText();
    }

    public void startWorkout() {
        intervalTrainingSettings.setActive(true);
        trainerSettings.setExerciseTrainerType(ExerciseTrainerType.INTERVAL_TRAINER);
        // With CLEAR_TOP, an existing tracking map activity in the task is reused and the
        // activities above it are closed.
        parentActivity.startActivity(new Intent(parentActivity, TrackingMapActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
