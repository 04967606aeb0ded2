/*
 * Binds the water goal settings activity layout into typed fields: a LinearLayout root holding a
 * MaterialToolbar and a FragmentContainerView. inflate() inflates the layout, adds it to a parent
 * only on request, and then calls bind(). bind() looks up each child by id and fails fast with the
 * missing view's resource name.
 */
package com.solveren.waterlogging.databinding;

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
import com.solveren.waterlogging.R;

public final class ActivityWaterGoalSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FragmentContainerView waterGoalSettingsFragment;

  private ActivityWaterGoalSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull FragmentContainerView waterGoalSettingsFragment) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.waterGoalSettingsFragment = waterGoalSettingsFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterGoalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the returned view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterGoalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps root as the inflated
    // LinearLayout; attaching during inflation would return the parent, which bind() would then
    // treat as the root.
    View root = inflater.inflate(R.layout.activity_water_goal_settings, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterGoalSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.water_goal_settings_fragment;
      FragmentContainerView waterGoalSettingsFragment = ViewBindings.findChildViewById(rootView, id);
      if (waterGoalSettingsFragment == null) {
        break missingId;
      }

      // The cast expects the layout's LinearLayout root; any other view type throws
      // ClassCastException here, after both lookups have succeeded.
      return new ActivityWaterGoalSettingsBinding((LinearLayout) rootView, toolbar,
          waterGoalSettingsFragment);
    }
    // Example: if the toolbar is absent, id still holds R.id.toolbar, and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
