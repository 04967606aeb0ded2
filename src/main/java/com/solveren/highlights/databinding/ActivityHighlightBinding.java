/*
 * Gives typed access to the activity_highlight layout, whose root FrameLayout doubles as the
 * fragment container. Both inflate paths end in bind, which casts the root and stores it in both
 * fields.
 */
package com.solveren.highlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solveren.highlights.R;

public final class ActivityHighlightBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout highlightFragmentContainer;

    private ActivityHighlightBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout highlightFragmentContainer) {
        this.rootView = rootView;
        this.highlightFragmentContainer = highlightFragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHighlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params, and
        // attaching is done by hand below. When attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_highlight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHighlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHighlightBinding bind(@NonNull View rootView) {
        // The annotation does not stop Java callers from passing null, so the check is explicit.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root is the fragment container itself.
        FrameLayout view = (FrameLayout) rootView;
        // A root that is not a FrameLayout fails the cast above with ClassCastException. getRoot()
        // and highlightFragmentContainer return the same object.
        return new ActivityHighlightBinding(view, view);
    }
}
