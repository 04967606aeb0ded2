/*
 * Callback contract with a single method that receives a fragment context, the fragment's parent
 * view and its preference screen.
 */
package com.lorbebex.noom.preferences;

import android.view.View;

import androidx.preference.PreferenceScreen;

import com.solveren.wlc.ui.common.FragmentContext;

public interface OnPreferenceFragmentCreatedListener {
    void onCreated(FragmentContext context, View fragmentParentView, PreferenceScreen preferences);
}
