/*
 * Screen that hosts one PedometerFragment under the steps-today title. The fragment is set up with
 * a side menu, the COACH launch tag and the service locator's standalone drawer creator.
 */
package com.solveren.wlc.pedometer;

import android.os.Bundle;

import com.solveren.android.base.ActivityDecorator;
import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.android.base.LaunchTag;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.R;

public class PedometerActivity extends BaseFragmentActivity {
    /**
     * Key for a LocalDate extra on this activity's intent; the fragment reads it and falls back to
     * today's clock date when it is absent.
     */
    public static String INTENT_EXTRA_STEPS_DATE = "STEPS_DATE";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        PedometerFragment fragment = new PedometerFragment();

		new ActivityDecorator(this)
                .setTitle(R.string.pedometer_steps_today)
                .setupFragmentWithSideMenu(fragment, LaunchTag.COACH, ContextExtensionsKt.serviceLocator(this).standaloneNavDrawerCreator());
	}
}
