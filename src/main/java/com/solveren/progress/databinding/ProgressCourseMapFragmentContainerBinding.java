/*
 * Wraps the progress_course_map_fragment_container layout, whose root view is itself a
 * FragmentContainerView, so rootView and progressCourseMapFragmentContainer always refer to the
 * same view. inflate never attaches during inflation. It adds the view to the parent afterwards
 * only when asked, then hands the root to bind for the cast.
 */
package com.solveren.progress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.solveren.progress.R;

public final class ProgressCourseMapFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView progressCourseMapFragmentContainer;

  @NonNull
  public static ProgressCourseMapFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout attributes from the XML are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressCourseMapFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_course_map_fragment_container, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  private ProgressCourseMapFragmentContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView progressCourseMapFragmentContainer) {
    this.rootView = rootView;
    this.progressCourseMapFragmentContainer = progressCourseMapFragmentContainer;
  }

  @NonNull
  public static ProgressCourseMapFragmentContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with a ClassCastException.
    FragmentContainerView progressCourseMapFragmentContainer = (FragmentContainerView) rootView;

    return new ProgressCourseMapFragmentContainerBinding((FragmentContainerView) rootView,
        progressCourseMapFragmentContainer);
  }
}
