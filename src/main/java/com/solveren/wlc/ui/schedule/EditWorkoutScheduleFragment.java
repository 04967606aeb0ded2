package com.solveren.wlc.ui.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.android.exerciselogging.scheduler.EditWorkoutScheduleController;
import com.lorbebex.noom.trainer.NoomCoachFlowLaunchUtils;
import com.lorbebex.noom.trainer.NoomCoachFlowUtils;
import com.lorbebex.resources.R;

/**
 * Hosts the weekly workout schedule through an EditWorkoutScheduleController built once the view
 * exists. The controller redraws on each resume. The Done menu item closes the screen.
 */
public class EditWorkoutScheduleFragment extends BaseFragment {

	private FragmentContext context;
	private EditWorkoutScheduleController editWorkoutScheduleController;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.workout_schedule, container, false);

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		context = new FragmentContext(this);
		editWorkoutScheduleController = new EditWorkoutScheduleController(context);
		setHasOptionsMenu(true);
	}

	/**
	 * updateUI runs each time the fragment resumes, so any change to the schedule since the last
	 * showing is drawn.
	 */
	@Override
	public void onResume() {
		super.onResume();
		editWorkoutScheduleController.updateUI();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.edit_workout_schedule_menu, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		// finish only schedules the close, so the following call still runs with the same context.
		if (item.getItemId() == R.id.edit_workout_schedule_done) {
			context.finish();
			NoomCoachFlowLaunchUtils.goBackToTrainerIfWeCameFromTheTrainer(context);
		} else {
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}
}
