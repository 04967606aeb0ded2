/*
 * Screen for entering an exercise by hand. The layout is inflated, and a ManualInputController
 * built from the view and the starting arguments does the input work, while this fragment handles
 * the options menu. Saving goes through the controller, and the user is then sent to the coach
 * home screen, either directly or after a group share dialog is dismissed.
 */
package com.solveren.wlc.manualinput;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.ShareExerciseWithGroupDialogController;
import com.solveren.wlc.ui.HomeActivityLauncher;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.manualinput.ManualInputController;
import com.lorbebex.resources.R;

public class ManualInputFragment extends BaseFragment {

    private ManualInputController manualInputController;
    private FragmentContext context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.manualinput_screen, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = new FragmentContext(this);
        final Bundle extras = context.getStartingArguments();

        // The controller is created before the options menu is enabled because
        // onPrepareOptionsMenu and onOptionsItemSelected both call it.
        manualInputController = new ManualInputController(context, view, extras);

        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.manual_input_screen_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The category comes from the exercise type currently held by the controller and is read
        // again each time the menu is prepared.
        boolean isCustomExercise = manualInputController.getCurrentExerciseType().getCategory() == ExerciseType.Category.CUSTOM;

        MenuItem item = menu.findItem(R.id.manual_input_edit_calories);
        if (item != null) {
            //Don't show edit gear icon when exercise is custom
            item.setVisible(isCustomExercise ? false : true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true for the two items handled here; any other item takes the base class's answer.
        boolean retval = true;

        if (item.getItemId() == R.id.manual_input_save) {
            //If the user is in a group, offer to share the saved exercise
            Exercise saveExercise = manualInputController.saveExercise();
            if (NoomGroupsUtilities.inNoomGroup(context)) {
                // The coach screen opens only once the share dialog closes, whatever the user
                // chose in it.
                DialogInterface.OnDismissListener listener = new DialogInterface.OnDismissListener() {
            
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        startActivity(HomeActivityLauncher.getIntentToLaunchCoach(context, true));
                    }
                };
                new ShareExerciseWithGroupDialogController(context, saveExercise, listener).show();
            }
            else {
                startActivity(HomeActivityLauncher.getIntentToLaunchCoach(context, true));
            }
        }
        else if (item.getItemId() == R.id.manual_input_edit_calories) {
            // Only the controller acts on this item; the fragment neither saves nor leaves the
            // screen here.
            manualInputController.showEditCaloriesDialog();
        }
        else {
            retval = super.onOptionsItemSelected(item);
        }
        return retval;
    }

}
