/*
 * Gives typed access to a layout whose single root is a FragmentContainerView. The inflate
 * overloads inflate it detached and attach it to the parent only when asked. Every path ends in
 * bind, which casts that root once and exposes it both through getRoot and through the public
 * container field, so both name one view.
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

public final class NeonavWeightGraphFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView neonavWeightGraphFragmentContainer;

  private NeonavWeightGraphFragmentContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView neonavWeightGraphFragmentContainer) {
    this.rootView = rootView;
    this.neonavWeightGraphFragmentContainer = neonavWeightGraphFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static NeonavWeightGraphFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeonavWeightGraphFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated container, not the parent, which
    // is the view bind must cast; attaching is done separately below.
    View root = inflater.inflate(R.layout.neonav_weight_graph_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeonavWeightGraphFragmentContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the given root is not a FragmentContainerView, for
    // example when bind is called on an unrelated view.
    FragmentContainerView neonavWeightGraphFragmentContainer = (FragmentContainerView) rootView;

    return new NeonavWeightGraphFragmentContainerBinding((FragmentContainerView) rootView, neonavWeightGraphFragmentContainer);
  }
}
