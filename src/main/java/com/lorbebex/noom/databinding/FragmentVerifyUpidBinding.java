/*
 * Wraps the fragment_verify_upid layout: inflate creates the view tree and bind fetches the submit
 * and help buttons, the text input and its layout by id. bind returns a binding only when all four
 * views are present. Otherwise it throws, naming the first id not found, checking in the order
 * btn_submit, btn_upid_help, et_upid, til_upid_error_text.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorbebex.noom.R;

public final class FragmentVerifyUpidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialButton btnUpidHelp;

  @NonNull
  public final TextInputEditText etUpid;

  @NonNull
  public final TextInputLayout tilUpidErrorText;

  private FragmentVerifyUpidBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull MaterialButton btnUpidHelp,
      @NonNull TextInputEditText etUpid, @NonNull TextInputLayout tilUpidErrorText) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnUpidHelp = btnUpidHelp;
    this.etUpid = etUpid;
    this.tilUpidErrorText = tilUpidErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyUpidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyUpidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_verify_upid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyUpidBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any failed lookup jumps past the return to the throw, with id naming that
    // lookup.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_upid_help;
      MaterialButton btnUpidHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnUpidHelp == null) {
        break missingId;
      }

      id = R.id.et_upid;
      TextInputEditText etUpid = ViewBindings.findChildViewById(rootView, id);
      if (etUpid == null) {
        break missingId;
      }

      id = R.id.til_upid_error_text;
      TextInputLayout tilUpidErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tilUpidErrorText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentVerifyUpidBinding((LinearLayout) rootView, btnSubmit, btnUpidHelp, etUpid,
          tilUpidErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
