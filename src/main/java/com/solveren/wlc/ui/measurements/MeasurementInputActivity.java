/*
 * Hosts the measurement input fragment in an activity with a back button, no title and a side menu
 * tagged COACH. It forwards titles that the fragment reports to the decorator.
 */
package com.solveren.wlc.ui.measurements;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.NavDrawer;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.common.FragmentContext;

public class MeasurementInputActivity extends BaseFragmentActivity implements FragmentContext.OnFragmentUiListener {

    /**
     * Assigned in onCreate; setTitle depends on it, so fragment title callbacks must come after
     * onCreate.
     */
    private ActivityDecorator decorator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decorator = new ActivityDecorator(this).showBackButtonWithoutTitle().setupFragmentWithSideMenu(
                new FragmentBuilder().getFragment(MeasurementInputFragment.class), NavDrawer.LaunchTag.COACH);
    }

    @Override
    public void setTitle(Fragment sourceFragment, String title) {
        // The source fragment is ignored; any fragment's title goes to the decorator.
        decorator.setTitle(title);
    }

}
