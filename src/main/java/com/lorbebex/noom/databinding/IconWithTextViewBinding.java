/*
 * Pairs the icon and the text of the icon_with_text_view layout in a typed holder. inflate creates
 * the tree and passes its root to bind. bind looks up exercise_type_icon and then
 * exercise_type_name, and returns a binding only when both exist; otherwise it throws, naming the
 * missing id.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbebex.noom.R;

public final class IconWithTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exerciseTypeIcon;

  @NonNull
  public final TextView exerciseTypeName;

  /**
   * Reached only from bind, once both views are non-null.
   */
  private IconWithTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView exerciseTypeIcon, @NonNull TextView exerciseTypeName) {
    this.rootView = rootView;
    this.exerciseTypeIcon = exerciseTypeIcon;
    this.exerciseTypeName = exerciseTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconWithTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconWithTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches; parent still shapes the root's layout params, and the
    // addView below attaches when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.icon_with_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconWithTextViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If the icon is missing, the name is never looked up, and the break carries
    // exercise_type_icon to the message.
    missingId: {
      id = R.id.exercise_type_icon;
      ImageView exerciseTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTypeIcon == null) {
        break missingId;
      }

      id = R.id.exercise_type_name;
      TextView exerciseTypeName = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTypeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new IconWithTextViewBinding((LinearLayout) rootView, exerciseTypeIcon,
          exerciseTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
