/*
 * Holds the root RelativeLayout of R.layout.share_meal_with_group_item and no child views, so
 * callers reach only the root. inflate hands the inflated root to bind, which rejects null, casts
 * it to RelativeLayout and stores it in the single field.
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

public final class ShareMealWithGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ShareMealWithGroupItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareMealWithGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareMealWithGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_meal_with_group_item, parent, false);
    // The caller must pass a non-null parent when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareMealWithGroupItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a RelativeLayout root; any other type throws ClassCastException.
    return new ShareMealWithGroupItemBinding((RelativeLayout) rootView);
  }
}
