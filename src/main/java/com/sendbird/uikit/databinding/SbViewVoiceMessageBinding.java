/*
 * Binds the views of a voice message layout into one holder with a field per view. inflate builds
 * the view tree and hands it to bind. bind looks up each child by ID in a fixed order inside a
 * labeled block, and the first lookup that returns null leaves the block and ends in an exception
 * naming that ID. The root ConstraintLayout is stored twice: as rootView, which getRoot returns,
 * and as the public field root.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.uikit.R$id;
import com.sendbird.uikit.R$layout;
import com.sendbird.uikit.internal.ui.widgets.ProgressView;
import com.sendbird.uikit.internal.ui.widgets.VoiceProgressView;

public final class SbViewVoiceMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ibtnPause;

  @NonNull
  public final ImageView ibtnPlay;

  @NonNull
  public final ProgressView loading;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView timelineView;

  @NonNull
  public final VoiceProgressView voiceProgressView;

  private SbViewVoiceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ibtnPause, @NonNull ImageView ibtnPlay, @NonNull ProgressView loading,
      @NonNull ConstraintLayout root, @NonNull TextView timelineView,
      @NonNull VoiceProgressView voiceProgressView) {
    this.rootView = rootView;
    this.ibtnPause = ibtnPause;
    this.ibtnPlay = ibtnPlay;
    this.loading = loading;
    this.root = root;
    this.timelineView = timelineView;
    this.voiceProgressView = voiceProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, which bind needs; any attaching happens on the next lines instead.
    View root = inflater.inflate(R$layout.sb_view_voice_message, parent, false);
    if (attachToParent) {
      // parent is only dereferenced here, so passing attachToParent as true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbViewVoiceMessageBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID whose view was not
    // found, and the message below names that view.
    int id;
    missingId: {
      id = R$id.ibtnPause;
      ImageView ibtnPause = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPause == null) {
        break missingId;
      }

      id = R$id.ibtnPlay;
      ImageView ibtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPlay == null) {
        break missingId;
      }

      id = R$id.loading;
      ProgressView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root needs no lookup because it is the passed view itself; the cast requires the
      // layout's root to be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R$id.timelineView;
      TextView timelineView = ViewBindings.findChildViewById(rootView, id);
      if (timelineView == null) {
        break missingId;
      }

      id = R$id.voiceProgressView;
      VoiceProgressView voiceProgressView = ViewBindings.findChildViewById(rootView, id);
      if (voiceProgressView == null) {
        break missingId;
      }

      return new SbViewVoiceMessageBinding((ConstraintLayout) rootView, ibtnPause, ibtnPlay,
          loading, root, timelineView, voiceProgressView);
    }
    // getResourceName turns the integer ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
