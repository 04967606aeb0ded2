/*
 * Final page of the sign-up flow, where the user picks a username and password. When its view is
 * created, it builds the field controller and the sign-up controller and wires the keyboard done
 * action to submit. It then fetches the sign-up configuration for the stored access code behind a
 * loading dialog. A good reply sets the username type; an unparseable reply, a non-success status
 * or a network failure shows a retry dialog whose positive button repeats the fetch. Submitting
 * requires both consent checkboxes when the layout has them, then refreshes and reads back the
 * profile data. Sign-up starts only if none is running and the fields validate.
 */
package com.solveren.wlc.signuphealth;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.solveren.android.accounts.AccountSettings;
import com.solveren.android.common.CallbackAdapter;
import com.solveren.groups.NoomGroupsSettings;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.common.utils.JsonUtils;
import com.solveren.model.group.GroupProfileData;
import com.solveren.shared.health.SignupConfigurationResponse;
import com.solveren.wlc.curriculum.UserAppStatusDataAccess;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.ProgressDialog;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.ServerFlags;
import com.lorbebex.noom.R;

import retrofit.RetrofitError;

public class UsernamePasswordFragment extends BaseFragment implements DialogInterface.OnClickListener, MultiPageActivity.Page {

	/**
	 * {accessCode} is replaced with the stored access code in getSignupConfigurationForUser; the
	 * base URL is read once, at class initialisation.
	 */
	private static String SIGN_UP_CONFIGURATION_URL = ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value() + "/health/users/{accessCode}/signup_configuration";

	/**
	 * Created in onViewCreated and shared by both controllers below.
	 */
	private FragmentContext context;

	SignUpController signUpController;
	UsernamePasswordController usernamePasswordController;

	private ProgressDialog loadingDialog;
	private SimpleDialog retryDialog;
	/**
	 * Both stay null when the layout lacks these views, which turns the consent check off.
	 */
	private CheckBox koreaTermsCheckbox;
	private CheckBox koreaResearchCheckbox;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.sign_up_layout, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Set up UI
		TextView headline = (TextView) view.findViewById(R.id.username_password_headline);
		headline.setText(R.string.email_sign_in_create_account);
		// The context must exist before either controller is built, since both look up views
		// through it.
		context = new FragmentContext(this);
		usernamePasswordController = new UsernamePasswordController(context, UsernamePasswordController.Mode.SIGNUP);
		signUpController = new SignUpController(context);

		usernamePasswordController.getPasswordField().setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
				// Handles both the IME done action and a hardware Enter key; event is null for IME
				// actions, hence the null check.
				if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					return validateAndSignUp();
				}
				return false;
			}
		});

		// Runs before the field controller has a username type, so until the reply arrives,
		// username validation uses the non-empty rule.
		getSignupConfigurationForUser();

		TextView tosText = (TextView) view.findViewById(R.id.terms_and_conditions);
		if (tosText != null) {
			tosText.setMovementMethod(LinkMovementMethod.getInstance());
		}
		initializeKoreanFields(view);

	}

	public void getSignupConfigurationForUser() {
		loadingDialog = LoginSignUpUtils.showLoadingDialog(context, R.string.sign_up_dialog_headline, R.string.sign_up_dialog_text);
		AccountSettings accountSettings = new AccountSettings(context);
		// A stored account with an access code must exist here, because the chain is dereferenced
		// directly.
		final String accessCode = accountSettings.getAccount().getAccessCode().getValue();
		// For example, access code ABC gives a URL ending in
		// /health/users/ABC/signup_configuration.
		String url = SIGN_UP_CONFIGURATION_URL.replace("{accessCode}", accessCode);
		CoachBaseApi.secure().asyncGet(url, new CallbackAdapter() {
			@Override
			protected void onSuccess(String jsonString) {
				SignupConfigurationResponse response = JsonUtils.fromJson(jsonString, SignupConfigurationResponse.class);
				if (response == null) {
					CrashLogger.logException(new RuntimeException("Unable to parse response: " + jsonString));
					showRetryDialog();
				} else if (response.getStatus() != SignupConfigurationResponse.Status.SUCCESS) {
					CrashLogger.logException(new RuntimeException("Error getting signup configuration for access code " + accessCode + ", error: " + response.getStatus()));
					showRetryDialog();
				} else {
					// On success the loading dialog is hidden here; the error paths hide it inside
					// showRetryDialog.
					LoginSignUpUtils.hideLoadingDialog(loadingDialog);
					usernamePasswordController.setUsernameType(response.getUsernameType());
				}
			}

			@Override
			protected void onFailure(Throwable error) {
				Crashlytics.logException(error);
				showRetryDialog();
			}
		});
	}

	private void showRetryDialog() {
		// Hides the current loading dialog before the retry prompt appears; a retry opens a new
		// one and overwrites the field.
		LoginSignUpUtils.hideLoadingDialog(loadingDialog);

		Spannable text = LoginSignUpUtils.getErrorDialogText(context, R.string.sign_up_error_unknown);
		// This fragment is the click listener, so the positive button lands in onClick and fetches
		// again.
		retryDialog = SimpleDialog.createSimpleDialog(context).withTitle(R.string.sign_up_error_headline).withText(text)
				.withPositiveButton(R.string.text_retry).withOnClickListener(this).disableAutoLink().makeLinksInDialogTextClickable();
		retryDialog.show();

	}

	private void showTOSDialog() {
		SimpleDialog dialog = SimpleDialog.createSimpleDialog(context)
				.withTitle(R.string.sign_up_error_headline)
				.withText(R.string.korea_tos_resarch_dialog_text).withPositiveButton(R.string.text_retry)
				.disableAutoLink().makeLinksInDialogTextClickable();
		dialog.show();
	}

	private void initializeKoreanFields(View view) {
		koreaTermsCheckbox = (CheckBox) view.findViewById(R.id.korea_terms_of_service_checkbox);
		koreaResearchCheckbox = (CheckBox) view.findViewById(R.id.korea_research_policy_checkbox);
		TextView koreanTOS = (TextView) view.findViewById(R.id.korea_terms_of_service);
		TextView koreanRsearchPolicy = (TextView) view.findViewById(R.id.korea_research_policy);

		if (koreanTOS != null) {
			koreanTOS.setMovementMethod(LinkMovementMethod.getInstance());
		}
		if (koreanRsearchPolicy != null) {
			koreanRsearchPolicy.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

		// Only the positive button fetches again; any other button just dismisses, leaving the
		// username type unset.
		switch (which) {
			case DialogInterface.BUTTON_POSITIVE:
				getSignupConfigurationForUser();
				break;
			default:
				break;
		}
	}

	private boolean validateAndSignUp() {
		boolean signUpSuccess = false;
		// The consent check applies only when both checkboxes are in the layout; if either is
		// missing, sign-up goes ahead without it.
		if (koreaTermsCheckbox != null && koreaResearchCheckbox != null) {
			if (!(koreaTermsCheckbox.isChecked() && koreaResearchCheckbox.isChecked())) {
				showTOSDialog();
				return false;
			}
		}

		// Profile data is written to settings and then read back, so the request carries the
		// latest nickname and temporary profile values.
		SignUpFlowHealthActivity.updateGroupProfileData(context);
		GroupProfileData groupProfileData = new NoomGroupsSettings(context).getGroupProfileData();

		// Save out the profile data for the first time
		if (!signUpController.isSignupInProgress() && usernamePasswordController.validate()) {
			// isSignupInProgress is checked first, so while a sign-up is running, validate is not
			// called and no field errors change.
			signUpController.signUp(usernamePasswordController.getUsername(), usernamePasswordController.getPassword(), groupProfileData);
			// Starts as soon as the request is sent, before its reply arrives.
			new UserAppStatusDataAccess(context).refreshUserAppStatusDataWithTimeout(true);
			// True means the request was sent, not that the account was created; that result
			// arrives later through SignUpController.
			signUpSuccess = true;
		}
		return signUpSuccess;
	}

	@Override
	public boolean onPageForward() {
		validateAndSignUp();
		// Returns false whatever the submit does; after success, SignUpController moves on by
		// opening the main screen.
		return false;
	}

	@Override
	public boolean onPageBackward() {
		// Going back is always allowed from this page.
		return true;
	}
}
