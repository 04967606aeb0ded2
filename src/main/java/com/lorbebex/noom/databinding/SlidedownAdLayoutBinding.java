/*
 * Gives typed access to the LinearLayout root of slidedown_ad_layout; no child views are bound.
 * Each inflate path ends in bind, which rejects null, casts the root and wraps it, and getRoot
 * returns that same object.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

public final class SlidedownAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SlidedownAdLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidedownAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidedownAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, and the next step does the
    // attaching.
    View root = inflater.inflate(R.layout.slidedown_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidedownAdLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout's root element to be a LinearLayout, otherwise ClassCastException.
    return new SlidedownAdLayoutBinding((LinearLayout) rootView);
  }
}
