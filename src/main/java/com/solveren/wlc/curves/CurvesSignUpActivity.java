/*
 * Collects first name, last name and email for a lead sign-up, sends them with a campaign tag
 * through CurvesSignUpTask, and reports the outcome. The email field is prefilled with the
 * preferred email, and the campaign is read from the launching intent. When the reply arrives, the
 * wait toast is cancelled, a success is stored as a setting, a result toast is shown and the
 * activity finishes.
 */
package com.solveren.wlc.curves;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.shared.Setting;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.R;
import com.lorbebex.noom.communication.ReadContentFromUrlTask;
import com.lorbebex.noom.trainer.shared.CurvesLeadGenerationResponse;

public class CurvesSignUpActivity extends BaseFragmentActivity implements
		View.OnClickListener, ReadContentFromUrlTask.OnReadContentFromUrlRequestCompletedListener {
	/**
	 * Intent extra key for the campaign name written by startActivity.
	 */
	private static String CURVES_CAMPAIGN = "CURVES_CAMPAIGN";

	private Toast signupToast;
	private EditText emailInput;
	private String campaign;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new ActivityDecorator(this).setTitle(
				"Start your conversation with Curves").setupContentLayout(
				R.layout.curves_sign_up_screen);

		emailInput = (EditText) findViewById(R.id.curve_sign_up_email);
		emailInput.setText(SettingsTableHelper.getPreferredEmail(this));
		
		// Only a launch with no extras at all gets unknown. If extras exist but lack this key,
		// campaign is left null.
		if(this.getIntent().getExtras()!= null) {
			 this.campaign = this.getIntent().getExtras().getString(CURVES_CAMPAIGN);
		}
		else {
			this.campaign = "unknown";
		}

		findViewById(R.id.curve_sign_up_submit_button).setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// Fields are checked in order: first name, last name, email. Checking stops at the first
		// empty field and shows a dialog for it, and nothing is sent until all three are filled.
		// The email format is not checked.
		String firstName = ((EditText) findViewById(R.id.curve_sign_up_first_name))
				.getText().toString();
		if (StringUtils.isEmpty(firstName)) {
			SimpleDialog.createSimpleDialog(this).withTitle("First name").withText("Please fill out your first name").show();
			return;
		}

		String lastName = ((EditText) findViewById(R.id.curve_sign_up_last_name))
				.getText().toString();
		if (StringUtils.isEmpty(lastName)) {
			SimpleDialog.createSimpleDialog(this).withTitle("Last name").withText("Please fill out your last name").show();
			return;
		}

		String email = emailInput.getText().toString();
		if (StringUtils.isEmpty(email)) {
			SimpleDialog.createSimpleDialog(this).withTitle("Email").withText("Please fill out your email").show();
			return;
		}
		
		// Kept in a field so the completion callback can cancel it before it times out.
		signupToast = Toast.makeText(getApplicationContext(),
				R.string.curves_signup_wait, Toast.LENGTH_LONG);
		signupToast.show();
		
		// The activity passes itself as both context and listener, so the reply arrives in
		// onReadContentFromUrlRequestCompletedListener.
		CurvesSignUpTask signupTask = new CurvesSignUpTask(this, firstName, lastName, email, this.campaign, this);
		signupTask.execute();
	}

	@Override
	public void onReadContentFromUrlRequestCompletedListener(final String url,
			final String content) {
		if (signupToast != null) {
			signupToast.cancel();
		}
		boolean success = false;
		// Null content counts as failure. Otherwise the reply must parse and carry a status, and
		// any status other than FAILED counts as success.
		if(content != null) {
			CurvesLeadGenerationResponse response = CurvesLeadGenerationResponse.fromJson(content);
			success =response != null && response.status != null && !(response.status == CurvesLeadGenerationResponse.Status.FAILED);
		}
		int messageId = R.string.curves_signup_failed;
		if (success) {
			SettingsTable.getInstance(this).storeSettingWithName(
					Setting.SettingName.SUBMITTED_CURVES_DATA, Boolean.valueOf(true));
			messageId = R.string.curves_signup_success;
		}
		Toast.makeText(getApplicationContext(),
				messageId, Toast.LENGTH_LONG).show();
		// Finishes on both success and failure, so a user whose sign-up failed has to reopen the
		// screen to try again.
		finish();
	}

	/**
	 * Entry point that puts the campaign into the extras that onCreate reads.
	 */
	public static void startActivity(Context context, String campaign) {
		Intent intent = new Intent(context, CurvesSignUpActivity.class);
		intent.putExtra(CURVES_CAMPAIGN, campaign);
		context.startActivity(intent);
	}

}
