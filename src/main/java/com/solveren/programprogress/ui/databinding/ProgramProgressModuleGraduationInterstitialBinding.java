/*
 * Binds the graduation interstitial layout, whose FrameLayout root holds three TextViews (a
 * confirmation button, a description and a title) plus a LottieAnimationView. The inflate
 * overloads hand their root to bind, which resolves four ids in order. bind then builds the object
 * with the root stored twice: once as the private rootView returned by getRoot and once as the
 * public field root. A missing child stops binding with an exception naming its id.
 */
package com.solveren.programprogress.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solveren.programprogress.ui.R;

public final class ProgramProgressModuleGraduationInterstitialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView graduationConfirmationButton;

  @NonNull
  public final TextView graduationDescription;

  @NonNull
  public final TextView graduationTitle;

  @NonNull
  public final LottieAnimationView mediaView;

  /**
   * Holds the same FrameLayout object as rootView, so changes made through root or through getRoot
   * act on one view.
   */
  @NonNull
  public final FrameLayout root;

  private ProgramProgressModuleGraduationInterstitialBinding(@NonNull FrameLayout rootView,
      @NonNull TextView graduationConfirmationButton, @NonNull TextView graduationDescription,
      @NonNull TextView graduationTitle, @NonNull LottieAnimationView mediaView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.graduationConfirmationButton = graduationConfirmationButton;
    this.graduationDescription = graduationDescription;
    this.graduationTitle = graduationTitle;
    this.mediaView = mediaView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramProgressModuleGraduationInterstitialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramProgressModuleGraduationInterstitialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attachment
    // happens below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.program_progress_module_graduation_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramProgressModuleGraduationInterstitialBinding bind(@NonNull View rootView) {
    // A missing view breaks out so the error can name its resource id.
    int id;
    missingId: {
      // Ids are tried in this order; for a view lacking both the title and the media view, the
      // error names graduation_title since it is reached first.
      id = R.id.graduation_confirmation_button;
      TextView graduationConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (graduationConfirmationButton == null) {
        break missingId;
      }

      id = R.id.graduation_description;
      TextView graduationDescription = ViewBindings.findChildViewById(rootView, id);
      if (graduationDescription == null) {
        break missingId;
      }

      id = R.id.graduation_title;
      TextView graduationTitle = ViewBindings.findChildViewById(rootView, id);
      if (graduationTitle == null) {
        break missingId;
      }

      id = R.id.media_view;
      LottieAnimationView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // root needs no lookup because it is rootView itself; a root that is not a FrameLayout
      // throws ClassCastException at this cast.
      FrameLayout root = (FrameLayout) rootView;

      return new ProgramProgressModuleGraduationInterstitialBinding((FrameLayout) rootView,
          graduationConfirmationButton, graduationDescription, graduationTitle, mediaView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
