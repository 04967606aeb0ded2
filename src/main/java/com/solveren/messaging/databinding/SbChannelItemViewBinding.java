/*
 * Inflates sb_channel_item_view and binds its ConstraintLayout root, a frame for the channel
 * preview and a Compose host for quick topics. channelItemViewRoot is the root itself, obtained by
 * cast, so it and getRoot refer to one object. Only the two children are looked up, preview first
 * and then quick topics, and the first missing one makes bind throw naming that ID. The inflate
 * overloads inflate without attaching and add the root to the parent themselves when asked.
 */
package com.solveren.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveren.messaging.R;

public final class SbChannelItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. It is set by the cast in bind, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout channelItemViewRoot;

  @NonNull
  public final FrameLayout channelPreviewContainer;

  @NonNull
  public final ComposeView channelQuickTopics;

  @NonNull
  public static SbChannelItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbChannelItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root for bind, while the parent still
    // supplies layout params. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.sb_channel_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private SbChannelItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout channelItemViewRoot,
      @NonNull FrameLayout channelPreviewContainer, @NonNull ComposeView channelQuickTopics) {
    this.rootView = rootView;
    this.channelItemViewRoot = channelItemViewRoot;
    this.channelPreviewContainer = channelPreviewContainer;
    this.channelQuickTopics = channelQuickTopics;
  }

  @NonNull
  public static SbChannelItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for the root. A root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout channelItemViewRoot = (ConstraintLayout) rootView;

      id = R.id.channel_preview_container;
      FrameLayout channelPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (channelPreviewContainer == null) {
        break missingId;
      }

      // If only channel_quick_topics is missing, the preview lookup has already succeeded and the
      // thrown message names channel_quick_topics.
      id = R.id.channel_quick_topics;
      ComposeView channelQuickTopics = ViewBindings.findChildViewById(rootView, id);
      if (channelQuickTopics == null) {
        break missingId;
      }

      return new SbChannelItemViewBinding((ConstraintLayout) rootView, channelItemViewRoot,
          channelPreviewContainer, channelQuickTopics);
    }
    // This line is reached only through a break, so id names the first of the two children that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
