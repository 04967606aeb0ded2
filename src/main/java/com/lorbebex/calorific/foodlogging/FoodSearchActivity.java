/*
 * Hosts one FoodSearchFragment under the food-search title and provides two static launchers that
 * build the Intent that starts this screen. The first launcher writes the meal date and time slot
 * into the Intent through ActivityDataUtils. It can also mark learn-about mode and a logging
 * session on that Intent before starting it. The second launcher reads the date, slot and
 * learn-about flag back out of an earlier extras Bundle and delegates to the first.
 */
package com.lorbebex.calorific.foodlogging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.foodlogging.FoodLoggingSessionManager;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.solveren.android.foodlogging.FoodSearchFragment;
import com.solveren.wlc.ui.tasklist.taskviews.fourdayramp.LearnAboutFoodLoggingUtils;
import com.lorbebex.calorific.ActivityDataUtils;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.resources.R;

import java.util.Calendar;

public class FoodSearchActivity extends BaseFragmentActivity {

    /**
     * Assigned in onCreate and read in onResume, so onResume depends on onCreate having run first
     * on this instance.
     */
    private Fragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment = new FoodSearchFragment();
        new ActivityDecorator(this)
                .setTitle(R.string.food_logging_food_search)
                .setupWithSingleFragment(fragment);
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume() and passes the fragment this instance created in onCreate,
        // not one looked up from the FragmentManager.
        FragmentUtils.movedSavedInstanceStateFromDeadFragmentToLive(this, fragment);
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs only when the helper reports it did not take the press; the
        // argument 1 is passed unchanged.
        if (!FragmentUtils.maybeForwardBackPressToFragment(this, 1)) {
            super.onBackPressed();
        }
    }

    public static void launchFoodSearch(Context context, Calendar mealDate, TimeSlot timeSlot, boolean isInLearnAboutFoodLoggingMode, boolean startLoggingSession) {

        Intent intent = ActivityDataUtils.getActivityStarter(context, FoodSearchActivity.class)
                .withCurrentDate(mealDate)
                .withTimeSlot(timeSlot)
                .getIntent();

        if (isInLearnAboutFoodLoggingMode) {
            // The flags are written into the Intent itself, so the started activity and any later
            // call to the Bundle-based launcher can read them back from its extras.
            LearnAboutFoodLoggingUtils.turnOnLearnAboutMode(intent);
        }
        if (startLoggingSession) {
            FoodLoggingSessionManager.getInstance().setStartFoodLoggingSession(intent);
        }

        context.startActivity(intent);
    }

    public static void launchFoodSearch(Context context, Bundle previousExtras, boolean startLoggingSession) {
        // Both lookups pass null in the first and third slots, whereas TabletFoodLoggingActivity
        // passes today as the first argument to getDate.
        Calendar mealDate = ActivityDataUtils.getDate(null, previousExtras, null);
        TimeSlot timeSlot = ActivityDataUtils.getTimeSlot(null, previousExtras, null);
        boolean isInLearnAboutFoodLoggingMode = LearnAboutFoodLoggingUtils.isInLearnAboutMode(previousExtras);

        // If either the date or the slot is missing, nothing starts. The session flag is not read
        // from previousExtras but always comes from the caller.
        if (mealDate != null && timeSlot != null) {
            launchFoodSearch(context, mealDate, timeSlot, isInLearnAboutFoodLoggingMode, startLoggingSession);
        }
    }
}
