/*
 * Screen that hosts BloodGlucoseDaySummaryFragment in a titled container and hands the launching
 * intent's extras to it as arguments, such as the TARGET_UUID that BloodGlucoseDecorator sets.
 */
package com.solveren.android.tasks.decorators;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solveren.wlc.bloodglucose.BloodGlucoseDaySummaryFragment;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.android.R;

public class BloodGlucoseDaySummaryActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityDecorator(this)
                .setTitle(R.string.blood_glucose_task_title_done)
                .setupContentLayout(R.layout.ihealth_fragment_host_layout);

        // On re-creation the fragment manager restores the fragment it already had, so adding
        // another here would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new BloodGlucoseDaySummaryFragment();
        fragment.setArguments(getIntent().getExtras());
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.ihealth_fragment_host_container, fragment);
        fragmentTransaction.commit();
    }

}
