/*
 * Requests a password-reset link for the email typed on the reset screen. The constructor looks up
 * the email field once. generateResetLink clears any earlier error on that field and checks the
 * address format. It then posts the email and the stored access code to a reset URL built from the
 * current user type. It returns true only when the server gives a successful HTTP status and a
 * JSON body whose result field equals 1; every other outcome, including an invalid address,
 * returns false.
 */
package com.solveren.wlc.signuphealth;

import android.widget.EditText;

import com.crashlytics.android.Crashlytics;
import com.solveren.coachbase.CoachBaseApi;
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

	/**
	 * At call time the %s slot takes the string form of the user type; the server base URL is read
	 * once, when the class is initialised.
	 */
	private static String RESET_PASSWORD_GENERATION_URL_TEMPLATE = ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value() + "/NoomServer/passwordReset/%s/sendLink";

	private FragmentContext context;
	private EditText emailField;

	public ResetPasswordController(FragmentContext context) {
		this.context = context;
		// The field is looked up only once, here, so the layout must already be inflated when the
		// controller is built.
		emailField = (EditText) context.findViewById(R.id.reset_password_email);
	}

	public EditText getEmailField() {
		return emailField;
	}

	/**
	 * post returns the Response directly, so this method waits for the server's answer before it
	 * returns.
	 */
	public boolean generateResetLink() {
		boolean emailSent = false;

		// Clears any error left by an earlier attempt; this method never sets one itself.
		emailField.setError(null);

		String email = emailField.getText().toString();
		// An invalid address skips the request entirely and falls through to return false.
		if (EmailUtils.isValidEmailAddress(email)) {
			AccessCodeSettings accessCodeSettings = new AccessCodeSettings(context);
			FormEncodingBuilderWrapper builder = new FormEncodingBuilderWrapper().add("email", email).add("accessCode", accessCodeSettings.getAccessCode());

			try {
				UserType userType = NoomIntegrationUtils.getUserType();
				String resetPasswordGenerationURL = String.format(RESET_PASSWORD_GENERATION_URL_TEMPLATE, userType);
				Response response = CoachBaseApi.unsecure().post(resetPasswordGenerationURL, builder.build());
				if (!response.isSuccessful()) {
					Crashlytics.log("failed to generate password link " + email);
					Crashlytics.logException(new RuntimeException(response.toString()));
					// The body is closed on the failure path because it is never read; the success
					// path consumes it through string().
					response.body().close();
				} else {
					String result = response.body().string();
					try {
						JSONObject resultJson = new JSONObject(result);
						int resultCode = resultJson.getInt("result");
						// Any other code, such as 0, leaves emailSent false; a missing or
						// non-numeric result key throws JSONException, which is logged below.
						if (resultCode == 1) {
							emailSent = true;
						}
					} catch (JSONException e) {
						Crashlytics.log("failed to convert reset password link response " + email);
						Crashlytics.logException(e);
					}
				}
			} catch (IOException e) {
				// Network failures from post or from reading the body end up here and also return
				// false.
				Crashlytics.log("failed to generate password link " + email);
				Crashlytics.logException(e);
			}
		}

		return emailSent;
	}
}
