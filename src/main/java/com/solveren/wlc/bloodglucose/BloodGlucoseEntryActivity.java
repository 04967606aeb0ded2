/*
 * Hosts a single BloodGlucoseEntryFragment. It sets the screen title and host layout, then adds
 * the fragment with the activity's intent extras as its arguments, which is how the entry UUID and
 * initial time slot reach it.
 */
package com.solveren.wlc.bloodglucose;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.noom.R;

public class BloodGlucoseEntryActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityDecorator decorator = new ActivityDecorator(this);
        decorator
                .setTitle(R.string.blood_glucose_do_more_entry)
                .setupContentLayout(R.layout.ihealth_fragment_host_layout);

        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        Fragment entryFragment = new BloodGlucoseEntryFragment();
        entryFragment.setArguments(getIntent().getExtras());
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.ihealth_fragment_host_container, entryFragment);
        transaction.commit();
    }
}
