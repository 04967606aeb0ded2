/*
 * Inflates the purchase_detail_testimonial_carousel layout, or wraps an inflated one, and returns
 * its root. Unlike the neighbouring bindings, the root is a RelativeLayout, and no child views are
 * bound.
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

public final class PurchaseDetailTestimonialCarouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PurchaseDetailTestimonialCarouselBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailTestimonialCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailTestimonialCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.purchase_detail_testimonial_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailTestimonialCarouselBinding bind(@NonNull View rootView) {
    // A null view fails here with an exception naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new PurchaseDetailTestimonialCarouselBinding((RelativeLayout) rootView);
  }
}
