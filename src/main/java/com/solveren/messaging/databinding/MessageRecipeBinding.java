/*
 * Inflates message_recipe, a FrameLayout holding a recipe image, and binds both. The root frame is
 * exposed twice: through getRoot and as the public root field, which point to the same object.
 * Only recipeImage needs a lookup, so it is the only way bind can report a missing view.
 */
package com.solveren.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveren.messaging.R;

public final class MessageRecipeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView recipeImage;

  /**
   * This is the same FrameLayout as rootView, set from the cast in bind rather than found by ID.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public static MessageRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_recipe, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private MessageRecipeBinding(@NonNull FrameLayout rootView, @NonNull ImageView recipeImage,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.recipeImage = recipeImage;
    this.root = root;
  }

  @NonNull
  public static MessageRecipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recipeImage;
      ImageView recipeImage = ViewBindings.findChildViewById(rootView, id);
      if (recipeImage == null) {
        break missingId;
      }

      // No lookup is needed because root is the view passed in. A non-FrameLayout root throws
      // ClassCastException here, before the constructor runs.
      FrameLayout root = (FrameLayout) rootView;

      return new MessageRecipeBinding((FrameLayout) rootView, recipeImage, root);
    }
    // Only the recipeImage lookup can break out of the block, so this message always names
    // R.id.recipeImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
