/*
 * Lets the user change the target weight of the existing weight-loss goal. postViewCreated loads
 * the goal service and the latest goal. The picker is then seeded from that goal, with the maximum
 * capped at the goal's initial weight and the minimum tied to BMI. A selected value is written
 * back as the goal's new target.
 */
package com.lorbebex.noom.preferences;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.solveren.android.settings.R;
import com.solveren.common.android.ui.horizontalpicker.WeightPicker;
import com.solveren.goal.Goal;
import com.solveren.goal.WeightLossGoalExtensionsJavaKt;
import com.solveren.goal.WeightLossGoalService;
import com.solveren.goal.WeightLossGoalServiceKt;
import com.solveren.logger.NoomLogger;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.common.unitConversion.WeightConversionUtils;
import com.lorbebex.setup.AppDefaults;

public class ChangeTargetWeightFragment extends AbstractChangeWeightSettingFragment {

    private WeightLossGoalService weightLossGoalService;
    /**
     * Latest goal from postViewCreated; may be null, which initializeWeightPicker handles.
     */
    private Goal.WeightLoss weightLossGoal;

    @Override
    protected void initializeInfoView(TextView infoView) {
        infoView.setText(R.string.preferences_title_target_weight);
    }

    @Override
    protected void initializeWeightPicker(WeightPicker picker) {
        if (weightLossGoal == null) {
            // With no goal yet, the picker starts at the app's minimum weight, as on the
            // initial-weight screen.
            picker.setCurrentValueInKg(AppDefaults.getMinWeightKg());
            return;
        }
        // The starting weight becomes the highest target the picker allows, so a target above the
        // starting weight can't be chosen.
        final float maxWeightKg = WeightLossGoalExtensionsJavaKt.getInitialInKgFloatJava(weightLossGoal);
        final double maxWeightLbs = WeightConversionUtils.convertKilogramsToPounds(maxWeightKg);
        picker.showBmiIndicator();
        // With this flag the picker's lower bound follows its BMI rule instead of a fixed minimum.
        picker.setIsMinWeightConstrainedByBmi(true);
        picker.setCurrentValueInKg(WeightLossGoalExtensionsJavaKt.getTargetInKgFloatJava(weightLossGoal));
        // Both limits are rounded down, e.g. an initial weight of 90.7 kg caps the kilogram scale
        // at 90. The pound limit is converted from the unrounded kilograms before it is floored.
        picker.overrideMaxWeight((int) Math.floor(maxWeightKg), (int) Math.floor(maxWeightLbs));
    }

    @SuppressLint({})
    @Override
    protected void onWeightSelected(float selectedWeightInKg) {
        // Only the target is replaced; the result is not awaited, and errors are passed to
        // NoomLogger.
        WeightLossGoalServiceKt.updateTargetWeightDouble(weightLossGoalService, (double) selectedWeightInKg)
                .subscribe(
                        unit -> {},
                        NoomLogger.INSTANCE::log
                );
    }

	@Override
	protected void postViewCreated(View view) {
        weightLossGoalService = ContextExtensionsKt.serviceLocator(context).weightLossGoalService();
		// Synchronous read, so initializeWeightPicker can check this field for null.
		weightLossGoal = WeightLossGoalServiceKt.latestBlocking(weightLossGoalService);
	}
}
