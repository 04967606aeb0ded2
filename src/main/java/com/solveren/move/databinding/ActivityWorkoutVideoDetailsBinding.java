/*
 * Gives typed access to the activity_workout_video_details layout. inflate creates the view tree
 * and can add it to a parent, then passes the root to bind. bind finds the ComposeView with id
 * details and the PlayerView with id player. If either view is missing, it throws with that id's
 * resource name. Otherwise it returns a holder of the root, cast to ConstraintLayout, and both
 * views.
 */
package com.solveren.move.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveren.move.R;

public final class ActivityWorkoutVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView details;

  @NonNull
  public final PlayerView player;

  private ActivityWorkoutVideoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView details, @NonNull PlayerView player) {
    this.rootView = rootView;
    this.details = details;
    this.player = player;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkoutVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied, since no parent is given
    // to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkoutVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself, then attaches by
    // hand below.
    View root = inflater.inflate(R.layout.activity_workout_video_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkoutVideoDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.details;
      ComposeView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.player;
      PlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast fails if the layout's root is not a
      // ConstraintLayout.
      return new ActivityWorkoutVideoDetailsBinding((ConstraintLayout) rootView, details, player);
    }
    // id still holds the lookup that failed, so the message names that view, for example the
    // player id if details was found and player was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
