/*
 * Wraps a list_item_healthy_mind_reminders layout whose root view is itself a ReminderView, so the
 * binding holds only that root and looks up no child views. Both inflate overloads end in bind,
 * and bind can also be called on a view that was inflated elsewhere.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solveren.reminders.ReminderView;
import com.lorbebex.noom.R;

/**
 * A view binding that can be used to statically reference your layout elements.
 */
public final class ListItemHealthyMindRemindersBinding implements ViewBinding {
  @NonNull
  private final ReminderView rootView;

  private ListItemHealthyMindRemindersBinding(@NonNull ReminderView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ReminderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHealthyMindRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHealthyMindRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the parent supply only layout params, and the
    // inflated view is returned rather than the parent; attaching happens afterwards, so a true
    // flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.list_item_healthy_mind_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHealthyMindRemindersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ReminderView fails here with ClassCastException.
    return new ListItemHealthyMindRemindersBinding((ReminderView) rootView);
  }
}
