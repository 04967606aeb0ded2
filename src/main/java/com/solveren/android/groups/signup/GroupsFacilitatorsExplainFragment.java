/*
 * A signup page that only shows a static explanation layout. Moving forward logs a signup event
 * and reports true, and moving backward reports true without doing anything else.
 */
package com.solveren.android.groups.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorbebex.resources.R;
import com.solveren.wlc.ui.groups.signup.GroupsSignupPageFragment;

public class GroupsFacilitatorsExplainFragment extends GroupsSignupPageFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.groups_signup_facilitators_explain, container, false);
    }

    @Override
    public boolean onPageForward() {
        logSignupEvent("facilitators_explain");
        return true;
    }

    @Override
    public boolean onPageBackward() {
        return true;
    }
}
