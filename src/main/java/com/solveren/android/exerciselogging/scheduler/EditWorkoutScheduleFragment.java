/*
 * Shows the weekly schedule layout and passes all of its views to an EditWorkoutScheduleController
 * built in onViewCreated. onResume asks the controller to reload and redraw, so returning from the
 * add/edit screen shows the current cached schedule. The Done menu item closes the screen and then
 * calls the trainer-return helper with the same context.
 */
package com.solveren.android.exerciselogging.scheduler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomCoachFlowLaunchUtils;

public class EditWorkoutScheduleFragment extends BaseFragment {

    private FragmentContext context;
    private EditWorkoutScheduleController editWorkoutScheduleController;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.edit_workout_schedule_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.workout_schedule, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.edit_workout_schedule_done) {
            context.finish();
            NoomCoachFlowLaunchUtils.goBackToTrainerIfWeCameFromTheTrainer(context);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Depends on onViewCreated having created the controller; the fragment lifecycle calls
        // onViewCreated before onResume.
        editWorkoutScheduleController.updateUI();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = new FragmentContext(this);
        // The controller finds its views through the context, so it is built only after the view
        // exists; its constructor already draws once.
        editWorkoutScheduleController = new EditWorkoutScheduleController(context);
        setHasOptionsMenu(true);
    }
}
