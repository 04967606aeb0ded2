/*
 * Drives activation-code flows against the server: checking a code, claiming and enrolling with
 * it, and claiming it through a direct POST. Each request opens a shared progress dialog through
 * showLoadingDialog. The success and failure paths hide that dialog before showing an error dialog
 * or handing control to a caller callback. Server status values become localized messages through
 * the two getErrorDialogText overloads, which build their text with LoginSignUpUtils. A successful
 * enrollment then runs PostEnrollmentController, which decides when the dialog is hidden and
 * reports back through the claim callback.
 */
package com.solveren.wlc.signuphealth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;

import com.solveren.android.common.CallbackAdapter;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.coachbase.signup.AuthenticationResponseErrorDialog;
import com.solveren.common.android.CantRefreshProductPermission;
import com.solveren.common.utils.JsonUtils;
import com.solveren.model.program.ClaimResponse;
import com.solveren.model.program.ClaimResponse.ClaimResultStatus;
import com.solveren.shared.program.ActivationCodeValidationResponse;
import com.solveren.shared.security.AuthenticationRequestError;
import com.solveren.wlc.program.data.net.ActivationCodeStatusApi;
import com.solveren.wlc.program.data.net.ProgramApi;
import com.solveren.wlc.programpermission.ProductPermissionsDataRefresher;
import com.lorbebex.common.android.ui.simpledialog.ProgressDialog;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.ServerFlags;
import com.lorbebex.noom.NoomLaunchActivity;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import retrofit.RetrofitError;

public class ActivationController {

	private Context context;
	/**
	 * Holds the last dialog created by showLoadingDialog. It stays null, or keeps an older dialog,
	 * when the context could not show one, and hideLoadingDialog tolerates both.
	 */
	private ProgressDialog loadingDialog;
	private boolean isClaiming = false;
	private PostEnrollmentController postEnrollmentController;

	public ActivationController(Context context) {
		this.context = context;
		this.postEnrollmentController = new PostEnrollmentController(context);
	}

	/**
	 * Starts a product permission refresh but, unlike updateActivationCode, neither waits for nor
	 * checks its result.
	 */
	public void onActivationCodeClaimSuccessful() {
		ProductPermissionsDataRefresher refresher = new ProductPermissionsDataRefresher(context);
		refresher.refreshProductPermissionData();
	}
	
	/**
	 * The callback hears only about an available code. An unavailable code, a null response or a
	 * network failure ends in an error dialog instead, and the callback is never called.
	 */
	public void validateActivationCode(@Nonnull String code, @Nullable final ValidateActivationCodeCallback callback) {
		showLoadingDialog();
		ActivationCodeStatusApi validateApi = CoachBaseApi.authenticatedRetrofitBuilder(0).build().create(ActivationCodeStatusApi.class);
		AccessCodeSettings accessCodeSettings = new AccessCodeSettings(context);
		String accessCode = accessCodeSettings.getAccessCode();
		// Sends the code along with the stored access code. observeOn moves both consumers to the
		// main thread, where dialogs can be shown.
		validateApi.validateActivationCode(code, accessCode)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<ActivationCodeValidationResponse>() {

			@Override
			public void accept(ActivationCodeValidationResponse response) {
				hideLoadingDialog();
				if(response != null && response.isAvailable()) {
					if(callback != null) {
						callback.onSuccess(response);
					}
				} else {
					// Falls back to the unknown-error text when the response is null or carries no
					// request error, for example an unavailable code with no error set.
					AuthenticationRequestError errorCode = AuthenticationRequestError.UNKNOWN_ERROR;
					if(response != null && response.getRequestError() != null) {
						errorCode = response.getRequestError();
					}
					SimpleDialog dialog = AuthenticationResponseErrorDialog.baseErrorDialog(ActivationController.this.context)
							.withText(getErrorDialogText(errorCode));
					dialog.show();
				}

			}
		}, new Consumer<Throwable>() {

			@Override
			public void accept(Throwable throwable) {
				hideLoadingDialog();
				SimpleDialog dialog = AuthenticationResponseErrorDialog.baseErrorDialog(ActivationController.this.context)
						.withText(getErrorDialogText(AuthenticationRequestError.UNKNOWN_ERROR));
				dialog.show();
			}
		});

	}

	/**
	 * On success the caller hears back only after the post-enrollment work finishes. On failure
	 * the callback gets onError, or without a callback a dialog appears. From a deep link,
	 * failures set the upgrade-pending flag instead of showing the status-specific dialog.
	 */
	public void enrollWithActivationCode(@Nonnull String code, final boolean fromDeepLink, final @Nullable ClaimActivationCodeCallback callback) {
		showLoadingDialog();
		String accessCode = new AccessCodeSettings(context).getAccessCode();
		final NoomTrainerSettings settings = new NoomTrainerSettings(context);
		CoachBaseApi.authenticatedRetrofitBuilder(0).build().create(ProgramApi.class)
				.claimAndEnrollWithActivationCode(accessCode, fromDeepLink, code)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<ClaimResponse>() {

			@Override
			public void accept(ClaimResponse claimResponse) {
				// Despite the name, this holds any status, including SUCCESS.
				ClaimResultStatus claimError = claimResponse.getStatus();
				if (claimError != ClaimResultStatus.SUCCESS) {
					if(fromDeepLink) {
						settings.setShouldSeeUpgradePendingDialog(true);
					} else {
						showErrorDialog(claimError);
					}
					// Passes null because a non-success status has no Throwable. Without a
					// callback only the loading dialog is hidden, so a generic dialog is not
					// stacked on the status dialog shown above.
					if(callback != null) {
						onClaimError(null, callback);
					} else {
						hideLoadingDialog();
					}
				} else {
					// Clears a flag that an earlier failed deep-link claim may have set.
					settings.setShouldSeeUpgradePendingDialog(false);
					onClaimSuccess(callback);
				}
			}

		}, new Consumer<Throwable>() {

			@Override
			public void accept(Throwable error) {
				if(fromDeepLink) {
					settings.setShouldSeeUpgradePendingDialog(true);
				}
				onClaimError(error, callback);
			}
		});
	}

	
	/**
	 * Claims the code through a raw POST to the data server. Once permissions refresh, it opens
	 * the launch activity, and every failure path ends in an error dialog.
	 */
	public void updateActivationCode(String code) {
		String host = ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value();
		String snacksUrl = host + "/health/users/" + new AccessCodeSettings(context).getAccessCode() + "/claim" + "?code=" + code;
		showLoadingDialog();
		CallbackAdapter callback = new CallbackAdapter() {

			@Override
			protected void onSuccess(String resourceString) {
				ClaimResponse claimResponse = JsonUtils.fromJson(resourceString, ClaimResponse.class);
				ClaimResultStatus claimError = claimResponse.getStatus();
				// A non-success status is shown with its own message. Success needs a synchronous
				// permission refresh before the launch.
				if (claimError != ClaimResultStatus.SUCCESS) {
					showErrorDialog(claimError);
				} else {
					ProductPermissionsDataRefresher refresher = new ProductPermissionsDataRefresher(context);
					try {
						boolean refreshSuccess = refresher.refreshProductPermissionDataSynchronously();
						if (refreshSuccess) {
							hideLoadingDialog();
							Intent launchIntent = new Intent(context, NoomLaunchActivity.class);
							context.startActivity(launchIntent);
						} else {
							// A refresh that returns false is reported as an unknown error, the
							// same as a refresh that throws.
							showErrorDialog(ClaimResultStatus.ERROR_UNKNOWN);
						}
					} catch (CantRefreshProductPermission e) {
						// Sends the refresh exception to the same generic unknown-error dialog
						// that a network failure gets.
						onFailure(e);
					}
				}
			}

			@Override
			protected void onFailure(Throwable t) {
				showErrorDialog(ClaimResultStatus.ERROR_UNKNOWN);
			}
		};
		CoachBaseApi.secure().asyncPost(snacksUrl, callback);	
	}

	private void showLoadingDialog() {
		// Dialogs need a live Activity window. With any other context, or with an Activity that is
		// finishing, nothing is shown.
		if (context instanceof Activity && !((Activity) context).isFinishing()) {
			loadingDialog = ProgressDialog.createProgressDialog(context)
					.withTitle(R.string.activation_code_submitting_headline).withText(R.string.activation_code_submitting_text);
			loadingDialog.show();
		}
	}
	private void hideLoadingDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			// Any failure to dismiss is swallowed, so hiding the dialog never throws out of a
			// callback.
			try {
				loadingDialog.dismiss();
			} catch (Throwable t) {
			}
		}
	}

	private void showErrorDialog(ClaimResultStatus errorCode){
		hideLoadingDialog();
		SimpleDialog dialog = AuthenticationResponseErrorDialog.baseErrorDialog(this.context)
				.withText(getErrorDialogText(errorCode));
		dialog.show();
	}

	/**
	 * Maps the four handled claim statuses to messages. Any other status throws
	 * IllegalStateException, so a new status value must be added here before it can reach this
	 * method.
	 */
	private Spannable getErrorDialogText(ClaimResultStatus errorCode) {
		int errorMessageId;
		switch(errorCode) {
		case ERROR_ACTIVATION_CODE_CLAIMED:
			errorMessageId = R.string.activation_error_code_claimed;
			break;
		case ERROR_ACTIVATION_CODE_DOESNT_EXIST:
			errorMessageId = R.string.activation_error_code_not_available;
			break;
		case ERROR_WRONG_APPLICATION:
			errorMessageId = R.string.activation_error_wrong_application;
			break;
		case ERROR_UNKNOWN:
			errorMessageId = R.string.activation_error_unknown;
			break;
		default:
			throw new IllegalStateException("Unexpected error code, should have been handled by coach base");
		}

		return LoginSignUpUtils.getErrorDialogText(context, errorMessageId);
	}

	/**
	 * Applies the same mapping to validation errors, whose unknown constant is UNKNOWN_ERROR
	 * rather than ERROR_UNKNOWN. An unhandled value throws with that value in the message.
	 */
	private Spannable getErrorDialogText(AuthenticationRequestError errorCode) {
		int errorMessageId;
		switch(errorCode) {
		case ERROR_ACTIVATION_CODE_CLAIMED:
			errorMessageId = R.string.activation_error_code_claimed;
			break;
		case ERROR_ACTIVATION_CODE_DOESNT_EXIST:
			errorMessageId = R.string.activation_error_code_not_available;
			break;
		case ERROR_WRONG_APPLICATION:
			errorMessageId = R.string.activation_error_wrong_application;
			break;
		case UNKNOWN_ERROR:
			errorMessageId = R.string.activation_error_unknown;
			break;
		default:
			throw new IllegalStateException("Unexpected error code, should have been handled by coach base: " + errorCode);
		}

		return LoginSignUpUtils.getErrorDialogText(context, errorMessageId);
	}

	/**
	 * Leaves the loading dialog to PostEnrollmentController, which hides it through the listener.
	 * The claim callback then gets onSuccess or onError(null).
	 */
	private void onClaimSuccess(final @Nullable ClaimActivationCodeCallback callback) {
		postEnrollmentController.execute(new PostEnrollmentController.Listener() {
			@Override
			public void onCompleted() {
				if(callback != null) {
					callback.onSuccess();
				}
			}

			@Override
			public void onFailed() {
				if(callback != null) {
					callback.onError(null);
				}
			}

			@Override
			public void hideLoadingDialog() {
				ActivationController.this.hideLoadingDialog();
			}
		});
	}

	/**
	 * With a callback, the caller decides how to present the error; otherwise a generic
	 * unknown-error dialog appears. error is null for non-success statuses.
	 */
	private void onClaimError(Throwable error, @Nullable ClaimActivationCodeCallback callback) {
		hideLoadingDialog();
		if(callback != null) {
			callback.onError(error);
		} else {
			showErrorDialog(ClaimResultStatus.ERROR_UNKNOWN);
		}
	}

	public interface ValidateActivationCodeCallback {
		public void onSuccess(ActivationCodeValidationResponse response);
	}

	public interface ClaimActivationCodeCallback {
		public void onSuccess();
		public void onError(Throwable error);
	}
}
