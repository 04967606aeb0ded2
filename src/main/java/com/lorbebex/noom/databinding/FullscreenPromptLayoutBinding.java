/*
 * Wraps the fullscreen_prompt_layout tree (a title, a body, an image, and positive and negative
 * buttons) in a typed holder. inflate builds the tree from that layout and hands its root to bind.
 * bind fetches each of the five views by id in a fixed order. The first view that comes back null
 * stops the lookup and becomes an exception naming its id.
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

import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.noom.R;

public final class FullscreenPromptLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontView buttonNegative;

  @NonNull
  public final CustomFontView buttonPositive;

  @NonNull
  public final CustomFontView fullscreenPromptBody;

  @NonNull
  public final ImageView fullscreenPromptImage;

  @NonNull
  public final CustomFontView fullscreenPromptTitle;

  /**
   * Only bind calls this, after every argument has passed its null check, so the public fields are
   * never null.
   */
  private FullscreenPromptLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontView buttonNegative, @NonNull CustomFontView buttonPositive,
      @NonNull CustomFontView fullscreenPromptBody, @NonNull ImageView fullscreenPromptImage,
      @NonNull CustomFontView fullscreenPromptTitle) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.fullscreenPromptBody = fullscreenPromptBody;
    this.fullscreenPromptImage = fullscreenPromptImage;
    this.fullscreenPromptTitle = fullscreenPromptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenPromptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root itself; the optional addView below does it, so both
    // paths hand bind the same inflated root.
    View root = inflater.inflate(R.layout.fullscreen_prompt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenPromptLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run top to bottom. If button_negative and fullscreen_prompt_title were both missing,
    // id would still hold button_negative when the first break fires, and that name is the one
    // reported.
    missingId: {
      id = R.id.button_negative;
      CustomFontView buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      CustomFontView buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.fullscreen_prompt_body;
      CustomFontView fullscreenPromptBody = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenPromptBody == null) {
        break missingId;
      }

      id = R.id.fullscreen_prompt_image;
      ImageView fullscreenPromptImage = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenPromptImage == null) {
        break missingId;
      }

      id = R.id.fullscreen_prompt_title;
      CustomFontView fullscreenPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenPromptTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new FullscreenPromptLayoutBinding((LinearLayout) rootView, buttonNegative,
          buttonPositive, fullscreenPromptBody, fullscreenPromptImage, fullscreenPromptTitle);
    }
    // getResourceName turns the int id back into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
