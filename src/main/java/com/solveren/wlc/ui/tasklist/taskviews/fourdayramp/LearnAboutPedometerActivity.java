/*
 * Runs a two-page pedometer introduction, first the shake demo and then the reminder opt-in page,
 * with back disabled on the first page. Finishing the last page completes the task carried in the
 * launching intent, records that the step introduction has been seen, and closes the screen.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solveren.android.datastore.utils.DailyStepUtils;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import java.util.ArrayList;

public class LearnAboutPedometerActivity extends MultiPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionbarTitle(getString(R.string.play_with_pedometer));
        setFirstFragmentHasBackEnabled(false);
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new ShakePedometerFragment());
        fragments.add(new PedometerIntroFragment());
        showPages(fragments);
    }

    @Override
    protected void onLastClick() {
        // Uses the intent that started this screen, so the task to complete must have been put
        // there by the launcher.
        TaskDecorator.completeTaskFromIntent(getIntent(), this);
        DailyStepUtils.setSeenDailyStepAssignmentIntroduction(getApplicationContext(), true);
        this.finish();
    }

}
