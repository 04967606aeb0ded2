/*
 * Binds upsell_article_screen, exposing only its LinearLayout root. Both inflate overloads reach
 * bind, which checks for null, casts the root and wraps it. getRoot returns that same view.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

public final class UpsellArticleScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UpsellArticleScreenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsellArticleScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsellArticleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; attaching happens through addView
    // below.
    View root = inflater.inflate(R.layout.upsell_article_screen, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsellArticleScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root element must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new UpsellArticleScreenBinding((LinearLayout) rootView);
  }
}
