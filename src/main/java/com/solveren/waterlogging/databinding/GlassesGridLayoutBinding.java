/*
 * Binds a layout whose content is inflated straight into a caller-supplied parent and holds one
 * ComposeView. inflate() attaches to the parent every time, then runs bind() on that parent, so
 * getRoot() returns the parent rather than a view created by this layout.
 */
package com.solveren.waterlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveren.waterlogging.R;

public final class GlassesGridLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ComposeView glassesGrid;

  private GlassesGridLayoutBinding(@NonNull View rootView, @NonNull ComposeView glassesGrid) {
    this.rootView = rootView;
    this.glassesGrid = glassesGrid;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GlassesGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once, since the content has to be attached to it and bind()
    // then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so the ComposeView is then found as
    // a child of parent.
    inflater.inflate(R.layout.glasses_grid_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static GlassesGridLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.glasses_grid;
      ComposeView glassesGrid = ViewBindings.findChildViewById(rootView, id);
      if (glassesGrid == null) {
        break missingId;
      }

      return new GlassesGridLayoutBinding(rootView, glassesGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
