/*
 * Wraps the food_logging_support_chat_tutorial layout, keeping only its ConstraintLayout root,
 * since no children are bound. Both inflate overloads inflate the layout unattached and finish in
 * bind, which rejects null and casts the root; any other root type throws ClassCastException.
 */
package com.solveren.foodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solveren.foodlogging.R;

public final class FoodLoggingSupportChatTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FoodLoggingSupportChatTutorialBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodLoggingSupportChatTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodLoggingSupportChatTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, and that root is what bind
    // needs.
    View root = inflater.inflate(R.layout.food_logging_support_chat_tutorial, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodLoggingSupportChatTutorialBinding bind(@NonNull View rootView) {
    // Null is rejected with the parameter name as the message, since @NonNull is not enforced at
    // run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FoodLoggingSupportChatTutorialBinding((ConstraintLayout) rootView);
  }
}
