/*
 * Hosts BloodGlucoseMeasureFragment under a titled layout and passes the launching intent's extras
 * on as the fragment's arguments.
 */
package com.solveren.wlc.bloodglucose;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.noom.R;

public class BloodGlucoseMeasureActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityDecorator(this).setTitle(R.string.blood_glucose_do_more_entry).setupContentLayout(R.layout.ihealth_fragment_host_layout);

        Fragment fragment = new BloodGlucoseMeasureFragment();

        fragment.setArguments(this.getIntent().getExtras());

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the earlier one, and the instance built above goes unused.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.ihealth_fragment_host_container, fragment);
            fragmentTransaction.commit();
        }
    }
}
