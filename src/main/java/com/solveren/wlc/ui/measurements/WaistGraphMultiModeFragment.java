/*
 * Chooses between a waist graph and a zero-state call-to-action inside a multi-mode host.
 * getFragmentIdToDisplay encodes the chosen Mode as its ordinal. getFragmentForFragmentId decodes
 * that same ordinal back into a Mode and builds the matching fragment. Both fragments receive the
 * host's starting arguments plus the waist measurement type.
 */
package com.solveren.wlc.ui.measurements;

import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.base.MultiModeFragment;
import com.lorbebex.noom.measurements.MeasurementConfigFactory;
import com.lorbebex.noom.measurements.MeasurementType;
import com.lorbebex.noom.measurements.graph.MeasurementPoint;
import com.lorbebex.resources.R;

import java.util.List;

public class WaistGraphMultiModeFragment extends MultiModeFragment {

	/**
	 * Ordinals double as fragment ids (GRAPH is 0, ZERO_STATE is 1), so reordering the constants
	 * changes the ids.
	 */
	private static enum Mode {
		GRAPH, ZERO_STATE
	};

	@Override
	protected int getFragmentIdToDisplay() {
		final List<MeasurementPoint> allMeasurementPoints = MeasurementConfigFactory.getInstance(fragmentContext)
				.getMeasurementDataStore(MeasurementType.WAIST).getAllMeasurementPoints();
		// An empty list means no waist measurement is stored, which selects ZERO_STATE, id 1.
		final boolean doesNotHaveMeasurements = allMeasurementPoints.isEmpty();
		final Mode mode = doesNotHaveMeasurements ? Mode.ZERO_STATE : Mode.GRAPH;
		final int fragmentId = mode.ordinal();
		return fragmentId;
	}

	@Override
	protected Fragment getFragmentForFragmentId(int fragmentId) {
		final FragmentBuilder fragmentBuilder = new FragmentBuilder()
				.addAll(fragmentContext.getStartingArguments())
				.addString("EXTRA_MEASUREMENT_TYPE", MeasurementType.WAIST.name());
		// An id outside 0..1 throws ArrayIndexOutOfBoundsException here, before the switch's
		// default is reached.
		final Mode mode = Mode.values()[fragmentId];
		final Fragment fragment;
		switch (mode) {
		case ZERO_STATE:
			// The zero-state card points its button at adding a measurement, using string
			// resources for its title, text and button.
			fragment = fragmentBuilder
					.addInt("titleResId", R.string.waist_zero_state_title)
					.addInt("textResId", R.string.waist_zero_state_text)
					.addInt("buttonResId", R.string.waist_zero_state_button)
					.addString("redirectTo", GraphCallToActionFragment.RedirectTo.ADD_MEASUREMENT.name())
					.getFragment(GraphCallToActionFragment.class);
			break;
		case GRAPH:
			fragment = fragmentBuilder.getFragment(MeasurementGraphFragment.class);
			break;
		default:
			throw new IllegalArgumentException("Unknown mode: " + mode);
		}
		return fragment;
	}
}
