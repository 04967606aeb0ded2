/*
 * Wraps the preference_widget_value layout, whose root is itself a CustomFontView, so getRoot
 * returns that text view directly and no child lookups are needed.
 */
package com.solveren.android.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solveren.android.settings.R;
import com.lorbebex.common.android.ui.fonts.CustomFontView;

public final class PreferenceWidgetValueBinding implements ViewBinding {
  @NonNull
  private final CustomFontView rootView;

  private PreferenceWidgetValueBinding(@NonNull CustomFontView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomFontView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceWidgetValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceWidgetValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent's layout parameters; the root is added
    // below only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.preference_widget_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceWidgetValueBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a CustomFontView; any other view type throws
    // ClassCastException.
    return new PreferenceWidgetValueBinding((CustomFontView) rootView);
  }
}
