/*
 * Runs an email-and-password login and shows its progress and error dialogs. login builds an
 * AuthenticationRequest, shows a waiting dialog and hands the request to AuthenticationHelper. The
 * helper's callback either fires the dialog's success listener or replaces the dialog with an
 * error dialog. The waiting dialog doubles as the in-progress flag that isLoginInProgress reads,
 * and onDestroy nulls it so late callbacks do nothing.
 */
package com.solveren.wlc.signuphealth;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;

import com.solveren.android.accounts.AccessToken;
import com.solveren.android.accounts.Account;
import com.solveren.coachbase.AuthenticationClientInformationHelper;
import com.solveren.coachbase.signup.AuthenticationHelper;
import com.solveren.coachbase.signup.AuthenticationResponseError;
import com.solveren.coachbase.signup.AuthenticationResponseErrorDialog;
import com.solveren.shared.security.AuthenticationRequest;
import com.solveren.shared.security.AuthenticationRequestHelper;
import com.solveren.wlc.signup.AccountTasksDialog;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.EmailUtils;
import com.lorbebex.noom.R;

public class LoginController {
    private FragmentContext context;
    /**
     * Non-null and showing while a login runs; null after onDestroy.
     */
    private AccountTasksDialog waitingDialog;
    private SimpleDialog errorDialog;

    public LoginController(FragmentContext context) {
        this.context = context;
    }

    public void login(String username, String password) {
        // The username is the email address the account signed up with; the request sends only
        // the password's SHA-512 hash.
        AuthenticationRequestHelper.ClientInformation clientInformation = AuthenticationClientInformationHelper.getClientInformation(context);
        final AuthenticationRequest request = AuthenticationRequestHelper.createEmailAndPasswordLoginRequest(username, password, clientInformation);
        waitingDialog = AuthenticationHelper.createLoginWaitingDialog(context.getActivity());
        waitingDialog.show();
        AuthenticationHelper.processAuthenticationRequest(false, context, request, new AuthenticationHelper.AuthenticationCallback() {

            @Override
            public void success(Context context, Account account, AccessToken accessToken) {
                // Skips the success listener when onDestroy has already run.
                if(waitingDialog != null) {
                    waitingDialog.triggerSuccessListener();
                }

            }

            @Override
            public void failure(Context context, AuthenticationRequest request, AuthenticationResponseError error) {
                // Null means onDestroy ran, so no error dialog is shown.
                if(waitingDialog == null) {
                    return;
                }
                waitingDialog.dismiss();
                // Three common failures get this controller's own title, message and support
                // button; every other code uses the library's dialog for that code.
                switch(error.errorCode) {
                case NO_ACCOUNT_FOR_INFO:
                case INCORRECT_PASSWORD:
                case UNKNOWN_ERROR:
                    errorDialog = baseErrorDialog(context)
                        .withText(getErrorDialogText(error));
                    break;
                default:
                    errorDialog = AuthenticationResponseErrorDialog.createDialogForErrorCode(
                        context, request, error);
                }
                errorDialog.show();
            }
        });
    }
    /**
     * Tied to the waiting dialog, so a login counts as finished as soon as that dialog is
     * dismissed.
     */
    public boolean isLoginInProgress() {
        return (waitingDialog != null && waitingDialog.isShowing());
    }
    
    public void onDestroy() {
        if(waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
        waitingDialog = null;
        // errorDialog is not nulled here; only a dialog that is still showing gets dismissed.
        if(errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
    }

    /**
     * Called only for the three codes handled in failure; any other code throws
     * IllegalStateException. Unlike the activation messages, this text gets no support footer.
     */
    private Spannable getErrorDialogText(AuthenticationResponseError error) {

        int errorMessageId;
        switch(error.errorCode) {
        case NO_ACCOUNT_FOR_INFO:
            errorMessageId = R.string.login_error_no_username;
            break;
        case INCORRECT_PASSWORD:
            errorMessageId = R.string.login_error_wrong_password;
            break;
        case UNKNOWN_ERROR:
            errorMessageId = R.string.activation_error_unknown;
            break;
        default:
            throw new IllegalStateException("Unexpected error code, should have been handled by coach base: " + error.errorCode);
        }

        return new SpannableString(context.getString(errorMessageId));
    }


    /**
     * The neutral button dismisses the dialog and then opens an email draft to the support
     * address; any other button only dismisses.
     */
    private static SimpleDialog baseErrorDialog(final Context context) {
        return AuthenticationResponseErrorDialog.baseErrorDialog(context)
            .withTitle(R.string.login_error_headline)
            .withNeutralButton(R.string.login_error_contact_support)
            .withOnClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_NEUTRAL) {
                        EmailUtils.composeEmail(context, context.getString(R.string.support_email_program),
                                "", "", "");
                    }
                }
            });
    }
}
