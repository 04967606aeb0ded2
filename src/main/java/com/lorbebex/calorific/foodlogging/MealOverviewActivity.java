/*
 * On tablets, forwards its Intent extras to TabletFoodLoggingActivity and finishes at once.
 * Elsewhere it shows one MealOverviewFragment with a bare action bar whose custom view acts as a
 * Done button that asks the fragment to complete logging. The Up item is offered to the attached
 * fragments in turn rather than handled here. Static helpers build an Intent back to this screen
 * through LaunchUtils, carrying any extras given.
 */
package com.lorbebex.calorific.foodlogging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.MenuItem;
import android.view.View;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.solveren.wlc.ui.foodlogging.MealOverviewFragment;
import com.lorbebex.common.android.utils.LaunchUtils;
import com.lorbebex.resources.R;

public class MealOverviewActivity extends BaseFragmentActivity {

    /**
     * Set only on the non-tablet path of onCreate.
     */
    private Fragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (FragmentUtils.isTablet(this)) {
            // Copies every extra of the incoming Intent, so the tablet screen sees the same date
            // and slot. That screen maps MealOverviewActivity to MealOverviewFragment for its
            // right card.
            startActivity(new Intent(this, TabletFoodLoggingActivity.class).putExtras(getIntent()));
            finish();
        } else {

            fragment = new MealOverviewFragment();
            new ActivityDecorator(this)
                    .setTitle("")
                    .setDisplayShowHomeEnabled(false)
                    .setDisplayHomeAsUpEnabled(false)
                    .setupWithSingleFragment(fragment);
            // Set after setupWithSingleFragment so the action bar exists. getCustomView() below
            // then returns the inflated done-button layout that receives the click listener.
            getSupportActionBar().setCustomView(R.layout.meal_overview_done_button);
            getSupportActionBar().setDisplayShowCustomEnabled(true);

            getSupportActionBar().getCustomView().setOnClickListener(new View.OnClickListener() {
                                                             @Override
                                                             public void onClick(View v) {
                                                                 // The fragment is fetched fresh on every click
                                                                 // instead of using the field. If nothing at that id
                                                                 // is a MealOverviewFragment, the click does nothing.
                                                                 Fragment fragment = getSupportFragmentManager().findFragmentById(1);
                                                                 if (fragment != null && fragment instanceof MealOverviewFragment) {
                                                                     MealOverviewFragment mealOverviewFragment = (MealOverviewFragment) fragment;
                                                                     mealOverviewFragment.completeMealLogging(false);
                                                                 }

                                                             }
                                                         }
            );
        }
    }

    @Override
    protected void onResume() {
        FragmentUtils.movedSavedInstanceStateFromDeadFragmentToLive(this, fragment);
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean executed;
        switch (item.getItemId()) {
            // Each fragment from getFragments() is tried in list order and the loop stops at the
            // first that returns true; null entries are skipped. If none handles Up, false is
            // returned and the base class never sees the item.
            case android.R.id.home: {
                executed = false;
                for (Fragment shownFragment : getSupportFragmentManager().getFragments()) {
                    if (shownFragment != null && shownFragment.onOptionsItemSelected(item)) {
                        executed = true;
                        break;
                    }
                }
                break;
            }
            default: {
                executed = super.onOptionsItemSelected(item);
                break;
            }
        }
        return executed;
    }

    /**
     * With null extras the Intent carries no extras at all; otherwise the given Bundle is added
     * onto the Intent that LaunchUtils created.
     */
    public static Intent getIntentToReturnToMealOverview(Context context, Bundle extras) {
        Intent backToOverview = LaunchUtils.createIntentToLaunchActivityToTop(context, MealOverviewActivity.class);
        if (extras != null) {
            backToOverview.putExtras(extras);
        }
        return backToOverview;
    }

    public static void returnToMealOverview(Context context, Bundle extras) {
        Intent intent = getIntentToReturnToMealOverview(context, extras);
        context.startActivity(intent);
    }

}
