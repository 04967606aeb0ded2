/*
 * Wraps a layout whose root is a FragmentContainerView. That same root is also exposed as
 * decagonFragmentContainer, so both getRoot and the field give the same object. inflate builds the
 * view and bind derives both references from it without any child lookup.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

public final class DecagonWebFragmentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView decagonFragmentContainer;

  private DecagonWebFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView decagonFragmentContainer) {
    this.rootView = rootView;
    this.decagonFragmentContainer = decagonFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DecagonWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the container detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecagonWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The optional addView afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.decagon_web_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecagonWebFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Rejects a null root with a labelled NullPointerException.
      throw new NullPointerException("rootView");
    }

    // The container field is the root itself, not a child found by id. This is why no ViewBindings
    // lookup appears here.
    FragmentContainerView decagonFragmentContainer = (FragmentContainerView) rootView;

    // Both constructor arguments are the same view, so the holder keeps a single object under two
    // names.
    return new DecagonWebFragmentBinding((FragmentContainerView) rootView,
        decagonFragmentContainer);
  }
}
