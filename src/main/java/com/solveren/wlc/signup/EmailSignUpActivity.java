/*
 * Creates a new account from an email and password. It reuses the login screen's layout and
 * EmailPasswordController, with a create-account headline and the forgot-password link hidden.
 * Done or Enter on the password field, or the Next menu action, runs validateAndContinue. That
 * method builds an email-and-password sign-up request and passes it to AuthenticationHelper.signup
 * along with the sign-up waiting dialog. The terms-and-conditions text, with tappable links, is
 * shown only when SignUpFlowSettings reports that email is the only allowed sign-up method.
 */
package com.solveren.wlc.signup;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.solveren.coachbase.AuthenticationClientInformationHelper;
import com.solveren.coachbase.signup.AuthenticationHelper;
import com.solveren.shared.security.AuthenticationRequest;
import com.solveren.shared.security.AuthenticationRequestHelper;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;

/**
 * Sign up using an email address collecting the user's email & password.
 */
public class EmailSignUpActivity extends BaseFragmentActivity {

	private AccountTasksDialog waitingDialog;
	EmailPasswordController emailPasswordController;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new ActivityDecorator(this).showBackButtonWithoutTitle();
		setContentView(R.layout.email_password_screen);
		
		TextView emailPasswordHeadline = (TextView)findViewById(R.id.email_password_headline);
		emailPasswordHeadline.setText(R.string.email_sign_in_create_account);
		findViewById(R.id.forgot_password).setVisibility(View.GONE);
		
		final FragmentContext context = new FragmentContext(this);
		emailPasswordController = new EmailPasswordController(context);
		emailPasswordController.getPasswordField().setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if  (actionId == EditorInfo.IME_ACTION_DONE || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					return validateAndContinue();
				}
				return false;
			}
		});
		
		// Created before any submit can happen, because validateAndContinue uses its showing state
		// as the pending-request flag.
		waitingDialog = AuthenticationHelper.createSignUpWaitingDialog(context);
		
		if(SignUpFlowSettings.isOnlyEmailSignupAllowed()) {
			TextView termsAndConditionsTextView = (TextView) findViewById(R.id.terms_and_conditions);
			termsAndConditionsTextView.setVisibility(View.VISIBLE);
			// LinkMovementMethod makes the links inside the terms text respond to taps.
			termsAndConditionsTextView.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}

	// Add a Next action button to the action bar
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.next_button, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_next) {
			return validateAndContinue();
		} else {
			return super.onOptionsItemSelected(item);
		}
	}
	
	/**
	 * Rejects a submit while a request is pending, or when validate fails and marks a field.
	 * Otherwise it shows the dialog first so repeat taps are refused, sends the sign-up, and
	 * returns true to consume the event.
	 */
	private boolean validateAndContinue() {
		if (waitingDialog.isShowing() || !emailPasswordController.validate())
			return false;
		
		waitingDialog.show();
		AuthenticationRequestHelper.ClientInformation clientInfo = AuthenticationClientInformationHelper.getClientInformation(EmailSignUpActivity.this);
		AuthenticationRequest authRequest = AuthenticationRequestHelper.createEmailAndPasswordSignUpRequest(
	    		emailPasswordController.getEmail(),
	    		emailPasswordController.getPassword(),
	    		clientInfo);
		AuthenticationHelper.signup(EmailSignUpActivity.this, authRequest, waitingDialog);
		return true;
	}
}
