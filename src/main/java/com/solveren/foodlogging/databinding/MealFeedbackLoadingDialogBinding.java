/*
 * Binds the meal_feedback_loading_dialog layout: a ConstraintLayout root with a
 * LottieAnimationView and a body TextView. bind finds the illustration first, then the body text,
 * and builds the binding only if both exist. A missing view becomes a NullPointerException naming
 * its id. Callers reach bind either directly or through inflate.
 */
package com.solveren.foodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solveren.foodlogging.R;

public final class MealFeedbackLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the meal_feedback_illustration id that MealFeedbackDialogBinding also binds; lookups stay
   * within this binding's own root.
   */
  @NonNull
  public final LottieAnimationView mealFeedbackIllustration;

  @NonNull
  public final TextView mealFeedbackPrimaryBody;

  private MealFeedbackLoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView mealFeedbackIllustration,
      @NonNull TextView mealFeedbackPrimaryBody) {
    this.rootView = rootView;
    this.mealFeedbackIllustration = mealFeedbackIllustration;
    this.mealFeedbackPrimaryBody = mealFeedbackPrimaryBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealFeedbackLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealFeedbackLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meal_feedback_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealFeedbackLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout with the illustration but no meal_feedback_primary_body passes the
    // first check and breaks at the second. id is then set to that body id, and the message names
    // it.
    missingId: {
      id = R.id.meal_feedback_illustration;
      LottieAnimationView mealFeedbackIllustration = ViewBindings.findChildViewById(rootView, id);
      if (mealFeedbackIllustration == null) {
        break missingId;
      }

      id = R.id.meal_feedback_primary_body;
      TextView mealFeedbackPrimaryBody = ViewBindings.findChildViewById(rootView, id);
      if (mealFeedbackPrimaryBody == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be the layout's top-level
      // ConstraintLayout.
      return new MealFeedbackLoadingDialogBinding((ConstraintLayout) rootView,
          mealFeedbackIllustration, mealFeedbackPrimaryBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
