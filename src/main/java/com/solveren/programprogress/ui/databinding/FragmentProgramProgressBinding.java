/*
 * Binds the fragment_program_progress layout: a LinearLayout root holding two nested error
 * layouts, three ComposeViews for loading, header and toolbar, a ScrollView and a
 * ProgramProgressView. The inflate overloads produce the root view and hand it to bind, which
 * resolves seven ids in a fixed order and sets the public final fields once through the private
 * constructor. The two error layouts are kept as their own binding objects rather than raw views,
 * so callers reach their children through those. A missing id stops construction with an exception
 * naming that id.
 */
package com.solveren.programprogress.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveren.common.ui.databinding.ConnectionErrorLayoutBinding;
import com.solveren.common.ui.databinding.FatalErrorLayoutBinding;
import com.solveren.programprogress.ui.ProgramProgressView;
import com.solveren.programprogress.ui.R;

public final class FragmentProgramProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of ConnectionErrorLayoutBinding.bind over the view with id
   * connectionErrorLayout, not that view itself; fatalErrorLayout is built the same way.
   */
  @NonNull
  public final ConnectionErrorLayoutBinding connectionErrorLayout;

  @NonNull
  public final FatalErrorLayoutBinding fatalErrorLayout;

  @NonNull
  public final ComposeView loadingView;

  @NonNull
  public final ComposeView programProgressHeader;

  @NonNull
  public final ScrollView programProgressScrollView;

  @NonNull
  public final ComposeView programProgressToolbar;

  @NonNull
  public final ProgramProgressView programProgressView;

  private FragmentProgramProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ConnectionErrorLayoutBinding connectionErrorLayout,
      @NonNull FatalErrorLayoutBinding fatalErrorLayout, @NonNull ComposeView loadingView,
      @NonNull ComposeView programProgressHeader, @NonNull ScrollView programProgressScrollView,
      @NonNull ComposeView programProgressToolbar, @NonNull ProgramProgressView programProgressView) {
    this.rootView = rootView;
    this.connectionErrorLayout = connectionErrorLayout;
    this.fatalErrorLayout = fatalErrorLayout;
    this.loadingView = loadingView;
    this.programProgressHeader = programProgressHeader;
    this.programProgressScrollView = programProgressScrollView;
    this.programProgressToolbar = programProgressToolbar;
    this.programProgressView = programProgressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is false; the explicit addView
    // attaches only when asked, and attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_program_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out so the error can name its resource id.
    int id;
    missingId: {
      // Ids are checked in this order and the first missing one is named in the exception, so with
      // both connectionErrorLayout and loadingView absent only connectionErrorLayout is reported.
      id = R.id.connectionErrorLayout;
      View connectionErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorLayout == null) {
        break missingId;
      }
      // The nested view is wrapped as soon as it is found, before later ids are checked, so a
      // later missing id throws this binding away along with the rest.
      ConnectionErrorLayoutBinding binding_connectionErrorLayout = ConnectionErrorLayoutBinding.bind(connectionErrorLayout);

      id = R.id.fatalErrorLayout;
      View fatalErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (fatalErrorLayout == null) {
        break missingId;
      }
      FatalErrorLayoutBinding binding_fatalErrorLayout = FatalErrorLayoutBinding.bind(fatalErrorLayout);

      id = R.id.loadingView;
      ComposeView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.programProgressHeader;
      ComposeView programProgressHeader = ViewBindings.findChildViewById(rootView, id);
      if (programProgressHeader == null) {
        break missingId;
      }

      id = R.id.programProgressScrollView;
      ScrollView programProgressScrollView = ViewBindings.findChildViewById(rootView, id);
      if (programProgressScrollView == null) {
        break missingId;
      }

      id = R.id.programProgressToolbar;
      ComposeView programProgressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (programProgressToolbar == null) {
        break missingId;
      }

      id = R.id.programProgressView;
      ProgramProgressView programProgressView = ViewBindings.findChildViewById(rootView, id);
      if (programProgressView == null) {
        break missingId;
      }

      // All seven children are non-null by this point; the root itself must be a LinearLayout or
      // this cast throws ClassCastException.
      return new FragmentProgramProgressBinding((LinearLayout) rootView,
          binding_connectionErrorLayout, binding_fatalErrorLayout, loadingView,
          programProgressHeader, programProgressScrollView, programProgressToolbar,
          programProgressView);
    }
    // Reached only through a break, with id still holding the last id tried; getResourceName turns
    // it into a full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
