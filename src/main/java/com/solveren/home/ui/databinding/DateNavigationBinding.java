/*
 * Binds the four views of the date navigation layout, two arrows, a noomcoin image and the weekday
 * title, to typed fields. inflate adds the layout into a parent and hands that parent to bind.
 * bind looks up each view by ID and returns a binding rooted at the given view, which getRoot
 * returns. If a view is missing, binding stops with an exception that names the ID.
 */
package com.solveren.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solveren.home.ui.R;

public final class DateNavigationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView noomcoin;

  @NonNull
  public final TextView weekDayTitle;

  private DateNavigationBinding(@NonNull View rootView, @NonNull ImageView arrowLeft,
      @NonNull ImageView arrowRight, @NonNull ImageView noomcoin,
      @NonNull TextView weekDayTitle) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.noomcoin = noomcoin;
    this.weekDayTitle = weekDayTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DateNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached to it. A null parent fails here, before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is added to parent, which is the binding's root.
    inflater.inflate(R.layout.date_navigation, parent);
    return bind(parent);
  }

  @NonNull
  public static DateNavigationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path, with id still holding
    // the ID that was not found. Lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.arrowLeft;
      ImageView arrowLeft = rootView.findViewById(id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.noomcoin;
      ImageView noomcoin = rootView.findViewById(id);
      if (noomcoin == null) {
        break missingId;
      }

      id = R.id.weekDayTitle;
      TextView weekDayTitle = rootView.findViewById(id);
      if (weekDayTitle == null) {
        break missingId;
      }

      return new DateNavigationBinding(rootView, arrowLeft, arrowRight, noomcoin, weekDayTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the message, for example a
    // name ending in id/noomcoin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
