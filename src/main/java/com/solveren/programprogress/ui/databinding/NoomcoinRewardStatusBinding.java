/*
 * Binds a layout whose LinearLayout root holds an image and a reward-progress TextView. Both
 * inflate overloads pass the root to bind, which looks up the image id and then the text id. bind
 * either builds the object or throws an exception naming the first id it could not find.
 */
package com.solveren.programprogress.ui.databinding;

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

import com.solveren.programprogress.ui.R;

public final class NoomcoinRewardStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noomcoinImage;

  @NonNull
  public final TextView noomcoinRewardProgress;

  private NoomcoinRewardStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noomcoinImage, @NonNull TextView noomcoinRewardProgress) {
    this.rootView = rootView;
    this.noomcoinImage = noomcoinImage;
    this.noomcoinRewardProgress = noomcoinRewardProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoomcoinRewardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoomcoinRewardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params only;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.noomcoin_reward_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoomcoinRewardStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out so the error can name its resource id.
    int id;
    missingId: {
      // The image is checked first, so if both children are missing the exception names the image
      // id and the text id is never tried.
      id = R.id.noomcoin_image;
      ImageView noomcoinImage = ViewBindings.findChildViewById(rootView, id);
      if (noomcoinImage == null) {
        break missingId;
      }

      id = R.id.noomcoin_reward_progress;
      TextView noomcoinRewardProgress = ViewBindings.findChildViewById(rootView, id);
      if (noomcoinRewardProgress == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new NoomcoinRewardStatusBinding((LinearLayout) rootView, noomcoinImage,
          noomcoinRewardProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
