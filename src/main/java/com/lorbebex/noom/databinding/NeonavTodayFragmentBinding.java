/*
 * View binding for the neonav_today_fragment layout, which binds only its FrameLayout root.
 * inflate() builds the tree and passes it to bind(). bind() has no child lookups, so its only
 * checks are the explicit null test and the cast to FrameLayout.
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

/**
 * Binds the Today tab's layout, which holds the Today screen under a FrameLayout root; no child
 * view is bound.
 */
public final class NeonavTodayFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NeonavTodayFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeonavTodayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeonavTodayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.neonav_today_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeonavTodayFragmentBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and does not stop a null argument at run time. This check
    // makes a null root fail here with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked, so a root of another type throws ClassCastException here.
    return new NeonavTodayFragmentBinding((FrameLayout) rootView);
  }
}
