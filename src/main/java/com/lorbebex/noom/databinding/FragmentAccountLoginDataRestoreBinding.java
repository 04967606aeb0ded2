/*
 * Binds the fragment_account_login_data_restore layout: a FrameLayout root, aliased as rootLayout,
 * and one required TextView, tvNextText. bind looks the TextView up below the root and either
 * returns a complete binding or throws naming the id it could not find, so a returned binding
 * never holds a null field.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbebex.noom.R;

public final class FragmentAccountLoginDataRestoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvNextText;

  private FragmentAccountLoginDataRestoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout, @NonNull TextView tvNextText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvNextText = tvNextText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLoginDataRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLoginDataRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_login_data_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLoginDataRestoreBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still set to the lookup that failed.
    missingId: {
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tv_next_text;
      TextView tvNextText = ViewBindings.findChildViewById(rootView, id);
      if (tvNextText == null) {
        break missingId;
      }

      return new FragmentAccountLoginDataRestoreBinding((FrameLayout) rootView, rootLayout,
          tvNextText);
    }
    // getResourceName turns the int id into its full resource name in package:type/entry form, so
    // the message names tv_next_text rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
