/*
 * Binds the food_search_screen layout: a LinearLayout root with a TextInputLayout, a
 * TextInputEditText search box and a ListView. bind looks up the three children in that order and
 * builds the binding only when all of them are found. Otherwise it throws a NullPointerException
 * naming the first id that was absent. inflate creates the view tree and hands it to bind.
 */
package com.solveren.foodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solveren.foodlogging.R;

public final class FoodSearchScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout foodLoggingSearchInputLayout;

  @NonNull
  public final TextInputEditText foodLoggingSearchSearchBox;

  /**
   * Found by the platform id android.R.id.list rather than by an id from the app's R class.
   */
  @NonNull
  public final ListView list;

  private FoodSearchScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout foodLoggingSearchInputLayout,
      @NonNull TextInputEditText foodLoggingSearchSearchBox, @NonNull ListView list) {
    this.rootView = rootView;
    this.foodLoggingSearchInputLayout = foodLoggingSearchInputLayout;
    this.foodLoggingSearchSearchBox = foodLoggingSearchSearchBox;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodSearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_search_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodSearchScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it names the view that
    // was not found. For example, if the search box is missing, the input layout was already found
    // and the message names food_logging_search_search_box.
    missingId: {
      id = R.id.food_logging_search_input_layout;
      TextInputLayout foodLoggingSearchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodLoggingSearchInputLayout == null) {
        break missingId;
      }

      id = R.id.food_logging_search_search_box;
      TextInputEditText foodLoggingSearchSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (foodLoggingSearchSearchBox == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FoodSearchScreenBinding((LinearLayout) rootView, foodLoggingSearchInputLayout,
          foodLoggingSearchSearchBox, list);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
