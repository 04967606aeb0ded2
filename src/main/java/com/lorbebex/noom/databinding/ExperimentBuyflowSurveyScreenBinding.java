/*
 * Holds the LinearLayout root of the experiment_buyflow_survey_screen layout and nothing else,
 * since no child ids are bound. The short inflate overload calls the full one with a null parent,
 * which inflates and hands the view to bind.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

public final class ExperimentBuyflowSurveyScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ExperimentBuyflowSurveyScreenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperimentBuyflowSurveyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperimentBuyflowSurveyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than parent,
    // which bind needs to cast to LinearLayout; attaching is done separately just below.
    View root = inflater.inflate(R.layout.experiment_buyflow_survey_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperimentBuyflowSurveyScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ExperimentBuyflowSurveyScreenBinding((LinearLayout) rootView);
  }
}
