/*
 * Drives sign-up and login against the OAuth2 token endpoint and routes the outcome into local
 * storage, analytics, enrollment and dialogs. signup may first validate a stored activation code,
 * and both it and login end in processSignupAuthRequest. That method wraps
 * processAuthenticationRequest with a callback that records analytics and drives the waiting
 * dialog. On a token response the token, account and access code are saved and the server is told
 * the app opened, and only after that notification completes does maybeEnrollUser run and report
 * success. Failures become an AuthenticationResponseError, shown in a dialog after a Facebook
 * logout, and are logged.
 */
package com.solveren.coachbase.signup;

import com.solveren.account.CredentialsType;
import com.solveren.account.data.AccountJson;
import com.solveren.program.UpidValidationResponse;
import java.time.LocalDateTime;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.crashlytics.android.Crashlytics;
import com.facebook.login.LoginManager;
import com.solveren.android.accounts.AccessToken;
import com.solveren.android.accounts.Account;
import com.solveren.android.accounts.AccountSettings;
import com.solveren.android.groups.NoomGroupsSettings;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.common.utils.TimeUtils;
import com.solveren.model.group.GroupProfileData;
import com.solveren.model.profile.NoomProfile;
import com.solveren.shared.Setting;
import com.solveren.shared.security.AuthenticationClient;
import com.solveren.shared.security.AuthenticationCredentialsType;
import com.solveren.shared.security.AuthenticationRequest;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.wlc.profiles.data.ProfileDataAccess;
import com.solveren.wlc.signup.AccountDataRestoreActivity;
import com.solveren.wlc.signup.AccountTasksDialog;
import com.solveren.wlc.signup.ActivationController;
import com.solveren.wlc.signup.LoginException;
import com.solveren.wlc.signup.SignUpFlowSettings;
import com.solveren.wlc.signup.SignupUpsellActivity;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.CrashUtils;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.R;
import com.lorbebex.noom.communication.NoomOpenedNotifyTask;
import com.lorbebex.noom.communication.NoomServerNotifier;
import com.lorbebex.noom.setup.TemporaryProfile;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noomserver.shared.NotifyNoomOpenedResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Retrofit;

public class AuthenticationHelper {

    /**
     * Parses the error body of an HTTP failure with the unauthenticated API client's converters.
     * Non-HTTP errors and bodies that fail to parse or parse to null all fall back to
     * UNKNOWN_ERROR. Parse exceptions are reported to Crashlytics rather than thrown.
     */
    private static AuthenticationResponseError convertHttpError(Throwable error) {
        AuthenticationResponseError responseError = null;
        if (error instanceof HttpException) {
            // A Retrofit instance is built here only to borrow its response body converter; no
            // request is sent through it.
            Retrofit retrofit = CoachBaseApi.unauthenticatedRetrofitBuilder(0).build();
            Converter<ResponseBody, AuthenticationResponseError> errorConverter =
                    retrofit.responseBodyConverter(AuthenticationResponseError.class, new Annotation[0]);
            try {
                responseError = errorConverter.convert(((HttpException) error).response().errorBody());
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
        if (responseError == null) {
            responseError = AuthenticationResponseError.UNKNOWN_ERROR;
        }
        return responseError;
    }

    /**
     * Builds the login waiting dialog, whose dismiss listener opens the account data restore
     * screen.
     */
    public static AccountTasksDialog createLoginWaitingDialog(final Activity activity) {
        DialogInterface.OnDismissListener loginFinishedListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                AccountDataRestoreActivity.launch(activity);
                // Zero resource ids turn off the enter and exit animations for the screen just
                // launched.
                activity.overridePendingTransition(0,0);
            }
        };
        return new AccountTasksDialog(activity, R.string.data_restore_signing_in,
                R.string.data_restore_lets_get_started, 0, 0, loginFinishedListener);
    }

    /**
     * Builds the sign-up waiting dialog. On dismissal it launches the main app, and also starts
     * the upsell screen on top for users who are neither in a structured program nor due the
     * upgrade-pending dialog.
     */
    public static AccountTasksDialog createSignUpWaitingDialog(final Context context) {
        DialogInterface.OnDismissListener signupFinishedListener = dialog -> {
            context.startActivity(NoomLauncher.getIntentToLaunchNoom(context));

            if (!UserAppStatusSettings.isStructuredProgramUser(context) &&
                    !new NoomTrainerSettings(context).getShouldSeeUpgradePendingDialog()) {
                context.startActivity(new Intent(context, SignupUpsellActivity.class));
            }
        };
        return new AccountTasksDialog(context, R.string.data_restore_signing_in,
                R.string.data_restore_lets_get_started, 0, 0, signupFinishedListener);
    }

    /**
     * Maps credential types to the account type label sent to Mixpanel; any type not listed
     * becomes unknown.
     */
    private static String getMixpanelAccountTypeForAuthenticationCredentialsType(AuthenticationCredentialsType accountType) {
        switch (accountType) {
            case EMAIL_AND_PASSWORD:
                return "emailLogin";
            case FACEBOOK:
                return "facebookLogin";
            case GOOGLE:
                return "googleLogin";
            default:
                return "unknown";
        }
    }

    /**
     * Login is the sign-up path with signUpFlow false, so there is no enrollment, email permission
     * setting or account-created event.
     */
    public static void login(final Context context, final AuthenticationRequest request, AccountTasksDialog loginWaitingDialog) {
        processSignupAuthRequest(context, request, loginWaitingDialog, false);
    }

    /**
     * Enrollment runs only during sign-up when an activation code was entered; otherwise the
     * callback succeeds at once with the saved account and token.
     */
    private static void maybeEnrollUser(Context context, boolean signUpFlow, AuthenticationRequest request,
                                        AuthenticationCallback callback, Account account, AccessToken accessToken) {
        String inputActivationCode = new AccountSettings(context).getInputActivationCode();
        boolean fromDeepLink = new AccountSettings(context).getIsActivationCodeFromDeepLink();

        if(signUpFlow && inputActivationCode != null) {
            // If a group profile was stored earlier, it is pushed to the server with age and
            // gender from the temporary profile before enrolling. If none exists, enrollment still
            // goes ahead, and the missing profile is logged with the activation code attached.
            GroupProfileData groupProfileData = new NoomGroupsSettings(context).getGroupProfileData();
            if (groupProfileData != null) {
                TemporaryProfile temporaryProfile = TemporaryProfile.getInstance();
                String accessCode = new AccessCodeSettings(context).getAccessCode();
                NoomProfile noomProfile = new NoomProfile(accessCode, groupProfileData.name, temporaryProfile.age,
                        temporaryProfile.gender, groupProfileData.description, groupProfileData.profilePictureUrl);
                new ProfileDataAccess(context).saveNoomProfileToServer(noomProfile, null);
            } else {
                CrashUtils.setString("inputActivationCode", inputActivationCode);
                CrashLogger.logException(new Throwable("Enrolling with missing profile"));
            }

            // Enrollment failures still complete the authentication successfully.
            ActivationController controller = new ActivationController(context);
            // Both outcomes hand the same account and token to the callback. Only a successful
            // claim marks the user as just signed up and tracks the redemption event.
            controller.enrollWithActivationCode(inputActivationCode, fromDeepLink, true, new ActivationController.ClaimActivationCodeCallback() {
                @Override
                public void onSuccess() {
                    new NoomTrainerSettings(context).setJustSignedUpForPrograms(true);
                    MixpanelClient.getInstance().event(MixpanelEvent.UPID_REDEEMED.eventName)
                            .property("source", "signup")
                            .property("payingUser", true)
                            .track();
                    callback.success(context, account, accessToken);
                }

                @Override
                public void onError(Throwable error) {
                    callback.success(context, account, accessToken);
                }
            });
        } else {
            callback.success(context, account, accessToken);
        }
    }

    /**
     * Receives the outcome of processAuthenticationRequest. Success comes only after storage, the
     * open notification and any enrollment. Failure comes on the main thread, with a parsed or
     * unknown error.
     */
    public interface AuthenticationCallback {
        void success(Context context, Account account, AccessToken accessToken);

        void failure(Context context, AuthenticationRequest request, AuthenticationResponseError error);
    }

    /**
     * Sends the request to the token endpoint with the OAuth2 client id, and handles both the
     * response and the error on the Android main thread.
     */
    public static void processAuthenticationRequest(final boolean signUpFlow, final Context context, final AuthenticationRequest request,
                                                    final AuthenticationCallback callback) {
        final AuthenticationClient client = SignUpFlowSettings.getOAuth2AuthenticationClient();

        CoachBaseApi.oauth2()
                .signUpOrLogin(client.clientId, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AuthenticationResponse>() {
                    @Override
                    public void accept(AuthenticationResponse authenticationResponse) {
                        // The token, account and access code are all written to settings here,
                        // before the open notification and any enrollment begin.
                        final AccessToken accessToken = saveAccessTokenFromAuth(context, authenticationResponse);
                        final Account account = saveAccountFromAuth(context, authenticationResponse);
                        AccessCodeSettings accessCodeSettings = new AccessCodeSettings(context);
                        accessCodeSettings.setAccessCode(authenticationResponse.accessCode);

                        NoomServerNotifier noomServerNotifier = new NoomServerNotifier(context);
                        // Enrollment and the callback's success wait for this notification to
                        // complete, and the notification's response itself is ignored.
                        noomServerNotifier.notifyServerOfApplicationOpen(new NoomOpenedNotifyTask.OnNoomOpenNotifyCompletedListener() {
                            @Override
                            public void onNoomOpenNotifyCompleted(NotifyNoomOpenedResponse response) {
                                maybeEnrollUser(context, signUpFlow, request, callback, account, accessToken);
                            }
                        });

                        // FCM token registration starts right after the notification is sent,
                        // without waiting for it to complete.
                        ContextExtensionsKt.di(context).fcmTokenService().registerFcmToken();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        // Any error, network or HTTP, is converted to an
                        // AuthenticationResponseError before reaching the callback.
                        callback.failure(context, request, convertHttpError(error));
                    }
                });
    }

    /**
     * Default failure handling signs out of the Facebook login manager and shows an error dialog
     * chosen for the response error. Subclasses supply success.
     */
    private abstract static class AuthenticationCallbackAdapter implements AuthenticationCallback {
        @Override
        public void failure(Context context, AuthenticationRequest request, AuthenticationResponseError responseError) {
            LoginManager.getInstance().logOut();
            Dialog dialog = AuthenticationResponseErrorDialog.createDialogForErrorCode(context, request, responseError);
            dialog.show();
        }
    }

    /**
     * Adds analytics and waiting-dialog handling on top of processAuthenticationRequest. The
     * Account and AccessToken passed to success go unused, because the email and type are read
     * from the original request instead.
     */
    private static void processSignupAuthRequest(final Context context, final AuthenticationRequest request,
                                                 final AccountTasksDialog accountDialog, final boolean signUpFlow) {
        processAuthenticationRequest(signUpFlow, context, request, new AuthenticationCallbackAdapter() {
            @Override
            public void success(Context context, Account unused, AccessToken unused1) {
                final String account = request.email;
                final String accountType = getMixpanelAccountTypeForAuthenticationCredentialsType(request.type);

                // A null request email skips the identify call, yet the login event still sends
                // that null as its account property.
                if (account != null) {
                    MixpanelClient.getInstance().identify(account);
                }

                if (signUpFlow) {
                    SettingsTable settings = new SettingsTable(context);
                    // Sign-up stores email permission as the string "true" in the settings table.
                    settings.storeSettingWithName(Setting.SettingName.EMAIL_PERMISSION, Boolean.toString(true));
                    if (accountDialog != null) {
                        // Sign-up shows the dialog's success view, while login at the else branch
                        // instead triggers its success listener directly.
                        accountDialog.showSuccessView(true);
                    }

                    String inputActivationCode = new AccountSettings(context).getInputActivationCode();
                    // payingUser is true whenever an activation code was entered, whether or not
                    // enrollment went on to succeed.
                    MixpanelClient.getInstance().event(MixpanelEvent.ACCOUNT_CREATED.eventName)
                            .property("accountCreationSource", "inApp")
                            .property("accountType", accountType)
                            .property("payingUser", inputActivationCode != null)
                            .track();

                } else {
                    if (accountDialog != null) {
                        accountDialog.triggerSuccessListener();
                    }

                    MixpanelClient.getInstance().event(MixpanelEvent.ACCOUNT_LOGGED_IN.eventName)
                            .property("account", request.email)
                            .property("accountType", accountType)
                            .track();
                }
            }

            @Override
            public void failure(Context context, AuthenticationRequest request, AuthenticationResponseError error) {
                // The base failure runs first, so the error dialog is shown before the waiting
                // dialog is dismissed.
                super.failure(context, request, error);

                // Request and error are joined into one description, for example "Request:
                // <request>\nError: <code>-<error>: <description>".
                final String description = String.format("Request: %s\nError: %s", request.toString(), error.toString());
                CrashLogger.logException(new LoginException(LoginException.LoginExceptionType.NOOM_SERVER, description));

                if (accountDialog != null) {
                    accountDialog.dismiss();
                }
            }

        });
    }

    /**
     * Keeps the token in two shapes. It returns a Calendar-based AccessToken and saves a
     * LocalDateTime-based one in account settings, both expiring expiresIn seconds from now, so
     * 3600 gives one hour. The two expiries come from separate clock reads and can differ
     * slightly.
     */
    public static AccessToken saveAccessTokenFromAuth(Context context, AuthenticationResponse authenticationResponse) {
        AccountSettings accountSettings = new AccountSettings(context);
        AccessToken accessToken = new AccessToken(authenticationResponse.accessToken,
                TimeUtils.getCalendarWithSecondsOffet(authenticationResponse.expiresIn));
        accountSettings.setAccessToken(new com.solveren.account.AccessToken(authenticationResponse.accessToken,
                LocalDateTime.now().plusSeconds(authenticationResponse.expiresIn)));
        return accessToken;
    }

    /**
     * Builds the returned Account straight from the response fields. It also saves an equivalent
     * record in account settings, converting the credentials type through toCredentialsType and
     * passing the new AccountJson through AccountJson.Companion.fromJson before storing it.
     */
    public static Account saveAccountFromAuth(Context context, AuthenticationResponse authenticationResponse) {
        AccountSettings accountSettings = new AccountSettings(context);
        Account account = new Account(authenticationResponse.type,
                authenticationResponse.principal,
                authenticationResponse.accountEmail,
                authenticationResponse.accessCode,
                authenticationResponse.refreshToken);
        accountSettings.setAccount(AccountJson.Companion.fromJson(new AccountJson(
                toCredentialsType(authenticationResponse.type), authenticationResponse.principal,
                authenticationResponse.accountEmail, authenticationResponse.accessCode,
                authenticationResponse.refreshToken)));
        return account;
    }

    /**
     * The stored account's credentials type for the server's one.
     */
    private static CredentialsType toCredentialsType(AuthenticationCredentialsType type) {
        // Every type other than Facebook and Google, including email and password, is stored as
        // Email.
        switch (type) {
            case FACEBOOK:
                return CredentialsType.Facebook;
            case GOOGLE:
                return CredentialsType.Google;
            default:
                return CredentialsType.Email;
        }
    }

    /**
     * When an activation code is required, sign-up waits for it to validate first. A failed
     * validation only dismisses the dialog and sends no auth request. The validation response's
     * contents are not used.
     */
    public static void signup(Context context, final AuthenticationRequest request, final AccountTasksDialog waitingDialog) {
        if (SignUpFlowSettings.isUpidRequired()) {
            String activationCode = new AccountSettings(context).getInputActivationCode();
            ActivationController controller = new ActivationController(context);
            controller.validateActivationCode(activationCode, new ActivationController.ValidateActivationCodeCallback() {
                @Override
                public void onSuccess(UpidValidationResponse response) {
                    processSignupAuthRequest(context, request, waitingDialog, true);
                }

                @Override
                public void onError() {
                    waitingDialog.safeDismiss();
                }
            });
        } else {
            processSignupAuthRequest(context, request, waitingDialog, true);
        }

    }

}
