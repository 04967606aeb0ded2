/*
 * Wraps the LinearLayout root of time_alarm_picker_dialog and binds no child views. The inflate
 * overloads build the view, attach it to parent only on request, and hand it to bind. bind rejects
 * null and casts, and getRoot later returns that root.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbebex.noom.R;

public final class TimeAlarmPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TimeAlarmPickerDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeAlarmPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeAlarmPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is the layout root; the attach step follows.
    View root = inflater.inflate(R.layout.time_alarm_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeAlarmPickerDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root makes this cast throw ClassCastException.
    return new TimeAlarmPickerDialogBinding((LinearLayout) rootView);
  }
}
