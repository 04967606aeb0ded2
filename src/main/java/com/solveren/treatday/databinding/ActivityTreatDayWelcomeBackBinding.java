/*
 * Binds the activity_treat_day_welcome_back layout to a typed object whose only view field is
 * treatDayWelcomeBackFragment. That field and rootView hold the same FragmentContainerView,
 * because the layout root is the container itself. inflate produces the root view and bind wraps
 * it, so both inflate paths end in the same bind call.
 */
package com.solveren.treatday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.solveren.treatday.R;

public final class ActivityTreatDayWelcomeBackBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView treatDayWelcomeBackFragment;

    private ActivityTreatDayWelcomeBackBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView treatDayWelcomeBackFragment) {
        this.rootView = rootView;
        this.treatDayWelcomeBackFragment = treatDayWelcomeBackFragment;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTreatDayWelcomeBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets the inflater take layout params from parent without
        // attaching; attachment happens just below, and only if the caller asked for it, which
        // then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_treat_day_welcome_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTreatDayWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTreatDayWelcomeBackBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Casting fails with ClassCastException when bind receives a view of any other type.
        FragmentContainerView view = (FragmentContainerView) rootView;
        return new ActivityTreatDayWelcomeBackBinding((FragmentContainerView) rootView, view);
    }
}
