/*
 * Binds the settings_item layout: a RelativeLayout root with title and subtitle CustomFontView
 * children, each found by id and exposed as a public final field. bind must find both children or
 * it throws, so a returned binding holds non-null views.
 */
package com.solveren.android.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveren.android.settings.R;
import com.lorbebex.common.android.ui.fonts.CustomFontView;

public final class SettingsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontView settingsItemSubtitle;

  @NonNull
  public final CustomFontView settingsItemTitle;

  private SettingsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontView settingsItemSubtitle, @NonNull CustomFontView settingsItemTitle) {
    this.rootView = rootView;
    this.settingsItemSubtitle = settingsItemSubtitle;
    this.settingsItemTitle = settingsItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the add happens below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that could not be found.
    int id;
    // The labeled block is left by break as soon as a lookup returns null; subtitle is checked
    // before title, so if both are missing the subtitle id is reported.
    missingId: {
      id = R.id.settingsItemSubtitle;
      CustomFontView settingsItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemSubtitle == null) {
        break missingId;
      }

      id = R.id.settingsItemTitle;
      CustomFontView settingsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemTitle == null) {
        break missingId;
      }

      return new SettingsItemBinding((RelativeLayout) rootView, settingsItemSubtitle,
          settingsItemTitle);
    }
    // Resolves the id to its resource name for a readable error message instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
