/*
 * Hosts the debug task search screen: it sets the title, turns off the home-as-up button and shows
 * one SearchAvailableTasksFragment, which does all the work.
 */
package com.lorbebex.noom.trainer.debug;

import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.noom.R;

public class SearchAvailableTasksActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new ActivityDecorator(this).setTitle(R.string.noom_search_tasks_title).setDisplayHomeAsUpEnabled(false).setupWithSingleFragment(new SearchAvailableTasksFragment());
    }


}
