/*
 * Holds typed references to the views of the meal_overview layout: a LinearLayout root with a done
 * button, a fragment container and a toolbar. Both inflate overloads end in bind, and bind can
 * also be called directly on a root that is already inflated. bind looks up each child by id and
 * calls the private constructor only once all three are found, so every public field is non-null
 * once an instance exists.
 */
package com.solveren.foodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.solveren.foodlogging.R;

public final class MealOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final FragmentContainerView mealOverviewFragment;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public static MealOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so a caller
    // that adds this root to a container later gets that container's default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve into LayoutParams;
    // attaching is done by the explicit addView below, so bind always receives the inflated root
    // and never the parent.
    View root = inflater.inflate(R.layout.meal_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private MealOverviewBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton doneButton,
      @NonNull FragmentContainerView mealOverviewFragment, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.mealOverviewFragment = mealOverviewFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MealOverviewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.done_button;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.meal_overview_fragment;
      FragmentContainerView mealOverviewFragment = ViewBindings.findChildViewById(rootView, id);
      if (mealOverviewFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new MealOverviewBinding((LinearLayout) rootView, doneButton, mealOverviewFragment,
          toolbar);
    }
    // After a break, id still holds the id that was looked up last, which is the first missing
    // view; getResourceName turns it into a readable package:type/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
