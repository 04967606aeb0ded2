/*
 * Holds the RelativeLayout root of shake_character_layout and nothing else. Inflation goes through
 * the three-argument inflate, which uses parent only for layout params and attaches the view
 * itself when asked. It then passes the root to bind for the null check and cast.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

public final class ShakeCharacterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ShakeCharacterLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShakeCharacterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShakeCharacterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shake_character_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShakeCharacterLayoutBinding bind(@NonNull View rootView) {
    // A null view fails here with a named NullPointerException instead of yielding a binding whose
    // root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShakeCharacterLayoutBinding((RelativeLayout) rootView);
  }
}
