/*
 * Lets the user change the starting weight held in the weight-loss goal, and the weigh-in recorded
 * on the program's start date. postViewCreated looks up the goal service, the measurement eventing
 * repo and the latest goal, and the picker setup and selection handler read those fields
 * afterwards. On selection the goal's initial weight is updated, or a new goal is created when
 * none exists. Then, if a program start date is known, the weigh-in for that day is created or
 * overwritten, and a weigh-in event is queued.
 */
package com.lorbebex.noom.preferences;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.solveren.android.settings.R;
import com.solveren.common.android.ui.horizontalpicker.WeightPicker;
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto;
import com.solveren.eventing.events.Event;
import com.solveren.eventing.events.measurements.WeighInMeasurementEventKt;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.goal.Goal;
import com.solveren.goal.WeightLossGoalExtensionsJavaKt;
import com.solveren.goal.WeightLossGoalService;
import com.solveren.goal.WeightLossGoalServiceKt;
import com.solveren.logger.NoomLogger;
import com.solveren.program.ProgramStartDate;
import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.ranges.RangeExtensionsKt;
import com.lorbebex.setup.AppDefaults;

import java.time.LocalDate;

import javax.annotation.Nullable;

public class ChangeInitialWeightFragment extends AbstractChangeWeightSettingFragment {

    /**
     * Service looked up in postViewCreated; each goal write below goes through it.
     */
    private WeightLossGoalService weightLossGoalService;
    /**
     * Latest goal, read once in postViewCreated; null means the user has no weight-loss goal yet,
     * which switches onWeightSelected to the create path.
     */
    @Nullable
    private Goal.WeightLoss weightLossGoal;

    /**
     * Queue that receives the weigh-in event built in logWeighInEvent.
     */
    private MeasurementsEventingRepo eventingRepo;
    
    /**
     * Builds an upsert weigh-in event for the given day and weight, tagged with this app's package
     * name and the fixed string "13.26.2", and only enqueues it here; nothing in this method waits
     * for delivery.
     */
    private void logWeighInEvent(final LocalDate date, final float value) {
        final Event weighInEvent = WeighInMeasurementEventKt.buildWeighInEvent(date, value, false, MeasurementUpdatedActionProto.Action.UPSERT.INSTANCE, requireContext().getPackageName(), "13.26.2");
        eventingRepo.enqueue(weighInEvent);
    }

    @Override
    protected void initializeInfoView(TextView infoView) {
        infoView.setText(R.string.preferences_title_initial_weight);
    }

    @Override
    protected void initializeWeightPicker(WeightPicker picker) {
        // With no goal the picker starts at the app's minimum weight; otherwise it starts at the
        // goal's stored initial weight in kilograms.
        picker.setCurrentValueInKg(weightLossGoal == null ? AppDefaults.getMinWeightKg() : WeightLossGoalExtensionsJavaKt.getInitialInKgFloatJava(weightLossGoal));
    }

    @SuppressLint({})
    @Override
    protected void onWeightSelected(float selectedWeightInKg) {
        // An existing goal only has its initial weight replaced, so its target and weekly rate
        // stay as they were.
        if (weightLossGoal != null) {
            // The returned result is not awaited here: success is ignored and any error is passed
            // to NoomLogger.
            WeightLossGoalServiceKt.updateInitialWeightDouble(weightLossGoalService, selectedWeightInKg)
                    .subscribe(
                            unit -> {},
                            NoomLogger.INSTANCE::log
                    );
        } else {
            // A new goal gets a target 7% below the chosen weight, e.g. 80 kg gives 80 × 0.93 =
            // 74.4 kg.
            final double target = ((double) selectedWeightInKg) * 0.93;
            // Creates or sets the goal from the chosen weight and the derived target, with 0.4
            // passed as the third value exactly as given.
            WeightLossGoalServiceKt.updateOrSetDouble(weightLossGoalService, (double) selectedWeightInKg, target, 0.4)
                    .subscribe(
                            unit -> {},
                            NoomLogger.INSTANCE::log
                    );
        }

        // blockingFirst holds the calling thread until the program repo emits its first start-date
        // value; orNull turns an empty value into null.
        final ProgramStartDate startDate = ContextExtensionsKt.serviceLocator(context).programRepo().getStartDate().blockingFirst().orNull();
        // Without a start date no weigh-in is written and no event is queued, but the goal change
        // above has already been requested.
        if (startDate == null) {
            return;
        }

        ActionRepo repo = ContextExtensionsKt.serviceLocator(context).actionRepo();
        LocalDate startOfProgram = startDate.getValue();
        // The closed range holds only the start date, so this finds the weigh-in for that one day,
        // or returns null.
        WeighInAction weighInAction = repo.getOneBlocking(WeighInAction.class, RangeExtensionsKt.closedRangeOf(startOfProgram));
        if (weighInAction == null) {
            // A new weigh-in is stamped with the current time from the service locator's clock.
            weighInAction = new WeighInAction(startOfProgram, selectedWeightInKg, ContextExtensionsKt.serviceLocator(context).clock().getZonedDateTime());
        } else {
            weighInAction.setWeightInKg(selectedWeightInKg);
        }
        // Set on both the new and the existing record, so an entry first made during signup is
        // marked as not from signup once it is edited here.
        weighInAction.setLoggedInSignupFlow(false);
        // The event is queued before the store call, so it is already queued if storing then
        // fails.
        logWeighInEvent(startOfProgram, selectedWeightInKg);
        repo.storeBlocking(weighInAction);
    }

    @Override
    protected void postViewCreated(View view) {
        weightLossGoalService = ContextExtensionsKt.serviceLocator(context).weightLossGoalService();
        eventingRepo = ContextExtensionsKt.serviceLocator(context).measurementsEventingRepo();
        // Reads the goal synchronously, so the picker can be seeded from it as soon as the view is
        // set up.
        weightLossGoal = WeightLossGoalServiceKt.latestBlocking(weightLossGoalService);
    }
}
