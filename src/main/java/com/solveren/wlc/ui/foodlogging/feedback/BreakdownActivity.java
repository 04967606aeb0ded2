package com.solveren.wlc.ui.foodlogging.feedback;

import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.foodlogging.mealbreakdown.BreakdownFragment;

/**
 * Hosts the food type breakdown screen: the meal breakdown's fragment, the fullest copy of
 * BreakdownFragment (breakdown_screen holds its views).
 */

public class BreakdownActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is built from the launching intent, which carries the date the breakdown
        // screen shows.
        BreakdownFragment fragment = new FragmentBuilder()
                .addAll(getIntent())
                .getFragment(BreakdownFragment.class);
        // An empty title, so the screen shows no title text.
        new ActivityDecorator(this)
                .setTitle("")
                .setupWithSingleFragment(fragment);
    }

}
