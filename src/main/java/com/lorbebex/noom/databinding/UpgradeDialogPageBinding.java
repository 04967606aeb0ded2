/*
 * Gives typed access to the LinearLayout root of upgrade_dialog_page, with no child fields.
 * inflate creates the view, optionally attaches it, and calls bind. bind validates and casts the
 * root, which getRoot returns.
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

public final class UpgradeDialogPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UpgradeDialogPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeDialogPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the layout root is returned, sized with parent's layout params; the
    // optional attach comes next.
    View root = inflater.inflate(R.layout.upgrade_dialog_page, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeDialogPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new UpgradeDialogPageBinding((LinearLayout) rootView);
  }
}
