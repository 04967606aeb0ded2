package com.solveren.coachbase.signup;

import android.content.Context;

import com.solveren.shared.security.AuthenticationRequest;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;

/**
 * Error dialogs of the sign-up and login flows. Callers add their own text to the base dialog;
 * the per-code dialog shows the server's description of the failed request.
 */
public final class AuthenticationResponseErrorDialog {

    private AuthenticationResponseErrorDialog() {
    }

    public static SimpleDialog baseErrorDialog(Context context) {
        return SimpleDialog.Companion.createSimpleDialog(context, false);
    }

    public static SimpleDialog createDialogForErrorCode(Context context, AuthenticationRequest request,
            AuthenticationResponseError responseError) {
        // A response without a description still names its error code.
        String text = responseError.errorDescription != null
                ? responseError.errorDescription
                : String.valueOf(responseError.errorCode);
        return baseErrorDialog(context).withText(text);
    }
}
