/*
 * Sends a password-reset request for the address typed into the reset screen's email field. The
 * constructor looks up that field in the given FragmentContext, and the activity reads it back
 * with getEmailField. generateResetLink posts the address and the stored access code to the server
 * and reports success as a boolean.
 */
package com.solveren.wlc.signup;

import android.widget.EditText;

import com.crashlytics.android.Crashlytics;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.android.configuration.AppConfiguration;
import com.solveren.common.api.FormEncodingBuilderWrapper;
import com.solveren.shared.UserType;
import com.solveren.wlc.ui.common.FragmentContext;
import okhttp3.Response;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.EmailUtils;
import com.lorbebex.common.android.utils.ServerFlags;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordController {

    private FragmentContext context;

    /**
     * Built once when the class initializes, from the server flag's value at that moment. The %s
     * is later filled with the user type's string form.
     */
    private static String RESET_PASSWORD_GENERATION_URL_TEMPLATE
            = ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value() + "/NoomServer/passwordReset/%s/sendLink";

    private EditText emailField;

    public ResetPasswordController(FragmentContext context) {
        this.context = context;

        emailField = (EditText) context.findViewById(R.id.reset_password_email);
    }

    public EditText getEmailField() {
        return emailField;
    }

    /**
     * Returns true only when the address passes validation, the HTTP response is successful and
     * its JSON holds result equal to 1. For example, {"result":0}, a missing result, an error
     * status, a parse failure or an IOException all give false. Failures are logged to
     * Crashlytics. An invalid address returns false without any request being made.
     */
    public boolean generateResetLink() {
        boolean linkSent = false;

        // Clears any earlier error shown on the field before checking the new input.
        emailField.setError(null);

        String email = emailField.getText().toString();

        if (EmailUtils.isValidEmailAddress(email)) {
            AccessCodeSettings acs = new AccessCodeSettings(context);

            FormEncodingBuilderWrapper formBuilder = new FormEncodingBuilderWrapper()
                    .add("email", email)
                    .add("accessCode", acs.getAccessCode());

            try {

                UserType appUserType = NoomIntegrationUtils.getUserType();

                String resetPasswordGenerationURL = String.format(RESET_PASSWORD_GENERATION_URL_TEMPLATE, appUserType);

                Response response = CoachBaseApi.unsecure().post(resetPasswordGenerationURL, formBuilder.build());

                if (!response.isSuccessful()) {

                    Crashlytics.log("failed to generate password link " + email);
                    Crashlytics.logException(new RuntimeException(response.toString()));
                    // On an error status the body is closed explicitly to release the connection.
                    // On success, string() reads the body and closes it.
                    response.body().close();

                } else {
                    String jsonResponse = response.body().string();

                    try {
                        JSONObject resetPasswordLinkResults = new JSONObject(jsonResponse);
                        int resultNumber = resetPasswordLinkResults.getInt("result");

                        if (resultNumber == 1) {
                            linkSent = true;
                        }

                    } catch (JSONException ex) {
                        Crashlytics.log("failed to convert reset password link response " + email);
                        Crashlytics.logException(ex);
                    }
                }

            } catch (IOException ioException) {
                Crashlytics.log("failed to generate password link " + email);
                Crashlytics.logException(ioException);
            }
        }

        return linkSent;
    }
}
