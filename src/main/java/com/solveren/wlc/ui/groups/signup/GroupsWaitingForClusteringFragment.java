/*
 * Shows the Groups tab's pending-clustering screen by inflating one fixed layout, with no state,
 * data loading or event handling of its own.
 */
package com.solveren.wlc.ui.groups.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.R;

/**
 * The "Groups" tab shown when it's pending for clustering.
 */
public class GroupsWaitingForClusteringFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.groups_tab_pending_layout, container, false);
    }
}
