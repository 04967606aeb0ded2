/*
 * View binding for the multi-page activity layout, whose RelativeLayout root is the only reference
 * it holds. The inflate overloads all end in bind, which checks the root and casts it.
 */
package com.solveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solveren.android.R;

public final class MultiPageActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MultiPageActivityLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiPageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiPageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it is added to parent only when asked, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.multi_page_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiPageActivityLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root with NullPointerException before casting.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is not a RelativeLayout.
    return new MultiPageActivityLayoutBinding((RelativeLayout) rootView);
  }
}
