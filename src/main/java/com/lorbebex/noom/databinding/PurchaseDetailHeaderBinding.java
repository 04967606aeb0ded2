/*
 * Inflates the purchase_detail_header layout, or wraps an inflated one, and returns its root
 * LinearLayout; no child views are bound.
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

public final class PurchaseDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PurchaseDetailHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.purchase_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailHeaderBinding bind(@NonNull View rootView) {
    // A null view fails here with an exception naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new PurchaseDetailHeaderBinding((LinearLayout) rootView);
  }
}
