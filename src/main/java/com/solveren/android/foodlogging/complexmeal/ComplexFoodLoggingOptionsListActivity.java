/*
 * Hosts the fragment that picks options for one component of a complex food, using the complex
 * food from the launching intent only to build the screen title. The Done menu item hands control
 * to the fragment's saveAndFinish.
 */
package com.solveren.android.foodlogging.complexmeal;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.common.android.utils.ActivityExtras;
import com.lorbebex.resources.R;

public class ComplexFoodLoggingOptionsListActivity extends BaseFragmentActivity {

	private ComplexFoodLoggingOptionsListFragment fragment;

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The complex food extra must be present, because its name is read for the title without a
		// null check.
		ActivityExtras extras = ActivityExtras.getExtras(getIntent(), new Enum[][]{ComplexFoodLoggingFragment.Extras.values()});
		ComplexFood complexFood = (ComplexFood)extras.getParcelable(ComplexFoodLoggingFragment.Extras.COMPLEX_FOOD, null);
		
		fragment = new ComplexFoodLoggingOptionsListFragment();

		new ActivityDecorator(this)
			.setTitle( getString(R.string.food_logging_complex_headline, complexFood.getName()) )
			.setupWithSingleFragment(fragment);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater menuInflater = getMenuInflater();
	    menuInflater.inflate(R.menu.done_button, menu);
	    return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_done)
		{
			// Saving and finishing are left to the fragment; other menu items fall through to the
			// base class.
			fragment.saveAndFinish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	
}
