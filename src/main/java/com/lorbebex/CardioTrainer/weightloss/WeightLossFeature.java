/*
 * Reports whether the weight-loss premium feature is available, and its name and version, by
 * passing the full and trial package names to the shared premium-feature helpers.
 */
package com.lorbebex.CardioTrainer.weightloss;

import android.content.Context;

import com.lorbebex.CardioTrainer.monetization.PremiumFeatureActivatedChecker;
import com.lorbebex.CardioTrainer.monetization.PremiumFeatureUtils;

public class WeightLossFeature {
	public static String PACKAGE_NAME = "com.lorbebex.CardioTrainer.weightloss_feature";
	public static String TRIAL_PACKAGE_NAME = "com.lorbebex.CardioTrainer.weightloss_trial_feature";

	public static boolean isFeatureInstalledOrBundledOrPro(Context appContext) {
		// The decision for both package names is left to the checker.
		return PremiumFeatureActivatedChecker.checkInstalledOrBundledOrPreloadedOrPro(appContext, PACKAGE_NAME,
				TRIAL_PACKAGE_NAME);
	}

	public static String getFeatureNameAndVersion(Context context) {
		return PremiumFeatureUtils.getFeatureNameAndVersion(context, PACKAGE_NAME, TRIAL_PACKAGE_NAME);
	}
}
