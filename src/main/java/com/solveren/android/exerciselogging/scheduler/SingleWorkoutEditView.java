/*
 * Provides the form for editing one scheduled workout: an exercise picker, a start-time picker,
 * and a plus/minus control for either distance or duration. The constructor inflates the layout
 * and seeds both controls from the last values stored in WorkoutScheduleSettings. Distance is
 * converted from meters into the user's displayed unit. initialize must then be called with the
 * root view to build the exercise and time pickers before any getter, updateDisplay or dialog
 * callback uses them. The control that matches the chosen exercise's calorie calculation type is
 * shown, and that choice is redone when the picker dialog closes.
 */
package com.solveren.android.exerciselogging.scheduler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solveren.android.exerciselogging.manualinput.DateTimePickerController;
import com.solveren.android.exerciselogging.settings.ExercisePicker;
import com.solveren.android.exerciselogging.settings.PreferenceListPickerDialog;
import com.solveren.android.settings.UserSettings;
import com.solveren.common.utils.TimeUtils;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.CardioTrainer.ScheduledWorkout;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;
import com.lorbebex.common.android.unitutils.UnitResources;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.noom.R;
import com.lorbebex.common.android.ui.plusminusbutton.PlusMinusButton;

import java.util.Calendar;

public class SingleWorkoutEditView extends RelativeLayout
        implements PreferenceListPickerDialog.OnPreferenceItemSelectedListener, View.OnClickListener {

    private final UserSettings userSettings;
    private final PlusMinusButton distanceButton;
    private final PlusMinusButton durationButton;
    /**
     * Created in initialize rather than the constructor, so this field and exercisePicker are null
     * until initialize has run.
     */
    private DateTimePickerController timePicker;
    private ExercisePicker exercisePicker;

    public SingleWorkoutEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.schedule_single_workout_edit_view, this);
        userSettings = ContextExtensionsKt.serviceLocator(context).userSettings();

        WorkoutScheduleSettings scheduleSettings = new WorkoutScheduleSettings(context);

        distanceButton = (PlusMinusButton)findViewById(R.id.distance_plus_minus_btn);
        // Stored distance is in meters and is converted into the user's displayed unit here, so
        // the button shows the stored default of 4000 meters in that unit.
        distanceButton.setValue((float)DistanceConversionUtils.convert(
                scheduleSettings.getLastExerciseDistance(),
                DistanceConversionUtils.UnitType.METER,
                userSettings.getDisplayedDistanceUnit()));
        distanceButton.setUnitText(
                UnitResources.getAbbreviatedUnitStringForUnitType(context, userSettings.getDisplayedDistanceUnit()));
        durationButton = (PlusMinusButton)findViewById(R.id.duration_plus_minus_btn);
        durationButton.setUnitText(R.string.abbreviated_unit_minutes);
        // Duration stays in minutes on the button; only getDuration turns it into milliseconds.
        durationButton.setValue(scheduleSettings.getLastExerciseDuration());
    }

    /**
     * Shows one of the two buttons: it hides the other, then sets value and unit on the given one.
     * A distance value arrives in meters and is converted to the displayed unit; a duration value
     * arrives in minutes and is shown as is. The branch is chosen by reference identity, so any
     * button other than distanceButton is handled as the duration button.
     */
    private void setAndShowButton(PlusMinusButton button, float value) {
        if (button == distanceButton) {
            durationButton.setVisibility(GONE);
            button.setValue((float)DistanceConversionUtils.convert(
                    value, DistanceConversionUtils.UnitType.METER, userSettings.getDisplayedDistanceUnit()));
            button.setUnitText(
                    UnitResources.getAbbreviatedUnitStringForUnitType(distanceButton.getContext(),
                            userSettings.getDisplayedDistanceUnit()));
        } else {
            distanceButton.setVisibility(GONE);
            button.setValue(value);
            button.setUnitText("min");
        }
        button.setVisibility(VISIBLE);
    }

    /**
     * Reads the exercise type from the picker, so it needs exercisePicker to have been set by
     * initialize.
     */
    private void updatePlusMinusButtonVisibility() {
        if (getExerciseType().getCalorieCalculationType() == ExerciseType.CalorieCalculationType.BY_DISTANCE) {
            durationButton.setVisibility(GONE);
            distanceButton.setVisibility(VISIBLE);
        } else {
            distanceButton.setVisibility(GONE);
            durationButton.setVisibility(VISIBLE);
        }
    }

    /**
     * The value is in the user's displayed distance unit, not in meters, because the button was
     * filled with the converted value.
     */
    public double getDistance() {
        return distanceButton.getValue();
    }

    public int getDuration() {
        // Converts minutes to milliseconds: 30 minutes gives 30 * 60 * 1000 = 1,800,000. The float
        // product is truncated to int, so any fractional millisecond is dropped.
        return (int)(durationButton.getValue() * 60 * 1000);
    }

    public ExerciseType getExerciseType() {
        return ExerciseTypeDatabase.getExerciseTypeFromString(exercisePicker.getCurrentExerciseType());
    }

    public int getReminderInMinutes() {
        return timePicker.getReminderInMinutes();
    }

    public Calendar getTime() {
        return timePicker.getTime();
    }

    public void initialize(Context context, View rootView) {

        // The picker is bound to the same preference key that
        // WorkoutScheduleSettings.getLastExerciseType reads, and this view is passed in as well.
        exercisePicker = ExercisePicker.getExercisePicker(
                context,
                rootView,
                WorkoutScheduleSettings.KEY_LAST_SCHEDULED_EXERCISE_TYPE,
                R.id.select_exercise_tv,
                R.id.exercise_type_picker,
                this);
        // Registers this view so onDialogClosed runs when the exercise dialog closes.
        exercisePicker.getDialog().addOnPreferenceItemSelectedListener(this);
        exercisePicker.update();

        TextView startTime = (TextView)rootView.findViewById(R.id.schedule_single_workout_time);
        Clock clock = ContextExtensionsKt.serviceLocator(context).clock();
        timePicker = new DateTimePickerController(context, true, startTime, startTime, null, true);
        Calendar calendar = clock.getCalendar();
        // Passes the calendar's own hour to changeTimeToHour; the picker then takes its hour and
        // minute from the adjusted calendar.
        TimeUtils.changeTimeToHour(calendar, calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));

        // Runs last because it reads the exercise type from the picker built just above.
        updatePlusMinusButtonVisibility();
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored, so any click routed to this listener goes to the exercise
        // picker.
        exercisePicker.setDialogWithCurrentValueAndSave();
    }

    @Override
    public void onDialogClosed(int resId) {
        // Takes the dialog's current value as the new exercise type, applies it to the picker
        // without saving, and then shows the button that fits the new type. The resId argument is
        // not used.
        ExerciseType exerciseType = ExerciseTypeDatabase.getExerciseTypeFromString(
                exercisePicker.getDialog().getCurrentValue());
        exercisePicker.setValueWithoutSaving(exerciseType);
        updatePlusMinusButtonVisibility();
    }

    /**
     * Fills the form from an existing workout. The reminder and the hour and minute of the start
     * time go to the time picker, and the exercise type decides which button is shown. Duration is
     * stored in milliseconds and divided by 60,000, so 2,700,000 ms shows as 45 min. Distance is
     * passed in meters and converted inside setAndShowButton.
     */
    public void updateDisplay(ScheduledWorkout workout) {
        ExerciseType exerciseType = workout.getExerciseType();

        timePicker.setReminderInMinutes(workout.getReminderInMinutes());
        timePicker.setTime(workout.getStartTime().get(Calendar.HOUR_OF_DAY), workout.getStartTime().get(Calendar.MINUTE));

        exercisePicker.setValueWithoutSaving(exerciseType);

        if (exerciseType.getCalorieCalculationType() == ExerciseType.CalorieCalculationType.BY_DISTANCE) {
            setAndShowButton(distanceButton, (float)workout.getDistanceInMeters());
        } else {
            setAndShowButton(durationButton, workout.getDurationInMillis() / (1000f * 60));
        }
    }
}
