/*
 * Binds a layout whose root is a media3 PlayerView: inflate builds the view tree and hands it to
 * bind, which casts the root and stores it as both the root and the player field.
 */
package com.solveren.facescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.solveren.facescan.R;

public final class FutureMeShareableVideoPlayerViewBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView playerView;

  private FutureMeShareableVideoPlayerViewBinding(@NonNull PlayerView rootView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FutureMeShareableVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FutureMeShareableVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding the view afterwards keeps one path for both cases;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.future_me_shareable_video_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FutureMeShareableVideoPlayerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root view is itself the player view.
    PlayerView playerView = (PlayerView) rootView;

    // Both fields hold the same view object.
    return new FutureMeShareableVideoPlayerViewBinding((PlayerView) rootView, playerView);
  }
}
