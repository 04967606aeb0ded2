/*
 * Wraps a layout whose root is a RelativeLayout and exposes nothing but that root. The inflate
 * overloads create the view, optionally add it to a parent, and pass it to bind, which null-checks
 * and casts it.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

public final class DebugScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DebugScreenBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. Attaching is done by the addView step, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.debug_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugScreenBinding bind(@NonNull View rootView) {
    // Explicitly rejects null with a NullPointerException labelled "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any root that is not a RelativeLayout.
    return new DebugScreenBinding((RelativeLayout) rootView);
  }
}
