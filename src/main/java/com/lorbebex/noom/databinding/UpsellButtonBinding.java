/*
 * Wraps the upsell_button layout's root LinearLayout and its one required ImageView. Both inflate
 * overloads end in bind, which looks up the image by ID below the root and throws if it is absent,
 * so a returned binding always holds a non-null image view.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbebex.noom.R;

/**
 * A view binding class for the {@code R.layout.upsell_button} layout.
 */
public final class UpsellButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView upsellButtonImage;

  @NonNull
  public static UpsellButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsellButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // makes inflate return the layout's own root rather than parent, which is what bind expects.
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.upsell_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private UpsellButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView upsellButtonImage) {
    this.rootView = rootView;
    this.upsellButtonImage = upsellButtonImage;
  }

  @NonNull
  public static UpsellButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.upsell_button_image;
      ImageView upsellButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (upsellButtonImage == null) {
        break missingId;
      }

      return new UpsellButtonBinding((LinearLayout) rootView, upsellButtonImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
