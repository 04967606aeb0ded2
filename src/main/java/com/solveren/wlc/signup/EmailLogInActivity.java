/*
 * Lets a returning user log in with an email and password, using the shared email/password layout
 * and an EmailPasswordController for field access, prefill and validation. The email field is
 * filled in layers during onCreate: first by the controller from a saved account, then from a
 * deferred deep link, then from the EMAIL intent extra, with each later source overwriting the
 * earlier one. Done or Enter on the password field, or the Next menu action, runs
 * validateAndContinue. That method builds an email-and-password login request and hands it to
 * AuthenticationHelper.login together with the waiting dialog.
 */
package com.solveren.wlc.signup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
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
import com.lorbebex.common.android.uiutils.WebViewActivity;
import com.lorbebex.common.android.utils.DeferredDeepLinkHandler;
import com.lorbebex.noom.R;

/**
 * Log in collecting the user's email & password.
 */
public class EmailLogInActivity extends BaseFragmentActivity {

	/**
	 * Intent extra key for an email to prefill; when it is present, focus also moves to the
	 * password field.
	 */
	public static final String EMAIL = "EMAIL";
	
	
	private TextView forgotPassword;
	private AccountTasksDialog waitingDialog;
	EmailPasswordController emailPasswordController;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new ActivityDecorator(this).showBackButtonWithoutTitle();
		setContentView(R.layout.email_password_screen);
		
		TextView emailPasswordHeadline = (TextView)findViewById(R.id.email_password_headline);
		emailPasswordHeadline.setText(R.string.email_sign_in_sign_in);
		
		final FragmentContext context = new FragmentContext(this);

		emailPasswordController = new EmailPasswordController(context);
		emailPasswordController.getPasswordField().setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Both the IME Done action and a hardware Enter key count as a submit; returning
				// the validateAndContinue result tells the editor whether the event was consumed.
				if  (actionId == EditorInfo.IME_ACTION_DONE || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					return validateAndContinue();
				}
				return false;
			}
		});
		
		// Runs after the controller constructor, so a deep-link email replaces a saved account
		// email; the intent extra read below wins over both.
		setEmailFromDeepLinkIfAvailable();
		forgotPassword = (TextView)findViewById(R.id.forgot_password);
		forgotPassword.setText(Html.fromHtml(getString(R.string.forgot_password)));
		forgotPassword.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// An email that fails validation becomes an empty string, so only a well-formed
				// address goes into the reset URL, where Uri.encode escapes characters such as @
				// and +.
				String email = ( emailPasswordController.hasValidEmail() ?
						emailPasswordController.getEmail() : "" );
				String url = context.getString(R.string.password_reset_url, Uri.encode(email));
				WebViewActivity.startWebViewActivity(context, url, true);
			}
		});
		waitingDialog = AuthenticationHelper.createLoginWaitingDialog(this);
		
		String email = getIntent().getStringExtra(EMAIL);
		if (email != null) {
			emailPasswordController.setEmail(email);
			emailPasswordController.getPasswordField().requestFocus();
		}
	}

	// Add a Next action button to the action bar
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.next_button, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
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
	 * Gets the email from the deferred deep link if available and
	 * initializes the email field with it.
	 */
	private void setEmailFromDeepLinkIfAvailable() {
		String email = DeferredDeepLinkHandler.getParameterEmail();
		if (email != null) {
			emailPasswordController.setEmail(email);
		}
	}
	
	/**
	 * Returns false with no side effects while a request is already pending, or when validate
	 * fails and marks the offending field with an error. Otherwise it shows the waiting dialog
	 * before starting the login, so a second tap hits the isShowing guard, and returns true to
	 * consume the key or menu event.
	 */
	private boolean validateAndContinue() {
		if (waitingDialog.isShowing() || !emailPasswordController.validate())
			return false;
		
		waitingDialog.show();
		AuthenticationRequestHelper.ClientInformation clientInfo = AuthenticationClientInformationHelper.getClientInformation(EmailLogInActivity.this);
		AuthenticationRequest authRequest = AuthenticationRequestHelper.createEmailAndPasswordLoginRequest(
	    		emailPasswordController.getEmail(),
	    		emailPasswordController.getPassword(),
	    		clientInfo);
		AuthenticationHelper.login(EmailLogInActivity.this, authRequest, waitingDialog);
		return true;
	}
}
