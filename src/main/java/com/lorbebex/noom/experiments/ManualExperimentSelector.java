/*
 * Lets a user pick experiments by name from a multi-choice dialog that lists every Experiment
 * constant, and saves the picks to the SD card. showDialogAndSelectExperiments builds the dialog
 * with this object as both button and cancel listener. OK writes an ExperimentData of the checked
 * names through ExperimentDataHelper and, if the write succeeds, clears application data and shuts
 * down. Cancel finishes the host activity only after setFinishActivityCancel has been called.
 */
package com.lorbebex.noom.experiments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.SparseBooleanArray;

import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.ResetUtils;
import com.lorbebex.noomserver.shared.Experiment;
import com.lorbebex.noomserver.shared.ExperimentData;

import com.lorbebex.noomserver.shared.ExperimentSetInfo;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

public class ManualExperimentSelector implements DialogInterface.OnClickListener,
		DialogInterface.OnCancelListener {

	private ExperimentDataHelper experimentDataHelper;
	private Activity activity;
	private String[] names;
	private SimpleDialog waitDialog;
	private boolean shouldFinishActivityCancel;

	public ManualExperimentSelector(Activity activity) {
		this.activity = activity;
		this.names = getExperimentNames();
		this.waitDialog = SimpleDialog.createSimpleDialog(activity)
				.withTitle("Please Wait...")
				.withText("Please wait while the server is contacted...");
		// With its positive button turned off, the wait dialog offers no OK to press while the
		// save runs.
		waitDialog.withPositiveButtonEnabled(false);
		experimentDataHelper = new ExperimentDataHelper(activity);

		shouldFinishActivityCancel = false;
	}

	private String[] getExperimentNames() {
		Experiment[] experiments = Experiment.values();

		String[] names = new String[experiments.length];
		for (int i = 0; i < experiments.length; i++) {
			names[i] = experiments[i].name();
		}

		return names;
	}

	/**
	 * List positions match indexes in names because the dialog was built from that same array.
	 * With the first and third items checked, it returns those two names in list order.
	 */
	private List<String> getSelectedExperimentNames(DialogInterface dialog) {
		AlertDialog alertDialog = (AlertDialog) dialog;
		SparseBooleanArray sparseArray = alertDialog.getListView()
				.getCheckedItemPositions();

		List<String> names = new ArrayList<String>();
		for (int i = 0; i < this.names.length; i++) {
			if (sparseArray.get(i)) {
				names.add(this.names[i]);
			}
		}

		return names;
	}

	private void maybeFinishActivity() {
		if (shouldFinishActivityCancel) {
			activity.finish();
		}
	}

	public void onCancel(DialogInterface dialog) {
		maybeFinishActivity();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any button other than Cancel is treated as confirming the selection.
		if (which == DialogInterface.BUTTON_NEGATIVE) {
			dialog.cancel();
			maybeFinishActivity();
			return;
		}

		dialog.dismiss();
		waitDialog.show();

		List<String> experimentNames = getSelectedExperimentNames(dialog);
		// Every name came from the Experiment enum, so each is chosen as it stands.
		ExperimentData experimentData = new ExperimentData(Collections.<ExperimentSetInfo>emptyList(), experimentNames);

		// Only a successful write resets the app; on failure a dialog reports that the SD card
		// write failed.
		if (experimentDataHelper.saveExperimentDataToSdCard(experimentData)) {
			ResetUtils.clearApplicationDataCancelAlarmsAndShutDown(activity);
		} else {
			SimpleDialog.createSimpleDialog(activity).withTitle("Failed")
					.withText("SD Card write failed.").show();
		}
	}

	public void setFinishActivityCancel() {
		shouldFinishActivityCancel = true;
	}

	public void showDialogAndSelectExperiments() {
		String activeExperimentNames = String.join(", ", experimentDataHelper.getExperimentData()
				.getChosenExperimentNames());

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("Active: " + activeExperimentNames);
		// The checked array is all false, so every item starts unchecked, whatever experiments the
		// title lists as active.
		builder.setMultiChoiceItems(this.names,
				new boolean[this.names.length], null);
		builder.setNegativeButton("Cancel", this);
		builder.setPositiveButton("OK", this);
		builder.setOnCancelListener(this);
		builder.create().show();
	}

}
