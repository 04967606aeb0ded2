/*
 * View binding for the navigation drawer fragment layout, whose root is a DrawerLayout and which
 * exposes no child views. Callers inflate or bind, then reach the drawer through getRoot().
 */
package com.solveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.solveren.android.R;

public final class FragmentNavdrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  private FragmentNavdrawerLayoutBinding(@NonNull DrawerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavdrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavdrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand. A null parent together with
    // attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.fragment_navdrawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavdrawerLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, since Java callers can still pass null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view given is not a DrawerLayout.
    return new FragmentNavdrawerLayoutBinding((DrawerLayout) rootView);
  }
}
