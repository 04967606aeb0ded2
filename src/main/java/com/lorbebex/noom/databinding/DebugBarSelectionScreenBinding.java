/*
 * Binds a layout with a ConstraintLayout root to typed references for a SeekBar and the TextView
 * titled above it. Inflation always goes through bind, which finds both children before building
 * the holder and fails with a named exception if either is absent.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbebex.noom.R;

public final class DebugBarSelectionScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar debugSeekBar;

  @NonNull
  public final TextView debugSeekBarTitle;

  private DebugBarSelectionScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar debugSeekBar, @NonNull TextView debugSeekBarTitle) {
    this.rootView = rootView;
    this.debugSeekBar = debugSeekBar;
    this.debugSeekBarTitle = debugSeekBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugBarSelectionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugBarSelectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. If attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.debug_bar_selection_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugBarSelectionScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The seek bar is looked up first. If it is missing, the title is never searched for, and id
      // still names the seek bar for the error message.
      id = R.id.debug_seek_bar;
      SeekBar debugSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (debugSeekBar == null) {
        break missingId;
      }

      id = R.id.debug_seek_bar_title;
      TextView debugSeekBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugSeekBarTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast fails with ClassCastException for a
      // root of any other type.
      return new DebugBarSelectionScreenBinding((ConstraintLayout) rootView, debugSeekBar,
          debugSeekBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying the missing resource name, rather
    // than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
