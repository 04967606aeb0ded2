/*
 * View binding for the navigation drawer menu: a LinearLayout root holding a Compose header view
 * and a ListView. bind finds both children by id under the root and fails with the resource name
 * of the first missing view. The navDrawerMenu field is the root itself, so it and getRoot() refer
 * to the same view.
 */
package com.solveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveren.android.R;

public final class NavdrawerMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView navDrawerComposeHeader;

  @NonNull
  public final ListView navDrawerList;

  /**
   * Refers to the same object as rootView, but exposed publicly and typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout navDrawerMenu;

  private NavdrawerMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView navDrawerComposeHeader, @NonNull ListView navDrawerList,
      @NonNull LinearLayout navDrawerMenu) {
    this.rootView = rootView;
    this.navDrawerComposeHeader = navDrawerComposeHeader;
    this.navDrawerList = navDrawerList;
    this.navDrawerMenu = navDrawerMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavdrawerMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavdrawerMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.navdrawer_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavdrawerMenuLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so breaking out of the block leaves id pointing at the
    // view that was not found, and the header is checked before the list.
    missingId: {
      id = R.id.nav_drawer_compose_header;
      ComposeView navDrawerComposeHeader = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerComposeHeader == null) {
        break missingId;
      }

      id = R.id.nav_drawer_list;
      ListView navDrawerList = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerList == null) {
        break missingId;
      }

      // The root doubles as the menu view, so no separate lookup is needed.
      LinearLayout navDrawerMenu = (LinearLayout) rootView;

      return new NavdrawerMenuLayoutBinding((LinearLayout) rootView, navDrawerComposeHeader,
          navDrawerList, navDrawerMenu);
    }
    // Turns the numeric id into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
