/*
 * Screen that hosts one PedometerHistoryFragment under the pedometer history title, using the
 * decorator's single-fragment setup with no side menu.
 */
package com.solveren.wlc.pedometer;

import android.os.Bundle;

import com.solveren.android.base.ActivityDecorator;
import com.solveren.android.base.BaseFragmentActivity;
import com.lorbebex.noom.R;

public class PedometerHistoryActivity extends BaseFragmentActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		PedometerHistoryFragment fragment = new PedometerHistoryFragment();

		new ActivityDecorator(this)
				.setTitle(R.string.pedometer_history)
				.setupWithSingleFragment(fragment);
	}
}
