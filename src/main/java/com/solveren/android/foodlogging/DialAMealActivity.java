/*
 * Hosts DialAMealFragment under the dial-a-meal title and adds a done button to the options menu.
 */
package com.solveren.android.foodlogging;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.resources.R;

public class DialAMealActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new ActivityDecorator(this)
    		.setTitle(R.string.food_logging_dial_a_meal)
    		.setupWithSingleFragment(new DialAMealFragment());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.done_button, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnValue;
		// Done returns to the add-items-to-meal screen, passing this activity's own starting
		// extras, then finishes so this screen leaves the back stack. Any other item goes to the
		// base class.
		if (item.getItemId() == R.id.action_done) {
			AddItemsToMealActivity.returnToScreen(this, getIntent().getExtras());
			finish();
			returnValue = true;
		}
		else {
			returnValue = super.onOptionsItemSelected(item);
		}
		return returnValue;
	}

}
