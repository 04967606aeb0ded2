/*
 * Inflates or wraps a layout whose root is a LinearLayout and exposes its fragment container and
 * toolbar as typed fields. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child and builds the holder, and the caller then uses getRoot as the
 * screen's content.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.lorbebex.noom.R;

public final class DebugActivityCurriculumResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView curriculumResetFragment;

  @NonNull
  public final MaterialToolbar toolbar;

  private DebugActivityCurriculumResetBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView curriculumResetFragment,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.curriculumResetFragment = curriculumResetFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugActivityCurriculumResetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugActivityCurriculumResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens in the next step, so when attachToParent is true the parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.debug_activity_curriculum_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugActivityCurriculumResetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the first id not found.
    // For example, if the fragment container is found but the toolbar is not, id is R.id.toolbar
    // and the exception names the toolbar.
    missingId: {
      id = R.id.curriculum_reset_fragment;
      FragmentContainerView curriculumResetFragment = ViewBindings.findChildViewById(rootView, id);
      if (curriculumResetFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new DebugActivityCurriculumResetBinding((LinearLayout) rootView,
          curriculumResetFragment, toolbar);
    }
    // Converts the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
