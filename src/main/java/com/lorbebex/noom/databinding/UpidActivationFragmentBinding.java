/*
 * Binds upid_activation_fragment, whose root is a ScrollView and which exposes no child views.
 * Callers inflate it through either overload, which both end in bind, or pass an existing view to
 * bind. getRoot returns the ScrollView held by the binding.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

public final class UpidActivationFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private UpidActivationFragmentBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpidActivationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpidActivationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the ScrollView root is what gets returned; addView below attaches it
    // if asked.
    View root = inflater.inflate(R.layout.upid_activation_fragment, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpidActivationFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView makes this cast throw ClassCastException.
    return new UpidActivationFragmentBinding((ScrollView) rootView);
  }
}
