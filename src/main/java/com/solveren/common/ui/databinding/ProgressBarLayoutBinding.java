/*
 * Holds typed references to five views found under a root view, so callers can reach them without
 * repeated lookups. inflate adds the progress_bar_layout resource into the given parent and then
 * calls bind on that same parent, so the parent becomes the root. bind can also be called directly
 * on a hierarchy that already exists. bind checks the five ids in a fixed order and throws on the
 * first one it cannot find, so an instance exists only when all five views are present.
 */
package com.solveren.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveren.common.ui.R;

public final class ProgressBarLayoutBinding implements ViewBinding {
  /**
   * The view bind was called with; after inflate this is the caller's parent, not a view created
   * by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final ProgressBar taskProgressBar;

  @NonNull
  public final View taskProgressBarCircle;

  @NonNull
  public final TextView taskProgressBarProgress;

  @NonNull
  public final TextView taskProgressBarTarget;

  /**
   * Private: the only caller is bind, which passes views it has already checked for null.
   */
  private ProgressBarLayoutBinding(@NonNull View rootView,
      @NonNull RelativeLayout progressBarContainer, @NonNull ProgressBar taskProgressBar,
      @NonNull View taskProgressBarCircle, @NonNull TextView taskProgressBarProgress,
      @NonNull TextView taskProgressBarTarget) {
    this.rootView = rootView;
    this.progressBarContainer = progressBarContainer;
    this.taskProgressBar = taskProgressBar;
    this.taskProgressBarCircle = taskProgressBarCircle;
    this.taskProgressBarProgress = taskProgressBarProgress;
    this.taskProgressBarTarget = taskProgressBarTarget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block can name that view in its error.
    missingId: {
      id = R.id.progress_bar_container;
      RelativeLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.task_progress_bar;
      ProgressBar taskProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressBar == null) {
        break missingId;
      }

      id = R.id.task_progress_bar_circle;
      View taskProgressBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressBarCircle == null) {
        break missingId;
      }

      id = R.id.task_progress_bar_progress;
      TextView taskProgressBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressBarProgress == null) {
        break missingId;
      }

      id = R.id.task_progress_bar_target;
      TextView taskProgressBarTarget = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressBarTarget == null) {
        break missingId;
      }

      return new ProgressBarLayoutBinding(rootView, progressBarContainer, taskProgressBar,
          taskProgressBarCircle, taskProgressBarProgress, taskProgressBarTarget);
    }
    // Reached only through a break above; turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a named exception before inflate runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null,
    // which is why bind receives parent rather than the return value.
    inflater.inflate(R.layout.progress_bar_layout, parent);
    return bind(parent);
  }
}
