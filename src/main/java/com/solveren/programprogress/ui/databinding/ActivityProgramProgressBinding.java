/*
 * Wraps the activity_program_progress layout in a typed object that holds its LinearLayout root
 * and the FragmentContainerView beneath it. Both inflate overloads end in bind. bind looks up the
 * one child by id and either builds the object or throws an exception naming the id.
 */
package com.solveren.programprogress.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveren.programprogress.ui.R;

public final class ActivityProgramProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView programProgressFragment;

  private ActivityProgramProgressBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView programProgressFragment) {
    this.rootView = rootView;
    this.programProgressFragment = programProgressFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach left false, so the inflater can size the root from it while
    // addView below decides attachment; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_program_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out so the error can name its resource id.
    int id;
    missingId: {
      id = R.id.program_progress_fragment;
      FragmentContainerView programProgressFragment = ViewBindings.findChildViewById(rootView, id);
      if (programProgressFragment == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other type throws
      // ClassCastException here even though the child was found.
      return new ActivityProgramProgressBinding((LinearLayout) rootView, programProgressFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
