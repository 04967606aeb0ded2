/*
 * Modal card screen that hosts a new DoMoreFragment each time one is requested.
 */
package com.solveren.wlc.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.common.ModalCardActivity;

public class DoMoreActivity extends ModalCardActivity {

    @Override
    public Fragment getFragment(Bundle extras) {
        return new DoMoreFragment();
    }
}
