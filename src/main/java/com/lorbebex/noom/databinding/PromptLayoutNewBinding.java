/*
 * Inflates the prompt_layout_new layout, or wraps one already inflated, and exposes its root
 * LinearLayout and five child views: two buttons, a body, an image and a title. Both inflate
 * overloads end in bind. bind looks up every child by id and builds the binding only once all five
 * are found, so a layout missing any of them fails at bind time.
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

public final class PromptLayoutNewBinding implements ViewBinding {
  /**
   * Set once by the constructor and reached only through getRoot; the five public child fields are
   * also fixed at construction.
   */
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

  private PromptLayoutNewBinding(@NonNull LinearLayout rootView,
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
  public static PromptLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout parameters
    // suited to it; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.prompt_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptLayoutNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id. For
    // example, if button_negative is found but button_positive is not, id stays
    // R.id.button_positive.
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

      id = R.id.fullscreenPromptImage;
      ImageView fullscreenPromptImage = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenPromptImage == null) {
        break missingId;
      }

      id = R.id.fullscreen_prompt_title;
      CustomFontView fullscreenPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenPromptTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PromptLayoutNewBinding((LinearLayout) rootView, buttonNegative, buttonPositive,
          fullscreenPromptBody, fullscreenPromptImage, fullscreenPromptTitle);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
