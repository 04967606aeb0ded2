/*
 * Shows BrowseFoodGroupsFragment as the sole content of an activity, titled with the add-item
 * string, and leaves the layout work to ActivityDecorator.
 */
package com.solveren.wlc.ui.foodlogging;

import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.resources.R;

public class BrowseFoodGroupsActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new ActivityDecorator(this)
                .setTitle(R.string.food_logging_add_item)
                .setupWithSingleFragment(new BrowseFoodGroupsFragment());
    }

}
