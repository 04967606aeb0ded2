/*
 * Binds the webview_layout layout: a ConstraintLayout root with a RelativeLayout, a FrameLayout, a
 * LottieAnimationView and a WebView. The inflate overloads funnel into bind, which fetches the
 * four children in a fixed order and either returns a binding with all of them non-null or throws
 * naming the first missing ID.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorbebex.noom.R;

/**
 * A view binding class for the {@code R.layout.webview_layout} layout.
 */
public final class WebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final FrameLayout mediaplayerFrame;

  @NonNull
  public final LottieAnimationView webViewLoadingAnimation;

  @NonNull
  public final WebView webview;

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes inflate return the layout's own root for bind; attaching happens
    // afterwards and only when requested, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.webview_layout, parent, false);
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

  private WebviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout loading, @NonNull FrameLayout mediaplayerFrame,
      @NonNull LottieAnimationView webViewLoadingAnimation, @NonNull WebView webview) {
    this.rootView = rootView;
    this.loading = loading;
    this.mediaplayerFrame = mediaplayerFrame;
    this.webViewLoadingAnimation = webViewLoadingAnimation;
    this.webview = webview;
  }

  @NonNull
  public static WebviewLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each failed lookup breaks out with id left at that view's ID; for example, if
    // mediaplayer_frame and webview are both absent, the block stops at mediaplayer_frame and
    // never checks the rest.
    missingId: {
      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mediaplayer_frame;
      FrameLayout mediaplayerFrame = ViewBindings.findChildViewById(rootView, id);
      if (mediaplayerFrame == null) {
        break missingId;
      }

      id = R.id.web_view_loading_animation;
      // findChildViewById is generic, so the declared variable type decides the cast; a view with
      // this ID but of another type fails with ClassCastException rather than yielding null.
      LottieAnimationView webViewLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (webViewLoadingAnimation == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new WebviewLayoutBinding((ConstraintLayout) rootView, loading, mediaplayerFrame,
          webViewLoadingAnimation, webview);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
