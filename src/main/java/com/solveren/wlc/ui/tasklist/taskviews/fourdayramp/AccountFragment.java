/*
 * Collects an email and password or a Facebook login, sends them to the server as a sign-in
 * request, and then restores user data or finishes the page. allowsCreateAccount comes from the
 * starting arguments and decides whether the terms must be accepted, which views show, and which
 * loading text is used. On success, the email, the terms-acceptance time and the account details
 * are stored. Then saveSignInInfo either starts a data restore, whose replication broadcasts drive
 * the loading view, or finishes at once. Failures open an error dialog, and an unknown error can
 * lead to skipping account setup.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphUser;
import com.solveren.wlc.ui.NoomLoadingViewController;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.CardioTrainer.account.PermanentAccountSettings;
import com.lorbebex.calorific.CalorificDatabase;
import com.solveren.shared.Setting;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.calorific.replication.CalorificReplicationAdapter;
import com.lorbebex.calorific.replication.CalorificReplicationBroadcastReceiver;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.uiutils.SoftKeyboardHelper;
import com.lorbebex.common.android.uiutils.ToastUtils;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.EmailUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.communication.NoomSignInTask;
import com.lorbebex.noom.communication.UserDataRefresher;
import com.lorbebex.noomserver.shared.NoomSignInRequest;
import com.lorbebex.noomserver.shared.NoomSignInResponse;

import java.util.Arrays;
import java.util.Calendar;

public class AccountFragment extends MultiPageActivity.MultiPageHostedFragment implements MultiPageActivity.Page,
        NoomSignInTask.OnSignInRequestCompletedListener {
    
    /**
     * Argument key for whether account creation is allowed. When the argument is missing,
     * onViewCreated treats it as true.
     */
    public static final String EXTRA_ALLOW_CREATE_ACCOUNT = "EXTRA_ALLOW_CREATE_ACCOUNT";
    
    /**
     * Decides whether the terms checkbox is required, which loading text and views show, and the
     * create flag sent with every sign-in request.
     */
    private boolean allowsCreateAccount;
    
    private Button facebookLoginButton;
    
    private CheckBox termsOfServiceCheckBox;
    private TextView termsOfServiceText;
    
    private EditText emailText;
    private TextView orText;
    private EditText passwordText;
    private TextView explanationText;
    
    private SettingsTable settingsTable;
    private PermanentAccountSettings accountSettings;
    private AccessCodeSettings accessCodeSettings;
    
    private FragmentContext context;
    /**
     * Makes sure the automatic restore in onResume starts only once. It is reset to false each
     * time the view is created.
     */
    private boolean downloadStarted;
    
    private CalorificReplicationBroadcastReceiver replicationReceiver;
    private NoomLoadingViewController loadingView;
    
    /**
     * Minimum length of the trimmed password. The same value is put into the password error
     * message.
     */
    private static int MIN_PASSWORD_LENGTH = 4;

    /** Inflates the view for the current fragment. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        // attachToRoot is false because the fragment's host attaches the returned view itself.
        return inflater.inflate(R.layout.create_account, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingView = new NoomLoadingViewController((MultiPageActivity) getActivity(), view);
        context = new FragmentContext(this);
        // A missing argument defaults to true, so the screen acts as sign-up unless the host asks
        // otherwise.
        allowsCreateAccount = context.getStartingArguments().getBoolean(EXTRA_ALLOW_CREATE_ACCOUNT, true);
        if (allowsCreateAccount) {
            loadingView.setText(R.string.accounts_signing_up);
        } else {
            loadingView.setText(R.string.accounts_signing_in);
        }
        
        explanationText = (TextView) view.findViewById(R.id.account_explanation_text);
        emailText = (EditText) view.findViewById(R.id.account_email);
        orText = (TextView) view.findViewById(R.id.account_or);
        passwordText = (EditText) view.findViewById(R.id.account_password);
        
        termsOfServiceCheckBox = (CheckBox) view.findViewById(R.id.account_tos_checkbox);
        termsOfServiceText = (TextView) view.findViewById(R.id.account_tos_text);
        
        // Renders the terms text from HTML and links it. The link movement method is what makes
        // taps on those links respond.
        TextView termsOfServiceTextView = (TextView) view.findViewById(R.id.account_tos_text);
        termsOfServiceTextView.setText(Html.fromHtml(getString(R.string.account_tos)));
        Linkify.addLinks(termsOfServiceTextView, Linkify.ALL);
        termsOfServiceTextView.setMovementMethod(LinkMovementMethod.getInstance());
        
        facebookLoginButton = (Button) view.findViewById(R.id.facebook_login_button);
        facebookLoginButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // In create mode the terms must be accepted before a Facebook session is even
                // requested.
                if (!validateTermsOfServiceCheckbox()) return;
                
                // Asks only for the email permission, which onFacebookAuthSuccess reads from the
                // user data. An opened session comes back through onSessionStateChange.
                context.requestFacebookSessionWithPermissions(Arrays.asList("email"), false);
            }
        });
        
        settingsTable = new SettingsTable(context);
        accountSettings = new PermanentAccountSettings(context);
        accessCodeSettings = new AccessCodeSettings(context);
        
        // Prefills the email field. A stored email setting comes first, then the account email,
        // then the default email. If none is set, the field keeps its layout value.
        if (settingsTable.getByName(Setting.SettingName.EMAIL_ADDRESS) != null) {
            emailText.setText(settingsTable.getByName(Setting.SettingName.EMAIL_ADDRESS).value);
        } else if (!StringUtils.isEmpty(accountSettings.getAccountEmail())) {
            emailText.setText(accountSettings.getAccountEmail());
        } else if (!StringUtils.isEmpty(accountSettings.getDefaultEmail())) {
            emailText.setText(accountSettings.getDefaultEmail());
        }
        
        // Any editor action on the password field, such as the keyboard's done key, submits the
        // form as if the forward button were pressed. Returning true consumes the action.
        passwordText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                onPageForward();
                return true;
            }
        });

        initializeCalorificReplicationReceiver();
        
        downloadStarted = false;
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so replication broadcasts are only handled
        // while the fragment is resumed.
        replicationReceiver.unregister(context);        
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the visible login options always follow the current stored
        // account type.
        configureViewForAccountMode();
        
        replicationReceiver.register(context);
        
        // For a user the server did not mark as new, the first resume skips the form and uses the
        // stored access code and default email. Because isNewAccessCode is false, this restores
        // data only in sign-in mode. In create mode it just finishes.
        if (!accessCodeSettings.isNewUserFromServer() && !downloadStarted) {
            downloadStarted = true;
            saveSignInInfo(accessCodeSettings.getAccessCode(), accountSettings.getDefaultEmail(), false);
        }
    }
    
    private void initializeCalorificReplicationReceiver() {
        // Both a download start and an attach to a running download show the loading view with the
        // downloading text. Completion finishes the page through simulateFinish.
        CalorificReplicationAdapter replicationAdapter = new CalorificReplicationAdapter() {
            @Override
            public void onDownloadComplete() {
                simulateFinish();
            }
            
            @Override
            public void onDownloadStart() {
                loadingView.setText(R.string.accounts_downloading);
                loadingView.show();
            }

            @Override
            public void onDownloadAttach() {
                onDownloadStart();
            }
        };
        
        replicationReceiver = new CalorificReplicationBroadcastReceiver(replicationAdapter);
    }

    /**
     * Fetches the Facebook user asynchronously and signs in with that user's email and id. The
     * password is null, so the request carries no password hash.
     */
    public void onFacebookAuthSuccess(Session session) {
        loadingView.show();
        Request.executeMeRequestAsync(session, new Request.GraphUserCallback() {
            public void onCompleted(GraphUser user, Response response) {
                String email = (String) user.asMap().get("email");
                startNoomSignIn(email, null, user.getId());
            }
        });
    }

    @Override
    public void onSessionStateChange(Session session, Exception exception) {
        // Only opened sessions continue to sign-in. Other session states and the exception are
        // ignored.
        if (session.isOpened()) {
            onFacebookAuthSuccess(session);
        }
    }

    @Override
    public boolean onPageForward() {
        // Every path returns false, so the page never advances directly. Moving on happens later,
        // through simulateFinish.
        if (!validateTermsOfServiceCheckbox()) return false;
        
        // Check if the user is already logged in
        Session session = Session.getActiveSession();
        // An open session that already has the email permission skips the form fields entirely.
        if (session != null && session.isOpened() && session.getPermissions().contains("email")) {
            onFacebookAuthSuccess(session);
            return false;
        }
        
        // Both values are trimmed, so surrounding spaces don't count. For example, a password
        // typed as "  abc " has length 3 and is rejected against the minimum of 4.
        final String email = emailText.getText().toString().trim();
        final String password = passwordText.getText().toString().trim();
        
        if (!validateFields(email, password)) {
            return false;
        }
        
        // Hides the keyboard before the loading view covers the form.
        SoftKeyboardHelper.hide(context, passwordText);
        startNoomSignIn(email, password, null);
        return false;
    }

    /**
     * In create mode this only shows the explanation and the "or" text. In sign-in mode it sets
     * the sign-in title, hides the terms, and shows only the login method that matches the stored
     * account type, hiding the "or" text. For any other type it shows both methods and hides the
     * explanation.
     */
    private void configureViewForAccountMode() {
        ViewUtils.setVisibilityIfChanged(explanationText, true);
        boolean orTextVisible = true;
        
        if (!allowsCreateAccount) {
            context.setTitle(context.getString(R.string.account_signin_title));
            setTermsOfServiceVisibility(false);
            if (accountSettings.getAccountTypeForUser() == PermanentAccountSettings.AccountType.EMAIL_AND_PASSWORD) {
                explanationText.setText(context.getText(R.string.account_signin_email));
                setEmailLoginVisibility(true);
                orTextVisible = false;
                setFacebookLoginVisibility(false);
            } else if (accountSettings.getAccountTypeForUser() == PermanentAccountSettings.AccountType.FACEBOOK) {
                explanationText.setText(context.getText(R.string.account_signin_facebook));
                setEmailLoginVisibility(false);
                orTextVisible = false;
                setFacebookLoginVisibility(true);
            } else {
                ViewUtils.setVisibilityIfChanged(explanationText, false);
                setEmailLoginVisibility(true);
                setFacebookLoginVisibility(true);
            }
        }
        
        ViewUtils.setVisibilityIfChanged(orText, orTextVisible);
    }
    
    /**
     * The email is checked first, so only one toast appears: an invalid email hides any password
     * error.
     */
    private boolean validateFields(String email, String password) {
        if (!EmailUtils.isValidEmailAddress(email)) {
            String errorMessage = context.getString(R.string.account_email_error);
            ToastUtils.showCenteredToast(context, errorMessage, Toast.LENGTH_SHORT);
            return false;
        }

        if (password.length() < MIN_PASSWORD_LENGTH) {
            // The minimum length is filled into the format, so the message states the required
            // number of characters.
            String errorMessage = String.format(context.getString(R.string.account_password_error_format), MIN_PASSWORD_LENGTH);
            ToastUtils.showCenteredToast(context, errorMessage, Toast.LENGTH_SHORT);
            return false;
        }
        
        return true;
    }
    
    private void setTermsOfServiceVisibility(boolean visible) {
        ViewUtils.setVisibilityIfChanged(termsOfServiceCheckBox, visible);
        ViewUtils.setVisibilityIfChanged(termsOfServiceText, visible);
    }
    
    private void setEmailLoginVisibility(boolean visible) {
        ViewUtils.setVisibilityIfChanged(emailText, visible);
        ViewUtils.setVisibilityIfChanged(passwordText, visible);
    }
    
    private void setFacebookLoginVisibility(boolean visible) {
        ViewUtils.setVisibilityIfChanged(facebookLoginButton, visible);
    }

    /**
     * An empty or null password sends a null hash, which is how Facebook sign-ins go out. A
     * non-empty password is sent only as its SHA-512 hash. The stored access code and
     * allowsCreateAccount go with every request. The loading view stays up until
     * onSignInRequestCompleted runs.
     */
    public void startNoomSignIn(String email, String password, String facebookId) {
        AccessCodeSettings accessCodeSettings = new AccessCodeSettings(context);
        String accessCode = accessCodeSettings.getAccessCode();
        String passwordHash = null;
        if (!StringUtils.isEmpty(password)) {
            passwordHash = StringUtils.computeSHA512(password);
        }
        
        NoomSignInRequest request = new NoomSignInRequest(accessCode, email, passwordHash, facebookId, allowsCreateAccount);
        
        loadingView.show();
        new NoomSignInTask(context, request, this).execute();
    }

    @Override
    public void onSignInRequestCompleted(NoomSignInRequest request, NoomSignInResponse response) {
        // The loading view is hidden before any branch. A null response is treated as
        // UNKNOWN_ERROR, which falls to the dialog's default case and offers skipping.
        loadingView.hide();
        
        if (response == null) {
            showErrorDialog(NoomSignInResponse.StatusMessage.UNKNOWN_ERROR);
        } else if (response.getStatus() != NoomSignInResponse.StatusMessage.SUCCESS) {
            showErrorDialog(response.getStatus());
        } else {
            // Only a successful response stores the email, marks email permission as granted, and
            // records the account email and Facebook id. The Facebook id is null for email
            // sign-ins.
            settingsTable.storeSettingWithName(Setting.SettingName.EMAIL_ADDRESS, request.getAccountEmail());
            settingsTable.storeSettingWithName(Setting.SettingName.EMAIL_PERMISSION, Boolean.toString(true));

            accountSettings.setAccountEmail(request.getAccountEmail());
            accountSettings.setFacebookUserId(request.getFbId());
            
            // Records the current time as the moment the terms were accepted, as an ISO date-time
            // string.
            settingsTable.storeSettingWithName(Setting.SettingName.TIMESTAMP_ACCEPTED_TERMS_OF_SERVICE, 
                    SqlDateUtils.getFullIsoDateTimeString(Calendar.getInstance()));
            
            // The access code counts as new when the server returns a code different from the one
            // sent. That forces a data restore even in create mode.
            saveSignInInfo(response.getAccessCode(), response.getDefaultEmail(), 
                    !request.getAccessCode().equals(response.getAccessCode()));
        }
    }

    /**
     * Marks the user as signed in and clears any earlier skip before choosing a path. The restore
     * runs in sign-in mode or when a new access code was issued. Otherwise the page finishes at
     * once.
     */
    private void saveSignInInfo(String accessCode, String defaultEmail, boolean isNewAccessCode) {
        accountSettings.setSignedInToAccount(true);
        accountSettings.setSkippedAccountSetup(false);
        if (!allowsCreateAccount || isNewAccessCode) {
            UserDataRefresher.startUserDataRestoreOperation(context, accessCode, defaultEmail, true, null);
        } else {
            simulateFinish();
        }
    }

    
    /**
     * The check applies only in create mode. In sign-in mode the checkbox is hidden and passes
     * automatically.
     */
    private boolean validateTermsOfServiceCheckbox() {
        if (allowsCreateAccount && !termsOfServiceCheckBox.isChecked()) {
            String errorMessage = context.getString(R.string.account_tos_error);
            ToastUtils.showCenteredToast(context, errorMessage, Toast.LENGTH_SHORT);
            return false;
        }

        return true;
    }
    
    

    /**
     * Each known failure status gets its own message and a single OK button. Any other status,
     * including UNKNOWN_ERROR, gets the generic message plus retry and skip options.
     */
    private void showErrorDialog(NoomSignInResponse.StatusMessage errorStatus) {
        int errorResourceId;
        boolean showSkipButton = false;
        switch (errorStatus) {
            case INCORRECT_PASSWORD:
                errorResourceId = R.string.account_incorrect_password;
                break;
            case ACCOUNT_EMAIL_EXISTS:
                errorResourceId = R.string.account_email_taken;
                break;
            case WRONG_ACCOUNT_TYPE:
                errorResourceId = R.string.account_wrong_account_type;
                break;
            case NO_ACCOUNT_FOR_INFO:
                errorResourceId = R.string.account_no_account_for_info;
                break;
            case NO_ACCOUNT_FOR_INFO_WITH_FACEBOOK:
                errorResourceId = R.string.account_no_account_for_info_facebook;
                break;
            case NO_ACCOUNT_FOR_ACCESS_CODE:
                errorResourceId = R.string.account_no_account_access_code;
                break;
            case INCORRECT_PASSWORD_DURING_CREATE:
                errorResourceId = R.string.account_already_exists;
                break;
            default:
                errorResourceId = R.string.account_unknown_error;
                showSkipButton = true;
        }
            
        String title = context.getString(R.string.account_error_headline);
        String errorReason = context.getString(errorResourceId);
        // The specific reason is put inside the shared error format, so every failure uses the
        // same wording around it.
        String message = String.format(context.getString(R.string.account_error_format), errorReason);
        SimpleDialog dialog = SimpleDialog.createSimpleDialog(context).withTitle(title).withText(message)
                .withPositiveButton(R.string.ok);
        
        if (showSkipButton) {
            dialog.withPositiveButton(R.string.account_error_try_again);
            dialog.withNegativeButton(R.string.account_error_skip);
            // Only the negative button leads on, to the skip confirmation. Every other button just
            // closes the dialog so the user can try again.
            dialog.withOnClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        showSkipPromptDialog();
                    }
                }
            });
        }
        
        dialog.show();
    }
    
    /**
     * The listener does not check which button was pressed, so any click on this prompt marks
     * setup as skipped and finishes the page.
     */
    private void showSkipPromptDialog() {
        SimpleDialog.createSimpleDialog(context).withTitle(R.string.account_error_skip_title).withText(R.string.account_error_skip_text)
            .withOnClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    accountSettings.setSkippedAccountSetup(true);
                    simulateFinish();
                }
            })
            .show();
    }
}
