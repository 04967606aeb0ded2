/*
 * Drives account creation for the health sign-up flow and the setup that follows it. signUp hashes
 * the password and builds a request from the access code, username and profile data. It then shows
 * a waiting dialog and posts the request asynchronously. On a SUCCESS status, the new account, the
 * terms timestamp and the goal weight are saved, and several data refreshes start; the member-list
 * refresh calls back onGroupsDataRefreshComplete, which opens the main screen. A failure, a null
 * reply or a non-success status dismisses the waiting dialog and shows an error dialog chosen by
 * status. isSignupInProgress reads the shared waitingDialog field to block a second submit.
 */
package com.solveren.wlc.signuphealth;

import android.content.DialogInterface;

import com.solveren.account.Account;
import com.solveren.android.accounts.AccountSettings;
import com.solveren.android.common.CallbackAdapter;
import com.solveren.android.datasync.DataSyncService;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.coachbase.signup.AuthenticationHelper;
import com.solveren.common.android.branding.BrandingConfiguration;
import com.solveren.common.utils.Flag;
import com.solveren.common.utils.JsonUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.shared.Setting;
import com.solveren.model.group.GroupProfileData;
import com.solveren.shared.health.SignUpRequest;
import com.solveren.shared.health.SignUpResponse;
import com.solveren.shared.security.AuthenticationCredentialsType;
import com.solveren.wlc.coaching.data.CoachingDataAccess;
import com.solveren.wlc.curriculum.UserAppStatusDataAccess;
import com.solveren.wlc.profiles.data.ProfileDataAccess;
import com.solveren.wlc.signup.AccountTasksDialog;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.EmailUtils;
import com.lorbebex.common.android.utils.ServerFlags;
import com.lorbebex.noom.R;
import com.lorbebex.noom.communication.NoomGroupsDataRefresher;
import com.lorbebex.noom.setup.SetupUtils;
import com.lorbebex.setup.TemporaryProfile;

import java.util.Calendar;

import retrofit.RetrofitError;

public class SignUpController implements NoomGroupsDataRefresher.GroupsDataRefreshListener {

	/**
	 * Goal weight is 93% of current weight; see structuredProgramWeightGoal.
	 */
	private static final float TARGET_WEIGHT_PERCENT = 0.93F;

	/**
	 * The server base URL is read once, at class initialisation.
	 */
	private static Flag<String> SIGN_UP_URL = Flag.setValue(ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value() + "/NoomServer/health/signup");

	private SimpleDialog errorDialog;
	private FragmentContext context;
	/**
	 * Set on each signUp call; it stays null until the first call, and isSignupInProgress treats
	 * null as not in progress.
	 */
	private AccountTasksDialog waitingDialog;

	public SignUpController(FragmentContext context) {
		this.context = context;
	}

	public void signUp(final String username, String password, final GroupProfileData groupProfileData) {
		AccessCodeSettings accessCodeSettings = new AccessCodeSettings(context);
		// Only the hash goes into the request; the plain password is not kept beyond this method.
		final String hashedPassword = LoginSignUpUtils.getHashedPassword(password);
		// The request carries the shared model's profile data; the same JSON holds the profile data
		// this flow keeps.
		final SignUpRequest request = new SignUpRequest(accessCodeSettings.getAccessCode(), username, hashedPassword,
				com.solveren.shared.groups.model.GroupProfileData.createFromJson(groupProfileData.toJson()));

		// Shown before the request starts, so isSignupInProgress reports true for the whole round
		// trip.
		waitingDialog = AuthenticationHelper.createSignUpWaitingDialog(context);
		waitingDialog.show();

		CoachBaseApi.secure().asyncPostJsonRequest(SIGN_UP_URL.value(), request.toJson(), new CallbackAdapter() {
			@Override
			protected void onSuccess(String jsonResponse) {
				// A null result here is handled as an unknown error in onSignUpRequestCompleted.
				SignUpResponse response = JsonUtils.fromJson(jsonResponse, SignUpResponse.class);
				onSignUpRequestCompleted(request, response);
			}

			@Override
			protected void onFailure(Throwable error) {
				// Transport errors carry no server status, so they map to the generic message.
				showSignUpErrorDialog(SignUpResponse.Status.ERROR_UNKNOWN);
			}
		});
	}

	private void onSignUpRequestCompleted(SignUpRequest request, SignUpResponse response) {
		if (response == null) {
			showSignUpErrorDialog(SignUpResponse.Status.ERROR_UNKNOWN);
		} else if (response.status != SignUpResponse.Status.SUCCESS) {
			showSignUpErrorDialog(response.status);
		} else {
			// Saving runs before the refreshes below, so the stored account has already been
			// replaced when they start.
			saveInfo(request);

			if (waitingDialog != null) {
				// Switches the waiting dialog to its success view instead of dismissing it, as the
				// error path does.
				waitingDialog.showSuccessView(false);
			}

			new ProfileDataAccess(context).refreshUserNoomProfile(null);
			new UserAppStatusDataAccess(context).refreshUserAppStatusDataWithTimeout(true);
			// Only this refresh passes a listener, so its completion alone triggers
			// onGroupsDataRefreshComplete and the move to the main screen.
			new NoomGroupsDataRefresher(context).refreshMemberList(this);
			new CoachingDataAccess(context).refreshCustomContentSchedule(null);
		}
	}

	@Override
	public void onGroupsDataRefreshComplete() {
		LoginSignUpUtils.launchHealthMainActivity(context);
	}

	public boolean isSignupInProgress() {
		// False before the first signUp call and after an error has dismissed the dialog, which
		// lets the user submit again.
		return waitingDialog != null && waitingDialog.isShowing();
	}

	private void saveInfo(SignUpRequest request) {
		AccountSettings accountSettings = new AccountSettings(context);
		Account activationAccount = accountSettings.getAccount();

		// The refresh token comes from the account already stored, so that account must be present
		// when sign-up succeeds.
		Account newAccount = SignUpAccountsKt.usernamePasswordAccount(request.getUsername(), request.getAccessCode(), activationAccount.getRefreshToken());

		accountSettings.setAccount(newAccount);

		SettingsTable settings = new SettingsTable(context);

		// Records the current local time as the moment the terms were accepted.
		settings.storeSettingWithName(Setting.SettingName.TIMESTAMP_ACCEPTED_TERMS_OF_SERVICE, SqlDateUtils.getFullIsoDateTimeString(Calendar.getInstance()));

		TemporaryProfile tempProfile = TemporaryProfile.getInstance();
		// Overwrites any target weight already in the temporary profile before the profile is
		// saved.
		autoSetGoalWeight(tempProfile);
		SetupUtils.saveProfileAndWeightlossProgram(context, tempProfile);

		// Upload settings data
		DataSyncService.sync(context);
	}

	private void autoSetGoalWeight(TemporaryProfile profile) {
		profile.targetWeightKg = structuredProgramWeightGoal(profile.weightKg);
	}

	// Default weight goal derived from the current weight.
	public static float structuredProgramWeightGoal(float currentWeight) {
		// For example, a current weight of 80 gives 0.93 * 80 = 74.4; the result is in the same
		// unit as the input.
		return TARGET_WEIGHT_PERCENT * currentWeight;
	}

	private void showSignUpErrorDialog(SignUpResponse.Status status) {
		int messageId;
		// Only the two statuses below get specific messages; every other status, including
		// ERROR_UNKNOWN, uses the generic one.
		switch (status) {
			case ERROR_USERNAME_EXISTS:
				messageId = R.string.sign_up_username_claimed;
				break;
			case ERROR_ACTIVATION_CODE_USED:
				messageId = R.string.sign_up_upid_used;
				break;
			default:
				messageId = R.string.sign_up_error_unknown;
				break;
		}

		// Dismissing here makes isSignupInProgress return false, so the user can try again.
		if (waitingDialog != null) {
			waitingDialog.dismiss();
		}

		// A used activation code gets a two-button dialog whose positive button opens an email
		// draft to the brand's support address; all other errors get a single-message dialog.
		if (status == SignUpResponse.Status.ERROR_ACTIVATION_CODE_USED) {
			errorDialog = SimpleDialog.createSimpleDialog(context).withTitle(R.string.sign_up_error_headline).disableAutoLink()
					.withPositiveButton(R.string.sign_up_error_contact_support)//
					.withNegativeButton(R.string.ok)//
					.withText(messageId)//
					.withOnClickListener(new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Either button dismisses the dialog first; only the positive button
							// does anything more.
							dialog.dismiss();
							switch (which) {
								case DialogInterface.BUTTON_POSITIVE:
									String supportEmail = BrandingConfiguration.get(context).getSupportEmail(context);
									EmailUtils.composeEmail(context, supportEmail, null, null, context.getString(R.string.groups_feedback_email_picker_text));
									break;
								default:
									break;
							}
						}
					});

			errorDialog.show();
		} else {
			errorDialog = LoginSignUpUtils.showErrorDialog(context, R.string.sign_up_error_headline, messageId);
		}
	}

}
