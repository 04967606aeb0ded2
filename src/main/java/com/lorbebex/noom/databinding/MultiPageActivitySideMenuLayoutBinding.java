/*
 * Wraps the multi_page_activity_side_menu_layout layout, whose root is a DrawerLayout, and exposes
 * only that root. inflate creates the layout and attaches it to a parent only on request; bind
 * null-checks the root and casts it. bind can also wrap a DrawerLayout that was inflated
 * elsewhere.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

/**
 * A view binding that can be used to statically reference your layout elements.
 */
public final class MultiPageActivitySideMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  private MultiPageActivitySideMenuLayoutBinding(@NonNull DrawerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiPageActivitySideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the drawer root gets its layout params only when the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiPageActivitySideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the DrawerLayout itself rather than the parent;
    // when attachToParent is true it is added afterwards, which throws if the parent is null.
    View root = inflater.inflate(R.layout.multi_page_activity_side_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiPageActivitySideMenuLayoutBinding bind(@NonNull View rootView) {
    // An explicit check, since the annotation does not reject null at runtime; the message is
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a DrawerLayout, this fails with ClassCastException.
    return new MultiPageActivitySideMenuLayoutBinding((DrawerLayout) rootView);
  }
}
