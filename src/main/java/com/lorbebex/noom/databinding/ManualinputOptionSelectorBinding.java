/*
 * Binds the manualinput_option_selector layout, which is always inflated straight into a
 * caller-supplied parent, so the binding's root is that parent itself. No child views are looked
 * up, and there is no overload without a parent.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

/**
 * A view binding that can be used to statically reference your layout elements.
 */
public final class ManualinputOptionSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ManualinputOptionSelectorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualinputOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the content is always added into it; a null parent fails here
    // with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the content to the parent and
    // returns the parent, which is why bind is given the parent.
    inflater.inflate(R.layout.manualinput_option_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static ManualinputOptionSelectorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so any view is accepted as the root.
    return new ManualinputOptionSelectorBinding(rootView);
  }
}
