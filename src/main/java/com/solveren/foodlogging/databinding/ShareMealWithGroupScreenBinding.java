/*
 * Wraps the root RelativeLayout of R.layout.share_meal_with_group_screen and binds no children, so
 * getRoot is the only accessor. Control flows from either inflate overload into bind, which checks
 * the root for null and casts it before constructing the binding.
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

public final class ShareMealWithGroupScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ShareMealWithGroupScreenBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareMealWithGroupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and it is not attached; the caller
    // adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareMealWithGroupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_meal_with_group_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareMealWithGroupScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root fails here with a NullPointerException naming the parameter, because @NonNull
      // is not checked at run time.
      throw new NullPointerException("rootView");
    }

    return new ShareMealWithGroupScreenBinding((RelativeLayout) rootView);
  }
}
