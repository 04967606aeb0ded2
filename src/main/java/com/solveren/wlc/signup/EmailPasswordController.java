/*
 * Wraps the email and password fields of the shared email/password layout used by the login and
 * sign-up screens, prefilling them on construction and validating them before a request is built.
 * The constructor fills the email from a saved account whose credentials type is Email. Then, when
 * the DEBUG_USER flag is on and test settings can be read, it overwrites the email and password
 * with any non-empty test values. Callers read the fields through getEmail and getPassword after
 * validate returns true.
 */
package com.solveren.wlc.signup;

import android.text.TextUtils;
import android.widget.EditText;

import com.solveren.account.Account;
import com.solveren.account.CredentialsType;
import com.solveren.android.accounts.AccountSettings;
import com.solveren.android.manager.shared.NoomManagerSettings;
import com.solveren.shared.security.AuthenticationCredentialsType;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.CardioTrainer.DefaultConfigurationFlags;
import com.lorbebex.common.android.utils.EmailUtils;
import com.lorbebex.noom.R;

public class EmailPasswordController {
	
	/**
	 * The minimum is inclusive: a 4-character password passes and "abc" fails. The value is also
	 * formatted into the password error message.
	 */
	private static final int MIN_PASSWORD_LENGTH = 4;

	private EditText emailField;
	private EditText passwordField;
	private FragmentContext context;

	public EmailPasswordController(FragmentContext context) {
		this.context = context;
		emailField = (EditText) context.findViewById(R.id.email_sign_in_email);
		passwordField = (EditText) context.findViewById(R.id.email_sign_in_password);
		
		AccountSettings accountSettings = new AccountSettings(context);
		Account account = accountSettings.getAccount();
		if ((account != null) &&
				(account.getType() == CredentialsType.Email)) {
			emailField.setText(account.getEmail());
		}
		
		NoomManagerSettings testSettings = NoomManagerSettings.createFromOtherPackage(context);
		if (DefaultConfigurationFlags.DEBUG_USER && testSettings != null) {
			String userName = testSettings.getTestUserName();
			if (!TextUtils.isEmpty(userName)) {
				emailField.setText(userName);
			}
			String userPass = testSettings.getTestUserPass();
			if (!TextUtils.isEmpty(userPass)) {
				passwordField.setText(userPass);
			}
		} 
	}


	public boolean hasValidEmail() {
		return EmailUtils.isValidEmailAddress(emailField.getText().toString());
	}

	public boolean hasValidPassword() {
		return (passwordField.getText().length() >= MIN_PASSWORD_LENGTH);
	}

	/**
	 * Checks the email first and stops there, so at most one field gets an error per call; the
	 * password error appears only once the email is valid.
	 */
	public boolean validate() {

		if (!hasValidEmail()) {
			emailField.setError(context.getString(R.string.email_sign_in_required_real_email));
			return false;
		}

		if (!hasValidPassword()) {
			passwordField.setError(context.getString(R.string.email_sign_in_required_real_password, MIN_PASSWORD_LENGTH));
			return false;
		}
		
		return true;
	}
	
	public String getEmail() {
		return emailField.getText().toString();
	}

	public String getPassword() {
		return passwordField.getText().toString();
	}
	
	public EditText getPasswordField() {
		return passwordField;
	}
	
	public void setEmail(String email) {
		emailField.setText(email);
	}

}
