/*
 * View binding for a screen whose root is itself a FragmentContainerView. bind checks for null and
 * then uses that same view both as the root and as singleFragmentContainer, so both references
 * always point to one object.
 */
package com.solveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.solveren.android.R;

public final class SingleFragmentScreenBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView singleFragmentContainer;

  private SingleFragmentScreenBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView singleFragmentContainer) {
    this.rootView = rootView;
    this.singleFragmentContainer = singleFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleFragmentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so root layout parameters from the layout file are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleFragmentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and a null parent in that case
    // throws.
    View root = inflater.inflate(R.layout.single_fragment_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleFragmentScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; the root is cast, and a root of any other type throws
    // ClassCastException.
    FragmentContainerView singleFragmentContainer = (FragmentContainerView) rootView;

    return new SingleFragmentScreenBinding((FragmentContainerView) rootView,
         singleFragmentContainer);
  }
}
