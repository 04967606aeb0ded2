/*
 * Binds the food_search_header layout, a LinearLayout root holding a CustomFontView with id
 * food_logging_search_correction. bind looks up that child, and the root itself is exposed twice:
 * through getRoot and as foodLoggingSearchHeader. If the child is missing, no binding is built and
 * bind throws a NullPointerException that names the id.
 */
package com.solveren.foodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveren.foodlogging.R;
import com.lorbebex.common.android.ui.fonts.CustomFontView;

public final class FoodSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontView foodLoggingSearchCorrection;

  /**
   * This is the same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final LinearLayout foodLoggingSearchHeader;

  private FoodSearchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontView foodLoggingSearchCorrection,
      @NonNull LinearLayout foodLoggingSearchHeader) {
    this.rootView = rootView;
    this.foodLoggingSearchCorrection = foodLoggingSearchCorrection;
    this.foodLoggingSearchHeader = foodLoggingSearchHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodSearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the error below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.food_logging_search_correction;
      CustomFontView foodLoggingSearchCorrection = ViewBindings.findChildViewById(rootView, id);
      if (foodLoggingSearchCorrection == null) {
        break missingId;
      }

      // This field needs no lookup because the header view is the root itself.
      LinearLayout foodLoggingSearchHeader = (LinearLayout) rootView;

      return new FoodSearchHeaderBinding((LinearLayout) rootView, foodLoggingSearchCorrection,
          foodLoggingSearchHeader);
    }
    // getResourceName turns the int id into its package:id/name string, for example one ending in
    // id/food_logging_search_correction, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
