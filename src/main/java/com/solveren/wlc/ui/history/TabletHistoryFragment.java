/*
 * Shows the tablet history screen as two child fragments side by side: a history list and a weight
 * measurement graph. Both are placed into panes of this fragment's own layout once its view
 * exists. The screen title is set again each time the fragment resumes.
 */
package com.solveren.wlc.ui.history;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.measurements.MeasurementGraphFragment;
import com.lorbebex.noom.measurements.MeasurementType;
import com.lorbebex.resources.R;

public class TabletHistoryFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.tablet_history_screen, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);		
		
		Fragment historyList = new FragmentBuilder()
			.getFragment(HistoryFragment.class);
		
		// The graph learns which measurement to plot from the "EXTRA_MEASUREMENT_TYPE" string
		// argument, given as the enum constant's name, e.g. "WEIGHT".
		Fragment weightGraph = new FragmentBuilder()
			.addString("EXTRA_MEASUREMENT_TYPE", MeasurementType.WEIGHT.name())
			.getFragment(MeasurementGraphFragment.class);
		
		// replace swaps out any fragment already in each pane, so running this again after the
		// view is recreated does not stack a second copy.
		getChildFragmentManager().beginTransaction()
			.replace(R.id.history_list_pane, historyList)
			.replace(R.id.history_weight_graph_pane, weightGraph)
			.commit();
		
		
	}	
		
	@Override
	public void onResume() {
		super.onResume();
		
		// Set in onResume rather than once, so the title is reapplied whenever this fragment comes
		// back to the foreground.
		FragmentContext context = new FragmentContext(this);
		context.setTitle(R.string.home_tab_history_title);
	}

}
