/*
 * Shows the dial-a-meal screen as one fragment under a titled activity and adds a done menu item
 * that leads back to the add-items-to-meal screen. The intent extras this activity was started
 * with are passed on unchanged, so the meal context carries across both screens.
 */
package com.lorbebex.calorific.foodlogging;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.foodlogging.AddItemsToMealActivity;
import com.solveren.wlc.ui.foodlogging.DialAMealFragment;
import com.lorbebex.resources.R;

/**
 * Activity used to let the user select a portion size color in a meal
 */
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
		if (item.getItemId() == R.id.action_done) {
			// Forwarding the original extras lets the add-items screen reopen with the same meal
			// data, and finish then takes this screen off the back stack.
			AddItemsToMealActivity.returnToScreen(this, getIntent().getExtras());
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
