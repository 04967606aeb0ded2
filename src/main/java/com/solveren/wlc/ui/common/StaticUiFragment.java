/*
 * Inflates one layout, given by resource id in the arguments, and can request click forwarding for
 * chosen views. The id is saved in instance state and read back from it when the argument is 0.
 */
package com.solveren.wlc.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.android.base.BaseFragment;
import com.solveren.android.base.FragmentBuilder;
import com.solveren.android.base.FragmentUtils;

public class StaticUiFragment extends BaseFragment {

    protected static final String LAYOUT_RESID_INTENT_CODE = "LAYOUT_RESID_INTENT_CODE";
    private int layoutResId;

    public static StaticUiFragment newInstance(int layoutResId) {
        return new FragmentBuilder()
                .addInt(LAYOUT_RESID_INTENT_CODE, layoutResId)
                .getFragment(StaticUiFragment.class);
    }

    /**
     * clickableResIds are handed to requestClickEventForwarding for the listeners attached in
     * onViewCreated.
     */
    public static StaticUiFragment newInstance(int layoutResId, int... clickableResIds) {
        return new FragmentBuilder()
                .addInt(LAYOUT_RESID_INTENT_CODE, layoutResId)
                .requestClickEventForwarding(clickableResIds)
                .getFragment(StaticUiFragment.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutResId = getArguments().getInt(LAYOUT_RESID_INTENT_CODE);
        // A 0 argument falls back to saved state, which must then be non-null.
        if(layoutResId == 0) {
            layoutResId = savedInstanceState.getInt(LAYOUT_RESID_INTENT_CODE);
        }
        return inflater.inflate(layoutResId, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the resolved id, so the fallback above finds it.
        outState.putInt(LAYOUT_RESID_INTENT_CODE, layoutResId);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after inflation so the listeners can be attached to the inflated views.
        FragmentUtils.maybeAttachActivityForwardingOnClickListeners(this, view);
    }
}
