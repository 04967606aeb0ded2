/*
 * The stats button frame and the setup button are hidden as soon as the controller is built.
 * setExercise then scans the exercise track for its first heart-rate measurement. If one is found,
 * both graph buttons and the stats frame are shown and the exercise is handed to a static graph
 * controller, which opens the graph on click.
 */
package com.lorbebex.CardioTrainer.heartrate;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

/**
 * Contains the controller specific to a screen that has a button for heart rate
 * graphs, and that implements the button functionality.
 */
public class HeartRateGraphButtonController implements View.OnClickListener {

	private HeartRateGraphController graphController;
	private Button mapGraphButton;
	private View statsButtonFrame;
	private Button statsGraphButton;

	public HeartRateGraphButtonController(Activity activity) {
		graphController = HeartRateGraphController
				.createForStaticHeartRateGraph(activity);
		final View mapButtonsLayout = activity
				.findViewById(R.id.history_track_map_buttons_layout);
		// Both buttons share the id btn_heart_rate_graph and are found inside different parent
		// layouts, so one id check in onClick serves both.
		mapGraphButton = (Button) mapButtonsLayout
				.findViewById(R.id.btn_heart_rate_graph);
		mapGraphButton.setOnClickListener(this);

		statsButtonFrame = activity
				.findViewById(R.id.statistics_details_view_heart_rate_buttons);
		statsButtonFrame.setVisibility(View.GONE);
		statsGraphButton = (Button) statsButtonFrame
				.findViewById(R.id.btn_heart_rate_graph);
		statsGraphButton.setOnClickListener(this);

		View setupButton = activity.findViewById(R.id.btn_heart_rate_setup);
		setupButton.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		// Any view without the shared graph-button id is reported through DebugUtils instead of
		// being handled.
		if (v.getId() == R.id.btn_heart_rate_graph) {
			graphController.openGraphView();
		} else {
			DebugUtils.assertError("Listening to a button not coded to handle.");
		}
	}

	public void setExercise(Exercise exercise) {
		// Nothing is shown unless the visibility flag is on. Otherwise the stats frame stays
		// hidden from the constructor.
		if (HeartRateSettings.FLAG_IS_HEART_RATE_TRACKING_VISIBLE.value()) {
			HeartRateTrackIterator it = new HeartRateTrackIterator(
					exercise.getTrack());
			// The scan stops at the first point that carries a measurement. If no point has one,
			// the buttons keep their current visibility and no exercise is given to the graph
			// controller.
			while (it.hasNext()) {
				it.next();
				HeartRateMeasurement hrmeasurement = it.getMeasurement();
				if (null != hrmeasurement) {
					mapGraphButton.setVisibility(View.VISIBLE);
					statsGraphButton.setVisibility(View.VISIBLE);
					statsButtonFrame.setVisibility(View.VISIBLE);
					graphController.setStaticExercise(exercise);
					break;
				}
			}
		}
	}
}
