/*
 * Binds the activity_treat_day_intro layout to a typed object; the root view of that layout is
 * itself a FragmentContainerView. inflate builds the view tree and passes it to bind. bind casts
 * the root and stores it as both rootView and fragmentContainer, so the two fields always point at
 * the same view.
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

public final class ActivityTreatDayIntroBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    private ActivityTreatDayIntroBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTreatDayIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent set to false still applies the parent's layout params when
        // parent is non-null, and leaves attaching to the next step; if attachToParent is true,
        // parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.activity_treat_day_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTreatDayIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTreatDayIntroBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the view passed in is not a FragmentContainerView.
        FragmentContainerView view = (FragmentContainerView) rootView;
        return new ActivityTreatDayIntroBinding((FragmentContainerView) rootView, view);
    }
}
