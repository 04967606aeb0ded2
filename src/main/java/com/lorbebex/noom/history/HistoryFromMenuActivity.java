/*
 * Hosts the exercise history screen opened from the menu, using the tablet history fragment when
 * FragmentUtils reports a tablet and the phone fragment otherwise.
 */
package com.lorbebex.noom.history;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.solveren.wlc.ui.history.HistoryFragment;
import com.solveren.wlc.ui.history.TabletHistoryFragment;
import com.lorbebex.resources.R;

public class HistoryFromMenuActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Fragment fragment;
        if (FragmentUtils.isTablet(this)) {
            fragment = new TabletHistoryFragment();
        } else {
            fragment = new HistoryFragment();
        }

        // The decorator gives the activity the history menu title, turns the margin off and shows
        // the chosen fragment as its only content.
        new ActivityDecorator(this)
            .setTitle(R.string.menu_history)
            .setShowWithMargin(false)
            .setupWithSingleFragment(fragment);
	}

}
