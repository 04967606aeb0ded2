/*
 * Binds the barcode_capture_fragment_container layout, whose root is itself a
 * FragmentContainerView, to a typed holder. inflate builds the views and bind wraps an existing
 * root, exposing that root both through getRoot and as fragmentContainerView.
 */
package com.solveren.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.solveren.camera.R;

public final class BarcodeCaptureFragmentContainerBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    private BarcodeCaptureFragmentContainerBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static BarcodeCaptureFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that the explicit addView below does the attaching.
        // When attachToParent is true, parent has to be non-null or addView throws.
        View root = inflater.inflate(R.layout.barcode_capture_fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BarcodeCaptureFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no parent layout params for the root, and the view
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BarcodeCaptureFragmentContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The whole layout is the one FragmentContainerView that hosts the barcode fragment.
        FragmentContainerView view = (FragmentContainerView) rootView;
        // A root of any other type fails the cast above with ClassCastException. On success, root
        // and fragmentContainerView are the same object.
        return new BarcodeCaptureFragmentContainerBinding(view, view);
    }
}
