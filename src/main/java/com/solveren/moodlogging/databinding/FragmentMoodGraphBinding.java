/*
 * Binds the mood-graph fragment layout, a LinearLayout root holding a line chart and a toolbar, to
 * typed fields. inflate() builds the view tree and passes it to bind(). bind() looks up each
 * required child by id and either returns a binding holding all of them or throws, naming the
 * first id it could not find.
 */
package com.solveren.moodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.solveren.charts.NoomLineChart;
import com.solveren.moodlogging.R;

public final class FragmentMoodGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoomLineChart moodChart;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMoodGraphBinding(@NonNull LinearLayout rootView,
      @NonNull NoomLineChart moodChart, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.moodChart = moodChart;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoodGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoodGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent still supplies layout params, then
    // attaches by hand. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_mood_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoodGraphBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives every missing view one shared error path. When the block is left by
    // break, id still holds the last id looked up, which is the missing one.
    missingId: {
      id = R.id.moodChart;
      NoomLineChart moodChart = ViewBindings.findChildViewById(rootView, id);
      if (moodChart == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other type throws
      // ClassCastException.
      return new FragmentMoodGraphBinding((LinearLayout) rootView, moodChart, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
