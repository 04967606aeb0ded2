/*
 * Offers the same experiment-name picker as ManualExperimentSelector but applies the choice
 * directly. OK stores an ExperimentData of the checked names through
 * ExperimentDataHelper.setExperimentData and finishes the host activity, with no wait dialog, app
 * reset or SD card write. Cancel just closes the dialog, and no cancel listener is set.
 */
package com.lorbebex.noom.experiments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.SparseBooleanArray;

import com.lorbebex.noomserver.shared.Experiment;
import com.lorbebex.noomserver.shared.ExperimentData;

import com.lorbebex.noomserver.shared.ExperimentSetInfo;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

public class PreviewExperimentSelector implements DialogInterface.OnClickListener {

	private ExperimentDataHelper experimentDataHelper;
	private Activity activity;
	private String[] names;


	public PreviewExperimentSelector(Activity activity) {
		this.activity = activity;
		this.names = getExperimentNames();
		experimentDataHelper = new ExperimentDataHelper(activity);
	}

	private String[] getExperimentNames() {
		Experiment[] experiments = Experiment.values();

		String[] names = new String[experiments.length];
		for (int i = 0; i < experiments.length; i++) {
			names[i] = experiments[i].name();
		}

		return names;
	}

	private List<String> getSelectedExperimentNames(DialogInterface dialog) {
		AlertDialog alertDialog = (AlertDialog) dialog;
		SparseBooleanArray sparseArray = alertDialog.getListView().getCheckedItemPositions();

		List<String> names = new ArrayList<String>();
		// Index i of names is position i in the dialog list; positions never checked read as
		// false.
		for (int i = 0; i < this.names.length; i++) {
			if (sparseArray.get(i)) {
				names.add(this.names[i]);
			}
		}

		return names;
	}


	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_NEGATIVE) {
			dialog.cancel();
			return;
		}

		dialog.dismiss();

		List<String> experimentNames = getSelectedExperimentNames(dialog);
		// The names come from Experiment.values(), so each is chosen as it stands.
		ExperimentData experimentData = new ExperimentData(Collections.<ExperimentSetInfo>emptyList(), experimentNames);

		experimentDataHelper.setExperimentData(experimentData);
		// The activity finishes whether or not anything was checked, and an empty list is still
		// stored.
		activity.finish();
	}


	public void showDialogAndSelectExperiments() {
		String activeExperimentNames = String.join(", ", experimentDataHelper.getExperimentData().getChosenExperimentNames());

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("Active: " + activeExperimentNames);
		// All items start unchecked, even those the title names as active.
		builder.setMultiChoiceItems(this.names, new boolean[this.names.length], null);
		builder.setNegativeButton("Cancel", this);
		builder.setPositiveButton("OK", this);
		builder.create().show();
	}

}
