/*
 * Binds a LinearLayout-rooted layout to four RangeProgressBar fields and one CustomFontView field,
 * so callers can update each bar and read the button without searching the tree. Both inflate
 * overloads create the tree and delegate to bind. bind resolves all five children in a fixed
 * sequence and builds the immutable holder only if every one is present.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveren.ui.progressbar.RangeProgressBar;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.noom.R;

public final class DebugRangeProgressBarScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RangeProgressBar calorieBar;

  @NonNull
  public final RangeProgressBar carbohydratesBar;

  @NonNull
  public final RangeProgressBar sodiumBar;

  @NonNull
  public final RangeProgressBar stepsBar;

  @NonNull
  public final CustomFontView updateButton;

  private DebugRangeProgressBarScreenBinding(@NonNull LinearLayout rootView,
      @NonNull RangeProgressBar calorieBar, @NonNull RangeProgressBar carbohydratesBar,
      @NonNull RangeProgressBar sodiumBar, @NonNull RangeProgressBar stepsBar,
      @NonNull CustomFontView updateButton) {
    this.rootView = rootView;
    this.calorieBar = calorieBar;
    this.carbohydratesBar = carbohydratesBar;
    this.sodiumBar = sodiumBar;
    this.stepsBar = stepsBar;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugRangeProgressBarScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugRangeProgressBarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching is a separate
    // step below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.debug_range_progress_bar_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugRangeProgressBarScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in a fixed order, and the first null breaks out with id still set to
    // that view's id. For example, if the calorie and carbohydrates bars are found but the sodium
    // bar is not, id is R.id.sodium_bar. The steps bar and the update view are then never searched
    // for, and the exception names sodium_bar.
    missingId: {
      id = R.id.calorie_bar;
      RangeProgressBar calorieBar = ViewBindings.findChildViewById(rootView, id);
      if (calorieBar == null) {
        break missingId;
      }

      id = R.id.carbohydrates_bar;
      RangeProgressBar carbohydratesBar = ViewBindings.findChildViewById(rootView, id);
      if (carbohydratesBar == null) {
        break missingId;
      }

      id = R.id.sodium_bar;
      RangeProgressBar sodiumBar = ViewBindings.findChildViewById(rootView, id);
      if (sodiumBar == null) {
        break missingId;
      }

      id = R.id.steps_bar;
      RangeProgressBar stepsBar = ViewBindings.findChildViewById(rootView, id);
      if (stepsBar == null) {
        break missingId;
      }

      // The CustomFontView is the last required child, so it is only searched for once all four
      // bars were found.
      id = R.id.update_button;
      CustomFontView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Every field is non-null here. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DebugRangeProgressBarScreenBinding((LinearLayout) rootView, calorieBar,
          carbohydratesBar, sodiumBar, stepsBar, updateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view by its resource name inside a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
