/*
 * Binds the open_toolbelt_tooltip layout: a LinearLayout root holding two MaterialTextViews (title
 * and description) and a dismiss Button. inflate creates the root without attaching it and
 * optionally adds it to a parent. bind then looks up each child by id and keeps the references in
 * public final fields.
 */
package com.solveren.toolbelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solveren.toolbelt.R;

public final class OpenToolbeltTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final MaterialTextView title;

  private OpenToolbeltTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView description, @NonNull Button dismissButton,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.dismissButton = dismissButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenToolbeltTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenToolbeltTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.open_toolbelt_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenToolbeltTooltipBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message.
    int id;
    // Each lookup sets id before it searches, and a null result breaks out of the labeled block so
    // the code after it reports that id; the block returns only when all three children exist.
    missingId: {
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new OpenToolbeltTooltipBinding((LinearLayout) rootView, description, dismissButton,
          title);
    }
    // A missing dismiss_button, for example, produces a message that ends with that resource's
    // full package:id/dismiss_button name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
