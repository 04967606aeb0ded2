package com.solveren.android.foodlogging;

import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.common.ModalCardActivity;

/**
 * Modal card screen that shows a new LogFoodFragment each time one is requested.
 */
public class LogFoodActivity extends ModalCardActivity {

    @Override
    public Fragment getFragment() {
        return new LogFoodFragment();
    }

}
