/*
 * Hosts preference screens: onCreate builds an ActivityDecorator with a light action bar, and
 * titles that fragments send through FragmentContext land on that decorator.
 */
package com.solveren.wlc.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solveren.android.base.ActivityDecorator;
import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.wlc.ui.common.FragmentContext;

public class BasePreferenceActivity extends BaseFragmentActivity implements FragmentContext.OnFragmentUiListener {

    protected ActivityDecorator activityDecorator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityDecorator = new ActivityDecorator(this);
        activityDecorator.setActionBarIsDark(false);
    }

    @Override
    public void setTitle(Fragment fragment, String title) {
        // Only valid after onCreate has built the decorator; the fragment argument is not used.
        activityDecorator.setTitle(title);
    }
}
