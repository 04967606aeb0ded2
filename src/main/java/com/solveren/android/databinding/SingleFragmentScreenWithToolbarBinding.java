/*
 * View binding for a screen with a toolbar above a fragment container inside a LinearLayout root.
 * bind searches under the root for the toolbar and then the container by id, and exits the labeled
 * block on the first one not found. The id variable then names the missing view in the exception
 * message. The root is cast only after both children are found.
 */
package com.solveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveren.android.R;

public final class SingleFragmentScreenWithToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final FragmentContainerView singleFragmentContainer;

  private SingleFragmentScreenWithToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar actionBar, @NonNull FragmentContainerView singleFragmentContainer) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.singleFragmentContainer = singleFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleFragmentScreenWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and root layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleFragmentScreenWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view manually; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.single_fragment_screen_with_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleFragmentScreenWithToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so id still holds the failing id when the block is
      // left.
      id = R.id.action_bar;
      Toolbar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // Looked up only once the toolbar is found, so when both are missing the error reports the
      // toolbar.
      id = R.id.single_fragment_container;
      FragmentContainerView singleFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleFragmentContainer == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after both lookups succeed, so a root of the wrong type
      // throws ClassCastException here.
      return new SingleFragmentScreenWithToolbarBinding((LinearLayout) rootView, actionBar,
          singleFragmentContainer);
    }
    // Resolves the id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
