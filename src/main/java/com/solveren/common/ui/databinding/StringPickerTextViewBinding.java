/*
 * Binds string_picker_text_view, whose root is the only bound view: bind casts the root to
 * TextView and stores that one object both as the root and as stringPickerTextView.
 */
package com.solveren.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solveren.common.ui.R;

public final class StringPickerTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same instance that getRoot returns, so changes made through either are the same change.
   */
  @NonNull
  public final TextView stringPickerTextView;

  private StringPickerTextViewBinding(@NonNull TextView rootView,
      @NonNull TextView stringPickerTextView) {
    this.rootView = rootView;
    this.stringPickerTextView = stringPickerTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StringPickerTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StringPickerTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout parameters; when attachToParent is true,
    // addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.string_picker_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StringPickerTextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the layout's root is the text view itself; a root of any
    // other class fails this cast with ClassCastException.
    TextView stringPickerTextView = (TextView) rootView;

    return new StringPickerTextViewBinding((TextView) rootView, stringPickerTextView);
  }
}
