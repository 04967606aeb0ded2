/*
 * Dialog fragment that shows the Google Play services error dialog for an error code. create
 * stores the error and request codes in the arguments bundle, and onCreateDialog reads them back,
 * so the fragment must be built through create.
 */
package com.solveren.walk.googleplus;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.android.gms.common.GooglePlayServicesUtil;

public final class GooglePlusErrorDialogFragment extends DialogFragment {

  public static final String ARG_ERROR_CODE = "errorCode";
  public static final String ARG_REQUEST_CODE = "requestCode";

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle arguments = getArguments();
    int errorCode = arguments.getInt(ARG_ERROR_CODE);
    int requestCode = arguments.getInt(ARG_REQUEST_CODE);
    // The request code is passed along so the activity's result callback can tell which request
    // the dialog resolved.
    return GooglePlayServicesUtil.getErrorDialog(errorCode, getActivity(), requestCode);
  }

  public static DialogFragment create(int errorCode, int requestCode) {
    DialogFragment fragment = new GooglePlusErrorDialogFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_ERROR_CODE, errorCode);
    args.putInt(ARG_REQUEST_CODE, requestCode);
    fragment.setArguments(args);
    return fragment;
  }

}
