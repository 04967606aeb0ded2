/*
 * View binding for the reminders layout. inflate() builds the view tree, and bind() looks up the
 * toolbar and then the main view. It wraps both with the root cast to LinearLayout. The lookups
 * stop at the first missing view and throw with that view's resource name, so a binding never
 * holds a null field.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.lorbebex.noom.R;

/**
 * Binds the reminders screen: a toolbar over the view that holds the reminders fragment, under a
 * LinearLayout root.
 */
public final class ActivityHealthyMindRemindersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout mainView;

  private ActivityHealthyMindRemindersBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull FrameLayout mainView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthyMindRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthyMindRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only lends layout params. The view
    // is attached by hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_healthy_mind_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthyMindRemindersBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If the toolbar is found but main_view is not, id holds
    // main_view's id when the block is left, and the message names main_view.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This id comes from the shared resources module's R class, not from this module's R like
      // the toolbar id.
      id = com.lorbebex.resources.R.id.main_view;
      FrameLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      return new ActivityHealthyMindRemindersBinding((LinearLayout) rootView, toolbar, mainView);
    }
    // getResourceName turns the int id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
