/*
 * Runs sign-up and login by email, Facebook or Google+ for a FragmentContext. Each public entry
 * point logs an event, then startNoomSignIn sends a request with the device access code and a
 * SHA-512 hash of any password on a background task, with this object as listener. While the task
 * runs, a progress dialog is shown. onSignInRequestCompleted hides the dialog, then either shows
 * an error dialog for the status or saves the account, records an attribution event, restores data
 * when needed, and relaunches. The host must forward onResume, onPause and onDestroy so the
 * restore controller and error dialog follow its lifecycle.
 */
package com.solveren.wlc.signup;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;

import com.solveren.android.common.PermanentAccountSettings;
import com.solveren.common.android.AppConfiguration;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.CalorificDatabase;
import com.solveren.shared.Setting;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.common.android.ui.simpledialog.ProgressDialog;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.AppsFlyerIntegrationHelper;
import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.common.android.utils.ServerFlags;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.coach.levels.LevelManager;
import com.lorbebex.noom.coach.levels.LevelUtils;
import com.lorbebex.noom.communication.NoomSignInTask;
import com.lorbebex.noomserver.shared.LoggingPriority;
import com.lorbebex.noomserver.shared.NoomSignInRequest;
import com.lorbebex.noomserver.shared.NoomSignInResponse;
import com.lorbebex.resources.R;

import java.util.Calendar;

public class NoomAccountController implements NoomSignInTask.OnSignInRequestCompletedListener {
    
    /**
     * Resolved once at class load from the server URL flag; getPasswordResetText appends the query
     * string to it.
     */
    public static Flag<String> RESET_ACCOUNT_PASSWORD_URL = Flag.setValue(ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value() + "/NoomServer/resetPassword");

    private FragmentContext context;
    private ProgressDialog loadingDialog;
    private SimpleDialog errorDialog;
    
    private AccountDataRestoreController restoreController;
    /**
     * Set when a request starts and read in the callback to choose the tracking event and whether
     * to restore data.
     */
    boolean createAccountRequest;
    
    public NoomAccountController(FragmentContext context) {
        this.context = context;
        
        this.restoreController = new AccountDataRestoreController(context);
    }
    
    /**
     * Each entry point supplies exactly one credential and leaves the others null; the sign-up
     * methods pass true so the server may create an account.
     */
    public void signupWithEmail(String email, String password) {
        WslEventTracker.sendEventToServer((Context) context, "new_sign_up_flow", "signup_email", LoggingPriority.LOW);
        startNoomSignIn(email, password, null, null, true);
    }

    public void signupWithFacebook(String email, String facebookId) {
        WslEventTracker.sendEventToServer((Context) context, "new_sign_up_flow", "signup_facebook", LoggingPriority.LOW);
        startNoomSignIn(email, null, facebookId, null, true);
    }

    public void signupWithGooglePlus(String email, String googlePlusId) {
        WslEventTracker.sendEventToServer((Context) context, "new_sign_up_flow", "signup_google_plus", LoggingPriority.LOW);
        startNoomSignIn(email, null, null, googlePlusId, true);
    }
    
    public void loginWithEmail(String email, String password) {
        WslEventTracker.sendEventToServer((Context) context, "new_sign_up_flow", "login_email", LoggingPriority.LOW);
        startNoomSignIn(email, password, null, null, false);
    }
    
    public void loginWithFacebook(String email, String facebookId) {
        WslEventTracker.sendEventToServer((Context) context, "new_sign_up_flow", "login_facebook", LoggingPriority.LOW);
        startNoomSignIn(email, null, facebookId, null, false);
    }

    public void loginWithGooglePlus(String email, String googlePlusId) {
        WslEventTracker.sendEventToServer((Context) context, "new_sign_up_flow", "login_google_plus", LoggingPriority.LOW);
        startNoomSignIn(email, null, null, googlePlusId, false);
    }

    private void startNoomSignIn(String email, String password, String facebookId, String googlePlusId, boolean canCreateAccount) {
        this.createAccountRequest = canCreateAccount;
        // The current device code is sent so the server can tie it to the account; the callback
        // compares it with the returned code.
        String accessCode = new AccessCodeSettings((Context) context).getAccessCode();
        String hashedPassword = null;
        // Only a non-empty password is hashed; Facebook and Google+ flows leave hashedPassword
        // null.
        if (!StringUtils.isEmpty(password)) {
            hashedPassword = StringUtils.computeSHA512(password);
        }
        NoomSignInRequest request = new NoomSignInRequest(accessCode, email, hashedPassword, facebookId, googlePlusId, canCreateAccount, context.getPackageName());

        // Shown before the task starts, so it covers the whole request until the callback hides
        // it.
        showLoadingDialog();
        new NoomSignInTask((Context) context, request, this).executeInParallel();
    }

    private void showLoadingDialog() {
        // Skips the dialog when the activity is already destroyed, since a dialog cannot be shown
        // on a destroyed window.
        if (!context.isDestroyed()) {
            loadingDialog = ProgressDialog.createProgressDialog((Context) context)
                .withTitle(R.string.sign_in_login_loading_headline)
                .withText(R.string.sign_in_login_loading_text);
            loadingDialog.show();
        }
    }
    
    private void hideLoadingDialog() {
        // Any failure while dismissing is swallowed so it cannot stop the completion handling that
        // follows.
        if (!context.isDestroyed() && loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Throwable ignored) {}         
        }
    }
    
    @Override
    public void onSignInRequestCompleted(NoomSignInRequest request, NoomSignInResponse response) {
        hideLoadingDialog();
        
        // A missing response is reported as UNKNOWN_ERROR, which reaches the default branch of
        // showErrorDialog.
        if (response == null) {
            showErrorDialog(request, NoomSignInResponse.StatusMessage.UNKNOWN_ERROR);
            return;
        }
        
        if (response.getStatus() != NoomSignInResponse.StatusMessage.SUCCESS) {
            showErrorDialog(request, response.getStatus());
            return;
        }
        
        // Account details are saved only after a successful response.
        saveInfo(request);
        
        // Send an appsflyer signup or Login User event
        if (createAccountRequest) {
            AppsFlyerIntegrationHelper.recordSignupEvent(context.getApplicationContext(), new PermanentAccountSettings((Context) context).getAccountTypeForUser());
        } else {
            AppsFlyerIntegrationHelper.recordLoginEvent(context.getApplicationContext(), new PermanentAccountSettings((Context) context).getAccountTypeForUser());
        }
        
        // Example: request code "A" and response code "B" give true, so even a sign-up triggers a
        // full restore.
        boolean changedAccessCode = !request.getAccessCode().equals(response.getAccessCode());
        
        // A login always restores; a sign-up restores only when the server returned a different
        // access code; otherwise it finishes at once.
        if (!createAccountRequest || changedAccessCode) {
            // perform a full account restore on login or when account creation changed the access code
            restoreController.restoreData(response.getAccessCode(), response.getDefaultEmail(), new Runnable() {
                @Override
                public void run() {
                    // The level is recomputed after the restore completes and before the screen is
                    // left.
                    updateCurrentNoomLevel();
                    onFinished();
                }
            });            
        } else {
            onFinished();
        }
    }

    /**
     * Dismisses an open error dialog so it does not outlive the activity.
     */
    public void onDestroy() {
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
    }
    
    public void onResume() {
        restoreController.onResume();
    }
    
    public void onPause() {
        restoreController.onPause();
    }
    
    /**
     * Persists the signed-in account: email, email permission set to true and the terms-acceptance
     * time go to the settings table, while the email and both social ids go to permanent settings.
     * The ids are null for flows that did not use them. Being signed in is marked last.
     */
    private void saveInfo(NoomSignInRequest request) {
        SettingsTable settingsTable = new SettingsTable(CalorificDatabase.getInstance((Context) context));
        PermanentAccountSettings accountSettings = new PermanentAccountSettings((Context) context);
        
        settingsTable.saveSettingsValue(Setting.SettingName.EMAIL_ADDRESS, request.getAccountEmail());
        settingsTable.saveSettingsValue(Setting.SettingName.EMAIL_PERMISSION, Boolean.toString(true));
        
        accountSettings.setAccountEmail(request.getAccountEmail());
        accountSettings.setFacebookUserId(request.getFbId());
        accountSettings.setGooglePlusUserId(request.getGooglePlusId());
        
        // Records the current time as a full ISO date-time string.
        settingsTable.saveSettingsValue(Setting.SettingName.TIMESTAMP_ACCEPTED_TERMS_OF_SERVICE, SqlDateUtils.getFullIsoDateTimeString(Calendar.getInstance()));
        
        accountSettings.setSignedInToAccount(true);
    }
    
    /**
     * Finishes the sign-in screen, then starts the launch intent.
     */
    private void onFinished() {
        context.finish();
        
        // Start a new NoomLauncher
        Intent intent = NoomLauncher.getIntentToLaunchNoom((Context) context);
        context.startActivity(intent);
    }
    
    private void showErrorDialog(NoomSignInRequest request, NoomSignInResponse.StatusMessage status) {
        if (!context.isDestroyed()) {
            int textResId;
            // The generic footer is the default; the incorrect-password case replaces it with a
            // reset link, and NO_ACCOUNT_FOR_INFO clears it so that no footer is appended.
            CharSequence errorFormatText = context.getString(R.string.account_error_footer);
    
            switch (status) {
                case INCORRECT_PASSWORD:
                case WRONG_ACCOUNT_TYPE:
                    textResId = R.string.account_incorrect_password;
                    // The reset URL is put into the string resource, then parsed as HTML so that
                    // makeLinksInDialogTextClickable can turn it into a tappable link.
                    errorFormatText = Html.fromHtml(getPasswordResetText((Context) context, R.string.account_error_footer_incorrect_password, request.getAccountEmail()).toString());
                    break;
                case INCORRECT_PASSWORD_DURING_CREATE:
                    textResId = R.string.account_already_exists;
                    break;
                case ACCOUNT_EMAIL_EXISTS:
                    textResId = R.string.account_email_taken;
                    break;
                case NO_ACCOUNT_FOR_ACCESS_CODE:
                    textResId = R.string.account_no_account_access_code;
                    break;
                case NO_ACCOUNT_FOR_INFO:
                    textResId = R.string.account_no_account_for_info;
                    errorFormatText = "";
                    break;
                case NO_ACCOUNT_FOR_INFO_WITH_FACEBOOK:
                    textResId = R.string.account_no_account_for_info_facebook;
                    break;
                case NO_ACCOUNT_FOR_INFO_WITH_GOOGLE_PLUS:
                    textResId = R.string.account_no_account_for_info_google_plus;
                    break;
                default:
                    textResId = R.string.account_unknown_error;
                    break;
            }

            String title = context.getString(R.string.account_error_headline);
            final String errorMessage = context.getString(textResId);
            SpannableStringBuilder dialogMessageBuilder = new SpannableStringBuilder();
            dialogMessageBuilder.append(errorMessage);

            // The footer follows the message after a blank line, only when it is non-empty.
            if (!StringUtils.isEmpty(errorFormatText)) {
                dialogMessageBuilder.append("\n\n");
                dialogMessageBuilder.append(errorFormatText);
            }

            // The visible error text is logged at HIGH priority.
            WslEventTracker.sendEventToServer((Context) context, "new_sign_up_flow", "error_dialog", errorMessage, LoggingPriority.HIGH);

            // This status gets three stacked buttons: positive only dismisses, neutral starts the
            // launch intent and negative opens the help URL in a browser.
            if (status.equals(NoomSignInResponse.StatusMessage.NO_ACCOUNT_FOR_INFO)) {
                errorDialog = SimpleDialog.createSimpleDialog((Context) context)
                            .withTitle(title)
                            .withText(dialogMessageBuilder)
                            .withVerticalButtons()
                            .withPositiveButton(R.string.account_no_account_for_info_error_button1)
                            .withNeutralButton(R.string.account_no_account_for_info_error_button2)
                            .withNegativeButton(R.string.account_no_account_for_info_error_button3)
                            .disableAutoLink()
                            .makeLinksInDialogTextClickable()
                            .withOnClickListener(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Every button dismisses the dialog before acting on its
                                    // choice.
                                    dialog.dismiss();
                                    switch (which) {
                                        case DialogInterface.BUTTON_NEGATIVE:
                                            String helpUrl = AppConfiguration.get().getURLForHelp(context);
                                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(helpUrl));
                                            context.startActivity(browserIntent);
                                            break;
                                        case DialogInterface.BUTTON_NEUTRAL:
                                            Intent intent = NoomLauncher.getIntentToLaunchNoom((Context) context);
                                            context.startActivity(intent);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });
            } else {
                // Display error.
                errorDialog = SimpleDialog.createSimpleDialog((Context) context)
                            .withTitle(title)
                            .withText(dialogMessageBuilder)
                            .withPositiveButton(R.string.ok)
                            .disableAutoLink()
                            .makeLinksInDialogTextClickable();
            }
            // The dialog is kept in errorDialog so onDestroy can dismiss it.
            errorDialog.show();
        }
    }

    private void updateCurrentNoomLevel() {
        // Recompute the current level from the points of the restored account.
        LevelManager levelManager = new LevelManager((Context)context);
        levelManager.computeTotalPoints(null);
        levelManager.setCurrentLevel(LevelUtils.getLevelForPoints(levelManager.getTotalPoints()));
        // The last seen level is only ever raised: current 5 with last seen 3 sets it to 5, and
        // current 2 with last seen 4 leaves it at 4.
        if (levelManager.getCurrentLevel() > levelManager.getLastSeenLevel()) {
            levelManager.setLastSeenLevel(levelManager.getCurrentLevel());
        }
    }

    public static String getPasswordResetText(Context c, int textResourceId, String email) {
        String baseUrl = RESET_ACCOUNT_PASSWORD_URL.value();
        // The email is encoded so it survives as a single query parameter inside the HTML link.
        String url = baseUrl + "?showReturnPage=true&language=" + LocaleUtils.getCurrentLanguage() + "&email=" + Uri.encode(email);
        return c.getString(textResourceId, url);
    }
}
