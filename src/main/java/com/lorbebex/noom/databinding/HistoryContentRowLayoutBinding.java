/*
 * Inflates history_content_row_layout straight into a required parent and keeps that parent as the
 * root; the binding exposes no child views.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

public final class HistoryContentRowLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HistoryContentRowLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryContentRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the layout's views to parent, so
    // binding parent itself gives the container they now live in.
    inflater.inflate(R.layout.history_content_row_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static HistoryContentRowLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view is accepted; no cast or child lookup is done.
    return new HistoryContentRowLayoutBinding(rootView);
  }
}
