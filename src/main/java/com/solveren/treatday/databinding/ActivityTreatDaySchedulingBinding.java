/*
 * Binds the activity_treat_day_scheduling layout, whose root is a FragmentContainerView, to a
 * typed object. Both inflate overloads create the views and then call bind. bind performs a single
 * cast and uses the result for rootView and for fragmentContainer, so getRoot() and
 * fragmentContainer return the same view.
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

public final class ActivityTreatDaySchedulingBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    private ActivityTreatDaySchedulingBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTreatDaySchedulingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation; the next step adds it to parent only when
        // asked. When attachToParent is true and parent is null, that call fails with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_treat_day_scheduling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTreatDaySchedulingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTreatDaySchedulingBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root view that is not a FragmentContainerView ends here in a ClassCastException.
        FragmentContainerView view = (FragmentContainerView) rootView;
        return new ActivityTreatDaySchedulingBinding((FragmentContainerView) rootView, view);
    }
}
