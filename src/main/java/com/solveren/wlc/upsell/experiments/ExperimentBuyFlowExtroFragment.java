/*
 * Final page of a multi-page experiment buyflow. Once its view exists, it logs a content-view
 * analytics event with screen number 5. A tap on its button logs a tutorial-completion event and
 * then moves the hosting activity on with showNextPage().
 */
package com.solveren.wlc.upsell.experiments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;

public class ExperimentBuyFlowExtroFragment extends MultiPageActivity.MultiPageHostedFragment implements View.OnClickListener {
	private FragmentContext context;

	@Override
	public void onClick(View view) {
		ContextExtensionsKt.serviceLocator(context).facebookAnalytics().logEventIfAllowed("fb_mobile_tutorial_completion");
		showNextPage();
	}

	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.experiment_buyflow_extro, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Assigned before the click listener is attached, so onClick can only run once it is set.
		context = new FragmentContext(this);

		view.findViewById(R.id.buyflow_extro_button).setOnClickListener(this);

		ContextExtensionsKt.serviceLocator(context).facebookAnalytics().logIntEventIfAllowed(
				"fb_mobile_content_view",
				"screenNum",
				5);
	}
}
