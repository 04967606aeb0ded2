/*
 * Binds the mood-graph domain label layout, a LinearLayout with day-of-week and month-day text
 * views, to typed fields. inflate() creates the view tree and passes it to bind(), which finds
 * both children by id in turn and throws if either is absent.
 */
package com.solveren.moodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveren.moodlogging.R;

public final class MoodGraphDomainLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayOfWeek;

  @NonNull
  public final TextView monthDay;

  private MoodGraphDomainLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView dayOfWeek,
      @NonNull TextView monthDay) {
    this.rootView = rootView;
    this.dayOfWeek = dayOfWeek;
    this.monthDay = monthDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodGraphDomainLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodGraphDomainLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is only used to create layout params. Attaching happens on the next line when
    // requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.mood_graph_domain_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodGraphDomainLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // day_of_week is checked before month_day, so if both are missing the error names day_of_week.
    missingId: {
      id = R.id.day_of_week;
      TextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = R.id.month_day;
      TextView monthDay = ViewBindings.findChildViewById(rootView, id);
      if (monthDay == null) {
        break missingId;
      }

      return new MoodGraphDomainLabelBinding((LinearLayout) rootView, dayOfWeek, monthDay);
    }
    // getResourceName turns the numeric id back into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
