/*
 * Wraps the mood graph's left-axis label layout, whose root is itself a single TextView. The
 * binding therefore has no child fields, and bind() only checks and casts the root.
 */
package com.solveren.moodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solveren.moodlogging.R;

public final class MoodGraphLeftAxisLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MoodGraphLeftAxisLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodGraphLeftAxisLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodGraphLeftAxisLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mood_graph_left_axis_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodGraphLeftAxisLabelBinding bind(@NonNull View rootView) {
    // There is no child lookup, so a null root is the only failure checked here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new MoodGraphLeftAxisLabelBinding((TextView) rootView);
  }
}
