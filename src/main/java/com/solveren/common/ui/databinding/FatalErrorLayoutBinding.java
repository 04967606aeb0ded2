/*
 * View binding for fatal_error_layout, a FrameLayout root with no bound children. inflate creates
 * the view and delegates to bind, which only wraps the root that getRoot returns.
 */
package com.solveren.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solveren.common.ui.R;

public final class FatalErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FatalErrorLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FatalErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FatalErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching. The root still takes the parent's layout
    // params, and the addView below attaches it only when requested. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fatal_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FatalErrorLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced for Java callers, so null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than FrameLayout fails this cast.
    return new FatalErrorLayoutBinding((FrameLayout) rootView);
  }
}
