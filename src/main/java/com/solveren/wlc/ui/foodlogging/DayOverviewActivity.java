/*
 * Hosts a DayOverviewFragment as its only content, with the opening transition animation turned
 * off. Any title the fragment reports through the UI listener is passed to the activity decorator.
 */
package com.solveren.wlc.ui.foodlogging;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.common.FragmentContext;

public class DayOverviewActivity extends BaseFragmentActivity implements FragmentContext.OnFragmentUiListener
{
    private ActivityDecorator activityDecorator;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Zero for both animation resources means no enter or exit animation is played.
        overridePendingTransition(0,0);
        activityDecorator = new ActivityDecorator(this).setupWithSingleFragment(new DayOverviewFragment());
    }

    @Override
    public void setTitle(Fragment sourceFragment, String title)
    {
        // The source fragment is ignored; every title request updates the activity's title.
        activityDecorator.setTitle(title);
    }
}
