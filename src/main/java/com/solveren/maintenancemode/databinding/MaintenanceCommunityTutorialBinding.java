/*
 * Wraps an inflated maintenance_community_tutorial layout whose root must be a LinearLayout, and
 * exposes only that root view.
 */
package com.solveren.maintenancemode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solveren.maintenancemode.R;

public final class MaintenanceCommunityTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MaintenanceCommunityTutorialBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceCommunityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceCommunityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent's layout params apply without attaching the
    // view. It is then added by hand, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.maintenance_community_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceCommunityTutorialBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null view fails here with a named exception
    // instead of yielding a binding with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MaintenanceCommunityTutorialBinding((LinearLayout) rootView);
  }
}
