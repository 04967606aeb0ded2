/*
 * Hosts a single ComplexFoodLoggingFragment for the complex food passed in the intent extras,
 * titled with the food's name plus the complex headline. The fragment can change the title later
 * through setTitle, and the Done menu item asks the fragment to log the food before the activity
 * finishes.
 */
package com.lorbebex.calorific.foodlogging.complexmeal;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.foodlogging.ComplexFoodLoggingFragment;
import com.lorbebex.common.android.utils.ActivityExtras;
import com.lorbebex.resources.R;

public class ComplexFoodLoggingActivity extends BaseFragmentActivity implements FragmentContext.OnFragmentUiListener {
	
	/**
	 * Both are kept so the Done action and later title changes can reach them after onCreate.
	 */
	private ComplexFoodLoggingFragment fragment;
	private ActivityDecorator decorator;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        ComplexFood complexFood = ActivityExtras.getExtras(getIntent(), ComplexFoodLoggingFragment.Extras.values()).getParcelable(ComplexFoodLoggingFragment.Extras.COMPLEX_FOOD, null);
        
        String title = complexFood.getName();
        String headline = getString(R.string.food_logging_complex_headline);
        // The headline is appended only when the name does not already end with it: for a name
        // "Pizza" and headline H the title becomes "Pizza H", while "Pizza H" stays as it is.
        if (!title.endsWith(headline)) {
        	title += " " + headline;
        }
        
        fragment = new ComplexFoodLoggingFragment();
        decorator = new ActivityDecorator(this).setTitle(title).setupWithSingleFragment(fragment);
    }
	
	@Override
	public void setTitle(Fragment sourceFragment, String title) {
		decorator.setTitle(title);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.done_button, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;
		// The fragment logs first, then the activity closes; any other item goes to the base
		// class.
		if (item.getItemId() == R.id.action_done) {
			fragment.logComplexFoodAndReturnToOverview();
			finish();
			handled = true;
		} else {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}
}
