/*
 * Gives typed access to the activity_forcefooddb layout, whose root is itself a
 * FragmentContainerView. The inflate overloads load the layout and pass the view to bind, which
 * casts it and stores it. After that, getRoot and liveCoachingSchedulingFragment return the same
 * view object.
 */
package com.solveren.forcefooddb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.solveren.forcefooddb.R;

public final class ActivityForcefooddbBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView liveCoachingSchedulingFragment;

  private ActivityForcefooddbBinding(@NonNull final FragmentContainerView rootView,
      @NonNull final FragmentContainerView liveCoachingSchedulingFragment) {
    this.rootView = rootView;
    this.liveCoachingSchedulingFragment = liveCoachingSchedulingFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForcefooddbBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is passed, so the XML root's layout params are not resolved against a parent and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForcefooddbBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout root rather than
    // the parent. Attaching is then done by hand below, only when asked.
    final View root = inflater.inflate(R.layout.activity_forcefooddb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForcefooddbBinding bind(@NonNull final View rootView) {
    // This check runs despite the annotation, so a null argument fails here with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root view is the container, so both fields hold the same reference. A root of any other
    // type makes this cast throw ClassCastException.
    final FragmentContainerView liveCoachingSchedulingFragment = (FragmentContainerView) rootView;
    return new ActivityForcefooddbBinding((FragmentContainerView) rootView,
        liveCoachingSchedulingFragment);
  }
}
