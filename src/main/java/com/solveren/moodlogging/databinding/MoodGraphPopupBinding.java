/*
 * Binds the mood-graph popup layout, a FrameLayout holding a date-time text view and a mood-score
 * text view, to typed fields. inflate() builds the tree and passes it to bind(). bind() looks up
 * dateTime and then moodScore, and either returns a binding or throws, naming the missing id.
 */
package com.solveren.moodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveren.moodlogging.R;

public final class MoodGraphPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView moodScore;

  private MoodGraphPopupBinding(@NonNull FrameLayout rootView, @NonNull TextView dateTime,
      @NonNull TextView moodScore) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.moodScore = moodScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodGraphPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodGraphPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only supplies layout params. Attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mood_graph_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodGraphPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still set to the id just searched, so the code after
    // the block reports that exact view.
    missingId: {
      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.moodScore;
      TextView moodScore = ViewBindings.findChildViewById(rootView, id);
      if (moodScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new MoodGraphPopupBinding((FrameLayout) rootView, dateTime, moodScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
