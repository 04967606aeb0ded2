/*
 * Wraps the root of the settings_labeled_preference_label layout, which is a single CustomFontView
 * with no bound children. Callers can inflate the layout or adopt a view that is already inflated.
 * Both inflate overloads end in bind, which checks and casts the root and stores it, and getRoot
 * hands that same view back.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.noom.R;

public final class SettingsLabeledPreferenceLabelBinding implements ViewBinding {
  @NonNull
  private final CustomFontView rootView;

  private SettingsLabeledPreferenceLabelBinding(@NonNull CustomFontView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomFontView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsLabeledPreferenceLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsLabeledPreferenceLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root, still sized with parent's
    // layout params; passing true would make the inflater return parent instead.
    View root = inflater.inflate(R.layout.settings_labeled_preference_label, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsLabeledPreferenceLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CustomFontView makes this cast throw ClassCastException.
    return new SettingsLabeledPreferenceLabelBinding((CustomFontView) rootView);
  }
}
