/*
 * Hosts food logging on a tablet in two panes: a fixed analysis pane and a today pane, into which
 * screens that are normally separate activities are swapped as fragments. When a hosted fragment
 * asks to start a mapped activity, the matching fragment replaces the today pane's content and is
 * pushed on the back stack under its class name. Finishing, finishing with a result and back
 * presses pop that stack, and the activity itself finishes on back only when the stack is empty.
 * Refresh requests from any fragment re-render the analysis pane, and title requests drive the
 * label above the today pane.
 */
package com.solveren.wlc.ui.foodlogging;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.widget.TextView;

import android.view.MenuItem;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.ActivityFragmentMapper;
import com.solveren.wlc.ui.base.BaseForwardingFragment;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.ActivityDataUtils;
import com.lorbebex.calorific.foodlogging.DialAMealActivity;
import com.lorbebex.calorific.foodlogging.FoodSearchActivity;
import com.lorbebex.calorific.foodlogging.MealOverviewActivity;
import com.lorbebex.calorific.foodlogging.PostFoodLoggingFeedbackActivity;
import com.lorbebex.calorific.foodlogging.SavedMealsActivity;
import com.lorbebex.calorific.foodlogging.complexmeal.ComplexFoodLoggingActivity;
import com.solveren.android.foodlogging.complexmeal.ComplexFoodLoggingOptionsListActivity;
import com.lorbebex.calorific.uiutils.DateUiUtils;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.common.android.utils.LaunchUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.wlc.ui.R;

import java.util.Calendar;

public class TabletTodayActivity extends BaseFragmentActivity 
                        implements FragmentContext.OnFragmentOperationListener, FragmentContext.OnFragmentUiListener,
                        FragmentContext.OnFragmentUiRefreshRequestedListener {


    public static final String GO_TO_CURRENT_TIMESLOT = "GO_TO_CURRENT_TIMESLOT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDecorator decorator = new ActivityDecorator(this)
            .setTitle(R.string.noom_coach_title)
            .allowLandscapeOrientation()
            .setShowWithMargin(false)
            .setupContentLayout(R.layout.tablet_food_logging_screen);
        
        
        // The day comes from the intent when one is given, otherwise the start of today, and the
        // title shows it relative to now.
        Calendar date = ActivityDataUtils.getDate(DateUtils.getBeginningOfDay(Calendar.getInstance()), getIntent(), null);
        String dateString = DateUiUtils.formatRelativeDayDate(this, Calendar.getInstance(), date);
        decorator.setTitle(getString(R.string.tablet_today_screen_title, dateString));
        
        rightTitleView = (TextView) findViewById(R.id.foodlogging_today_pane_title);
        
        // On recreation the fragment manager restores the panes and the back stack itself, so
        // adding them again here would stack duplicates. The analysis pane is embedded, so its
        // done footer, titles and borders are turned off, and both fragments receive all the
        // intent extras, the date included.
        if (savedInstanceState == null) {
            //Initially populate the Today and analysis pane.
            Fragment foodDaySummary = new FragmentBuilder()
                                                .addAll(getIntent())
                                                .addBoolean(FoodDayAnalysisFragment.ARG_SHOW_FOOTER_AND_TITLES, false)
                                                .addBoolean(FoodDayAnalysisFragment.ARG_SHOW_BORDERS, false)
                                                .getFragment(FoodDayAnalysisFragment.class);
            
            Fragment todayFragment = new FragmentBuilder().addAll(getIntent()).getFragment(TodayFragment.class);
            
            getSupportFragmentManager().beginTransaction()
                                       .replace(R.id.foodlogging_analysis_pane, foodDaySummary)
                                       .replace(R.id.foodlogging_today_pane, todayFragment)
                                       .commit();
            
            // Pushes the meal overview on top of the today fragment as a back-stack entry, so back
            // returns to the today fragment.
            if(getIntent().getBooleanExtra(GO_TO_CURRENT_TIMESLOT, false)){
                Fragment mealOverview = new FragmentBuilder()
                        .addAll(getIntent())
                        .getFragment(MealOverviewFragment.class);
                getSupportFragmentManager().beginTransaction()
                    .replace(R.id.foodlogging_today_pane, mealOverview)
                    .addToBackStack(mealOverview.getClass().getName())
                    .commit();
            }
        }
    }

    /**
     * If possible shows the most recent UI screen that was shown in the today pane, and return "true".
     * Otherwise, return false.
     */
    private boolean maybeGoBack() {
        boolean backPerformed = false;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // An empty back stack means the today pane shows its root fragment, so there is nothing to
        // go back to.
        if(fragmentManager.getBackStackEntryCount() > 0){
            fragmentManager.popBackStack();
            
            backPerformed = true;
        }
        return backPerformed;
    }

    
    @Override
    public boolean onOverrideFragmentStartActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        boolean handled = false;
        // When the mapper gives no fragment, false is returned and the launch stays with the
        // caller; the request code is not kept.
        Fragment fragmentForActivity = fragmentMapper.getFragmentForActivityFromIntent(intent);
        if (fragmentForActivity != null) {
            boolean addToTodayPane = true;
            FragmentManager fragmentManager = getSupportFragmentManager();
            
            // Back-stack entries are named by fragment class name, which is what lets the search
            // below find the intent's target in the stack.
            if (LaunchUtils.startedWithClearTop(intent)) {
                String className = fragmentForActivity.getClass().getName();
                String waypointToPopTo = className;
                // Searches from the top down, so the most recent entry for that class is the one
                // matched.
                for (int i = fragmentManager.getBackStackEntryCount() - 1; i >= 0; i--) {
                    if (className.equals(fragmentManager.getBackStackEntryAt(i).getName())){
                        // If "clear top" is set, then we pop up to, but do not include the activity we want to launch.
                        // On the other hand, if "reset task" is also set, then we proceed to _include_ the activity we want to launch.
                        if (!LaunchUtils.startedWithResetTask(intent)) {
                            // Popping inclusively from the entry above the match keeps the
                            // existing fragment on top, so no new one is added. With stack [A, B,
                            // C] and B launched with clear top, this leaves [A, B]. With reset
                            // task as well, B itself is popped, leaving [A], and a new B is added.
                            // Null when the match is already on top, so there is nothing to pop.
                            waypointToPopTo = i + 1 < fragmentManager.getBackStackEntryCount()
                                    ? fragmentManager.getBackStackEntryAt(i + 1).getName() : null;
                            addToTodayPane = false;
                        }
                        break;
                    }
                }
                // If no entry matched, the name is still the class name, the pop finds nothing to
                // remove, and the new fragment is simply pushed. The pop is queued before the
                // replace below, so it runs first.
                if (waypointToPopTo != null) {
                    fragmentManager.popBackStack(waypointToPopTo,  FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }
            
            if (addToTodayPane) {
                // Once we're past the "clear top" logic (if any), actually add the new fragment into the pane.
                fragmentManager.beginTransaction()
                               .replace(R.id.foodlogging_today_pane, fragmentForActivity)
                               .addToBackStack(fragmentForActivity.getClass().getName())
                               .commit();
            }
            // Returns true even when an existing entry was reused and nothing new was added.
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOverrideFragmentFinish(Fragment fragment) {
        // Returning false at the bottom of the stack leaves finishing to the caller.
        return maybeGoBack();
    }

    @Override
    public boolean onOverrideFragmentFinishWithResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // The pop must complete and pending work must run before the lookup, so that the pane
            // holds the fragment that was underneath. That fragment then gets the result directly,
            // whichever fragment asked for it.
            fragmentManager.popBackStackImmediate();
            fragmentManager.executePendingTransactions();
            Fragment currentFragment = fragmentManager.findFragmentById(R.id.foodlogging_today_pane); 
            currentFragment.onActivityResult(requestCode, resultCode, data);
            handled = true;
        } 
        return handled;
    }

    private TextView rightTitleView;
    
    @Override
    public void setTitle(Fragment fragment, String title) {
        // A null title hides the label; any other title shows it with that text.
        ViewUtils.setVisibilityIfChanged(rightTitleView, title != null);
        if (title != null) {
            rightTitleView.setText(title);
        }
    }

    @Override
    public void refreshUi(Fragment fragment) {
        // Whichever fragment made the request, only the analysis pane is re-rendered, and only if
        // it exists.
        FoodDayAnalysisFragment analysis = (FoodDayAnalysisFragment)getSupportFragmentManager().findFragmentById(R.id.foodlogging_analysis_pane);
        if (analysis != null) {
            analysis.refreshUi();
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        switch (item.getItemId()) {
        // The action bar's up button behaves as back, so it pops the today pane before leaving the
        // activity.
        case android.R.id.home:
            onBackPressed();
            handled = true;
            break;
        default:
            handled = super.onOptionsItemSelected(item);
            break;
        }

        return handled;
    }

    @Override
    public void onBackPressed() {
        // 1. Call into the underlying fragment's onBackPressed()
        // 2. Else, if the above doesn't handle anything, remove from the back stack if you can
        // 3. Else, finish the current activity ourselves.
        if (!FragmentUtils.maybeForwardBackPressToFragment(this, R.id.foodlogging_today_pane)) {
            if (!maybeGoBack()) {
                // Finishing from an empty stack reports BACK_RESULT_CODE to the activity that
                // started this one.
                setResult(BaseForwardingFragment.BACK_RESULT_CODE);
                finish();
            }
        }
    }

    /**
     * Shared by all instances, this mapping decides which activity launches become today-pane
     * fragments; each fragment's class name also serves as its back-stack entry name.
     */
    private static final ActivityFragmentMapper fragmentMapper = new ActivityFragmentMapper()
    .map(MealOverviewActivity.class, MealOverviewFragment.class)
    .map(DialAMealActivity.class, DialAMealFragment.class)
    .map(FoodSearchActivity.class, FoodSearchFragment.class)
    .map(ComplexFoodLoggingActivity.class, ComplexFoodLoggingFragment.class)
    .map(ComplexFoodLoggingOptionsListActivity.class, ComplexFoodLoggingOptionsListFragment.class)
    .map(SavedMealsActivity.class, SavedMealsFragment.class)
    .map(LogFoodActivity.class, LogFoodFragment.class)
    .map(PostFoodLoggingFeedbackActivity.class, PostFoodLoggingFeedbackFragment.class)
    .map(BrowseFoodGroupsActivity.class, BrowseFoodGroupsFragment.class);
}
