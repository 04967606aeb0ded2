/*
 * Hosts the meal review screen: it titles the action bar after the target meal's time slot, places
 * a MealOverviewFragment inside the side-menu layout, and routes the done action and back
 * navigation to that fragment. Back presses go to the fragment first and fall through to the
 * default behavior only when it declines. Analytics events record arrival at this screen and each
 * return to search.
 */
package com.solveren.android.foodlogging;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.android.foodlogging.utils.TimeSlotUtils;
import com.solveren.foodlogging.MealOverviewFragment;
import com.solveren.model.fooddatabase.TimeSlot;
import com.solveren.wlc.ui.NavDrawer;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.lorbebex.common.android.utils.FlurryHelper;
import com.lorbebex.resources.R;
import com.lorbebex.noom.trainer.NoomCoachFlowUtils;

public class MealOverviewActivity extends BaseFragmentActivity {

    /**
     * Created in onCreate; the helpers below do nothing, or report false, while it is null.
     */
    private MealOverviewFragment fragment;

    private void completeFoodLogging(boolean isRetry) {
        if (fragment != null) {
            fragment.completeMealLogging(isRetry);
        }
    }

    private boolean willHandleBackPress() {
        if (fragment != null) {
            return fragment.willHandleBackPress();
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // Only when the fragment does not consume the press does the default back handling run,
        // followed by the return-to-search event.
        if (willHandleBackPress() == false) {
            super.onBackPressed();

            FlurryHelper.mealLoggingEvent("User arrives at the search screen")
                .withParam("from", "Hardware back button from the review screen")
                .log();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FlurryHelper.mealLoggingEvent("User arrives at the meal review screen").log();

        NoomCoachFlowUtils.clearReturnToTrainerFlag(getIntent());

        // The current-time slot and the intent extras together choose the destination slot whose
        // long name becomes the title.
        TimeSlot currentTimeSlot = TimeSlotUtils.computeTimeSlotForCurrentTime(this);
        TimeSlot destinationTimeSlot = ActivityDataUtils.getTimeSlot(currentTimeSlot, getIntent().getExtras(), null);
        int titleResId = TimeSlotUtils.getSlotLongNameResId(destinationTimeSlot);

        fragment = new MealOverviewFragment();

        ActivityDecorator decorator = new ActivityDecorator(this);
        decorator
            .setTitle(titleResId)
            .setDisplayHomeAsUpEnabled(false)
            .flattenActionBar()
            .setupFragmentWithSideMenu(fragment, NavDrawer.LaunchTag.COACH);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.meal_overview, menu);

        MenuItem doneItem = menu.findItem(R.id.meal_overview_done);
        View doneActionView = doneItem.getActionView();
        // The done item uses a custom action view, so its click is handled here rather than in
        // onOptionsItemSelected, and it always completes with isRetry false.
        doneActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                completeFoodLogging(false);
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up is consumed when the fragment handles it; any other case, including items other than
        // Up, logs the return-to-search event before default handling.
        if (menuItem.getItemId() == android.R.id.home && willHandleBackPress()) {
            return true;
        }

        FlurryHelper.mealLoggingEvent("User arrives at the search screen")
            .withParam("from", "Navigation back button from review screen")
            .log();
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onResume() {
        // Moves saved instance state into the live fragment, and does so before super.onResume is
        // called.
        FragmentUtils.movedSavedInstanceStateFromDeadFragmentToLive(this, fragment);

        super.onResume();
    }
}
