/*
 * Email sign-in screen. It reuses the sign-up layout with a sign-in headline, wires a
 * reset-password link, and starts login from the keyboard's done or enter key or from the next
 * menu action. Both triggers go through validateAndLogin, which checks three things in order: both
 * consent checkboxes when the layout has them, then the fields, then that LoginController has no
 * login running. When an account is already stored, a relogin dialog appears and the username
 * field is prefilled.
 */
package com.solveren.wlc.signuphealth;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solveren.account.Account;
import com.solveren.android.accounts.AccountSettings;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.wlc.signup.ReloginDialogController;
import com.solveren.wlc.signup.ResetPasswordActivity;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;

public class LoginActivity extends BaseFragmentActivity {

	/**
	 * Null when the inflated layout lacks these checkboxes, which turns the consent check off.
	 */
	private CheckBox koreaTermsCheckbox;
	private CheckBox koreaResearchCheckbox;
	private UsernamePasswordController usernamePasswordController;
	private LoginController loginController;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new ActivityDecorator(this).showBackButtonWithoutTitle();
		setContentView(R.layout.sign_up_layout);

		TextView title = (TextView) findViewById(R.id.username_password_headline);
		title.setText(R.string.email_sign_in_sign_in);
		TextView resetPasswordButton = (TextView) findViewById(R.id.reset_password_login_button);
		
		resetPasswordButton.setText(Html.fromHtml(getString(R.string.forgot_password)));
		resetPasswordButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(LoginActivity.this, ResetPasswordActivity.class);
				startActivity(i);
			}
		});
		
		
		
		FragmentContext context = new FragmentContext(this);
		usernamePasswordController = new UsernamePasswordController(context, UsernamePasswordController.Mode.LOGIN);
		loginController = new LoginController(context);
		usernamePasswordController.getPasswordField().setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
				// Returning false when no login started leaves the key event to the editor's
				// default handling.
				if (actionId == EditorInfo.IME_ACTION_DONE
						|| (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					return validateAndLogin();
				}
				return false;
			}
		});
		
		AccountSettings accountSettings = new AccountSettings(this);
		Account account = accountSettings.getAccount();
		
		// A stored account means this is a relogin. The exception is only logged, not thrown, to
		// record that the page was reached.
		if(account!=null){
			CrashLogger.logException(new RuntimeException("relogin page launched"));
			
			new ReloginDialogController(context, null).show();
			usernamePasswordController.getUsernameField().setText(account.getPrincipal());
		}

		
		
		TextView termsText = (TextView) findViewById(R.id.terms_and_conditions);
		if (termsText != null) {
			termsText.setMovementMethod(LinkMovementMethod.getInstance());
		}
		initializeKoreanFields();
	}

	/**
	 * Returns true only when a login was started. An unchecked consent box shows a dialog and
	 * returns false, and so do invalid fields or a login already in progress.
	 */
	private boolean validateAndLogin() {
		boolean loginPressed = false;
		if (koreaTermsCheckbox != null && koreaResearchCheckbox != null
				&& (!koreaTermsCheckbox.isChecked() || !koreaResearchCheckbox.isChecked())) {
			showTOSDialog();
		}else if (usernamePasswordController.validate() && !loginController.isLoginInProgress()) {
			loginController.login(usernamePasswordController.getUsername(), usernamePasswordController.getPassword());
			loginPressed = true;
		}
		return loginPressed;
	}
	
	private void showTOSDialog(){
		SimpleDialog tosDialog = SimpleDialog.createSimpleDialog(this)
				.withTitle(R.string.sign_up_error_headline)
				.withText(R.string.korea_tos_resarch_dialog_text)
				.withPositiveButton(R.string.text_retry)
				.disableAutoLink()
				.makeLinksInDialogTextClickable();
		
		tosDialog.show();
	}

	/**
	 * The checkboxes and link texts exist only in some layouts, so every lookup may be null and is
	 * checked before use.
	 */
	private void initializeKoreanFields() {
		koreaTermsCheckbox = (CheckBox) findViewById(R.id.korea_terms_of_service_checkbox);
		koreaResearchCheckbox = (CheckBox) findViewById(R.id.korea_research_policy_checkbox);
		TextView tos = (TextView) findViewById(R.id.korea_terms_of_service);
		TextView policy = (TextView) findViewById(R.id.korea_research_policy);
		if (tos != null) {
			tos.setMovementMethod(LinkMovementMethod.getInstance());
		}

		if (policy != null) {
			policy.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}


	@Override
	protected void onDestroy() {
		// Dismisses the login dialogs before the window goes away. LoginController also ignores
		// any callback that arrives after this.
		loginController.onDestroy();
		super.onDestroy();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.next_button, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_next) {
			// Returns the login result directly, so super is not consulted for this item.
			return validateAndLogin();
		}
		return super.onOptionsItemSelected(item);
	}
}
