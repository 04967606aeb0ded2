/*
 * Holds the root RelativeLayout of R.layout.swipe_to_add_page_right with no bound children, so
 * getRoot is the only view exposed. Both inflate overloads inflate the layout detached, attach it
 * on request, and hand it to bind, which checks and casts it.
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

public final class SwipeToAddPageRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SwipeToAddPageRightBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeToAddPageRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeToAddPageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.swipe_to_add_page_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the root is already in parent before its null check and cast.
    return bind(root);
  }

  @NonNull
  public static SwipeToAddPageRightBinding bind(@NonNull View rootView) {
    // Null guard at run time; the @NonNull annotation alone does not prevent a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SwipeToAddPageRightBinding((RelativeLayout) rootView);
  }
}
