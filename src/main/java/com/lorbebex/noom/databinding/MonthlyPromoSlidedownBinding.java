/*
 * Wraps the monthly_promo_slidedown layout, whose root is a FrameLayout, exposing only that root
 * without looking up any children. Both inflate overloads end in bind, which null-checks and casts
 * the root.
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
public final class MonthlyPromoSlidedownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MonthlyPromoSlidedownBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlyPromoSlidedownBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching; layout params come only once the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlyPromoSlidedownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the FrameLayout root; addView attaches it
    // only for a true flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.monthly_promo_slidedown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyPromoSlidedownBinding bind(@NonNull View rootView) {
    // Because @NonNull is not enforced at runtime, a null root is caught here and reported as
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new MonthlyPromoSlidedownBinding((FrameLayout) rootView);
  }
}
