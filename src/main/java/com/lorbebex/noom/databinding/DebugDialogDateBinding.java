/*
 * Binds a ConstraintLayout-rooted layout that holds a TextView and a TextInputLayout, giving
 * callers direct typed fields for both. inflate creates the tree and delegates to bind. bind
 * resolves the children in a fixed order and constructs the holder only when all of them exist.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.lorbebex.noom.R;

public final class DebugDialogDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView debugDateCurrentOffset;

  @NonNull
  public final TextInputLayout debugDateOffset;

  private DebugDialogDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView debugDateCurrentOffset, @NonNull TextInputLayout debugDateOffset) {
    this.rootView = rootView;
    this.debugDateCurrentOffset = debugDateCurrentOffset;
    this.debugDateOffset = debugDateOffset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugDialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller is responsible for adding
    // the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugDialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the parent only shapes layout params. The explicit addView
    // below then attaches the root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.debug_dialog_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugDialogDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The TextView is resolved before the TextInputLayout. Whichever lookup fails first leaves
      // its id in id, so if only the TextInputLayout is absent, the message names
      // R.id.debug_date_offset.
      id = R.id.debug_date_current_offset;
      TextView debugDateCurrentOffset = ViewBindings.findChildViewById(rootView, id);
      if (debugDateCurrentOffset == null) {
        break missingId;
      }

      id = R.id.debug_date_offset;
      TextInputLayout debugDateOffset = ViewBindings.findChildViewById(rootView, id);
      if (debugDateOffset == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout. Any other type makes this cast throw
      // ClassCastException.
      return new DebugDialogDateBinding((ConstraintLayout) rootView, debugDateCurrentOffset,
          debugDateOffset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by the resource name of the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
