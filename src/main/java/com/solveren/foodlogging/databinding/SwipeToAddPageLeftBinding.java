/*
 * Wraps the root RelativeLayout of R.layout.swipe_to_add_page_left; no child views are bound, so
 * only the root is reachable. inflate produces the view and optionally attaches it, then bind
 * rejects null and casts it to RelativeLayout.
 */
package com.solveren.foodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solveren.foodlogging.R;

public final class SwipeToAddPageLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SwipeToAddPageLeftBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeToAddPageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeToAddPageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step; attaching happens below, so a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.swipe_to_add_page_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeToAddPageLeftBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout throws ClassCastException here.
    return new SwipeToAddPageLeftBinding((RelativeLayout) rootView);
  }
}
