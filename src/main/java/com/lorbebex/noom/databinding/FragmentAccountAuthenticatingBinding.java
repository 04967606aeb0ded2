/*
 * Binds the fragment_account_authenticating layout, whose root is a FrameLayout. bind casts the
 * passed view once and stores it in two fields, the private root behind getRoot and the public
 * rootLayout, so both always name the same object. No child is searched, so binding never fails
 * for a missing id.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

public final class FragmentAccountAuthenticatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public alias of the root; changes made through it show on getRoot, since the cast makes no
   * copy.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private FragmentAccountAuthenticatingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountAuthenticatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountAuthenticatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_authenticating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountAuthenticatingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of another type throws ClassCastException here, before any binding is created.
    FrameLayout rootLayout = (FrameLayout) rootView;

    return new FragmentAccountAuthenticatingBinding((FrameLayout) rootView, rootLayout);
  }
}
