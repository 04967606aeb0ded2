/*
 * Opens a titled screen whose host container holds the blood pressure input fragment, forwarding
 * the launching intent's extras as that fragment's arguments.
 */
package com.solveren.wlc.bloodpressure;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solveren.android.base.ActivityDecorator;
import com.solveren.android.base.BaseFragmentActivity;

public class BloodPressureInputActivity extends BaseFragmentActivity
{
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        new ActivityDecorator( this )
                .setTitle( com.lorbebex.noom.R.string.blood_pressure_do_more_entry )
                .setupContentLayout( com.lorbebex.noom.R.layout.bloodcommon_fragment_host_layout );

        Fragment bloodPressureInputFragment = new BloodPressureInputFragment();
        bloodPressureInputFragment.setArguments( getIntent().getExtras() );

        // Added only on a fresh start; after recreation the fragment manager restores the earlier
        // fragment, and adding again would stack a second copy.
        if ( savedInstanceState == null )
        {
            getSupportFragmentManager().beginTransaction().add( com.lorbebex.noom.R.id.bloodcommon_fragment_host_container, bloodPressureInputFragment ).commit();
        }
    }
}
