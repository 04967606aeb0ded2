/*
 * Shows a graph of one measurement type, weight unless the starting arguments name another, with
 * an optional button footer and a comment line that judges the trend. onCreateView builds the view
 * with or without the footer. onViewCreated then loads the type's configs and data store, builds
 * the graph controller and may open the input dialog. New values come back through
 * onMeasurementEntered, which updates the store, reloads the graph and switches the green button
 * to Done; deletions come back through onMeasurementDeleted. Static helpers build intents for the
 * hosting activity, and debug users get a menu that edits WAIST entries directly.
 */
package com.solveren.wlc.ui.measurementgraph;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import com.facebook.Session;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.FooterDecorator;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.common.android.utils.LaunchUtils;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.NoomMeasurementGraphActivity;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.measurements.MeasurementConfigFactory;
import com.lorbebex.noom.measurements.MeasurementEntry;
import com.lorbebex.noom.measurements.MeasurementInputDialogController;
import com.lorbebex.noom.measurements.MeasurementType;
import com.lorbebex.noom.measurements.MeasurementsTable;
import com.lorbebex.noom.measurements.graph.GraphController;
import com.lorbebex.noom.measurements.graph.GraphEditingController;
import com.lorbebex.noom.measurements.graph.GraphScreenButtonsController;
import com.lorbebex.noom.measurements.graph.MeasurementGraphSharingController;
import com.lorbebex.noom.measurements.graph.MeasurementPoint;
import com.lorbebex.noom.pro.ProOnlyFeatureDialog;
import com.lorbebex.noom.trainer.NoomCoachFlowUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class MeasurementGraphFragment extends BaseFragment implements GraphController.OnMeasurementDeletedListener,
 GraphScreenButtonsController.OnFooterButtonsClickedListener, View.OnClickListener,
 MeasurementInputDialogController.OnMeasurementEnteredListener {
	/**
	 * Keys read from the starting arguments. SHOW_DONE_BUTTON is also written and removed at
	 * runtime, so a later onViewCreated that reads the same bundle restores the current button
	 * state.
	 */
	public static final String EXTRA_MEASUREMENT_TYPE = "EXTRA_MEASUREMENT_TYPE";
	public static final String EXTRA_PROMPT_FOR_INPUT_ONCREATE = "EXTRA_PROMPT_FOR_INPUT_ONCREATE";
	public static final String EXTRA_DO_NOT_COMMENTARY_VIEW = "EXTRA_DO_NOT_COMMENTARY_VIEW";
	public static final String EXTRA_DO_NOT_SHOW_FOOTER = "EXTRA_DO_NOT_SHOW_FOOTER";
	public static final String SHOW_DONE_BUTTON = "SHOW_DONE_BUTTON";

	private MeasurementType measurementType;
	private FragmentContext context;
	private GraphController graphController;
	private GraphEditingController editingController;
	private GraphScreenButtonsController buttonsController;

	private List<MeasurementPoint> measurements;
	private MeasurementConfigFactory.MeasurementDataStore dataStore;

	private TextView commentTextView;

	/**
	 * decorator and buttonsController are set only by createFullViewWithFooter, so both stay null
	 * when EXTRA_DO_NOT_SHOW_FOOTER is true; the null checks below rely on this.
	 */
	private FooterDecorator decorator;

	private MeasurementConfigFactory.MeasurementGraphConfig graphConfig;
	private MeasurementConfigFactory.GraphDataConfig graphDataConfig;
	private MeasurementConfigFactory.MeasurementDialogConfig dialogConfig;
	private MeasurementGraphSharingController sharingButtonController;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Bundle startingArguments = getArguments();
		// getArguments() is used without a null check, so the fragment must be created with an
		// arguments bundle.
		boolean doNotShowFooter = startingArguments.getBoolean(EXTRA_DO_NOT_SHOW_FOOTER, false);
		if (doNotShowFooter) {
			return inflater.inflate(R.layout.noom_measurement_graph_screen, container, false);
		}
		return createFullViewWithFooter();
	}

	/**
	 * The footer starts with the Update button and a gray Edit button. The share button is added
	 * later in onViewCreated, because it depends on the graph config, which is not loaded yet at
	 * this point.
	 */
	private View createFullViewWithFooter() {
		decorator = new FooterDecorator(getActivity());
		buttonsController = new GraphScreenButtonsController(this);
		buttonsController.setFooterDecorator(decorator);
		View contentView = decorator.addFooter(R.string.measurement_graph_update_measurement, buttonsController).decorateView(R.layout.noom_measurement_graph_screen);
		decorator.addPrimaryGrayFooterButton(R.drawable.icon_edit, R.string.measurement_graph_topbar_edit_button_text);
		return contentView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		context = new FragmentContext(this);
		Bundle startingArguments = context.getStartingArguments();
		String measurementTypeString = startingArguments.getString(EXTRA_MEASUREMENT_TYPE);
		if (measurementTypeString != null) {
			// valueOf needs the exact enum constant name, as written by name() in the intent
			// helpers below; any other string throws IllegalArgumentException.
			measurementType = MeasurementType.valueOf(measurementTypeString);
		} else {
			measurementType = MeasurementType.WEIGHT;
		}
		// Must run before initializeGraphController and setTopText, which both use the
		// measurements list it loads.
		initializeMeasurements();
		graphConfig = MeasurementConfigFactory.getInstance(context).getMeasurementGraphConfig(measurementType);
		graphDataConfig = MeasurementConfigFactory.getInstance(context).getGraphDataConfig(measurementType);
		dialogConfig = MeasurementConfigFactory.getInstance(context).getMeasurementDialogConfig(measurementType);

		initializeGraphController();
		commentTextView = (TextView) context.findViewById(R.id.measurementGraphCommentTextView);
		boolean doNotShowCommentText = startingArguments.getBoolean(EXTRA_DO_NOT_COMMENTARY_VIEW, false);
		if (doNotShowCommentText) {
			ViewUtils.setVisibilityIfChanged(commentTextView, false);
		} else {
			setTopText(measurements);
		}

		// The share button needs both a footer and a graph config that allows sharing. Otherwise
		// sharingButtonController stays null, and share clicks and session changes are ignored.
		if (decorator != null && graphConfig.shouldRenderSharingButton()) {
			decorator.addSecondaryGrayFooterButton(R.drawable.facebook_circle, R.string.measurement_graph_topbar_share_button_text);
			sharingButtonController = new MeasurementGraphSharingController(context);
		}

		maybeShowInputPrompt(startingArguments);

		// Built after maybeShowInputPrompt; buttonsController is passed as it is and is null when
		// there is no footer.
		editingController = new GraphEditingController(context, graphController, buttonsController, dialogConfig.getDeleteDialogTitleResId());
		if (buttonsController != null && startingArguments.getBoolean(SHOW_DONE_BUTTON, false)) {
			buttonsController.updateGreenButton(GraphScreenButtonsController.GreenButtonState.DONE);
		}
	}

	@Override
	public void onDestroy() {
		// graphController is only set in onViewCreated, so this relies on the view having been
		// created.
		graphController.recycleBitmaps();
		super.onDestroy();
	}

	@Override
	public void onMeasurementDeleted(MeasurementPoint measurementToDelete) {
		dataStore.remove(measurementToDelete.getUuid());
		Bundle startingArguments = context.getStartingArguments();
		// Dropping SHOW_DONE_BUTTON and resetting the green button means a deletion puts the
		// screen back to Update, both now and after the view is recreated.
		startingArguments.remove(SHOW_DONE_BUTTON);
		buttonsController.updateGreenButton(GraphScreenButtonsController.GreenButtonState.UPDATE);
	}

	public static void launchWeightGraph(Context context, boolean promptForInput) {
		Intent intent = getMeasurementGraphIntent(MeasurementType.WEIGHT, promptForInput);
		context.startActivity(intent);
	}

	public static Intent getMeasurementGraphIntent(MeasurementType measurementType, boolean firstLaunch) {
		Intent intent = LaunchUtils.createIntentToLaunchActivityToTop("com.lorbebex.noom", NoomMeasurementGraphActivity.class.getName());
		// setFlags replaces any flags the helper set with FLAG_ACTIVITY_CLEAR_TOP alone, so an
		// existing graph activity in the task is reused and the activities above it are closed.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra(EXTRA_MEASUREMENT_TYPE, measurementType.name());
		// The prompt extra is added only when true, because readers default it to false.
		if (firstLaunch) {
			intent.putExtra(EXTRA_PROMPT_FOR_INPUT_ONCREATE, true);
		}
		return intent;
	}

	/**
	 * Unlike launchWeightGraph, this only builds the intent and the caller starts it; the prompt
	 * extra is always written here, true or false.
	 */
	public static Intent launchWeightGraphThatReturnsToTrainer(boolean promptForInput) {
		Intent intent = NoomCoachFlowUtils.getIntentForActivityThatReturnsToTrainer(NoomMeasurementGraphActivity.class.getName());
		intent.putExtra(EXTRA_PROMPT_FOR_INPUT_ONCREATE, promptForInput);
		intent.putExtra(EXTRA_MEASUREMENT_TYPE, MeasurementType.WEIGHT.name());
		return intent;
	}

	public static void launchGraphForMeasurementType(Context context, MeasurementType measurementType, boolean promptForInput) {
		// Graphs other than weight are for pro users only; other users get the pro-only dialog,
		// and no graph opens.
		if ((measurementType != MeasurementType.WEIGHT) && !NoomIntegrationUtils.isNoomProUser(context)) {
			ProOnlyFeatureDialog.showDialog(context, ProOnlyFeatureDialog.ProOnlyFeature.EXTRA_BODY_MEASUREMENTS);
		} else {
			Intent intent = getMeasurementGraphIntent(measurementType, promptForInput);
			context.startActivity(intent);
		}
	}

	@Override
	public void onUpdateButtonClicked() {
		if (editingController != null) {
			editingController.leaveEditingMode();
		}
		showMeasurementInputDialog();
	}

	@Override
	public void onDoneButtonClicked() {
		context.finish();
	}

	@Override
	public void onEditingButtonClicked() {
		editingController.toggleEditMode();
	}

	private void setTopText(List<MeasurementPoint> measurements) {
		if (commentTextView != null) {
			int stringResourceId;
			// With fewer than two points there is no trend, so the config's not-enough-data text
			// is shown.
			if (measurements.size() < 2) {
				stringResourceId = graphConfig.getGraphScreenNotEnoughDataTextResId();
			} else {
				MeasurementPoint lastMeasurement = measurements.get(0);
				MeasurementPoint newestMeasurement = measurements.get(measurements.size() - 1);
				// Compares the first and last points in list order. For example, a first value of
				// 80.0 and a last value of 82.5 gives the encouraging text, while 82.5 then 80.0
				// gives the positive one; equal values also give the positive text.
				boolean looksLikeRecession = lastMeasurement.metricValue < newestMeasurement.metricValue;
				stringResourceId = looksLikeRecession ? R.string.measurement_graph_top_text_encourage : R.string.measurement_graph_top_text_positive;
			}
			commentTextView.setText(stringResourceId);
		}
	}

	@Override
	public void onShareButtonClicked() {
		if (sharingButtonController != null) {
			sharingButtonController.showSharingDialog();
		}
	}

	@Override
	public void onClick(View v) {
		// Only a click on the comment line is acted on, and it opens the weight graph without a
		// prompt, whatever type this screen shows.
		if (v == commentTextView) {
			launchWeightGraph(context, false);
		}
	}

	private void initializeMeasurements() {
		dataStore = MeasurementConfigFactory.getInstance(context).getMeasurementDataStore(measurementType);
		measurements = dataStore.getAllMeasurementPoints();
	}

	private void initializeGraphController() {
		graphController = new GraphController(context, measurements, graphDataConfig);
		graphController.setOnMeasurementDeletedListener(this);
	}

	private void maybeShowInputPrompt(Bundle startingArguments) {
		boolean shouldShowDialog = startingArguments.getBoolean(EXTRA_PROMPT_FOR_INPUT_ONCREATE, false);
		// The explicit prompt flag is removed once used, so reading the same arguments again does
		// not prompt a second time. Without the flag, the dialog still opens when no measurements
		// exist yet.
		if (shouldShowDialog) {
			startingArguments.remove(EXTRA_PROMPT_FOR_INPUT_ONCREATE);
		} else if (measurements.isEmpty()) {
			shouldShowDialog = true;
		}
		if (shouldShowDialog) {
			showMeasurementInputDialog();
		}
	}

	@Override
	public void onMeasurementEntered(long timestamp, float measurementValue, MeasurementType type) {
		Bundle startingArguments = context.getStartingArguments();
		// Stored in the starting arguments so a later onViewCreated reading them restores the Done
		// button.
		startingArguments.putBoolean(SHOW_DONE_BUTTON, true);
		// The store is updated first and the list is read back from it, so the comment text and
		// the graph show exactly what the store now holds.
		dataStore.update(timestamp, measurementValue);
		measurements = dataStore.getAllMeasurementPoints();
		setTopText(measurements);
		graphController.reloadMeasurements(measurements);
		if (buttonsController != null) {
			buttonsController.updateGreenButton(GraphScreenButtonsController.GreenButtonState.DONE);
		}
		graphConfig.handlePostMeasurementUpdate(context);
	}

	private float getLatestMeasurementPointMetricValue() {
		MeasurementPoint latestMeasurement = dataStore.getLatestMeasurementPoint();
		// Returns 0f when the store has no points; the value seeds the input dialog.
		float latestMeasurementValue = latestMeasurement != null ? latestMeasurement.metricValue : 0f;
		return latestMeasurementValue;
	}

	private void showMeasurementInputDialog() {
		new MeasurementInputDialogController(context, this, measurementType, dialogConfig).show(getLatestMeasurementPointMetricValue());
	}

	/**
	 * Item ids for the debug-only menu entries built in onCreateOptionsMenu.
	 */
	private static final int ADD_RANDOM_ENTRY = 100;
	private static final int DISPLAY_ENTRIES = 200;
	private static final int DELETE_ALL_ENTRIES = 300;

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		if (LocalConfigurationFlags.DEBUG_USER) {
			menu.add(Menu.NONE, ADD_RANDOM_ENTRY, Menu.NONE, "Add random Measurement Entry");
			menu.add(Menu.NONE, DISPLAY_ENTRIES, Menu.NONE, "Display existing Measurement entries");
			menu.add(Menu.NONE, DELETE_ALL_ENTRIES, Menu.NONE, "Remove all measurement entries");
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case ADD_RANDOM_ENTRY:
			Random random = new Random();
			MeasurementEntry measurementEntry = new MeasurementEntry();
			// Debug entries are always WAIST, with a value in [0, 10) and a date from today up to
			// 19 days ahead, since nextInt(20) returns 0 to 19.
			measurementEntry.metricValue = random.nextFloat() * 10;
			measurementEntry.type = MeasurementType.WAIST;
			Calendar calendar = Calendar.getInstance();
			calendar.add(Calendar.DAY_OF_YEAR, random.nextInt(20));
			measurementEntry.timeOfMeasurement = calendar;
			MeasurementsTable measurementsTable = MeasurementsTable.getInstance(context);
			// These debug actions write the table directly and this screen does not reload its
			// list here.
			measurementsTable.insertMeasurementEntry(measurementEntry, false);
			break;
		case DISPLAY_ENTRIES:
			SimpleDialog simpleDialog = new SimpleDialog(context);
			StringBuilder text = new StringBuilder();
			List<MeasurementEntry> measurementEntries = MeasurementsTable.getInstance(context).getAllMeasurementEntriesForType(MeasurementType.WAIST);
			for (MeasurementEntry entry : measurementEntries) {
				text.append(entry.toString());
				text.append("\n\n");
			}
			simpleDialog.withText(text.toString());
			simpleDialog.show();
			break;
		case DELETE_ALL_ENTRIES:
			MeasurementsTable.getInstance(context).deleteAllMeasurementEntries();
			break;
		}

		// Every item, handled above or not, returns the superclass result.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSessionStateChange(Session session, Exception exception) {
		// Facebook session changes are forwarded only when the sharing controller exists.
		if (sharingButtonController != null) {
			sharingButtonController.onSessionStateChange(session, exception);
		}
	}

}
