/*
 * Gives typed access to the three views of the activity_module_info layout: the root LinearLayout,
 * its fragment container and its toolbar. Both inflate overloads end in bind. bind looks each
 * child up by id and builds the binding only when both are found.
 */
package com.solveren.moduleinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.solveren.moduleinfo.R;

public final class ActivityModuleInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final Toolbar toolbar;

    private ActivityModuleInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContainer, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModuleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root layout params that fit that
        // container. The view is attached afterwards when asked. If attachToParent is true, parent
        // must not be null or addView throws.
        View root = inflater.inflate(R.layout.activity_module_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModuleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModuleInfoBinding bind(@NonNull View rootView) {
        // A missing view throws NullPointerException naming its id.
        int id = R.id.fragmentContainer;
        // id is reassigned before each lookup, so on failure it holds the first missing view. If
        // the container is found but the toolbar is not, the message names the toolbar.
        FrameLayout fragmentContainer = rootView.findViewById(id);
        if (fragmentContainer != null) {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar != null) {
                // The cast requires the passed view itself to be a LinearLayout; any other type
                // throws ClassCastException.
                return new ActivityModuleInfoBinding((LinearLayout) rootView, fragmentContainer, toolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
