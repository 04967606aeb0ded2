/*
 * Binds the meal_feedback_activity layout: a FrameLayout root with three ComposeView hosts, a
 * title TextView and a RecyclerView. bind resolves the five children in a fixed order and stops at
 * the first one the layout lacks, throwing a NullPointerException with that id's resource name.
 * All fields are final and set once by the private constructor, so a binding exists only when
 * every view is present.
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

import com.solveren.foodlogging.R;

public final class MealFeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * composeButtonView, composeView and toastComposeView share the ComposeView type, so only their
   * ids tell them apart. Swapping ids in bind would still compile but would bind the wrong host.
   */
  @NonNull
  public final ComposeView composeButtonView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView mealFeedbackPrimaryTitle;

  @NonNull
  public final RecyclerView mealFeedbackSecondaryList;

  @NonNull
  public final ComposeView toastComposeView;

  private MealFeedbackActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeButtonView, @NonNull ComposeView composeView,
      @NonNull TextView mealFeedbackPrimaryTitle,
      @NonNull RecyclerView mealFeedbackSecondaryList, @NonNull ComposeView toastComposeView) {
    this.rootView = rootView;
    this.composeButtonView = composeButtonView;
    this.composeView = composeView;
    this.mealFeedbackPrimaryTitle = mealFeedbackPrimaryTitle;
    this.mealFeedbackSecondaryList = mealFeedbackSecondaryList;
    this.toastComposeView = toastComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meal_feedback_activity, parent, false);
    // Attaching here rather than inside LayoutInflater.inflate keeps the inflated layout, not the
    // parent, as the value passed on. attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealFeedbackActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is composeButtonView, composeView, meal_feedback_primary_title,
    // meal_feedback_secondary_list, then toastComposeView. For example, if only the list is
    // absent, the first three lookups succeed and the error names meal_feedback_secondary_list.
    missingId: {
      id = R.id.composeButtonView;
      ComposeView composeButtonView = ViewBindings.findChildViewById(rootView, id);
      if (composeButtonView == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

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

      id = R.id.toastComposeView;
      ComposeView toastComposeView = ViewBindings.findChildViewById(rootView, id);
      if (toastComposeView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new MealFeedbackActivityBinding((FrameLayout) rootView, composeButtonView, composeView,
          mealFeedbackPrimaryTitle, mealFeedbackSecondaryList, toastComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
