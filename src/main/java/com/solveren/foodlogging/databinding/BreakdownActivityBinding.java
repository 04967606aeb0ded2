/*
 * Gives typed access to the breakdown_activity layout: a LinearLayout root holding a fragment
 * container, a toolbar and a share text view. Either inflate overload creates the hierarchy and
 * passes its root to bind. bind finds the three children by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it returns a binding whose
 * public fields all hold non-null views.
 */
package com.solveren.foodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.solveren.foodlogging.R;

public final class BreakdownActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView breakdownFragmentContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarShareButton;

  private BreakdownActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView breakdownFragmentContainer,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarShareButton) {
    this.rootView = rootView;
    this.breakdownFragmentContainer = breakdownFragmentContainer;
    this.toolbar = toolbar;
    this.toolbarShareButton = toolbarShareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakdownActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakdownActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned to bind; with
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.breakdown_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakdownActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it pointing at the missing view for the
    // message below.
    missingId: {
      id = R.id.breakdown_fragment_container;
      FragmentContainerView breakdownFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (breakdownFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_share_button;
      TextView toolbarShareButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShareButton == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new BreakdownActivityBinding((LinearLayout) rootView, breakdownFragmentContainer,
          toolbar, toolbarShareButton);
    }
    // The id is turned into its resource name so the exception shows a readable name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
