/*
 * A full-screen weight entry screen. It reads the measurement type from its starting arguments,
 * picks the matching data store, seeds the weight picker with the latest known weight, and limits
 * the date picker to dates up to now. Tapping the picker either stores the entry and opens the
 * weight graph, or, when the entry is the first to cross the target weight, first shows a
 * congratulations dialog. The goal check reads the datastore before the new value is written,
 * because showWeightGraph does the write. After launching the graph the fragment finishes its
 * host.
 */
package com.solveren.wlc.ui.measurements;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solveren.android.datastore.DataStore;
import com.solveren.android.datastore.utils.WeighInUtils;
import com.solveren.android.exerciselogging.manualinput.DateTimePickerController;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.android.ui.horizontalpicker.WeightPicker;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.wlc.ui.HomeActivityLauncher;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.FullscreenDialog;
import com.lorbebex.CardioTrainer.weightloss.WeightlossSettings;
import com.lorbebex.common.android.utils.LaunchUtils;
import com.lorbebex.common.unitConversion.WeightConversionUtils;
import com.lorbebex.noom.measurements.MeasurementConfigFactory;
import com.lorbebex.noom.measurements.MeasurementType;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.resources.R;

import java.util.Calendar;
import java.util.List;

/**
 * Provides a full screen interface for adding a measurement.
 */
public class MeasurementInputFragment extends BaseFragment {

    /**
     * Created in onViewCreated; every later helper reads settings and starts activities through
     * it.
     */
    private FragmentContext context;
    private MeasurementConfigFactory.MeasurementDataStore dataStore;
    private DateTimePickerController dateTimePicker;
    private MeasurementType measurementType;
    private WeightPicker weightPicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so the framework calls onPrepareOptionsMenu for this fragment.
        this.setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false so the fragment manager, not the inflater, attaches the view to the
        // container.
        return inflater.inflate(R.layout.measurement_input_text_date_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.context = new FragmentContext(this);

        Bundle startingArguments = context.getStartingArguments();

        // Holds the enum name written by getMeasurementInputIntent; valueOf throws
        // IllegalArgumentException for any other string.
        String measurementTypeStr = startingArguments.getString(EXTRA_MEASUREMENT_TYPE);
        if (measurementTypeStr != null) {
            measurementType = MeasurementType.valueOf(measurementTypeStr);
        } else {
            measurementType = MeasurementType.WEIGHT;
        }

        // The store is chosen per type, so a type other than WEIGHT would write its value through
        // a different store.
        this.dataStore = MeasurementConfigFactory.getInstance(context).getMeasurementDataStore(measurementType);

        setTitle();
        setUpValueInput(view);

        TextView dateView = (TextView) view.findViewById(R.id.measurement_input_date);
        dateTimePicker = new DateTimePickerController(context, false, dateView, null, dateView, false);

        String errorMessage = context.getString(R.string.measurement_dialog_no_future_date);
        // The end of the allowed range is the moment the view was created; picking a later time
        // shows the no-future-date message.
        dateTimePicker.setAllowedRangeEnd(errorMessage, Calendar.getInstance().getTimeInMillis());

        // The start of today is passed as the base date together with the starting arguments,
        // which may carry a different date.
        Calendar defaultDate = ActivityDataUtils.getDate(DateUtils.getBeginningOfDay(Calendar.getInstance()),
                startingArguments, null);
        dateTimePicker.setDateAndTime(defaultDate);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Removes the upgrade entry so it never appears on this screen.
        menu.removeItem(R.id.menu_upgrade);
        super.onPrepareOptionsMenu(menu);
    }

    private void showWeightGraph() {
        // The picker reports in kilograms whatever unit it displays, so the stored value is always
        // in kilograms.
        float weight = weightPicker.getCurrentValueInKg();

        // We want to log the weigh-in but just on the date we select, not the time. This way we won't log weigh-ins
        // that are in the future but on the same date.
        Calendar pickedDateTime = DateUtils.getCalendarFromTimeInMillis(dateTimePicker.getDate());
        Calendar now = Calendar.getInstance();
        // Only the year, month and day are replaced, so the current hour, minute and second stay.
        // For example, picking 3 March with the time now 5 March 14:20 stores 3 March 14:20.
        now.set(pickedDateTime.get(Calendar.YEAR), pickedDateTime.get(Calendar.MONTH), pickedDateTime.get(Calendar.DATE));

        // This is the only write of the entered value; justHitGoal runs before it and still sees
        // the previous weigh-in.
        dataStore.update(now.getTimeInMillis(), weight);

        NoomTrainerSettings trainerSettings = new NoomTrainerSettings(context);
        // Marks the task list as stale so it is redrawn with the new entry.
        trainerSettings.setTasksUiNeedsRefresh(true);

        Intent graphIntent = HomeActivityLauncher.getIntentToLaunchWeightGraph(context);

        // Make sure the date is maintained through the launch so the user can see their input.
        graphIntent.putExtra("PRESELECTED_MEASUREMENT_DATE", DateUtils.getLocalDateFromTimeInMillis(now.getTimeInMillis()));

        context.startActivity(graphIntent);
        // Finishes the input screen after starting the graph, so going back from the graph does
        // not return here.
        context.finish();
    }

    /**
     * Extra key read in onViewCreated; its value must be a MeasurementType name.
     */
    public static final String EXTRA_MEASUREMENT_TYPE = "EXTRA_MEASUREMENT_TYPE";

    public static Intent getMeasurementInputIntent(Context context, MeasurementType type) {
        Intent intent = LaunchUtils.createIntentToLaunchActivityToTop(context, MeasurementInputActivity.class);
        // setFlags replaces any flags set by the launch helper, leaving only
        // FLAG_ACTIVITY_CLEAR_TOP.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_MEASUREMENT_TYPE, type.name());
        return intent;
    }

    private void setTitle() {
        context.setTitle(R.string.weigh_in_title);
    }

    private void setUpValueInput(View view) {
        weightPicker = (WeightPicker) view.findViewById(R.id.weight_picker);

        // Both branches end in showWeightGraph; the congratulation branch waits for the dialog
        // button before storing.
        View.OnClickListener commonFinishListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shouldCongratulate()) {
                    congratulate();
                } else {
                    showWeightGraph();
                }
            }
        };

        weightPicker.setOnClickListener(commonFinishListener);

        // Starts the picker at the user's latest weight, or the helper's default when none exists.
        weightPicker.setCurrentValueInKg(WeighInUtils.getLatestUserWeightOrDefault(context));
    }

    private boolean shouldCongratulate() {
        NoomTrainerSettings trainerSettings = new NoomTrainerSettings(context);
        boolean hasCongratulated = trainerSettings.getHasHitTargetWeight();
        // Combined with the flag that congratulate sets, this shows the dialog at most once.
        return !hasCongratulated && justHitGoal();
    }

    private boolean justHitGoal() {
        boolean justHitGoal = false;
        DataStore datastore = DataStore.getInstance(context);
        // Fetches the most recent stored weigh-in, which precedes the weight being entered.
        List<WeighInAction> weighInActions = datastore.actions().queries().getLastNOfTypeDescending(
                WeighInAction.class, 1);
        // Check if the user just lost enough weight to hit their goal
        if (weighInActions.size() >= 1) {
            float weightNow = weightPicker.getCurrentValueInKg();
            float weightBefore = weighInActions.get(0).getWeightInKg();

            float targetWeight = new WeightlossSettings(context).getTargetWeightInKg();
            justHitGoal = weightNow <= targetWeight && weightBefore > targetWeight;
        }
        return justHitGoal;
    }

    private void congratulate() {
        final FullscreenDialog dialog = getWeightGoalReachedDialog(context);
        dialog.withButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showWeightGraph();
            }
        });

        dialog.show();

        NoomTrainerSettings trainerSettings = new NoomTrainerSettings(context);
        // Set right after show, not on the button tap, so the flag is stored even if the dialog is
        // left without tapping.
        trainerSettings.setHasHitTargetWeight(true);

        logCongratulations(context);
    }

    private static void logCongratulations(Context context) {
        DataStore datastore = DataStore.getInstance(context);
        WeighInAction lastWeighInAction = datastore.actions().queries().getLatestOfType(WeighInAction.class);

        // Nothing is tracked when no weigh-in is stored.
        if (lastWeighInAction != null) {
            WeightlossSettings weightlossSettings = new WeightlossSettings(context);
            NoomTrainerSettings trainerSettings = new NoomTrainerSettings(context);

            CoachBaseApi.eventTracker("hit_weight_goal")
                    .withInfoComponent("goal", Float.toString(weightlossSettings.getTargetWeightInKg()))
                    .withInfoComponent("start", Float.toString(weightlossSettings.getStartWeight()))
                    .withInfoComponent("current", Float.toString(lastWeighInAction.getWeightInKg()))
                    .withInfoComponent("dayOfTraining",
                            Integer.toString(trainerSettings.getDayOfTraining()))
                    .send();
        }
    }

    /**
     * Returns the dialog without a button listener; callers attach one, as congratulate does. The
     * body text embeds the goal weight already formatted.
     */
    public static FullscreenDialog getWeightGoalReachedDialog(Context appContext) {
        String body = appContext.getString(R.string.weight_goal_congrats_body,
                WeightConversionUtils.getGoalWeightFormatted(appContext));
        return FullscreenDialog.createFullscreenDialog(appContext)
                .withImage(R.drawable.illustration_reach_goal_weight)
                .withHeadline(R.string.weight_goal_reached_dialog_headline)
                .withText(body)
                .withButtonText(R.string.weight_goal_congrats_button);
    }

}
