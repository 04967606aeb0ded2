/*
 * Allows an ad only for users who are not pro and who are either employees by their preferred
 * email or in one of two ad experiments. Marking a showing records nothing here.
 */
package com.solveren.wlc.ui.ads;

import android.content.Context;

import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.common.utils.NoomEmployeeUtils;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.experiments.ExperimentDataHelper;
import com.lorbebex.noomserver.shared.Experiment;

public class BaseAdRule implements MopubAd.AdRule {

	@Override
	public boolean canShow(Context context, MopubAd adUnit) {
		boolean isNoomEmployee = NoomEmployeeUtils.isNoomEmployee(SettingsTableHelper.getPreferredEmail(context));
		boolean isProUser = NoomIntegrationUtils.isNoomProUser(context);
		boolean inExperiment = ExperimentDataHelper.loadDataAndCheckIfOneActive(context, Experiment.MOPUB_ADS, Experiment.MOPUB_ADS_EXISTING_USERS);
		
		// For example, a pro employee gets false, and a non-pro user in neither group also gets
		// false.
		return !isProUser && (isNoomEmployee || inExperiment);
	}

	@Override
	public void markShown(Context context, MopubAd adUnit) {
	}

}
