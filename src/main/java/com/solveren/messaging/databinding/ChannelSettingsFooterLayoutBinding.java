/*
 * Inflates channel_settings_footer_layout, whose root is a single TextView, and wraps it. There
 * are no children to look up, so bind only rejects a null view and casts it. The inflate overloads
 * inflate the layout unattached, optionally add the root to the given parent, then bind that root.
 */
package com.solveren.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solveren.messaging.R;

public final class ChannelSettingsFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public static ChannelSettingsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelSettingsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channel_settings_footer_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private ChannelSettingsFooterLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ChannelSettingsFooterLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException instead of a missing-ID message.
    return new ChannelSettingsFooterLayoutBinding((TextView) rootView);
  }
}
