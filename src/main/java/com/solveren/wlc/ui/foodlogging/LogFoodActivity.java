/*
 * Shows a new `LogFoodFragment` inside a modal card activity, without using the extras passed in.
 */
package com.solveren.wlc.ui.foodlogging;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.common.ModalCardActivity;

/**
 * Wrapper activity for the {@link LogFoodFragment}.
 */
public class LogFoodActivity extends ModalCardActivity {
    @Override
    public Fragment getFragment(Bundle extras) {
        return new LogFoodFragment();
    }
}
