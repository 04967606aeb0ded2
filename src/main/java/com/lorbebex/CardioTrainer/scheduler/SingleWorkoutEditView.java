/*
 * Editor panel for a single scheduled workout: exercise type, start time with reminder, and either
 * a distance or a duration. The constructor inflates the layout and seeds the plus-minus buttons
 * from the last values saved in WorkoutScheduleSettings. The exercise picker and time picker are
 * created only in initialize, so every method that uses them needs initialize to have run first.
 * Whether distance or duration is shown depends on whether the selected type computes calories by
 * distance. updateDisplay loads an existing workout, and the getters read back the edited values.
 */
package com.lorbebex.CardioTrainer.scheduler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorbebex.CardioTrainer.ScheduledWorkout;
import com.solveren.common.utils.TimeUtils;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;
import com.lorbebex.CardioTrainer.manualinput.DateTimePickerController;
import com.lorbebex.CardioTrainer.settings.ExercisePicker;
import com.lorbebex.CardioTrainer.settings.PreferenceListPickerDialog;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.common.android.ui.plusminusbutton.PlusMinusButton;
import com.lorbebex.common.android.unitutils.UnitResources;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.resources.R;

import java.util.Calendar;

public class SingleWorkoutEditView extends RelativeLayout implements View.OnClickListener,
                                                                    PreferenceListPickerDialog.OnPreferenceItemSelectedListener
{
  private final PlusMinusButton distanceButton;
  private final PlusMinusButton durationButton;
  private ExercisePicker exercisePicker;
  private DateTimePickerController timePicker;

  private final UserSettings userSettings;
  
  public SingleWorkoutEditView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    // Inflates into this view, so the findViewById calls below search this layout's children.
    RelativeLayout.inflate(context, R.layout.schedule_single_workout_edit_view, this);
    
    this.userSettings = new UserSettings(context);
    WorkoutScheduleSettings scheduleSettings = new WorkoutScheduleSettings(context);
    
    // Set up plus minus buttons.
    distanceButton = (PlusMinusButton) findViewById(R.id.distance_plus_minus_btn);

    // The stored distance is in meters and is converted to the user's display unit, e.g. 4000 m
    // shows as 4 when the display unit is kilometres.
    float lastDistance = (float) DistanceConversionUtils.convert(scheduleSettings.getLastExerciseDistance(),
                                             DistanceConversionUtils.UnitType.METER,
                                             userSettings.getDisplayedDistanceUnit());
    distanceButton.setValue(lastDistance);
    distanceButton.setUnitText(UnitResources.getAbbreviatedUnitStringForUnitType(context, userSettings.getDisplayedDistanceUnit()));

    durationButton = (PlusMinusButton) findViewById(R.id.duration_plus_minus_btn);
    durationButton.setUnitText(R.string.abbreviated_unit_minutes);
    // Duration is kept in minutes both in settings and on the button.
    durationButton.setValue(scheduleSettings.getLastExerciseDuration());
  }
  
  public void initialize(Context context, View rootView)
  {
    // Set up exercise type picker
    exercisePicker = ExercisePicker.getExercisePicker(context, rootView, 
        WorkoutScheduleSettings.KEY_LAST_SCHEDULED_EXERCISE_TYPE, R.id.select_exercise_tv, 
        R.id.exercise_type_picker, this);
    // Registering this view with the picker's dialog lets onDialogClosed switch the visible button
    // when the exercise type changes.
    exercisePicker.getDialog().addOnPreferenceItemSelectedListener(this);
    exercisePicker.update();
    
    // Set up time picker.
    TextView workoutTime = (TextView) rootView.findViewById(R.id.schedule_single_workout_time);
    timePicker = new DateTimePickerController(context, true, workoutTime, workoutTime, null, 
        true);
    Calendar now = Calendar.getInstance();
    // Hour and minute are read after changeTimeToHour has modified now, so the picker shows the
    // adjusted time rather than the raw clock.
    TimeUtils.changeTimeToHour(now, now.get(Calendar.HOUR_OF_DAY));
    timePicker.setTime(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));

    // Needs exercisePicker, created above, because the visible button depends on the selected
    // exercise type.
    updatePlusMinusButtonVisibility();
  }

  @Override
  public void onDialogClosed(int newSelection)
  {
    // Applies the dialog's current value without saving it to preferences, then shows the matching
    // distance or duration button.
    ExerciseType newExerciseType = ExerciseTypeDatabase
      .getExerciseTypeFromString(exercisePicker.getDialog().getCurrentValue());
    exercisePicker.setValueWithoutSaving(newExerciseType);
    updatePlusMinusButtonVisibility();
  }
  
  public void updateDisplay(ScheduledWorkout scheduled)
  {
    ExerciseType type = scheduled.getExerciseType();
    
    // Values from the workout replace the defaults that initialize put into the time picker.
    timePicker.setReminderInMinutes(scheduled.getReminderInMinutes());
    timePicker.setTime(scheduled.getStartTime().get(Calendar.HOUR_OF_DAY), 
        scheduled.getStartTime().get(Calendar.MINUTE));
    exercisePicker.setValueWithoutSaving(type);
    
    // Only one measure is shown: distance types get their meters converted to display units, while
    // other types get milliseconds converted to minutes, e.g. 1800000 ms becomes 30.0.
    if (type.getCalorieCalculationType() == ExerciseType.CalorieCalculationType.BY_DISTANCE)
      setAndShowButton(distanceButton, (float) scheduled.getDistanceInMeters());
    else
      setAndShowButton(durationButton, scheduled.getDurationInMillis() / 60000f);
  }
  
  private void setAndShowButton(PlusMinusButton button, float value)
  {
    // The branch is chosen by identity with distanceButton; the other button is hidden before the
    // chosen one is filled in and made visible.
    if (button == distanceButton)
    {
      durationButton.setVisibility(View.GONE);
      button.setValue((float) DistanceConversionUtils.convert(value, 
        DistanceConversionUtils.UnitType.METER, userSettings.getDisplayedDistanceUnit()));
      button.setUnitText(
        UnitResources.getAbbreviatedUnitStringForUnitType(distanceButton.getContext(),
                                                          userSettings.getDisplayedDistanceUnit()));
    }
    else
    {
      distanceButton.setVisibility(View.GONE);
      button.setValue(value);
      button.setUnitText("min");
    }
    button.setVisibility(View.VISIBLE);
  }

  private void updatePlusMinusButtonVisibility()
  {
    // Needs initialize to have run, since getExerciseType reads exercisePicker.
    if (getExerciseType().getCalorieCalculationType() == ExerciseType.CalorieCalculationType.BY_DISTANCE)
    {
      durationButton.setVisibility(View.GONE);
      distanceButton.setVisibility(View.VISIBLE);
    }
    else
    {
      distanceButton.setVisibility(View.GONE);
      durationButton.setVisibility(View.VISIBLE);
    }
  }

  public int getDuration()
  {
    // Converts the button's minutes to milliseconds and truncates, e.g. 30.5 min gives 1830000.
    return (int) (durationButton.getValue() * (60 * 1000));
  }

  public double getDistance()
  {
    // Returns the value as displayed, in the user's distance unit, not in meters.
    return distanceButton.getValue();
  }

  public ExerciseType getExerciseType()
  {
    return ExerciseTypeDatabase.getExerciseTypeFromString(exercisePicker.getCurrentExerciseType());
  }

  public Calendar getTime()
  {
    return timePicker.getTime();
  }

  public void onClick(View v)
  {
    // Each click delivered here, from whatever view, is passed to the exercise picker.
    exercisePicker.setDialogWithCurrentValueAndSave();
  }

  public int getReminderInMinutes()
  {
    return timePicker.getReminderInMinutes();
  }

}
