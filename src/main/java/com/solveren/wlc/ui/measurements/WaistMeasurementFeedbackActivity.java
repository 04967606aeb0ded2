/*
 * Shows feedback after a waist measurement is recorded. A call-to-action fragment carries a
 * randomly chosen feedback message and redirects to the graph. A GraphController is set up over
 * all stored waist points, scrolled to the point passed in the intent, with interaction disabled.
 * setTitle relies on the decorator created in onCreate.
 */
package com.solveren.wlc.ui.measurements;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.measurements.MeasurementConfigFactory;
import com.lorbebex.noom.measurements.MeasurementType;
import com.lorbebex.noom.measurements.graph.GraphController;
import com.lorbebex.noom.measurements.graph.MeasurementPoint;
import com.lorbebex.resources.R;

import java.util.List;
import java.util.Random;

public class WaistMeasurementFeedbackActivity extends BaseFragmentActivity implements FragmentContext.OnFragmentUiListener {

	private ActivityDecorator decorator;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MeasurementType type = MeasurementType.WAIST;
		String[] feedbackStrings = getResources().getStringArray(R.array.waist_feedback_text);
		// nextInt(length) picks an index from 0 to length-1, so the resource array must not be
		// empty, because nextInt(0) throws.
		final String randomFeedback = feedbackStrings[new Random().nextInt(feedbackStrings.length)];

		// Intent extras are forwarded to the fragment, and the feedback is passed as a literal
		// string rather than a resource id.
		final Fragment callToActionFragment = new FragmentBuilder()
				.addAll(getIntent())
				.addInt("titleResId", R.string.waist_feedback_title)
				.addString("textString", randomFeedback)
				.addInt("buttonResId", R.string.ok)
				.addString("EXTRA_MEASUREMENT_TYPE", MeasurementType.WAIST.toString())
				.addString("redirectTo", GraphCallToActionFragment.RedirectTo.GRAPH.name())
				.getFragment(GraphCallToActionFragment.class);

		// The content layout is set before the fragment transaction because the transaction
		// targets R.id.call_to_action_frame inside that layout.
		decorator = new ActivityDecorator(this)
						.showBackButtonWithoutTitle()
						.setupContentLayout(R.layout.measurement_feedback_screen);

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.call_to_action_frame, callToActionFragment);
		fragmentTransaction.commit();

		final FragmentContext fragmentContext = new FragmentContext(WaistMeasurementFeedbackActivity.this);
		MeasurementConfigFactory.MeasurementDataStore waistDataStore = MeasurementConfigFactory
				.getInstance((fragmentContext))
				.getMeasurementDataStore(type);
		List<MeasurementPoint> points = waistDataStore.getAllMeasurementPoints();
		// This is the point the graph scrolls to. It is null when the intent lacks the extra.
		MeasurementPoint latestPoint = (MeasurementPoint) getIntent().getParcelableExtra("LATEST_MEASUREMENT_POINT");

		MeasurementConfigFactory.GraphDataConfig config = MeasurementConfigFactory.getInstance((fragmentContext)).getGraphDataConfig(type);
		GraphController controller = new GraphController(fragmentContext, points, config, false);
		controller.setScrollToMeasurementPoint(latestPoint);
		// Turning off the backdrop, touch interaction and the y-axis leaves a static preview of
		// the graph.
		controller.setBackdropEnabled(false);
		controller.setInteractionEnabled(false);
		controller.setYAxisEnabled(false);
	}

	@Override
	public void setTitle(Fragment fragment, String title) {
		decorator.setTitle(title);
	}

}
