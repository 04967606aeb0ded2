/*
 * Wraps a layout whose root is a ScrollView and exposes only that root. The inflate overloads
 * create the view and bind checks it for null and casts it.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

public final class DisplayNoomUserScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private DisplayNoomUserScreenBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayNoomUserScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached ScrollView with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayNoomUserScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching is left to the next step, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.display_noom_user_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayNoomUserScreenBinding bind(@NonNull View rootView) {
    // Because @NonNull is not checked at run time, this test is what turns a null root into a
    // NullPointerException labelled "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a ScrollView.
    return new DisplayNoomUserScreenBinding((ScrollView) rootView);
  }
}
