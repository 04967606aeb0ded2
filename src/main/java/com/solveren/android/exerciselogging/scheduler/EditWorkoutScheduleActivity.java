/*
 * Hosts the weekly schedule screen in a single EditWorkoutScheduleFragment and, as the fragment UI
 * listener, forwards title changes to the stored decorator.
 */
package com.solveren.android.exerciselogging.scheduler;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solveren.android.base.ActivityDecorator;
import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.wlc.ui.common.FragmentContext;

public class EditWorkoutScheduleActivity extends BaseFragmentActivity
        implements FragmentContext.OnFragmentUiListener {

    /**
     * Assigned in onCreate and reused by setTitle.
     */
    private ActivityDecorator decorator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decorator = (new ActivityDecorator(this))
                .setTitle(com.lorbebex.noom.R.string.workout_schedule)
                .setupWithSingleFragment(new EditWorkoutScheduleFragment());
    }

    /**
     * The fragment argument is not used, since only one fragment is hosted.
     */
    @Override
    public void setTitle(Fragment fragment, String title) {
        decorator.setTitle(title);
    }
}
