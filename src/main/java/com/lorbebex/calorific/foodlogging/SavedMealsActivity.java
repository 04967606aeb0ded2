/*
 * Shows one SavedMealsFragment under the saved-meals title. Unlike the other single-fragment
 * screens here, it keeps no fragment field and has no onResume hand-off.
 */
package com.lorbebex.calorific.foodlogging;

import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.foodlogging.SavedMealsFragment;
import com.lorbebex.resources.R;

public class SavedMealsActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new ActivityDecorator(this)
                .setTitle(R.string.food_logging_saved_meals_title)
                .setupWithSingleFragment(new SavedMealsFragment());
    }
}
