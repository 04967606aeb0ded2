/*
 * Wraps the activity_toolbelt_stories layout, whose root view is itself a FragmentContainerView,
 * so the binding exposes that one view twice: as getRoot() and as
 * liveCoachingConfirmationFragment. Both inflate overloads inflate the layout without attaching
 * it, optionally add it to the parent, then hand it to bind.
 */
package com.solveren.toolbelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.solveren.toolbelt.R;

public final class ActivityToolbeltStoriesBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView liveCoachingConfirmationFragment;

  private ActivityToolbeltStoriesBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView liveCoachingConfirmationFragment) {
    this.rootView = rootView;
    this.liveCoachingConfirmationFragment = liveCoachingConfirmationFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolbeltStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolbeltStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root itself; attaching
    // happens below instead, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_toolbelt_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolbeltStoriesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the root is cast directly, so a root of any other type fails
    // with ClassCastException.
    FragmentContainerView liveCoachingConfirmationFragment = (FragmentContainerView) rootView;

    return new ActivityToolbeltStoriesBinding((FragmentContainerView) rootView,
        liveCoachingConfirmationFragment);
  }
}
