/*
 * Binds start_course_new, exposing its RelativeLayout root and a required ImageView child with id
 * image. inflate builds the tree and delegates to bind, which looks the child up and reports it by
 * resource name if it is absent. Otherwise bind stores the views, and the public root field and
 * getRoot refer to the same RelativeLayout.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbebex.noom.R;

public final class StartCourseNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * The same object as rootView, cast in bind.
   */
  @NonNull
  public final RelativeLayout root;

  private StartCourseNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.image = image;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; addView below attaches it when
    // asked.
    View root = inflater.inflate(R.layout.start_course_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartCourseNewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.image;
      // findChildViewById searches the views below rootView, so the root itself is never matched;
      // a view with this id that is not an ImageView throws ClassCastException on assignment.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // root needs no lookup because it is rootView itself; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new StartCourseNewBinding((RelativeLayout) rootView, image, root);
    }
    // id still holds R.id.image here, so getResourceName yields a name of the form
    // package:id/image, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
