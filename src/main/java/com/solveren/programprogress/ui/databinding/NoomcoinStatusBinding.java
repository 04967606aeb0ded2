/*
 * Binds a layout whose LinearLayout root holds an image and a level-progress TextView. It has the
 * same shape as the reward status binding but uses a different layout and text id. Each inflate
 * path passes the root to bind, which resolves the image id first and the text id second. bind
 * throws with the name of whichever is absent first.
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

public final class NoomcoinStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the same R.id constant the reward status binding uses for its image; one id name maps
   * to one int, so both layouts share it.
   */
  @NonNull
  public final ImageView noomcoinImage;

  @NonNull
  public final TextView noomcoinLevelProgress;

  private NoomcoinStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView noomcoinImage,
      @NonNull TextView noomcoinLevelProgress) {
    this.rootView = rootView;
    this.noomcoinImage = noomcoinImage;
    this.noomcoinLevelProgress = noomcoinLevelProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoomcoinStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoomcoinStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params since attach is false; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.noomcoin_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoomcoinStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out so the error can name its resource id.
    int id;
    missingId: {
      id = R.id.noomcoin_image;
      ImageView noomcoinImage = ViewBindings.findChildViewById(rootView, id);
      if (noomcoinImage == null) {
        break missingId;
      }

      id = R.id.noomcoin_level_progress;
      TextView noomcoinLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (noomcoinLevelProgress == null) {
        break missingId;
      }

      // Both children are known non-null here; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new NoomcoinStatusBinding((LinearLayout) rootView, noomcoinImage, noomcoinLevelProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
