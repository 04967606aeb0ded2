/*
 * Handles activation codes for program enrollment. A progress dialog is shown while the request
 * runs, and results are delivered on the Android main thread. `enrollWithActivationCode` enrolls
 * through `EnrollmentService`, maps failures to error dialogs or a pending-upgrade flag, and links
 * the analytics identity. It then hands off to `PostEnrollmentController` and reports through
 * `ClaimActivationCodeCallback`. `validateActivationCode` checks a code, shows an error dialog
 * when it is unavailable, and reports through `ValidateActivationCodeCallback`. Both flows share
 * the single `loadingDialog` field, and each exit path hides it.
 */
package com.solveren.wlc.signup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.annotation.StringRes;

import com.solveren.account.Account;
import com.solveren.analytics.mixpanel.LegacyMixpanelClient;
import com.solveren.coachbase.signup.AuthenticationResponseErrorDialog;
import com.solveren.program.ClaimResponse;
import com.solveren.program.ProgramUpid;
import com.solveren.program.UpidValidationResponse;
import com.solveren.program.enrollment.EnrollmentService;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import kotlin.Unit;

public class ActivationController {
    private PostEnrollmentController postEnrollmentController;
    private Context context;
    /**
     * Null until a progress dialog has been shown. It is reassigned on each show, and
     * `hideLoadingDialog` tolerates null.
     */
    private SimpleDialog loadingDialog;
    private EnrollmentService enrollmentService;

    /**
     * `onError` may receive null. This happens when the claim status was not `SUCCESS` and when
     * post-enrollment steps fail, as opposed to a thrown error.
     */
    public interface ClaimActivationCodeCallback {
        void onSuccess();

        void onError(Throwable error);
    }

    public interface ValidateActivationCodeCallback {
        void onSuccess(UpidValidationResponse response);

        void onError();
    }

    public ActivationController(Context context) {
        this.context = context;
        postEnrollmentController = new PostEnrollmentController(context);
        enrollmentService = ContextExtensionsKt.serviceLocator(context).enrollmentService();
    }

    /**
     * Builds the dialog body as the short description, a blank line, and the account-error footer
     * formatted with the support email string. No spans are added; the builder is returned as the
     * `Spannable`.
     */
    public static Spannable buildErrorDialogText(Context context, @StringRes int stringIdOfTheShortDescription) {
        String shortDescription = context.getString(stringIdOfTheShortDescription);
        String reachOutLabelAndButton = context.getString(R.string.account_error_footer, context.getString(R.string.support_email_program));

        SpannableStringBuilder errorTextBuilder = new SpannableStringBuilder();
        errorTextBuilder.append(shortDescription);
        errorTextBuilder.append("\n\n");
        errorTextBuilder.append(reachOutLabelAndButton);

        return errorTextBuilder;
    }

    /**
     * Maps a failed claim status to its description text. `SUCCESS` and any other unlisted status
     * throw `IllegalStateException`, so callers pass only the four error statuses.
     */
    private Spannable getErrorDialogText(ClaimResponse.ClaimResultStatus status) {
        @StringRes int shortDescription;
        switch (status) {
            case ERROR_ACTIVATION_CODE_CLAIMED:
                shortDescription = R.string.activation_error_code_claimed;
                break;
            case ERROR_ACTIVATION_CODE_DOESNT_EXIST:
                shortDescription = R.string.activation_error_code_not_available;
                break;
            case ERROR_WRONG_APPLICATION:
                shortDescription = R.string.activation_error_wrong_application;
                break;
            case ERROR_UNKNOWN:
                shortDescription = R.string.activation_error_unknown;
                break;
            default:
                throw new IllegalStateException("Unexpected error code, should have been handled by coach base");
        }

        return buildErrorDialogText(context, shortDescription);
    }

    /**
     * Same mapping as for claim statuses, but keyed by the validation's unavailable reason. The
     * exception message includes the unexpected value.
     */
    private Spannable getErrorDialogText(UpidValidationResponse.UpidUnavailableReason status) {
        @StringRes int shortDescription;
        switch (status) {
            case ERROR_ACTIVATION_CODE_CLAIMED:
                shortDescription = R.string.activation_error_code_claimed;
                break;
            case ERROR_ACTIVATION_CODE_DOESNT_EXIST:
                shortDescription = R.string.activation_error_code_not_available;
                break;
            case ERROR_WRONG_APPLICATION:
                shortDescription = R.string.activation_error_wrong_application;
                break;
            case ERROR_UNKNOWN:
                shortDescription = R.string.activation_error_unknown;
                break;
            default:
                throw new IllegalStateException("Unexpected error code, should have been handled by coach base: "
                        + status);
        }

        return buildErrorDialogText(context, shortDescription);
    }

    /**
     * Dismissing is skipped when no dialog exists or it isn't showing, and any `Throwable` from
     * `dismiss` is swallowed, such as when the dialog's window is already gone.
     */
    private void hideLoadingDialog() {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            return;
        }
        try {
            loadingDialog.dismiss();
        } catch (final Throwable ignored) {
        }
    }

    /**
     * With a callback, the caller owns the error UI and receives the error, possibly null. Without
     * one, a generic unknown-error dialog is shown.
     */
    private void onClaimError(final Throwable error, @Nullable ClaimActivationCodeCallback callback) {
        hideLoadingDialog();

        if (callback != null)
            callback.onError(error);
        else {
            showErrorDialog(ClaimResponse.ClaimResultStatus.ERROR_UNKNOWN);
        }
    }

    /**
     * The loading dialog stays visible until `PostEnrollmentController` asks for it to be hidden.
     * A post-enrollment failure reaches the callback as `onError(null)`.
     */
    private void onClaimSuccess(@Nullable ClaimActivationCodeCallback callback) {
        postEnrollmentController.execute(new PostEnrollmentController.Listener() {
            @Override
            public void hideLoadingDialog() {
                ActivationController.this.hideLoadingDialog();
            }

            @Override
            public void onCompleted() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onError(null);
                }
            }
        });
    }

    private void showErrorDialog(final ClaimResponse.ClaimResultStatus status) {
        hideLoadingDialog();

        AuthenticationResponseErrorDialog
                .baseErrorDialog(context)
                .withText(getErrorDialogText(status))
                .show();
    }

    /**
     * Nothing is shown unless the context is a live Activity. In that case `loadingDialog` keeps
     * its previous value and later hide calls do nothing.
     */
    private void showLoadingDialog() {
        if (!(context instanceof Activity)
                || ((Activity) context).isFinishing()
                || ((Activity) context).isDestroyed()) {
            return;
        }

        // The builder block is a Kotlin lambda, so it must return `Unit.INSTANCE`.
        loadingDialog = SimpleDialog.Companion.createProgressDialog(context, dialog -> {
            dialog.withTitle(R.string.activation_code_submitting_headline);
            dialog.withText(R.string.activation_code_submitting_text);

            return Unit.INSTANCE;
        });

        loadingDialog.show();
    }


    /**
     * `code` is not sent to `enroll`; it serves only as the analytics alias for the user.
     * `runningUnderTest` is passed to `enroll` and also replaces the error dialog with the
     * pending-upgrade flag.
     */
    @SuppressLint("CheckResult")
    public void enrollWithActivationCode(@Nonnull final String code,
                                         boolean runningUnderTest,
                                         boolean identifiedOnMixpanel,
                                         @Nullable final ClaimActivationCodeCallback callback) {
        showLoadingDialog();

        final NoomTrainerSettings settings = new NoomTrainerSettings(context);

        enrollmentService
                .enroll(runningUnderTest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(claimResponseStatus -> {
                    // If it fails, show an error, hide the loading dialog
                    if (claimResponseStatus != ClaimResponse.ClaimResultStatus.SUCCESS) {
                        // Outside a test, the mapped error dialog is shown now. Under a test, no
                        // dialog is shown, and the user is flagged to see the upgrade-pending
                        // dialog later.
                        if (!runningUnderTest) {
                            showErrorDialog(claimResponseStatus);
                        } else {
                            // Show a pending dialog after the user has tried to upgrade
                            settings.setShouldSeeUpgradePendingDialog(true);
                        }

                        // Either branch hides the loading dialog. With a callback, the error goes
                        // through `onClaimError`, and its callback is given a null error.
                        if (callback != null) {
                            onClaimError(null, callback);
                        } else {
                            hideLoadingDialog();
                        }
                        return;
                    }

                    // An already identified user is identified and aliased with the code and the
                    // account email; the email is null when there is no account. Otherwise the
                    // code is only set as an alias.
                    if (identifiedOnMixpanel) {
                        Account account = ContextExtensionsKt.serviceLocator(context).accountRepo().account();
                        String userId = account != null ? account.getEmail() : null;
                        LegacyMixpanelClient.getInstance().identifyAndAlias(code, userId);
                    } else {
                        LegacyMixpanelClient.getInstance().alias(code);
                    }

                    // A successful claim clears any pending-upgrade flag left by an earlier
                    // attempt under test.
                    settings.setShouldSeeUpgradePendingDialog(false);

                    onClaimSuccess(callback);
                });
    }

    /**
     * Validation result and cache handling both happen inside `validateAndCache`; here only the
     * response is interpreted.
     */
    @SuppressLint("CheckResult")
    public void validateActivationCode(@Nonnull final String code, @Nullable final ValidateActivationCodeCallback callback) {
        showLoadingDialog();

        enrollmentService
                .validateAndCache(new ProgramUpid(code, false, false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // The loading dialog is hidden first on every path of this handler.
                            hideLoadingDialog();

                            // Available codes go straight to `onSuccess` with the full response,
                            // and no dialog is shown.
                            if (response.getAvailable()) {
                                if (callback != null) {
                                    callback.onSuccess(response);
                                }
                                return;
                            }

                            // A missing reason is treated as `ERROR_UNKNOWN`, so the mapping below
                            // never sees null.
                            UpidValidationResponse.UpidUnavailableReason status = response.getUnavailableReason() != null
                                    ? response.getUnavailableReason()
                                    : UpidValidationResponse.UpidUnavailableReason.ERROR_UNKNOWN;
                            // Show an error, show it was not valid
                            AuthenticationResponseErrorDialog
                                    .baseErrorDialog(context)
                                    .withText(getErrorDialogText(status))
                                    .show();

                            if (callback != null) {
                                callback.onError();
                            }
                        },
                        error -> {
                            // Any stream error, such as a network failure, shows the unknown-error
                            // text and still reports `onError` to the callback.
                            hideLoadingDialog();

                            // Show an error, show it was not valid
                            AuthenticationResponseErrorDialog
                                    .baseErrorDialog(context)
                                    .withText(getErrorDialogText(UpidValidationResponse.UpidUnavailableReason.ERROR_UNKNOWN))
                                    .show();

                            if (callback != null) {
                                callback.onError();
                            }
                        }
                );
    }
}
