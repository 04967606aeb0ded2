/*
 * Presents the sign-up choices of email, Google and Facebook, and turns a successful third-party
 * login into an account sign-up request. Each button first stores the marketing consent, then
 * either opens the email flow or starts a login. The Google result arrives through an Rx
 * subscription held in disposableBag; the Facebook result arrives through callbackManager, which
 * onActivityResult must feed. Both login paths show the shared waitingDialog, build an
 * AuthenticationRequest from the account id, token, email and client information, and pass the
 * request and the dialog to AuthenticationHelper.signup. A failure dismisses the dialog and shows
 * an error message, and optional Korean checkboxes, when the layout has them, gate all three
 * buttons.
 */
package com.solveren.wlc.signup;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.solveren.coachbase.AuthenticationClientInformationHelper;
import com.solveren.coachbase.signup.AuthenticationHelper;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.shared.security.AuthenticationRequest;
import com.solveren.shared.security.AuthenticationRequestHelper;
import com.solveren.shared.settings.model.GdprConsent;
import com.solveren.ui.account.auth.GoogleAuthenticator;
import com.solveren.util.DebugUtilsKt;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.noom.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpActivity extends BaseFragmentActivity {

    /**
     * Only the email permission is requested; handleFacebookSignupResult rejects a login whose
     * token lacks it, because the sign-up request needs the address.
     */
    private static final List<String> FACEBOOK_READ_PERMISSIONS = Arrays.asList("email");

    /**
     * Wraps this activity; the Graph callback checks isDestroyed on it before touching any view,
     * because that response can arrive after the screen is gone.
     */
    private FragmentContext context;

    /**
     * Created at the end of onCreate and shared by both login paths; its isShowing state doubles
     * as a guard so a second login result does not start a second sign-up while one is running.
     */
    private AccountTasksDialog waitingDialog;
    /**
     * Replaced by a new instance on each Google button press; onActivityResult forwards to it only
     * once one exists.
     */
    private GoogleAuthenticator googleAuthenticator;
    /**
     * Receives Facebook activity results from onActivityResult and routes them to the callback
     * registered in onCreate.
     */
    private CallbackManager callbackManager;

    private View facebookButton;
    private View googleButton;

    private View emailButton;

    // in korea the user needs to provide some more info in sign up screen
    @Nullable private CheckBox koreaResearchCheckbox;
    /**
     * Both Korean checkboxes stay null when the inflated layout has no such view, and then
     * bindToKoreanCheckboxesIfAviailable leaves the buttons as they are.
     */
    @Nullable private CheckBox koreaTermsCheckBox;

    /**
     * Read by storeMarketingConsent only for EU countries; elsewhere its holder is hidden and its
     * state is not used.
     */
    @Nullable private CheckBox marketingConsentCheckbox;

    /**
     * Holds the Google login subscription; onStop clears it, which disposes the subscription so a
     * result arriving after the screen stops is not delivered.
     */
    private CompositeDisposable disposableBag = new CompositeDisposable();

    /**
     * Enables the three sign-up buttons only when both boxes are ticked: terms ticked and research
     * unticked gives false and disables all three. If either checkbox is missing, nothing changes.
     */
    private void bindToKoreanCheckboxesIfAviailable(){
        if (koreaResearchCheckbox != null && koreaTermsCheckBox != null){

            boolean isEnabled = koreaResearchCheckbox.isChecked() && koreaTermsCheckBox.isChecked();
            setSignupEnabled(isEnabled);
        }
    }

    /**
     * Turns a Facebook login into a sign-up by fetching id and email from the Graph API and
     * sending them with the access token. Returns at once if the waiting dialog is already
     * showing.
     */
    private void handleFacebookSignupResult(LoginResult loginResult) {
        if (!waitingDialog.isShowing()) {
            waitingDialog.show();

            final AccessToken accessToken = loginResult.getAccessToken();

            // The user can deny the email permission in the Facebook dialog, so it is checked
            // before any network call is made.
            if (accessToken.getPermissions().contains("email")) {
                GraphRequest request = GraphRequest.newMeRequest(accessToken,
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject userJson, GraphResponse response) {
                                // The request is asynchronous; all UI work is skipped if the
                                // activity was destroyed in the meantime.
                                if (context.isDestroyed()) return;

                                // A null body means the Graph call gave no user data, so the
                                // generic error is shown and the waiting dialog dismissed.
                                if (userJson == null) {
                                    showErrorDialog(R.string.account_unknown_error);
                                    return;
                                }
                                try {
                                    String id = userJson.getString("id");
                                    String email = userJson.getString("email");

                                    AuthenticationRequestHelper.ClientInformation clientInformation = AuthenticationClientInformationHelper
                                            .getClientInformation(context);
                                    AuthenticationRequest request = AuthenticationRequestHelper
                                            .createFacebookSignUpRequest(id, accessToken.getToken(),
                                                    email, clientInformation);
                                    AuthenticationHelper.signup(context, request, waitingDialog);
                                } catch (JSONException e) {
                                    //if one of the fields is missing, no email in a facebook account for e.g
                                    showErrorDialog(R.string.facebook_signup_error_body);
                                }
                            }
                        });
                Bundle parameters = new Bundle();
                // Limits the Graph response to the two fields read in onCompleted; getString there
                // throws JSONException if either is absent, which leads to the Facebook error
                // message.
                parameters.putString("fields", "id, email");
                request.setParameters(parameters);
                request.executeAsync();
            } else {
                // the email permission was not granted
                showErrorDialog(R.string.facebook_signup_error_body);
            }
        }
    }

    /**
     * Same guard and request building as the Facebook path, but the Google account already carries
     * id, token and email, so no extra fetch is needed.
     */
    private void handleGoogleLoginSuccess(@Nonnull GoogleAuthenticator.GoogleAccountFetchingResult.GoogleAccount account) {
        if (!waitingDialog.isShowing()) {
            waitingDialog.show();

            AuthenticationRequestHelper.ClientInformation clientInformation = AuthenticationClientInformationHelper.getClientInformation(context);
            AuthenticationRequest request = AuthenticationRequestHelper.createGoogleSignUpRequest(
                    GoogleSignInSupportKt.googleAccountId(account), GoogleSignInSupportKt.googleAccountToken(account), GoogleSignInSupportKt.googleAccountEmail(account), clientInformation);
            AuthenticationHelper.signup(context, request, waitingDialog);
        }
    }

    /**
     * Attaches one shared listener to whichever Korean checkboxes the layout has, so a change to
     * either one re-evaluates the button state, and makes the policy texts' links clickable.
     */
    private void initializeKoreanFields(){

        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                bindToKoreanCheckboxesIfAviailable();
            }
        };

        koreaTermsCheckBox = findViewById(R.id.korea_terms_of_service_checkbox);
        if (koreaTermsCheckBox != null){
            koreaTermsCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        }

        koreaResearchCheckbox = findViewById(R.id.korea_research_policy_checkbox);
        if (koreaResearchCheckbox != null){
            koreaResearchCheckbox.setOnCheckedChangeListener(onCheckedChangeListener);
        }
        // Runs once now because the listeners fire only on later changes; without it the buttons
        // would stay enabled while both boxes start unticked.
        bindToKoreanCheckboxesIfAviailable();

        TextView koreaTermsOfService = (TextView) findViewById(R.id.korea_terms_of_service);
        TextView koreaResearchPolicy  = (TextView) findViewById(R.id.korea_research_policy);

        // The next section makes the links work
        if (koreaTermsOfService != null){
            koreaTermsOfService.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (koreaResearchPolicy != null){
            koreaResearchPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Shows the marketing consent row only for EU countries; the checkbox reference is taken
     * either way.
     */
    private void initializeMarketingConsentViews() {
        Boolean isSubjectToGdprRule = LocaleUtils.isEUCountry(LocaleUtils.getCurrentCountry());
        View signUpMarketingConsentHolder = findViewById(R.id.sign_up_marketing_consent);
        if (!isSubjectToGdprRule)
            signUpMarketingConsentHolder.setVisibility(View.GONE);
        marketingConsentCheckbox = findViewById(R.id.sign_up_marketing_consent_checkbox);
    }

    /**
     * Starts a fresh Google login on each press; only a GoogleAccount result goes on to sign-up,
     * and any other result type is ignored without feedback.
     */
    private void logIntoGoogle(){
        googleAuthenticator = new GoogleAuthenticator();
        disposableBag.add(
                GoogleSignInSupportKt.loginAndFetchAccount(this, googleAuthenticator)
                .subscribe(new Consumer<GoogleAuthenticator.GoogleAccountFetchingResult>() {
                    @Override
                    public void accept(GoogleAuthenticator.GoogleAccountFetchingResult googleAccountFetchingResult) {
                        if (googleAccountFetchingResult instanceof GoogleAuthenticator.GoogleAccountFetchingResult.GoogleAccount) {
                            handleGoogleLoginSuccess((GoogleAuthenticator.GoogleAccountFetchingResult.GoogleAccount) googleAccountFetchingResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors are only passed to errorInDebugMode; no dialog is shown, and the
                        // waiting dialog was never opened on this path.
                        DebugUtilsKt.errorInDebugMode(throwable);
                    }
                }));
    }

    /**
     * Sets both enabled and clickable on each button so that the disabled state also blocks
     * clicks.
     */
    private void setSignupEnabled(boolean isEnabled){
        googleButton.setEnabled(isEnabled);
        googleButton.setClickable(isEnabled);

        facebookButton.setEnabled(isEnabled);
        facebookButton.setClickable(isEnabled);

        emailButton.setEnabled(isEnabled);
        emailButton.setClickable(isEnabled);
    }

    /**
     * Dismisses the waiting dialog before showing the message, which also re-arms the isShowing
     * guard for the next attempt.
     */
    private void showErrorDialog(int messageId) {
        waitingDialog.safeDismiss();
        new SimpleDialog(context)
                .withText(messageId)
                .withPositiveButton(R.string.simple_dialog_ok)
                .show();
    }

    /**
     * Saves consent before any sign-up starts. EU users get the checkbox value with source IN_APP,
     * and everyone else gets true with source AUTO; for example, an EU user who leaves the box
     * unticked stores false.
     */
    private void storeMarketingConsent() {
        GdprConsent gdprConsentNonEu = new GdprConsent(true, GdprConsent.Source.AUTO);
        GdprConsent gdprConsent = LocaleUtils.isEUCountry(LocaleUtils.getCurrentCountry()) ?
                new GdprConsent(marketingConsentCheckbox.isChecked(), GdprConsent.Source.IN_APP) :
                gdprConsentNonEu;
        SettingsTableHelper.setGdprMarketingConsent(context, gdprConsent);
    }

    /**
     * Both login SDKs deliver their results through this method, so both must be fed; the Google
     * one is skipped until a Google login has been started.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (googleAuthenticator != null) {
            googleAuthenticator.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because the click handlers, callbacks and helpers below all take it.
        context = new FragmentContext(this);

        new ActivityDecorator(this).showBackButtonWithoutTitle();

        setContentView(R.layout.sign_up_screen);

        emailButton = findViewById(R.id.sign_up_email_button);
        emailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storeMarketingConsent();
                startActivity(new Intent(SignUpActivity.this, EmailSignUpActivity.class));
            }
        });

        // The Google button is built by a helper rather than looked up, and the returned view is
        // kept for setSignupEnabled.
        googleButton = GoogleSigninButtonUtils.setupButtonForSignIn(this, R.string.sign_in_google_button, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                storeMarketingConsent();
                logIntoGoogle();
            }
        });

        LoginManager loginManager = LoginManager.getInstance();
        loginManager.logOut(); //prune old account from device
        facebookButton = findViewById(R.id.sign_up_facebook_button);
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storeMarketingConsent();
                LoginManager.getInstance().logInWithReadPermissions(SignUpActivity.this, FACEBOOK_READ_PERMISSIONS);
            }
        });

        // Registered in onCreate, before any button press, so a Facebook login result always has a
        // callback to reach.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                handleFacebookSignupResult(loginResult);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                CrashLogger.logException(exception);
            }
        });

        TextView termsAndConditionsText = (TextView) findViewById(R.id.terms_and_conditions);
        if (termsAndConditionsText != null){
            termsAndConditionsText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Runs after all three buttons are assigned, because the Korean check may disable them
        // through setSignupEnabled.
        initializeKoreanFields();
        initializeMarketingConsentViews();

        waitingDialog = AuthenticationHelper.createSignUpWaitingDialog(context);
    }

    @Override
    protected void onStop() {
        super.onStop();
        disposableBag.clear();
    }
}
