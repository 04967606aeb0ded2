/*
 * Multi-page activity that shows six pages in order: three illustrated header-and-body pages, a
 * calorie budget page, a food logging article and the meal selection page. The toolbar's next item
 * advances through showNextPageIfAllowed. onLastClick completes the task named by the launching
 * intent and closes the activity.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.common.FlexibleStaticUiFragment;
import com.solveren.wlc.ui.common.StaticUiFragment;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.resources.R;

import java.util.ArrayList;

public class WhyDietMattersActivity extends MultiPageActivity {

    private final static String EVENT_TYPE = "why_diet_matters";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        decorator.showBackButtonWithoutTitle();
        // The order of the adds is the page order; because the meal page stores its choices in
        // onPause, leaving the activity from that page saves them.
        ArrayList<Fragment> pages = new ArrayList<>();
        pages.add(FlexibleStaticUiFragment.newInstance(R.string.why_diet_matters_header_1,
                R.string.why_diet_matters_body_1,
                R.drawable.diet_bowl_speechbubble));
        pages.add(FlexibleStaticUiFragment.newInstance(R.string.why_diet_matters_header_2,
                R.string.why_diet_matters_body_2,
                R.drawable.calorie_budgets));
        pages.add(FlexibleStaticUiFragment.newInstance(R.string.why_diet_matters_header_3,
                R.string.why_diet_matters_body_3,
                R.drawable.cupcake_comparison));
        pages.add(CalorieBudgetFragment.newInstance());
        pages.add(StaticUiFragment.newInstance(R.layout.food_logging_with_noom_article));
        pages.add(new SelectMealsToLogFragment());
        showPages(pages);
    }

    @Override
    protected void onLastClick() {
        // Marks the task from the launching intent as complete, then closes; this is the only
        // place in this class that completes it.
        TaskDecorator.completeTaskFromIntent(this.getIntent(), this);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Adds the next button from the menu resource; its action_next id is handled in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.next_button, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_next) {
            // Returning true consumes the click so that super does not handle it; whether the page
            // actually advances is decided by showNextPageIfAllowed.
            showNextPageIfAllowed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
