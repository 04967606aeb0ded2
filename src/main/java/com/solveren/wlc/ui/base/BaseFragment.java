/*
 * Fragment base class that writes a debug log line at each of six lifecycle callbacks before
 * handing off to Fragment. The logging runs only when DefaultConfigurationFlags.DEBUG_USER is set,
 * and the tag and class name are the same at each callback.
 */
package com.solveren.wlc.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lorbebex.CardioTrainer.DefaultConfigurationFlags;
import com.lorbebex.common.android.utils.DebugUtils;

/**
 * Base fragment that logs its lifecycle callbacks for debug users.
 */
public class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The runtime class name is logged, so a subclass shows up under its own name rather than
        // as BaseFragment.
        if( DefaultConfigurationFlags.DEBUG_USER ) {
            DebugUtils.debugVLog(3,
                    "NoomActivityFlow",
                 this.getClass().getName() + ".onCreateView()");
        }
        // The base Fragment returns null here unless it was constructed with a layout id, so
        // subclasses with a view override this method.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        if( DefaultConfigurationFlags.DEBUG_USER ) {
            DebugUtils.debugVLog(3,
                    "NoomActivityFlow",
                 this.getClass().getName() + ".onPause()");
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if( DefaultConfigurationFlags.DEBUG_USER ) {
            DebugUtils.debugVLog(3,
                    "NoomActivityFlow",
                 this.getClass().getName() + ".onResume()");
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        if( DefaultConfigurationFlags.DEBUG_USER ) {
            DebugUtils.debugVLog(3,
                    "NoomActivityFlow",
                 this.getClass().getName() + ".onStart()");
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        if( DefaultConfigurationFlags.DEBUG_USER ) {
            DebugUtils.debugVLog(3,
                    "NoomActivityFlow",
                 this.getClass().getName() + ".onStop()");
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if( DefaultConfigurationFlags.DEBUG_USER ) {
            DebugUtils.debugVLog(3,
                    "NoomActivityFlow",
                 this.getClass().getName() + ".onViewCreated()");
        }

        // Logging comes before super here, as it does in the other callbacks, so the log line
        // comes before any work in Fragment's own handling.
        super.onViewCreated(view, savedInstanceState);
    }
}
