/*
 * Hosts a single ComplexFoodLoggingFragment under a title built from the composite food passed in
 * the intent extras, and adds a Done action that logs the food and closes the screen. A fragment
 * can change the title later through the OnFragmentUiListener callback, which goes through the
 * same decorator.
 */
package com.solveren.android.foodlogging.complexmeal;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.utils.ActivityExtras;
import com.lorbebex.resources.R;

public class ComplexFoodLoggingActivity extends BaseFragmentActivity implements FragmentContext.OnFragmentUiListener
{
    private ComplexFoodLoggingFragment fragment;
    private ActivityDecorator decorator;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The composite food must be present in the extras and must have a name, because that name
        // builds the title below.
        ComplexFood complexFood = ActivityExtras.getExtras(getIntent(), ComplexFoodLoggingFragment.Extras.values()).getParcelable(ComplexFoodLoggingFragment.Extras.COMPLEX_FOOD, null);
        String title = complexFood.getName();
        String postFix = getString(R.string.food_logging_complex_headline);
        // The headline suffix is appended only when the name does not already end with it. A name
        // that already ends in the suffix keeps a single copy rather than getting it twice.
        if (!title.endsWith(postFix))
        {
            title = title + " " + postFix;
        }

        fragment = new ComplexFoodLoggingFragment();
        decorator = new ActivityDecorator(this)
                        .setTitle(title)
                        .setupWithSingleFragment(fragment);
    }

    @Override
    public void setTitle(Fragment sourceFragment, String title)
    {
        decorator.setTitle(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.done_button, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_done)
        {
            // The fragment logs the food first, and finish then closes the activity. Returning
            // true marks the menu item as handled.
            fragment.logComplexFoodAndReturnToOverview();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
