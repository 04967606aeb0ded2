/*
 * Validates the username and password fields of the login and sign-up screens and sets the
 * username hint to match. In LOGIN mode any non-empty username passes. In SIGNUP mode the rule
 * depends on the username type, which starts unset and arrives later through setUsernameType. An
 * unset type means any non-empty text, EMAIL uses the shared email pattern, and any other type
 * uses a 3 to 150 character pattern. updateUsernameUI keeps the pattern and hint in step on
 * construction and on each type change. validate clears old errors, then checks both fields
 * independently, so both can show an error at once.
 */
package com.solveren.wlc.signuphealth;

import android.view.View;
import android.widget.EditText;

import com.solveren.common.utils.StringUtils;
import com.solveren.shared.health.UsernameType;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.utils.EmailUtils;
import com.lorbebex.noom.R;

import java.util.regex.Pattern;

public class UsernamePasswordController {

	private static final int MIN_PASSWORD_LENGTH = 4;
	private static final int MIN_EMAIL_LENGTH = 6;
	/**
	 * Whole-string match of 3 to 150 letters, digits, underscores or hyphens: "jo_d-1" passes,
	 * while "ab" and "jo doe" fail.
	 */
	private static final String USERNAME_PATTERN = "^[a-zA-Z0-9_-]{3,150}$";

	public enum Mode {
		LOGIN, SIGNUP
	}

	private Mode mode;
	private FragmentContext context;
	private Pattern usernamePattern;
	private UsernameType usernameType;

	private EditText usernameField;
	private EditText passwordField;

	public UsernamePasswordController(FragmentContext context, Mode mode) {
		this.context = context;
		this.mode = mode;
		usernameField = (EditText) context.findViewById(R.id.sign_up_username);
		passwordField = (EditText) context.findViewById(R.id.sign_up_password);
		updateUsernameUI();
	}

	public void setUsernameType(UsernameType usernameType) {
		this.usernameType = usernameType;
		updateUsernameUI();
	}

	private void updateUsernameUI() {
		if (mode.equals(Mode.LOGIN)) {
			usernamePattern = null;
			usernameField.setHint(context.getString(R.string.login_username_hint));
		} else {
			if (usernameType == null) {
				usernamePattern = null;
				usernameField.setHint("");
			} else if (usernameType.equals(UsernameType.EMAIL)) {
				usernamePattern = EmailUtils.EMAIL_ADDRESS_PATTERN;
				usernameField.setHint(context.getString(R.string.sign_up_email_hint));
			} else {
				// Recompiled on each call; in SIGNUP mode this branch covers every type that is
				// neither null nor EMAIL.
				usernamePattern = Pattern.compile(USERNAME_PATTERN);
				usernameField.setHint(context.getString(R.string.sign_up_username_hint));
			}

			// In SIGNUP mode the reset-password button is hidden whatever the username type; LOGIN
			// mode leaves it as the layout has it.
			context.findViewById(R.id.reset_password_login_button).setVisibility(View.INVISIBLE);
		}
	}

	public boolean hasValidUsername() {
		if (usernamePattern != null) {
			// matches() requires the whole text to fit the pattern, not just a substring.
			return usernamePattern.matcher(usernameField.getText().toString()).matches();
		} else {
			// With no pattern, any non-empty text passes.
			return !StringUtils.isEmpty(usernameField.getText());
		}
	}

	public boolean hasValidPassword() {
		// Counts characters without trimming, so four spaces pass.
		return passwordField.getText().length() >= MIN_PASSWORD_LENGTH;
	}

	public boolean validate() {
		usernameField.setError(null);
		passwordField.setError(null);

		boolean isValid = true;
		if (!hasValidUsername()) {
			if (mode.equals(Mode.LOGIN)) {
				// Show message for any type of input
				usernameField.setError(context.getString(R.string.sign_up_password_not_valid, MIN_EMAIL_LENGTH));
			} else {
				// Only the USERNAME type gets the username message; an EMAIL type or an unset type
				// gets the email message.
				if (usernameType == UsernameType.USERNAME) {
					usernameField.setError(context.getString(R.string.sign_up_username_not_valid));
				} else {
					usernameField.setError(context.getString(R.string.email_sign_in_required_real_email));
				}
			}

			isValid = false;
		}

		if (!hasValidPassword()) {
			passwordField.setError(context.getString(R.string.sign_up_password_not_valid, MIN_PASSWORD_LENGTH));
			isValid = false;
		}

		return isValid;
	}

	public String getUsername() {
		return usernameField.getText().toString();
	}

	public String getPassword() {
		return passwordField.getText().toString();
	}

	public EditText getUsernameField() {
		return usernameField;
	}

	public EditText getPasswordField() {
		return passwordField;
	}
}
