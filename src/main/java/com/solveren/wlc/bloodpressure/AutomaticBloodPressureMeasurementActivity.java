/*
 * Hosts AutomaticBloodPressureMeasurementFragment: it sets the title and the host layout, then on
 * first creation adds the fragment to the container with the intent extras as its arguments.
 */
package com.solveren.wlc.bloodpressure;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.noom.R;

public class AutomaticBloodPressureMeasurementActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityDecorator(this).setTitle(R.string.blood_pressure_do_more_entry).setupContentLayout(R.layout.ihealth_fragment_host_layout);
        FragmentManager fragmentManager = getSupportFragmentManager();

        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would put a second copy in the container.
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new AutomaticBloodPressureMeasurementFragment();
        fragment.setArguments(getIntent().getExtras());

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.ihealth_fragment_host_container, fragment);
        transaction.commit();
    }
}
