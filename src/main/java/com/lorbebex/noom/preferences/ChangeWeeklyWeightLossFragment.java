/*
 * Lets the user change the goal's weekly weight-loss rate using the shared weight picker.
 * postViewCreated looks up the goal service, the current goal and a clock. The picker is limited
 * to 0–1 kg or 0–2 lbs per week and starts at the goal's current rate when a goal exists. After a
 * rate is saved, the nursing setting in the calorie adjustment service is cleared.
 */
package com.lorbebex.noom.preferences;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.solveren.android.settings.R;
import com.solveren.calorie.CalorieAdjustmentServiceKt;
import com.solveren.common.android.ui.horizontalpicker.WeightPicker;
import com.solveren.goal.Goal;
import com.solveren.goal.WeightLossGoalExtensionsJavaKt;
import com.solveren.goal.WeightLossGoalService;
import com.solveren.goal.WeightLossGoalServiceKt;
import com.solveren.logger.NoomLogger;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;

public class ChangeWeeklyWeightLossFragment extends AbstractChangeWeightSettingFragment {

	private WeightLossGoalService weightLossGoalService;
	private Goal.WeightLoss weightLossGoal;
	private Clock clock;

	/**
	 * Picker bounds per unit system: kilograms run from 0 to 1 and pounds from 0 to 2, passed to
	 * the picker as whole numbers.
	 */
	private static final int minimumWeightLossKg = 0;
	private static final int minimumWeightLossLbs = 0;
	private static final int maximumWeightLossKg = 1;
	private static final int maximumWeightLossLbs = 2;

	@Override
	protected void initializeInfoView(TextView infoView) {
		infoView.setText(R.string.preferences_title_weekly_loss);
	}

	@Override
	protected void initializeWeightPicker(WeightPicker picker) {
		// With no goal the picker keeps whatever starting value it already has; the bounds below
		// are still applied.
		if (weightLossGoal != null) {
			picker.setCurrentValueInKg(WeightLossGoalExtensionsJavaKt.getWeeklyProgressInKgFloatJava(weightLossGoal));
		}
		picker.overrideMinWeight(minimumWeightLossKg, minimumWeightLossLbs);
		picker.overrideMaxWeight(maximumWeightLossKg, maximumWeightLossLbs);
	}

    @SuppressLint({})
    @Override
	protected void onWeightSelected(float selectedWeightInKg) {
        // flatMap starts clearing the nursing setting only after the rate update succeeds; if the
        // update fails, the clear is skipped and the error reaches NoomLogger.
        WeightLossGoalServiceKt.updateWeeklyProgressDouble(weightLossGoalService, (double) selectedWeightInKg)
                .flatMap(unit -> CalorieAdjustmentServiceKt.clearNursingSingle(ContextExtensionsKt.serviceLocator(context).calorieAdjustmentService()))
                .subscribe(
                        unit -> {},
                        NoomLogger.INSTANCE::log
                );
	}

	@Override
	protected void postViewCreated(View view) {
		weightLossGoalService = ContextExtensionsKt.serviceLocator(context).weightLossGoalService();
		// Synchronous read of the latest goal; null leaves the picker without a goal-based
		// starting value.
		weightLossGoal = WeightLossGoalServiceKt.latestBlocking(weightLossGoalService);
		clock = ContextExtensionsKt.serviceLocator(context).clock();
	}
}
