/*
 * Binds task_view_front_layout, exposing only its LinearLayout root with no child fields. Either
 * inflate overload creates the tree and passes it to bind, and callers holding an existing view
 * can call bind directly. getRoot returns the wrapped LinearLayout.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

public final class TaskViewFrontLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TaskViewFrontLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskViewFrontLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskViewFrontLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root, not parent, is returned; attaching is done separately below.
    View root = inflater.inflate(R.layout.task_view_front_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskViewFrontLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root element to be a LinearLayout, otherwise ClassCastException.
    return new TaskViewFrontLayoutBinding((LinearLayout) rootView);
  }
}
