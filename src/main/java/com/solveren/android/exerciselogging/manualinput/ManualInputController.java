/*
 * Runs the manual exercise entry screen: it builds the exercise-type picker, the intensity
 * selector and the duration, distance and calorie pickers, keeps a calorie estimate current as
 * inputs change, and saves either a new manual exercise or an edited existing one. If the
 * arguments hold an existing exercise key, a TrackLoaderTask loads that exercise in parallel, and
 * onTrackLoaded switches to edit mode, fills the pickers and disables the type picker. The type's
 * calorie calculation type decides whether intensity or distance is shown, and that visibility
 * also decides which values are written on save.
 */
package com.solveren.android.exerciselogging.manualinput;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.solveren.android.datastore.utils.WeighInUtils;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.ExerciseIcons;
import com.solveren.android.exerciselogging.exercise.ExerciseManualInfo;
import com.solveren.android.exerciselogging.exercise.ExerciseNotFoundException;
import com.solveren.android.exerciselogging.exercise.contentprovider.ExerciseInfoChangedBroadcaster;
import com.solveren.android.exerciselogging.history.TrackLoaderTask;
import com.solveren.android.exerciselogging.settings.ExercisePicker;
import com.solveren.android.exerciselogging.settings.PreferenceListPickerDialog;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.upload.ExerciseSenderService;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.android.tasks.ExerciseTaskUtils;
import com.solveren.android.uicomponents.SegmentedControlInputView;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.ui.compass.NoomColor;
import com.solveren.ui.horizontalpicker.NumberPickerAdapter;
import com.solveren.ui.horizontalpicker.NumberPickerAdapterKt;
import com.solveren.common.utils.DateUtils;
import com.solveren.service.caloriebudget.CalorieBudgetUtilsKt;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.measurements.InputPickerView;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;
import com.lorbebex.CardioTrainer.exercisetype.model.Intensity;
import com.lorbebex.CardioTrainer.stats.CalorieCalculator;
import com.lorbebex.CardioTrainer.weightloss.reminders.Last7DaysNotificationManager;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.noom.R;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.ranges.IntRange;

public class ManualInputController implements
		PreferenceListPickerDialog.OnPreferenceItemSelectedListener, TrackLoaderTask.OnTrackLoadedListener, 
		SegmentedControlInputView.OnClickListener, InputPickerView.OnValueChangedListener<Float>,
		InputPickerView.ClosedStateListener, InputPickerView.ViewDidLoadListener {
	
	/**
	 * Picker bounds. Duration is in minutes and calories are whole numbers. Distance is in the
	 * user's displayed unit, because stored meters are converted before being shown.
	 */
	private final static int MIN_PICKER_VALUE = 0;
	private final static int MAX_DURATION_VALUE = 1000; // Minutes
	private final static int MAX_DISTANCE_VALUE = 200;
	private final static int MAX_CALORIE_VALUE = 10000;

	private final UserSettings userSettings;
	private final ManualInputSettings manualInputSettings;
	private final CalorieCalculator calorieCalculator;
	
	/**
	 * Day the exercise is logged for, read from the arguments with the start of today passed as
	 * the default. New exercises start at this time.
	 */
	private Calendar date;
	private ExercisePicker exercisePickerHelper;
	private ExerciseIcons exerciseIcons;
	private ExerciseType currentExerciseType;
	private Intensity currentWorkoutIntensity;

	private ImageView exercisePickerIcon;
	private SegmentedControlInputView workoutIntensitySelector;
	private InputPickerView<Float> durationPicker;
	private InputPickerView<Float> distancePicker;
	private InputPickerView<Float> caloriesPicker;
	/**
	 * Null while creating a new exercise. onTrackLoaded sets it, and from then on saveExercise
	 * edits this exercise.
	 */
	private Exercise editingExercise = null;
	private TrackLoaderTask trackLoaderTask;
	private FragmentContext context;

	public ManualInputController(FragmentContext context, View contentView, Bundle args) {
		this.context = context;
		date = ActivityDataUtils.getDate(DateUtils.getBeginningOfDay(Calendar.getInstance()), args, null);
		calorieCalculator = new CalorieCalculator();
		manualInputSettings = new ManualInputSettings(context);
		userSettings = new UserSettings(context);
		exerciseIcons = new ExerciseIcons(context);
		String trackNumPrefix = context.getString(com.lorbebex.resources.R.string.existing_exercise_number_extra_key);
		if (args.containsKey(trackNumPrefix)) {
			int trackNum = args.getInt(trackNumPrefix);
			ExerciseHistoryManager trackHistoryManager = getTrackHistoryManager(context);
			try {
				// The key from the arguments is mapped to a history track number. If it is not
				// found, the stack trace is printed and the screen stays in create mode.
				trackNum = trackHistoryManager.getNumByKey(trackNum);
				// switchToEditMode uses the pickers built by initializeUiElements below, so they
				// must exist by the time the loaded result is delivered.
				trackLoaderTask = new TrackLoaderTask(context, this, trackNum);
				trackLoaderTask.executeInParallel();	
			} catch (ExerciseNotFoundException e) {
				e.printStackTrace();
			}
		}
		initializeUiElements(contentView);
		// Sets visibility and the first calorie estimate for the saved type, then opens the type
		// dialog at once.
		updateUiElements(manualInputSettings.getManualExerciseType());
		exercisePickerHelper.getDialog().showDialog(context);
	}
	
	private int getCalories() {
		// Falls back to the last saved calorie value when the picker holds no value.
		if (caloriesPicker.getValue() != null) {
			return caloriesPicker.getValue().intValue();
		} else {
			return manualInputSettings.getManualExerciseCalories();
		}
	}
	
	private Intensity getIntensity() {
		return currentWorkoutIntensity;
	}

	/**
	 * This picker gets no value-changed listener, so a user edit here triggers no re-estimate. Any
	 * later change of duration, distance, intensity or type overwrites it with a fresh estimate.
	 */
	private void initializeCaloriesPicker(View contentView) {
		caloriesPicker = (InputPickerView<Float>) contentView.findViewById(R.id.manual_input_calories_picker);
		caloriesPicker.setLabel(context.getString(R.string.manual_input_estimated_calories_label));
		caloriesPicker.setFormatting(context.getString(R.string.manual_input_estimated_calories_format_string));
		caloriesPicker.setValuePickerAdapter(NumberPickerAdapterKt.createNumberPickerAdapterJava(context, new IntRange(MIN_PICKER_VALUE, MAX_CALORIE_VALUE),
				NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeWhole, NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTenths, NoomColor.INSTANCE.white()));
		caloriesPicker.forceSetValue((float) manualInputSettings.getManualExerciseCalories());
		caloriesPicker.setClosedStateListener(this);
		caloriesPicker.addViewDidLoadListener(this);
	}
	
	private void initializeDistancePicker(View contentView) {
		distancePicker = (InputPickerView<Float>) contentView.findViewById(R.id.manual_input_distance_picker);
		distancePicker.setLabel(context.getString(R.string.manual_input_distance_label));

		if (userSettings.isDisplayingImperialUnits()) {
			distancePicker.setFormatting(context.getString(R.string.manual_input_distance_imperial_format_string));
		} else {
			distancePicker.setFormatting(context.getString(R.string.manual_input_distance_metric_format_string));
		}
		distancePicker.setValuePickerAdapter(NumberPickerAdapterKt.createNumberPickerAdapterJava(context, new IntRange(MIN_PICKER_VALUE, MAX_DISTANCE_VALUE),
				NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeTenths, NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTenths, NoomColor.INSTANCE.white()));
		// The saved default distance is in meters and is converted to the displayed unit for the
		// picker.
		float distance = (float) DistanceConversionUtils.convert(manualInputSettings.getManualExerciseDistance(),
				DistanceConversionUtils.UnitType.METER, userSettings.getDisplayedDistanceUnit());
		distancePicker.forceSetValue(distance);
		distancePicker.setValueChangedListener(this);
		distancePicker.setClosedStateListener(this);
		distancePicker.addViewDidLoadListener(this);
	}

	private void initializeDurationPicker(View contentView) {
		durationPicker = (InputPickerView<Float>) contentView.findViewById(R.id.new_manual_input_duration);
		durationPicker.setLabel(context.getString(R.string.manual_input_duration_label));
		durationPicker.setFormatting(context.getString(R.string.manual_input_duration_format_string));
		durationPicker.setValuePickerAdapter(NumberPickerAdapterKt.createNumberPickerAdapterJava(context, new IntRange(MIN_PICKER_VALUE, MAX_DURATION_VALUE),
				NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeWhole, NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTenths, NoomColor.INSTANCE.white()));
		durationPicker.forceSetValue((float) manualInputSettings.getManualExerciseDuration());
		durationPicker.setValueChangedListener(this);
		durationPicker.setClosedStateListener(this);
		durationPicker.addViewDidLoadListener(this);
	}
	
	private void initializeExerciseTypePickerAndDialog(View contentView) {
		exercisePickerHelper = ExercisePicker.getExercisePicker(context, contentView, "key_manual_exercise_type", 
				R.id.manual_input_exercise_type_name, R.id.exercise_type_picker, null);
		exercisePickerIcon = (ImageView) contentView.findViewById(R.id.select_exercise_icon);
		// Registering here makes onDialogClosed run when a type is chosen, which refreshes the
		// type-dependent inputs.
		exercisePickerHelper.getDialog().addOnPreferenceItemSelectedListener(this);
		exercisePickerHelper.update();
	}

	private void initializeUiElements(View contentView) {
		// Assigned before any picker is built, so later type-dependent steps already see a type.
		currentExerciseType = manualInputSettings.getManualExerciseType();
		initializeExerciseTypePickerAndDialog(contentView);
		initializeDurationPicker(contentView);
		initializeWorkoutIntensity(contentView);
		initializeDistancePicker(contentView);
		initializeCaloriesPicker(contentView);
	}
	
	private void initializeWorkoutIntensity(View contentView) {
		workoutIntensitySelector = (SegmentedControlInputView) contentView.findViewById(com.lorbebex.resources.R.id.manual_input_workout_intensity);
		// Label order fixes the index mapping used by setIntensity and onItemSelected: 0 low, 1
		// medium, 2 high.
		ArrayList<Integer> labels = new ArrayList<Integer>();
		labels.add(R.string.manual_input_intensity_low);
		labels.add(R.string.manual_input_intensity_medium);
		labels.add(R.string.manual_input_intensity_high);
		if (workoutIntensitySelector != null) {
			workoutIntensitySelector.setItems(labels);
			workoutIntensitySelector.setOnClickListener(this);
		}
		setIntensity(manualInputSettings.getManualWorkoutIntensityState());
	}
	
	private Exercise saveEditedExerciseToDisk() {
		// The flag passed is the negation of editingExercise.isManualExercise(). The picker values
		// are written first, and the start time is then put back to the original. Without that,
		// editing would move the exercise to the selected date. The note is cleared before saving.
		ExerciseManualInfo manualInfo = new ExerciseManualInfo(!editingExercise.isManualExercise()); 
		updateManualInfoWithValues(manualInfo);
		
		manualInfo.setStartTime(editingExercise.getStartTime());
		editingExercise.setManualInfo(manualInfo);
		editingExercise.setExerciseNote("");
		getTrackHistoryManager(context).saveChangedExerciseToDisk(editingExercise);
		ExerciseHistoryManagerCache.notifyExerciseHistoryChanged();
		return editingExercise;
	}
	
	private Exercise saveManualExerciseToDisk() {
		ManualExercise manualTrack = new ManualExercise(currentExerciseType, "");
		
		// ManualExercise.buildExercise sets the end time to the start (the selected day) plus the
		// picked duration.
		ExerciseManualInfo manualInfo = new ExerciseManualInfo(false);
		updateManualInfoWithValues(manualInfo);
		manualTrack.setManualInfo(manualInfo);
		
		Exercise newTrack = manualTrack.saveToHistory(context);
		ExerciseHistoryManagerCache.notifyExerciseHistoryChanged();
		return newTrack;
	}

	/**
	 * The first argument goes to the intensity selector, the second to the distance picker.
	 */
	private void setComponentVisibility(int intensityVisibility, int distanceVisibility) {
		workoutIntensitySelector.setVisibility(intensityVisibility);
		distancePicker.setVisibility(distanceVisibility);
	}
	
	private void setIntensity(Intensity intensity) {
		// The value is stored even when it is none of the three, and in that case the selector's
		// current selection stays as it is.
		currentWorkoutIntensity = intensity;
		if (currentWorkoutIntensity == Intensity.low) {
			workoutIntensitySelector.selectItem(0);
		} else if (currentWorkoutIntensity == Intensity.medium) {
			workoutIntensitySelector.selectItem(1);
		} else if (currentWorkoutIntensity == Intensity.high) {
			workoutIntensitySelector.selectItem(2);
		}
	}
	
	/**
	 * updateUiElements below already computes an estimate. Setting calories last keeps the stored
	 * calorie value instead of that estimate.
	 */
	private void switchToEditMode() {
		exercisePickerHelper.setValueWithoutSaving(editingExercise.getExerciseType());
		updateUiElements(editingExercise.getExerciseType());
		exercisePickerHelper.setEnabled(false);
		if (editingExercise.getIntensity() != null) {
			setIntensity(editingExercise.getIntensity());
		}
		
		float distance = (float) DistanceConversionUtils.convert(editingExercise.getDistance(), 
				DistanceConversionUtils.UnitType.METER, userSettings.getDisplayedDistanceUnit());
		distancePicker.setValue(distance);
		
		// Milliseconds to minutes, for example 1,800,000 / 60000 = 30 minutes.
		float durationMinutes = editingExercise.getTimeSpentExercising() / 60000f;
		durationPicker.setValue(durationMinutes);
		
		caloriesPicker.setValue((float) editingExercise.getCalories());
	}
	
	private void updateEstimatedCalories() {
		// Estimating is skipped while duration is empty, or while a distance-based type has no
		// distance. A missing input then leaves the calorie picker unchanged.
		if (durationPicker.getValue() == null) {
			return;
		} else if (currentExerciseType.hasDistance() && distancePicker.getValue() == null) {
			return;
		}
		
		float distance = 0;
		if (currentExerciseType.hasDistance()) {
			// This value of distance is for calculating the calories estimation
			distance =  (float) DistanceConversionUtils.convertToMeters(distancePicker.getValue(), userSettings.getDisplayedDistanceUnit()); 
		}
		
		float userWeight = WeighInUtils.getLatestUserWeightOrDefault(context.getApplicationContext());
		// Minutes to milliseconds, for example 30 × 60 × 1000 = 1,800,000. Intensity is passed
		// even when its selector is hidden.
		calorieCalculator.updateCalories((long) (durationPicker.getValue() * 60 * 1000), userWeight,
				currentExerciseType, distance, 0, getIntensity());

		caloriesPicker.setValue((float) calorieCalculator.getCalories());
	}
	
	private void updateManualInfoWithValues(ExerciseManualInfo manualInfo) {
		// Start time is the selected day. Duration goes from minutes to milliseconds, and calories
		// come from getCalories.
		manualInfo.setStartTime(date.getTimeInMillis());
		manualInfo.setTimeSpentExercising((long) (durationPicker.getValue() * 60 * 1000));
		manualInfo.setCalories(getCalories());
		// Intensity and distance are written only while their inputs are visible, and distance
		// only if it is set. Hidden inputs leave those fields of the manual info untouched.
		if (workoutIntensitySelector.getVisibility() == View.VISIBLE) {
			manualInfo.setIntensity(getIntensity());
		}
		if (distancePicker.getVisibility() == View.VISIBLE && distancePicker.getValue() != null) {
			manualInfo.setDistance((float) DistanceConversionUtils.convertToMeters(
					distancePicker.getValue(), userSettings.getDisplayedDistanceUnit()));
		}
	}

	private void updateUiElements(ExerciseType exerciseType) {
		// BY_TIME types show intensity and hide distance; every other type does the reverse. The
		// estimate is then recomputed for the new type.
		currentExerciseType = exerciseType;
		exercisePickerIcon.setImageDrawable(exerciseIcons.getIconForExerciseType(currentExerciseType));

		int intensitySelectorVisibility = View.GONE;
		int distancePickerVisibility = View.VISIBLE;
		if (currentExerciseType.getCalorieCalculationType() == ExerciseType.CalorieCalculationType.BY_TIME) {
			intensitySelectorVisibility = View.VISIBLE;
			distancePickerVisibility = View.GONE;
		}
		setComponentVisibility(intensitySelectorVisibility, distancePickerVisibility);
		updateEstimatedCalories();
	}
	
	
	protected ExerciseHistoryManager getTrackHistoryManager(Context context) {
		return ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(context);
	}
	
	@Override
	public void onClosedStateChanged(InputPickerView inputPickerView, boolean closed) {
		// Close events are ignored. When one picker opens, the other two are closed, so opening a
		// picker collapses its siblings.
		if (closed) return;
		
		if (inputPickerView != distancePicker) {
			distancePicker.setClosed(true);
		}
		if (inputPickerView != durationPicker) {
			durationPicker.setClosed(true);
		}
		if (inputPickerView != caloriesPicker) {
			caloriesPicker.setClosed(true);
		}
	}
	
	@Override
	public void onDialogClosed(int position) {
		// The chosen dialog position is turned into its key string, and from that into an exercise
		// type.
		updateUiElements(ExerciseTypeDatabase.getExerciseTypeFromString(exercisePickerHelper.getDialog().getKeyValueString(position)));
	}

	@Override
	public void onItemSelected(
			SegmentedControlInputView segmentedControlInputView, int itemIndex) {
		// Index order matches the labels set in initializeWorkoutIntensity. Any other index keeps
		// the current intensity but still re-estimates.
		if (itemIndex == 0) {
			currentWorkoutIntensity = Intensity.low;
		} else if (itemIndex == 1) {
			currentWorkoutIntensity = Intensity.medium;
		} else if (itemIndex == 2) {
			currentWorkoutIntensity = Intensity.high;
		}

		updateEstimatedCalories();
	}

	@Override
	public void onTrackLoaded(Exercise track) {
		editingExercise = track;
		switchToEditMode();
	}

	public void releaseResources() {
		// The pending load is cancelled so its result is not delivered to this controller, and its
		// fields are nulled.
		if (trackLoaderTask != null) {
			trackLoaderTask.cancel(true);
			trackLoaderTask.releaseResources();
		}
	}

	public Exercise saveExercise() {
		Exercise exercise;
		// Only new exercises send the EXERCISE_LOGGED event; edits skip it. Both paths then run
		// the same follow-ups, and the calorie budget day comes from the exercise's start time.
		if (editingExercise != null) {
			exercise = saveEditedExerciseToDisk();
		} else {
			exercise = saveManualExerciseToDisk();
			MixpanelClient.getInstance().
					event(MixpanelEvent.EXERCISE_LOGGED.eventName).
					property("exerciseType", exercise.getExerciseType().getStringRepresentation()).
					property("isGPSExercise", false).
					track();
		}

		Last7DaysNotificationManager.showOrUpdateNotification(context);
		ExerciseInfoChangedBroadcaster.onExerciseInfoChanged(context);
		CalorieBudgetUtilsKt.updateCalorieBudget(context, DateUtils.getLocalDateFromTimeInMillis(exercise.getStartTime()));
		ExerciseSenderService.sendTracksIfNecessary(context, true);
		ExerciseTaskUtils.updateOrCreateExerciseTask(context, exercise);
		return exercise;
	}
	
	void saveSettings() {
		// Keeps the current inputs as defaults for the next entry. Distance goes back to meters,
		// and duration and calories are cut to int, so 45.7 becomes 45. All three pickers must
		// hold a value here.
		float distance = (float) DistanceConversionUtils.convertToMeters(distancePicker.getValue(), userSettings.getDisplayedDistanceUnit());
		manualInputSettings.setManualExerciseDistance(distance);
		manualInputSettings.setManualExerciseDuration(durationPicker.getValue().intValue());
		manualInputSettings.setManualExerciseCalories(caloriesPicker.getValue().intValue());
		manualInputSettings.setManualWorkoutIntensityState(getIntensity());
		manualInputSettings.setManualWorkoutNote("");
	}

	@Override
	public void viewDidLoad(InputPickerView inputPickerView) {
		// Each picker starts closed once its view has loaded. The listener is removed so this
		// happens only on the first load.
		inputPickerView.removeViewDidLoadListener(this);
		inputPickerView.setClosed(true);
	}

	@Override
	public void onValueChanged(InputPickerView inputPickerView, Float value) {
		// Only the duration and distance pickers register this listener, so only they trigger a
		// re-estimate.
		updateEstimatedCalories();
	}
}
