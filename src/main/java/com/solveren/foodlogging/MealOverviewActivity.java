/*
 * Hosts a MealOverviewFragment and forwards the launching intent's extras to it as arguments.
 * onCreate clears a flag on the intent, inflates the layout, wires the done button and then adds
 * the fragment. The done button and back press are both delegated to the fragment, and each
 * handler checks that the fragment exists first.
 */
package com.solveren.foodlogging;

import android.os.Bundle;
import android.view.View;

import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.android.base.FragmentUtils;
import com.lorbebex.noom.trainer.NoomCoachFlowUtils;

public class MealOverviewActivity extends BaseFragmentActivity {
    private MealOverviewFragment fragment;

    /**
     * The done button is the only caller shown, and it passes false. A call made before
     * setupFragment has run does nothing.
     */
    private void completeFoodLogging(boolean forceSkipFeedback) {
        MealOverviewFragment mealOverviewFragment = this.fragment;
        if (mealOverviewFragment != null) {
            mealOverviewFragment.completeMealLogging(forceSkipFeedback);
        }
    }

    private void setupDoneButton() {
        findViewById(R.id.done_button).setOnClickListener(view -> completeFoodLogging(false));
    }

    private void setupFragment() {
        MealOverviewFragment mealOverviewFragment = new MealOverviewFragment();
        this.fragment = mealOverviewFragment;
        Bundle extras = getIntent().getExtras();
        // Replaces missing extras with an empty Bundle so the fragment always receives non-null
        // arguments.
        if (extras == null) {
            extras = new Bundle();
        }
        mealOverviewFragment.setArguments(extras);
        getSupportFragmentManager().beginTransaction().add(R.id.meal_overview_fragment, this.fragment).commit();
    }

    private boolean willHandleBackPress() {
        MealOverviewFragment mealOverviewFragment = this.fragment;
        return mealOverviewFragment != null && mealOverviewFragment.willHandleBackPress();
    }

    /**
     * The default back behaviour runs only when the fragment is absent or reports that it will not
     * handle the press.
     */
    @Override
    public void onBackPressed() {
        if (!willHandleBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NoomCoachFlowUtils.clearReturnToTrainerFlag(getIntent());
        setContentView(R.layout.meal_overview);
        setupDoneButton();
        setupFragment();
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume and passes the fragment created in onCreate to the helper.
        FragmentUtils.movedSavedInstanceStateFromDeadFragmentToLive(this, this.fragment);
        super.onResume();
    }
}
