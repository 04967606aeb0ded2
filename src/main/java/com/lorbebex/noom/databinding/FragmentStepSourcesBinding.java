/*
 * Wraps the fragment_step_sources layout in a typed holder: either inflate overload builds the
 * view tree and passes its root to bind. bind looks up five required children by id and returns a
 * binding only when all of them are found. Lookups run in a fixed order, and the first missing id
 * aborts with an exception naming it, so a returned instance has every field set. Callers read the
 * progress bar, the three text views and the list through the public fields, and put the tree on
 * screen through getRoot.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbebex.noom.R;

public final class FragmentStepSourcesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView stepSourcesDescription;

  @NonNull
  public final TextView stepSourcesDisclaimer;

  @NonNull
  public final RecyclerView stepSourcesList;

  @NonNull
  public final TextView stepSourcesListTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked for null.
   */
  private FragmentStepSourcesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView stepSourcesDescription,
      @NonNull TextView stepSourcesDisclaimer, @NonNull RecyclerView stepSourcesList,
      @NonNull TextView stepSourcesListTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.stepSourcesDescription = stepSourcesDescription;
    this.stepSourcesDisclaimer = stepSourcesDisclaimer;
    this.stepSourcesList = stepSourcesList;
    this.stepSourcesListTitle = stepSourcesListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without attaching the view; the attach is left to the next step, so bind sees the
    // same inflated root either way.
    View root = inflater.inflate(R.layout.fragment_step_sources, parent, false);
    // When true, parent must be non-null, because a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepSourcesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break leaves the block with id still holding the failed lookup, skips the return and
    // lands on the throw below.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.step_sources_description;
      TextView stepSourcesDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepSourcesDescription == null) {
        break missingId;
      }

      id = R.id.step_sources_disclaimer;
      TextView stepSourcesDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (stepSourcesDisclaimer == null) {
        break missingId;
      }

      id = R.id.step_sources_list;
      RecyclerView stepSourcesList = ViewBindings.findChildViewById(rootView, id);
      if (stepSourcesList == null) {
        break missingId;
      }

      id = R.id.step_sources_list_title;
      TextView stepSourcesListTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepSourcesListTitle == null) {
        break missingId;
      }

      return new FragmentStepSourcesBinding((ConstraintLayout) rootView, progressBar,
          stepSourcesDescription, stepSourcesDisclaimer, stepSourcesList, stepSourcesListTitle);
    }
    // Reached only through a break. If the description and the list are both missing, the earlier
    // check on step_sources_description is the one reported, as a resource name of the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
