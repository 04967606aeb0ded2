/*
 * Configures the weight graph screen with its title and not-enough-data text, turns the sharing
 * button on, and after a measurement update hands the fragment context to a launch utility that
 * may return to the trainer flow.
 */
package com.lorbebex.noom.measurements;

import android.content.Context;

import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomCoachFlowLaunchUtils;

public class WeightMeasurementGraphConfig implements MeasurementConfigFactory.MeasurementGraphConfig {

	private Context context;
	
	public WeightMeasurementGraphConfig(Context context) {
		this.context = context;
	}
	
	@Override
	public int getGraphScreenTitleResId() {
		return R.string.noom_weight_graph_topbar_title;
	}

	@Override
	public int getGraphScreenNotEnoughDataTextResId() {
		return R.string.noom_weight_graph_top_text_not_enough_data;
	}

	@Override
	public boolean shouldRenderSharingButton() {
		return true;
	}

	@Override
	public void handlePostMeasurementUpdate(FragmentContext cxt) {
		NoomCoachFlowLaunchUtils.goBackToTrainerIfWeCameFromTheTrainer(cxt);
	}

}
