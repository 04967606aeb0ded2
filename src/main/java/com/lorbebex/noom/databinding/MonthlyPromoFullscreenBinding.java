/*
 * Wraps the monthly_promo_fullscreen layout whose root is a RelativeLayout; only that root is
 * exposed. inflate creates the layout and optionally adds it to a parent before bind null-checks
 * and casts it, and bind alone can wrap an already inflated view.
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

/**
 * A view binding that can be used to statically reference your layout elements.
 */
public final class MonthlyPromoFullscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MonthlyPromoFullscreenBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlyPromoFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlyPromoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value as the layout's root instead of the
    // parent; a true flag then attaches it with addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.monthly_promo_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyPromoFullscreenBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is "rootView", because the
    // annotation alone does not check it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a RelativeLayout.
    return new MonthlyPromoFullscreenBinding((RelativeLayout) rootView);
  }
}
