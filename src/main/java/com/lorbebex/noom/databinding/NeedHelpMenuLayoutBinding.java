/*
 * Wraps the need_help_menu_layout layout, whose root is a FrameLayout; the binding holds that root
 * alone and binds no children. The inflate overloads build the view and pass it to bind, which
 * null-checks and casts it.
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
 * A view binding that can be used to statically reference your layout elements.
 */
public final class NeedHelpMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NeedHelpMenuLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedHelpMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching, leaving placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedHelpMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the FrameLayout root instead of the parent; attaching
    // follows only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.need_help_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedHelpMenuLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root with a message naming "rootView", since @NonNull is not checked at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new NeedHelpMenuLayoutBinding((FrameLayout) rootView);
  }
}
