/*
 * Binds the meal_feedback_dialog layout: a FrameLayout root with a ComposeView, a MaterialButton,
 * a LottieAnimationView, three TextViews and a RecyclerView. bind resolves these seven children
 * one by one inside a labeled block. The first absent child ends the block and becomes a
 * NullPointerException carrying its resource name. Only a complete set reaches the private
 * constructor, so each public field is non-null and fixed for the life of the binding.
 */
package com.solveren.foodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.solveren.foodlogging.R;

public final class MealFeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final MaterialButton mealFeedbackCloseButton;

  /**
   * This Lottie view is found by the same id that the loading dialog layout uses. Each bind
   * searches only under its own root, so the shared id does not mix the two up.
   */
  @NonNull
  public final LottieAnimationView mealFeedbackIllustration;

  @NonNull
  public final TextView mealFeedbackMoreMenu;

  @NonNull
  public final TextView mealFeedbackPrimaryBody;

  @NonNull
  public final TextView mealFeedbackPrimaryTitle;

  @NonNull
  public final RecyclerView mealFeedbackSecondaryList;

  private MealFeedbackDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView, @NonNull MaterialButton mealFeedbackCloseButton,
      @NonNull LottieAnimationView mealFeedbackIllustration,
      @NonNull TextView mealFeedbackMoreMenu, @NonNull TextView mealFeedbackPrimaryBody,
      @NonNull TextView mealFeedbackPrimaryTitle,
      @NonNull RecyclerView mealFeedbackSecondaryList) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.mealFeedbackCloseButton = mealFeedbackCloseButton;
    this.mealFeedbackIllustration = mealFeedbackIllustration;
    this.mealFeedbackMoreMenu = mealFeedbackMoreMenu;
    this.mealFeedbackPrimaryBody = mealFeedbackPrimaryBody;
    this.mealFeedbackPrimaryTitle = mealFeedbackPrimaryTitle;
    this.mealFeedbackSecondaryList = mealFeedbackSecondaryList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes have no container to build params from, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meal_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealFeedbackDialogBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so after a break it names the missing view. For
    // example, if the button and illustration exist but meal_feedback_more_menu does not, the
    // checks stop at the fourth lookup and the message names meal_feedback_more_menu.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.meal_feedback_close_button;
      MaterialButton mealFeedbackCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (mealFeedbackCloseButton == null) {
        break missingId;
      }

      id = R.id.meal_feedback_illustration;
      LottieAnimationView mealFeedbackIllustration = ViewBindings.findChildViewById(rootView, id);
      if (mealFeedbackIllustration == null) {
        break missingId;
      }

      id = R.id.meal_feedback_more_menu;
      TextView mealFeedbackMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (mealFeedbackMoreMenu == null) {
        break missingId;
      }

      id = R.id.meal_feedback_primary_body;
      TextView mealFeedbackPrimaryBody = ViewBindings.findChildViewById(rootView, id);
      if (mealFeedbackPrimaryBody == null) {
        break missingId;
      }

      // composeView, meal_feedback_primary_title and meal_feedback_secondary_list reuse ids that
      // MealFeedbackActivityBinding also binds. findChildViewById returns a generic type, so each
      // local's declared type must match the view this layout declares, or the assignment throws
      // ClassCastException.
      id = R.id.meal_feedback_primary_title;
      TextView mealFeedbackPrimaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (mealFeedbackPrimaryTitle == null) {
        break missingId;
      }

      id = R.id.meal_feedback_secondary_list;
      RecyclerView mealFeedbackSecondaryList = ViewBindings.findChildViewById(rootView, id);
      if (mealFeedbackSecondaryList == null) {
        break missingId;
      }

      return new MealFeedbackDialogBinding((FrameLayout) rootView, composeView,
          mealFeedbackCloseButton, mealFeedbackIllustration, mealFeedbackMoreMenu,
          mealFeedbackPrimaryBody, mealFeedbackPrimaryTitle, mealFeedbackSecondaryList);
    }
    // Throwing from this one place after the block lets all seven checks share the same message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
