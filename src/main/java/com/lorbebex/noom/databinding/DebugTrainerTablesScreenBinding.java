/*
 * Wraps a layout whose root view is itself a WebView, so getRoot returns the WebView directly and
 * no child lookups are needed. inflate creates it and bind checks for null and casts it.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

public final class DebugTrainerTablesScreenBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  private DebugTrainerTablesScreenBinding(@NonNull WebView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugTrainerTablesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached WebView with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugTrainerTablesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent layout params still apply. When attachToParent is
    // true, parent must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.debug_trainer_tables_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugTrainerTablesScreenBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named "rootView", before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a WebView, otherwise this cast throws ClassCastException.
    return new DebugTrainerTablesScreenBinding((WebView) rootView);
  }
}
