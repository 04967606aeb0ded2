/*
 * Runs a login-or-register request for one email, using the access code currently stored on the
 * device, and on success saves the server's access code as the signed code. It can show a progress
 * dialog while the request runs. On success it also asks NoomIntegrationUtils to refresh status.
 * It then reports success or failure to an optional listener. Cancellation is reported to the
 * listener as a failure, and the dialog is dismissed on every path that can show it.
 */
package com.lorbebex.CardioTrainer.account;

import android.app.ProgressDialog;
import android.content.Context;

import com.lorbebex.CardioTrainer.account.model.LoginOrRegisterResponse;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.NoomAsyncTask;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.resources.R;

/**
 * An AsyncTask which attempts to register/login the given email with the
 * server and stores the returned access code.
 */
public class PermanentAccountRequesterTask extends NoomAsyncTask<Void, Void, LoginOrRegisterResponse> {

    private final String email;
    private final OnSetupCompleteListener onSetupCompleteListener;
    private final boolean showProgressDialog;

    /**
     * Stays null when showProgressDialog is false, which is why each dismiss checks for null
     * first.
     */
    private ProgressDialog progressDialog;

    public PermanentAccountRequesterTask(Context context, String email, OnSetupCompleteListener onSetupCompleteListener,
            boolean showProgressDialog) {
        super(context);
        this.email = email;
        this.showProgressDialog = showProgressDialog;
        this.onSetupCompleteListener = onSetupCompleteListener;
    }

    @Override
    public void onPreExecute() {
        if (showProgressDialog) {
            // The dialog is shown before super.onPreExecute runs.
            progressDialog = ProgressDialog.show(context,
                    context.getString(R.string.account_login_or_register_dialog_title),
                    context.getString(R.string.account_login_or_register_dialog_body));
        }
        super.onPreExecute();
    }

    @Override
    public LoginOrRegisterResponse performInBackground(Void... params) {
        AccessCodeSettings accessCodeSettings = new AccessCodeSettings(context);
        PermanentAccountRequester accountRequester = new PermanentAccountRequester();
        // Always sends registerOnly as false, so the server may either log in or register.
        LoginOrRegisterResponse response = accountRequester.loginOrRegister(accessCodeSettings.getAccessCode(), email, false);
        // The stored access code changes only when a response decoded; on failure the existing
        // code is kept.
        if (response != null) {
            accessCodeSettings.setSignedAccessCode(response.accessCode);
        }
        return response;
    }

    @Override
    public void onPostExecute(LoginOrRegisterResponse response) {
        // The status refresh runs only on success, and before the listener is told.
        if (response != null) {
            NoomIntegrationUtils.asynchronouslyRefreshNoomProStatus(context, true, false, null);
            if (onSetupCompleteListener != null) {
                onSetupCompleteListener.onPermanentAccountSetupComplete(response);
            }
        } else {
            if (onSetupCompleteListener != null) {
                onSetupCompleteListener.onPermanentAccountSetupFailed();
            }
        }
        // The dialog is dismissed after the listener callback, in both the success and the failure
        // case.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onPostExecute(response);
    }

    @Override
    public void onCancelled() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (onSetupCompleteListener != null) {
            onSetupCompleteListener.onPermanentAccountSetupFailed();
        }
        super.onCancelled();
    }

    /**
     * Exactly one of these two methods is called per completed or cancelled task, and only when a
     * listener was given.
     */
    public interface OnSetupCompleteListener {
        public void onPermanentAccountSetupComplete(LoginOrRegisterResponse loginOrRegisterResponse);

        public void onPermanentAccountSetupFailed();
    }
}
