/*
 * Wraps a layout whose root view is itself a FragmentContainerView and gives typed access to it.
 * Both inflate overloads inflate without attaching, optionally add the view to the parent by hand,
 * then pass it to bind. bind casts the root and stores it as both rootView and the container
 * field, so the two refer to the same object.
 */
package com.solveren.neonav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.solveren.neonav.R;

public final class NeonavCommunityFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView neonavCommunityFragmentContainer;

  private NeonavCommunityFragmentContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView neonavCommunityFragmentContainer) {
    this.rootView = rootView;
    this.neonavCommunityFragmentContainer = neonavCommunityFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static NeonavCommunityFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeonavCommunityFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // gets the container itself, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.neonav_community_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeonavCommunityFragmentContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a FragmentContainerView; any other root type fails here with a
    // ClassCastException.
    FragmentContainerView neonavCommunityFragmentContainer = (FragmentContainerView) rootView;

    return new NeonavCommunityFragmentContainerBinding((FragmentContainerView) rootView, neonavCommunityFragmentContainer);
  }
}
