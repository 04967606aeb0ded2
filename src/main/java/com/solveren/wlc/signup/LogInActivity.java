/*
 * Presents the log-in choices of Facebook, Google and email, and turns a successful Facebook or
 * Google sign-in into a login request sent through AuthenticationHelper.login with a shared
 * waiting dialog. onCreate wires the three buttons and registers the Facebook callback. It also
 * offers a relogin dialog when an account is already stored, applies the optional Korean consent
 * checkboxes, and finally may auto-click the provider button named by the LOGIN_TYPE extra.
 * Results from provider screens arrive in onActivityResult, which forwards them to the Facebook
 * callback manager and the current GoogleAuthenticator. The waiting dialog doubles as a busy flag
 * that blocks repeated submissions until showErrorDialog dismisses it.
 */
package com.solveren.wlc.signup;

import android.content.Context;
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
import com.solveren.account.Account;
import com.solveren.android.accounts.AccountSettings;
import com.solveren.coachbase.AuthenticationClientInformationHelper;
import com.solveren.coachbase.signup.AuthenticationHelper;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.shared.security.AuthenticationCredentialsType;
import com.solveren.shared.security.AuthenticationRequest;
import com.solveren.shared.security.AuthenticationRequestHelper;
import com.solveren.ui.account.auth.GoogleAuthenticator;
import com.solveren.util.DebugUtilsKt;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class LogInActivity extends BaseFragmentActivity {

    /**
     * Extra key holding an AuthenticationCredentialsType name, which maybeLaunchFacebookOrGoogle
     * reads to auto-start a provider.
     */
    private static final String LOGIN_TYPE = "LOGIN_TYPE";

    /**
     * Acts only when both Korean consent checkboxes exist in the inflated layout. Then all login
     * buttons are enabled only while both boxes are checked; for example, terms checked and
     * research unchecked leaves them disabled. Layouts without the boxes leave the buttons as they
     * are.
     */
    private void bindToKoreanCheckboxesIfAvailable() {
        if (koreaResearchCheckbox != null && koreaTermsCheckBox != null) {
            boolean loginButtonsEnabled = koreaResearchCheckbox.isChecked() && koreaTermsCheckBox.isChecked();
            setLoginEnabled(loginButtonsEnabled);
        }
    }

    /**
     * Returns null when an account is already stored, so callers must check before starting it.
     * Otherwise the optional type is carried as the LOGIN_TYPE extra; a null type means no
     * provider is auto-launched.
     */
    public static Intent getLoginIntentForType(@Nonnull Context context, @Nullable String type) {
        AccountSettings accountSettings = new AccountSettings(context);

        if (accountSettings.hasAccount()) {
            return null;
        }

        Bundle extras = new Bundle();
        extras.putString(LOGIN_TYPE, type);

        Intent intent = new Intent(context, LogInActivity.class);
        intent.putExtras(extras);

        return intent;
    }

    // Log in with Facebook
    private CallbackManager callbackManager;

    // Log in with Email
    private View emailButton;
    private FragmentContext context;

    // Log in with Google
    private View googleButton;

    private View facebookButton;

    /**
     * Replaced on each Google button click. onActivityResult forwards results to whichever
     * instance is current, and skips forwarding while it is still null.
     */
    private GoogleAuthenticator googleAuthenticator;

    /**
     * Shared busy indicator: while it is showing, the Facebook and Google result handlers ignore
     * further results.
     */
    private AccountTasksDialog waitingDialog;

    /**
     * Holds the Google sign-in subscription so onDestroy can dispose it.
     */
    private CompositeDisposable disposableBag = new CompositeDisposable();

    /**
     * Both stay null when the layout has no Korean consent section.
     */
    private CheckBox koreaTermsCheckBox;
    private CheckBox koreaResearchCheckbox;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = new FragmentContext(this);
        new ActivityDecorator(this).showBackButtonWithoutTitle();
        setContentView(R.layout.log_in_screen);

        // A stored account means the user is being asked to log in again. The launch is logged as
        // an exception, and a relogin dialog offers to repeat that account's own login method.
        Account account = new AccountSettings(this).getAccount();
        if (account != null) {
            CrashLogger.logException(new RuntimeException("relogin page launched"));
            new ReloginDialogController(context, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Buttons are looked up at click time, after onCreate has wired their
                    // listeners; any credentials type other than Facebook or Google falls back to
                    // the email button.
                    switch (account.getType()) {
                        case Facebook: {
                            View facebookButton = findViewById(R.id.log_in_facebook_button);
                            facebookButton.performClick();
                            break;
                        }
                        case Google: {
                            View googleButton = findViewById(R.id.google_log_in_button);
                            googleButton.performClick();
                            break;
                        }
                        default: {
                            View emailButton = findViewById(R.id.log_in_email_button);
                            emailButton.performClick();
                        }
                    }
                }
            }).show();
        }
        
		
        // Google+ login
        googleButton = GoogleSigninButtonUtils.setupButtonForSignIn(this, R.string.log_in_google_button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logIntoGoogle();
            }

        });
        
        // Facebook:
        LoginManager.getInstance().logOut();

        facebookButton = findViewById(R.id.log_in_facebook_button);
        facebookButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only the email permission is requested; handleFacebookLoginResult refuses tokens
                // that lack it.
                LoginManager.getInstance().logInWithReadPermissions( LogInActivity.this, Arrays.asList("email"));
            }
        });
        
        // The callback manager fires the FacebookCallback only when onActivityResult passes it the
        // Facebook screen's result.
        callbackManager = CallbackManager.Factory.create();
        
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        handleFacebookLoginResult(loginResult);
                    }

                    // Cancelling the Facebook screen does nothing and leaves the user on this
                    // screen.
                    @Override
                    public void onCancel() {
                    }

                    // Facebook errors are only logged; no dialog is shown on this path.
                    @Override
                    public void onError(FacebookException error) {
                        CrashLogger.logException(error);
                    }
                }
                );
        
        
        // Log in with Email
        emailButton = findViewById(R.id.log_in_email_button);
        emailButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(), EmailLogInActivity.class);
				startActivity(intent);
			}
		});
        
        TextView termsAndConditionsTextView = (TextView) findViewById(R.id.terms_and_conditions);
        if (termsAndConditionsTextView != null) {
            termsAndConditionsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Must run after the three buttons are assigned, because the initial check may call
        // setLoginEnabled on them.
        initializeKoreanFields();

        // Created before the auto-launch below and before any provider result can arrive, since
        // both result handlers read it.
        waitingDialog = AuthenticationHelper.createLoginWaitingDialog(this);

        // Runs last, so any button it clicks already has its listener.
        maybeLaunchFacebookOrGoogle();
    }

    private void initializeKoreanFields() {
        CompoundButton.OnCheckedChangeListener koreaBoxesCheckListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bindToKoreanCheckboxesIfAvailable();
            }
        };

        koreaTermsCheckBox = (CheckBox) findViewById(R.id.korea_terms_of_service_checkbox);
        if (koreaTermsCheckBox != null) {
            koreaTermsCheckBox.setOnCheckedChangeListener(koreaBoxesCheckListener);
        }
        
        koreaResearchCheckbox = (CheckBox) findViewById(R.id.korea_research_policy_checkbox);
        if (koreaResearchCheckbox != null) {
            koreaResearchCheckbox.setOnCheckedChangeListener(koreaBoxesCheckListener);
        }
        // Applies the rule once at startup, so the buttons begin disabled when consent boxes are
        // present and unchecked.
        bindToKoreanCheckboxesIfAvailable();

        TextView koreanTosTextView = (TextView) findViewById(R.id.korea_terms_of_service);
        TextView koreanResearchTextView = (TextView) findViewById(R.id.korea_research_policy);

        if (koreanTosTextView != null) {
            koreanTosTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        if (koreanResearchTextView != null) {
            koreanResearchTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook and Google results both come back here; without this forwarding, neither login
        // flow completes.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (googleAuthenticator != null) {
            googleAuthenticator.onActivityResult(requestCode, resultCode, data);
        }
    }
    
    private void handleFacebookLoginResult(LoginResult r) {
    	if ( waitingDialog.isShowing() )
    		// make sure we don't call this again... dialog is already being shown
    		return;
    	
    	// Shown before the Graph request, so the busy guard also covers the extra round trip.
    	waitingDialog.show();
    	
    	final AccessToken accessToken = r.getAccessToken();
    	// A token without the email permission cannot yield an address, so the error dialog is
    	// shown instead.
    	if ( accessToken.getPermissions().contains("email") ) {
        	// Another call is needed in order to get the email address, so do that now...
        	GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
    			
    		        // Gets information about user asynchronously
    		        @Override
    		    public void onCompleted(JSONObject object, GraphResponse response) {
    		            // Returns early when the context reports it is destroyed, since the reply
    		            // can arrive after the user has left the screen.
    		            if (context.isDestroyed()) {
    		                return;
                        }
    		            
    		            // A null object means the Graph call returned no user data; the raw
    		            // response is logged and a generic error is shown.
    		            if ( object == null ) {
    		            	CrashLogger.logException(
    		            			new LoginException(LoginException.LoginExceptionType.FACEBOOK, response.getRawResponse()));
    		            	showErrorDialog(R.string.account_unknown_error);
    		            } else{
    		            	try {
    		            		// getString throws JSONException when a field is absent, which
    		            		// lands in the catch below.
    		            		String facebookUserId = object.getString("id");
    		            		String emailAddress = object.getString("email");
    		            		AuthenticationRequestHelper.ClientInformation clientInfo = AuthenticationClientInformationHelper.getClientInformation(context);
    		            		AuthenticationRequest authRequest = AuthenticationRequestHelper.createFacebookLoginRequest(
    				            			facebookUserId, 
    				            			accessToken.getToken(), 
    				            			emailAddress, 
    				            			clientInfo);
    		            		AuthenticationHelper.login(context, authRequest, waitingDialog);
    		            	}
    		            	catch (JSONException e) {
    		            		CrashLogger.logException(
    		            				new LoginException(LoginException.LoginExceptionType.FACEBOOK, e.getMessage()));
    		            		showErrorDialog(R.string.facebook_login_error_body);
    		            	}
    		            }
    		        }

    			});
    		    Bundle parameters = new Bundle();
    		    // Asks for exactly the two fields read in the callback.
    		    parameters.putString("fields", "id,email");
    		    request.setParameters(parameters);
    		    request.executeAsync();
        }
        else {
        	showErrorDialog(R.string.facebook_login_error_body);
        }
    }


    /**
     * Uses the same pending-request guard as the Facebook path; the account's id, token and email
     * go into a Google login request.
     */
    private void handleGoogleLoginSuccess(@Nonnull GoogleAuthenticator.GoogleAccountFetchingResult.GoogleAccount googleAccount) {
        if (waitingDialog.isShowing()) {
            // make sure we don't call this again... dialog is already being shown
            return;
        }

        waitingDialog.show();
        AuthenticationRequestHelper.ClientInformation clientInfo = AuthenticationClientInformationHelper.getClientInformation(context);
        AuthenticationRequest authRequest = AuthenticationRequestHelper.createGoogleLoginRequest(
                GoogleSignInSupportKt.googleAccountId(googleAccount),
                GoogleSignInSupportKt.googleAccountToken(googleAccount),
                GoogleSignInSupportKt.googleAccountEmail(googleAccount),
                clientInfo);
        AuthenticationHelper.login(context, authRequest, waitingDialog);
    }

    private void logIntoGoogle() {
        // A new authenticator is made for each attempt and kept in the field, so onActivityResult
        // can deliver the sign-in result to it.
        googleAuthenticator = new GoogleAuthenticator();
        disposableBag.add(
                GoogleSignInSupportKt.loginAndFetchAccount(this, googleAuthenticator)
                        .subscribe(
                                new Consumer<GoogleAuthenticator.GoogleAccountFetchingResult>() {
                                    @Override
                                    public void accept(GoogleAuthenticator.GoogleAccountFetchingResult r) {
                                        // Results other than a GoogleAccount are ignored, leaving
                                        // the screen as it was.
                                        if (r instanceof GoogleAuthenticator.GoogleAccountFetchingResult.GoogleAccount) {
                                            handleGoogleLoginSuccess((GoogleAuthenticator.GoogleAccountFetchingResult.GoogleAccount)r);
                                        }
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable e) {
                                        // Failures go only to errorInDebugMode, wrapped in a
                                        // GOOGLE_PLUS LoginException; no dialog is shown.
                                        DebugUtilsKt.errorInDebugMode(new LoginException(LoginException.LoginExceptionType.GOOGLE_PLUS, e));
                                    }
                                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the Google sign-in subscription, so its callbacks no longer run against this
        // finished activity.
        disposableBag.clear();
    }

    /**
     * Dismisses the waiting dialog first, which also clears the busy guard so the user can retry.
     */
    private void showErrorDialog( int errorMessageResId ) {
    	waitingDialog.safeDismiss();
    	new SimpleDialog(context)
        .withText(errorMessageResId)
        .withPositiveButton(R.string.simple_dialog_ok)
        .show();
    }

    private void maybeLaunchFacebookOrGoogle() {
        String type = getIntent().getStringExtra(LOGIN_TYPE);
        if (type == null) {
            return;
        }
        try {
            // valueOf throws IllegalArgumentException for an unknown name, which is then logged.
            // Recognised types other than FACEBOOK and GOOGLE fall through the switch, and nothing
            // is launched.
            AuthenticationCredentialsType authenticationCredentialsType = AuthenticationCredentialsType.valueOf(type);
            switch (authenticationCredentialsType) {
                case FACEBOOK: {
                    facebookButton.callOnClick();
                    break;
                }
                case GOOGLE: {
                    googleButton.callOnClick();
                    break;
                }
            }
        }
        catch (IllegalArgumentException e) {
            CrashLogger.logException(e);
        }
    }

    /**
     * Sets both enabled and clickable on each of the three login buttons, so they change state
     * together.
     */
    private void setLoginEnabled(boolean value) {
        googleButton.setEnabled(value);
        googleButton.setClickable(value);

        facebookButton.setEnabled(value);
        facebookButton.setClickable(value);

        emailButton.setEnabled(value);
        emailButton.setClickable(value);
    }
}
