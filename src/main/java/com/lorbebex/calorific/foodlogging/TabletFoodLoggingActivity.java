/*
 * Fragments ask this activity to start other activities, and any Intent that FRAGMENT_MAPPER
 * recognizes becomes a fragment swap on the right card instead. Each swap is pushed as a
 * back-stack entry named after the fragment's class, and finishes from those fragments pop that
 * stack. Refresh requests cross between the cards. A change in the meal overview refreshes the
 * left card for its slot, and a change in TodayFragment rebuilds the right card for the day it
 * shows.
 */
package com.lorbebex.calorific.foodlogging;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.ActivityFragmentMapper;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.android.foodlogging.FoodSearchFragment;
import com.solveren.wlc.ui.foodlogging.LogFoodActivity;
import com.solveren.wlc.ui.foodlogging.LogFoodFragment;
import com.solveren.wlc.ui.foodlogging.MealOverviewFragment;
import com.solveren.wlc.ui.foodlogging.TodayFragment;
import com.lorbebex.calorific.ActivityDataUtils;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.TimeSlotUtils;
import com.lorbebex.common.android.uiutils.SoftKeyboardHelper;
import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.resources.R;

import java.util.Calendar;
import java.util.Set;

/**
 * Tablet meal logging consists of 2 cards:
 *
 * Left card:
 *
 * This card contains the TodayFragment.
 *
 * Right card:
 *
 * By default this contains the MealOverview fragment for the current meal slot.
 *
 * Activities started from its fragments (meal overview, food search, log food)
 * are shown as their fragments on this card.
 */
public class TabletFoodLoggingActivity extends BaseFragmentActivity implements
        FragmentContext.OnFragmentUiRefreshRequestedListener {

    /**
     * Only these three activities open on the right card; the mapper yields no fragment for any
     * other Intent, which is then started normally.
     */
    private static final ActivityFragmentMapper FRAGMENT_MAPPER = new ActivityFragmentMapper()
            .map(MealOverviewActivity.class, MealOverviewFragment.class)
            .map(FoodSearchActivity.class, FoodSearchFragment.class)
            .map(LogFoodActivity.class, LogFoodFragment.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityDecorator(this)
                .setTitle(R.string.today_headline)
                .allowLandscapeOrientation()
                .setShowWithMargin(false)
                .setupContentLayout(R.layout.tablet_food_logging_screen);

        // Both checks skip setup when the FragmentManager already holds a fragment in that
        // container, for example after recreation, so no second copy is added.
        if (!hasLeftCard()) {
            setupLeftCard();
        }

        if (!hasRightCard()) {
            // today is truncated to the start of the day. It is passed to getDate as the first
            // argument and is also kept for the same-day test in setupRightCardForDate.
            Calendar today = DateUtils.getBeginningOfDay(Calendar.getInstance());
            Calendar date = ActivityDataUtils.getDate(today, getIntent(), null);
            setupRightCardForDate(today, date);
        }
    }

    private boolean hasLeftCard() {
        return getSupportFragmentManager().findFragmentById(R.id.today_fragment_container) != null;
    }

    private boolean hasRightCard() {
        return getSupportFragmentManager().findFragmentById(R.id.logging_cards_container) != null;
    }

    private void setupLeftCard() {
        Fragment todayFragment = FragmentBuilder.getFragmentFromActivity(TodayFragment.class, this);
        getSupportFragmentManager().beginTransaction().replace(R.id.today_fragment_container, todayFragment).commit();
    }

    private void setupRightCardForDate(Calendar today, Calendar date) {
        // Only a date on the same day as today uses a slot from the Intent, with the current
        // time's slot as the first argument. Any other day always opens on BREAKFAST, for example
        // yesterday regardless of the Intent.
        TimeSlot timeSlot = TimeSlot.BREAKFAST;
        if (SqlDateUtils.timestampsAreOnTheSameDay(today, date)) {
            timeSlot = ActivityDataUtils.getTimeSlot(TimeSlotUtils.computeTimeSlotForCurrentTime(this), getIntent(), null);
        }

        Fragment mealOverview = new FragmentBuilder()
                .addAll(getIntent())
                .addInt("EXTRA_TIME_SLOT", timeSlot.ordinal())
                .addLong(ActivityDataUtils.INTENT_EXTRA_CURRENT_DATE, date.getTimeInMillis())
                .getFragment(MealOverviewFragment.class);

        openFragmentOnRightCard(mealOverview);
    }

    /**
     * Fragments start activities through FragmentContext, which starts them from the fragment; the
     * mapped ones open on the right card instead.
     */
    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        // Intents the mapper does not recognize fall back to the base implementation unchanged.
        if (!onOverrideFragmentStartActivityForResult(fragment, intent, requestCode)) {
            super.startActivityFromFragment(fragment, intent, requestCode);
        }
    }

    public boolean onOverrideFragmentStartActivityForResult(Fragment sourceFragment, Intent intentToStart, int requestCode) {
        // Whether the launch counts as handled depends only on the mapper. sourceFragment and
        // requestCode are not used, so nothing is delivered back as a result.
        Fragment fragmentCandidate = FRAGMENT_MAPPER.getFragmentForActivityFromIntent(intentToStart);
        boolean handled = fragmentCandidate != null;
        if (handled) {
            openFragmentOnRightCard(fragmentCandidate);
        }
        return handled;
    }

    private void openFragmentOnRightCard(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Pops the entry named after this fragment's class and everything above it before pushing
        // the new one. With a stack of overview, search, log food, opening search again leaves
        // overview plus the new search.
        fragmentManager.popBackStack(fragment.getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager.beginTransaction()
            .replace(R.id.logging_cards_container, fragment)
            .addToBackStack(fragment.getClass().getName())
            .commit();
    }

    public boolean onOverrideFragmentFinish(Fragment sourceFragment) {
        // A MealOverviewFragment finish is reported handled without any pop, so the right card
        // keeps its base. A TodayFragment finish returns false. Any other fragment pops one entry
        // if the stack is non-empty.
        boolean handled = sourceFragment instanceof MealOverviewFragment;
        if (!handled && !(sourceFragment instanceof TodayFragment)) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
                handled = true;
            }
        }

        return handled;
    }

    public boolean onOverrideFragmentFinishWithResult(Fragment sourceFragment, int requestCode, int resultCode, Intent data) {
        // Always false, so every finish-with-result goes to default handling.
        return false;
    }

    /**
     * Override the back button such that if we have more than one entry in our
     * back stack, we pop back to the previous one.
     *
     * Otherwise the activity is finished.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The first right-card commit is itself on the back stack. At a count of 1, popping would
        // empty the right card, so the activity finishes instead.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    public void refreshUi(Fragment sourceFragment, Set<String> changedPropertyTags) {
        if (sourceFragment instanceof MealOverviewFragment) {
            // Passes the overview's own slot so the left card refreshes for that slot.
            refreshLeftCard(((MealOverviewFragment) sourceFragment).getTimeSlot());
        } else if (sourceFragment instanceof TodayFragment) {
            refreshRightCard();
        }
    }

    private void refreshLeftCard(TimeSlot timeSlot) {
        TodayFragment todayFragment = getActiveTodayFragment();
        if (todayFragment != null) {
            todayFragment.refreshFoodDay();
            todayFragment.refreshUi(timeSlot);
        }
    }

    private void refreshRightCard() {
        TodayFragment todayFragment = getActiveTodayFragment();
        if (todayFragment != null) {
            // Hides the keyboard before the right card is rebuilt. The rebuild goes through
            // openFragmentOnRightCard, which pops the existing overview entry and everything above
            // it.
            SoftKeyboardHelper.hide(this);
            Calendar today = DateUtils.getBeginningOfDay(Calendar.getInstance());
            Calendar date = todayFragment.getCurrentDate();
            setupRightCardForDate(today, date);
        }
    }

    /**
     * Returns null when the left container holds no fragment; both refresh paths check for this.
     */
    private TodayFragment getActiveTodayFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        return (TodayFragment) fragmentManager.findFragmentById(R.id.today_fragment_container);
    }
}
