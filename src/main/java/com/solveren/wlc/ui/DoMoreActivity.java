package com.solveren.wlc.ui;

import android.support.v4.app.Fragment;

import com.solveren.wlc.ui.common.ModalCardActivity;

public class DoMoreActivity extends ModalCardActivity {

    @Override
    public Fragment getFragment() {
        return new DoMoreFragment();
    }
}
