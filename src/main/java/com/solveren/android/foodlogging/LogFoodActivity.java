/*
 * Modal card screen whose only content is a new LogFoodFragment, created each time one is
 * requested.
 */
package com.solveren.android.foodlogging;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.common.ModalCardActivity;

public class LogFoodActivity extends ModalCardActivity {

    @Override
    public Fragment getFragment(Bundle arguments) {
        return new LogFoodFragment();
    }

}
