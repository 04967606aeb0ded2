/*
 * Configures the waist graph screen with its title and not-enough-data text, no sharing button,
 * and no action after a measurement is updated.
 */
package com.lorbebex.noom.measurements;

import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;

public class WaistMeasurementGraphConfig implements MeasurementConfigFactory.MeasurementGraphConfig {

	@Override
	public int getGraphScreenTitleResId() {
		return R.string.measurement_graph_topbar_title_waist_line;
	}

	@Override
	public int getGraphScreenNotEnoughDataTextResId() {
		return R.string.measurement_graph_not_enough_data;
	}

	@Override
	public boolean shouldRenderSharingButton() {
		return false;
	}

	@Override
	public void handlePostMeasurementUpdate(FragmentContext cxt) {
		// no op
	}

}
