/*
 * Shows a "do more" menu of logging actions for one day and launches the screen matching the
 * button the user taps. onViewCreated resolves the day from the starting arguments, falling back
 * to the beginning of today, and shows or hides each button based on the curriculum day
 * definition, the curriculum configuration and app settings. A click does not launch anything
 * directly: it stores the launch in onActivityFinishAction and finishes the host, and the stored
 * action runs only when onActivityFinish is invoked. The GPS exercise button first needs three
 * location permissions, and a granted result replays that click.
 */
package com.solveren.wlc.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.solveren.android.exerciselogging.manualinput.ManualInputActivity;
import com.solveren.android.exerciselogging.tracking.TrackingActivityCommon;
import com.solveren.android.experiments.ExperimentManager;
import com.solveren.android.experiments.ExperimentUtils;
import com.solveren.android.experiments.curriculum.models.CurriculumDefinition;
import com.solveren.android.experiments.curriculum.models.LogMealAssignmentDefinition;
import com.solveren.wlc.ui.foodlogging.TodayFragment;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.common.android.configuration.AppConfiguration;
import com.lorbebex.calorific.uiutils.DateUiUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.model.curriculum.CurriculumConfiguration;
import com.solveren.wlc.bloodglucose.BloodGlucoseMeasureActivity;
import com.solveren.wlc.bloodpressure.AutomaticBloodPressureMeasurementActivity;
import com.solveren.wlc.bloodpressure.BloodPressureInputActivity;
import com.solveren.wlc.bloodpressure.BloodPressureInputFragment;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.ui.common.ModalCardFragment;
import com.solveren.wlc.ui.common.SimpleModalCardActivity;
import com.solveren.wlc.ui.measurements.WeighInFragment;
import com.lorbebex.common.android.utils.ActivityLauncher;
import com.lorbebex.noom.Configurations;

import java.util.Calendar;

public class DoMoreFragment extends BaseFragment implements View.OnClickListener, FragmentUtils.OnActivityFinishListener
{
    /**
     * Passed with the location permission request and matched in onRequestPermissionsResult so
     * that only this request resumes the GPS exercise launch.
     */
    public final static int PERMISSIONS_REQUEST_LOCATION = 1012;

    /**
     * Assigned in onViewCreated; the click handlers and the permission check dereference it, so
     * they assume the view has been created.
     */
    private FragmentContext context;
    /**
     * Day the menu acts on, forwarded to every launched screen; the default used when resolving it
     * is the beginning of today.
     */
    private Calendar date;
    /**
     * Null until the first click, replaced by each later click, so onActivityFinish runs only the
     * most recent choice.
     */
    private Runnable onActivityFinishAction;

    /**
     * Kept so onRequestPermissionsResult can pass the same view back into onClick once permission
     * is granted.
     */
    private View startExercise;

    /**
     * Returns true only when the curriculum has a day definition for the date and that day has no
     * log-meal assignment; with no day definition at all, the button stays hidden.
     */
    private boolean shouldShowLogMeals()
    {
        ExperimentManager experimentManager =
                new ExperimentManager(requireContext().getApplicationContext());
        CurriculumDefinition.CurriculumDayDefinition dayDefinition =
                experimentManager.getDayDefinitionForDate(DateUtils.getLocalDateFromCalendar(date));

        if(dayDefinition != null)
        {
            // The cast relies on findAssignment returning either an instance of the requested
            // class or null.
            LogMealAssignmentDefinition logMealAssignmentDefinition =
                    (LogMealAssignmentDefinition) ExperimentUtils.findAssignment(
                            dayDefinition.assignments,
                            LogMealAssignmentDefinition.class);

            return logMealAssignmentDefinition == null;
        }
        else
            return false;
    }

    /**
     * The listener is attached only here, so the blood glucose id can reach onClick only when its
     * tracking mode is not NONE.
     */
    private void showBloodGlucose(View view)
    {
        View bloodGlucoseButton = view.findViewById(R.id.do_more_log_blood_glucose);
        bloodGlucoseButton.setVisibility(View.VISIBLE);
        bloodGlucoseButton.setOnClickListener(this);
        view.findViewById(R.id.do_more_log_blood_glucose_separator).setVisibility(View.VISIBLE);
    }

    /**
     * As with blood glucose, the listener is attached only when the blood pressure tracking mode
     * is not NONE.
     */
    private void showBloodPressure(View view)
    {
        View bloodPressureButton = view.findViewById(R.id.do_more_log_blood_pressure);
        bloodPressureButton.setVisibility(View.VISIBLE);
        bloodPressureButton.setOnClickListener(this);
        view.findViewById(R.id.do_more_log_blood_pressure_separator).setVisibility(View.VISIBLE);
    }

    /**
     * Wired only when shouldShowLogMeals returned true in onViewCreated.
     */
    private void showLogMeals(View view)
    {
        View logMealsButton = view.findViewById(R.id.do_more_log_meals);
        logMealsButton.setVisibility(View.VISIBLE);
        logMealsButton.setOnClickListener(this);
        view.findViewById(R.id.do_more_log_meals_separator).setVisibility(View.VISIBLE);
    }

    private void startBloodGlucoseLogging()
    {
        Intent intent = new Intent(context, BloodGlucoseMeasureActivity.class);
        // The activity starter attaches the selected day so the measurement is recorded against it
        // rather than the current day.
        intent = ActivityDataUtils.getActivityStarter(context, intent)
                .withCurrentDate(date)
                .getIntent();
        startActivity(intent);
    }

    private void startBloodPressureLogging()
    {
        CurriculumConfiguration.BloodPressureTrackingMode bloodPressureTrackingMode = CurriculumConfigurationManager.get(context).getCurriculumConfiguration()
                .getBloodPressureTrackingMode();
        // The automatic device screen is used only for today in IHEALTH_DEVICE_OR_MANUAL mode; a
        // past date, or any other mode, falls through to manual input.
        if(DateUiUtils.isToday(date) && bloodPressureTrackingMode == CurriculumConfiguration.BloodPressureTrackingMode.IHEALTH_DEVICE_OR_MANUAL)
        {
            startActivity(new Intent(context, AutomaticBloodPressureMeasurementActivity.class));
        }
        else
        {
            // Manual input opens directly in its INPUT state and carries the selected date.
            Intent intent = new Intent(context, BloodPressureInputActivity.class);
            intent = ActivityDataUtils.getActivityStarter(context, intent)
                    .withCurrentDate(date)
                    .getIntent()
                    .putExtra("CURRENT_STATE_KEY", BloodPressureInputFragment.State.INPUT);
            startActivity(intent);
        }
    }

    private void startFoodLogging()
    {
        // Opens TodayFragment inside a modal card, merging the card's own extras with the selected
        // date.
        context.startActivity(ActivityDataUtils.getActivityStarter(context, SimpleModalCardActivity.class)
                .extendFromExistingBundle(SimpleModalCardActivity.createExtras(TodayFragment.class))
                .withCurrentDate(date)
                .getIntent());
    }

    /**
     * Returns true only if all three permissions are granted; missing any one of them makes the
     * GPS button request all three again.
     */
    public boolean doWeHaveLocationPermission()
    {
        boolean hasCoarsePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        boolean hasFinePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        boolean hasLocationExtraCommandsPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                == PackageManager.PERMISSION_GRANTED;

        return hasCoarsePermission && hasFinePermission && hasLocationExtraCommandsPermission;
    }

    @Override
    public void onActivityFinish()
    {
        // Guards against the host finishing before any click has stored an action.
        if(onActivityFinishAction != null)
            onActivityFinishAction.run();
    }

    @Override
    public void onClick(final View v)
    {
        // if we are gonna launch gps exercise logging we first need to check
        // the location permission. If we haven't got it we will need to request it
        // before we can continue to launch the gps exercise logging
        if(v.getId() == R.id.do_more_start_exercise && !doWeHaveLocationPermission())
        {
            requestLocationPermission();
        }
        else
        {
            // The Runnable captures the clicked view and picks the screen from its id only when
            // run; an id that matches no branch launches nothing.
            onActivityFinishAction = new Runnable()
            {
                @Override
                public void run()
                {
                    if(v.getId() == R.id.do_more_start_exercise)
                        TrackingActivityCommon.startTrackingActivity(getActivity(), false);
                    else if(v.getId() == R.id.do_more_log_exercise)
                        context.startActivity(ManualInputActivity.getIntentToLaunch(context, date));
                    else if(v.getId() == R.id.do_more_add_weigh_in)
                    {
                        // An empty intent built from the modal card extras serves only to assemble
                        // a bundle, which gains the date in milliseconds and is handed to the
                        // weigh-in card.
                        Intent intent = ActivityLauncher.withEmptyIntent(
                                context,
                                ModalCardFragment.Extras.values()
                        ).getCurrentIntent();
                        intent.putExtra("EXTRA_CURRENT_DATE", date.getTimeInMillis());

                        SimpleModalCardActivity.startActivity(context, WeighInFragment.class, intent.getExtras());
                    }
                    else if(v.getId() == R.id.do_more_find_recipe)
                        context.startActivity(HomeActivityLauncher.getIntentToLaunchRecipes(context, true, "doMore"));
                    else if(v.getId() == R.id.do_more_log_blood_pressure)
                        startBloodPressureLogging();
                    else if(v.getId() == R.id.do_more_log_blood_glucose)
                        startBloodGlucoseLogging();
                    else if(v.getId() == R.id.do_more_log_meals)
                        startFoodLogging();
                }
            };

            // Finishing the host is the only step taken now; the stored action depends on
            // onActivityFinish being called afterwards.
            context.finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Buttons and listeners are set up in onViewCreated, not here.
        return inflater.inflate(R.layout.do_more_menu_layout, container, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // once the location permission is granted we continue with the gps
        // exercise logging since it is that one that requested the permission
        if(requestCode == PERMISSIONS_REQUEST_LOCATION && doWeHaveLocationPermission())
            onClick(startExercise);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Must be created before shouldShowLogMeals and the configuration lookups below, which use
        // it or the date derived from its arguments.
        context = new FragmentContext(this);
        Bundle arguments = context.getStartingArguments();
        // If the arguments carry no date, the beginning of today is used, so the date has no
        // time-of-day part in that case.
        date = ActivityDataUtils.getDate(DateUtils.getBeginningOfDay(Calendar.getInstance()), arguments, null);

        if(shouldShowLogMeals())
            showLogMeals(view);

        startExercise = view.findViewById(R.id.do_more_start_exercise);
        // GPS tracking is offered only for today and only when enabled; otherwise the button and
        // separator are hidden, so no permission request can start.
        if(DateUiUtils.isToday(date) && AppConfiguration.get().getIsGPSExerciseEnabled())
        {
            startExercise.setOnClickListener(this);
        }
        else
        {
            startExercise.setVisibility(View.GONE);
            view.findViewById(R.id.do_more_start_exercise_separator).setVisibility(View.GONE);
        }

        // Manual exercise and weigh-in are wired for every date and configuration.
        view.findViewById(R.id.do_more_log_exercise).setOnClickListener(this);
        view.findViewById(R.id.do_more_add_weigh_in).setOnClickListener(this);

        // One configuration read decides both health tracking buttons.
        CurriculumConfiguration curriculumConfiguration =
                CurriculumConfigurationManager.get(context).getCurriculumConfiguration();

        if(curriculumConfiguration.getBloodPressureTrackingMode() != CurriculumConfiguration.BloodPressureTrackingMode.NONE)
            showBloodPressure(view);

        if(curriculumConfiguration.getBloodGlucoseTrackingMode() != CurriculumConfiguration.BloodGlucoseTrackingMode.NONE)
            showBloodGlucose(view);

        View findRecipeButton = view.findViewById(R.id.do_more_find_recipe);
        // When recipes are off, the button is hidden and never gets a listener.
        if(Configurations.shouldShowRecipes(context))
        {
            findRecipeButton.setOnClickListener(this);
        }
        else
        {
            findRecipeButton.setVisibility(View.GONE);
            view.findViewById(R.id.do_more_find_recipe_separator).setVisibility(View.GONE);
        }
    }

    public void requestLocationPermission()
    {
        // The result arrives in onRequestPermissionsResult with PERMISSIONS_REQUEST_LOCATION; if
        // any permission is denied, the click that triggered the request has no further effect.
        requestPermissions(
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
                },
                PERMISSIONS_REQUEST_LOCATION
        );
    }
}
