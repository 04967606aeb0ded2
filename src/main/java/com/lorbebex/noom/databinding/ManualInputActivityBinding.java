/*
 * Holds typed references to the manual_input_activity layout: a LinearLayout root with a fragment
 * container and a toolbar inside it. inflate creates the layout and passes it to bind. bind looks
 * up both children by ID and throws with the missing ID's resource name if either is absent, so
 * every constructed binding has both fields set.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.lorbebex.noom.R;

/**
 * A view binding that can be used to statically reference your layout elements.
 */
public final class ManualInputActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView manualInputFragment;

  @NonNull
  public final MaterialToolbar toolbar;

  private ManualInputActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView manualInputFragment, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.manualInputFragment = manualInputFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes are not resolved against any
    // container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding it to the parent is done separately so
    // that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.manual_input_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualInputActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    // Lookups run in a fixed order, manual_input_fragment before toolbar, so if both are absent
    // the error names manual_input_fragment.
    missingId: {
      id = R.id.manual_input_fragment;
      FragmentContainerView manualInputFragment = ViewBindings.findChildViewById(rootView, id);
      if (manualInputFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed, and it is the only normal exit from the
      // block; a root that is not a LinearLayout throws ClassCastException here.
      return new ManualInputActivityBinding((LinearLayout) rootView, manualInputFragment, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message reads like
    // "Missing required view with ID: <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
