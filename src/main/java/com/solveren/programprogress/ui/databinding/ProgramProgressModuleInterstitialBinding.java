/*
 * Binds the module interstitial layout: a FrameLayout root with four TextViews for the module
 * code, description, level and title. Both inflate overloads feed bind, which resolves the four
 * ids in that order. bind throws an exception naming the first missing id. Otherwise it stores the
 * root in both the private rootView and the public root field.
 */
package com.solveren.programprogress.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveren.programprogress.ui.R;

public final class ProgramProgressModuleInterstitialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView moduleCode;

  @NonNull
  public final TextView moduleDescription;

  @NonNull
  public final TextView moduleLevel;

  @NonNull
  public final TextView moduleTitle;

  /**
   * Refers to the same FrameLayout as rootView, so getRoot and this field return one object.
   */
  @NonNull
  public final FrameLayout root;

  private ProgramProgressModuleInterstitialBinding(@NonNull FrameLayout rootView,
      @NonNull TextView moduleCode, @NonNull TextView moduleDescription,
      @NonNull TextView moduleLevel, @NonNull TextView moduleTitle, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.moduleCode = moduleCode;
    this.moduleDescription = moduleDescription;
    this.moduleLevel = moduleLevel;
    this.moduleTitle = moduleTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramProgressModuleInterstitialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramProgressModuleInterstitialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent; attachToParent
    // true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.program_progress_module_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramProgressModuleInterstitialBinding bind(@NonNull View rootView) {
    // A missing view breaks out so the error can name its resource id.
    int id;
    missingId: {
      // Lookups run code, description, level, title; if code and title are both missing, only
      // module_code appears in the exception.
      id = R.id.module_code;
      TextView moduleCode = ViewBindings.findChildViewById(rootView, id);
      if (moduleCode == null) {
        break missingId;
      }

      id = R.id.module_description;
      TextView moduleDescription = ViewBindings.findChildViewById(rootView, id);
      if (moduleDescription == null) {
        break missingId;
      }

      id = R.id.module_level;
      TextView moduleLevel = ViewBindings.findChildViewById(rootView, id);
      if (moduleLevel == null) {
        break missingId;
      }

      id = R.id.module_title;
      TextView moduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleTitle == null) {
        break missingId;
      }

      // No lookup is done for root since it is rootView itself; a non-FrameLayout root throws
      // ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      return new ProgramProgressModuleInterstitialBinding((FrameLayout) rootView, moduleCode,
          moduleDescription, moduleLevel, moduleTitle, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
