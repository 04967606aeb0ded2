/*
 * Inflates message_input_layout and exposes its banner with title and body texts, the message
 * input frame and a Compose host for quick topics. The layout is never attached during inflate.
 * The root is added to the parent afterwards when requested, and then bind resolves all five
 * children. bind checks them in the order banner, body, title, input, quick topics and stops at
 * the first absent one, so the error names only that ID even if later ones are missing too. Once
 * construction succeeds, every field is final and non-null.
 */
package com.solveren.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveren.messaging.R;

public final class MessageInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final TextView bannerBody;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final FrameLayout messageInput;

  /**
   * ComposeView hosts Jetpack Compose content inside this view tree. This class only holds the
   * reference and sets no content.
   */
  @NonNull
  public final ComposeView quickTopicsContainer;

  @NonNull
  public static MessageInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's LayoutParams apply to the root
    // without adding it yet. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.message_input_layout, parent, false);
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

  private MessageInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout banner,
      @NonNull TextView bannerBody, @NonNull TextView bannerTitle,
      @NonNull FrameLayout messageInput, @NonNull ComposeView quickTopicsContainer) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerBody = bannerBody;
    this.bannerTitle = bannerTitle;
    this.messageInput = messageInput;
    this.quickTopicsContainer = quickTopicsContainer;
  }

  @NonNull
  public static MessageInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. For example, if banner_title is missing,
    // banner and banner_body were already found, and id is R.id.banner_title when the break leaves
    // the block.
    missingId: {
      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_body;
      TextView bannerBody = ViewBindings.findChildViewById(rootView, id);
      if (bannerBody == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.message_input;
      FrameLayout messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.quick_topics_container;
      ComposeView quickTopicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickTopicsContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise ClassCastException is thrown after all five
      // lookups have succeeded.
      return new MessageInputLayoutBinding((LinearLayout) rootView, banner, bannerBody, bannerTitle,
          messageInput, quickTopicsContainer);
    }
    // This line is reached only through a break, so id is always the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
