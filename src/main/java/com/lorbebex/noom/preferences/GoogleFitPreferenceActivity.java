/*
 * Screen with one checkbox that turns the stored connect-to-Fit choice on or off through the
 * GoogleFitManager returned by getInstance. onCreate installs a connection listener whose
 * callbacks drive the checkbox, and onStart asks the manager to try connecting. Checking the box
 * stores the choice, locks the checkbox behind a loading animation and starts a connection. A
 * connection error, a disconnect, or a connection with Fit permission then calls onFitConnected,
 * which unlocks the box and sets it to the outcome. A resolvable failure launches the Play
 * services resolution flow, and its result comes back through onActivityResult under
 * REQUEST_RESOLVE_ERROR.
 */
package com.lorbebex.noom.preferences;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.solveren.android.common.ViewUtils;
import com.solveren.common.android.branding.BrandingConfiguration;
import com.solveren.common.android.google.GoogleApiClientConnector;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;
import com.lorbebex.noom.google.fit.GoogleFitManager;

public class GoogleFitPreferenceActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Request code that ties a resolution started in onResolvableConnectionFail to its result;
     * onActivityResult passes any other code to super.
     */
    protected static final int REQUEST_RESOLVE_ERROR = 1001;

    private GoogleFitManager googleFitManager;
    private CheckBox checkBox;

    /**
     * Puts the support address into the HTML body. Auto-linking is turned off while links in the
     * text are made clickable, so links come from the HTML spans rather than from pattern
     * detection.
     */
    private void showErrorDialog() {
        String supportEmail = BrandingConfiguration.get(this).getSupportEmail(this);
        SimpleDialog.createSimpleDialog(this)
                .withTitle(R.string.google_fit_connect_error_title)
                .withText(Html.fromHtml(getString(R.string.google_fit_connect_error_body, supportEmail)))
                .withPositiveButton(R.string.ok)
                .disableAutoLink()
                .makeLinksInDialogTextClickable()
                .show();
        // Ends the failed attempt in the UI: the checkbox is enabled again and left unchecked.
        onFitConnected(false);
    }

    /**
     * Passing false marks a pending connection: the checkbox is disabled and the loading animation
     * is shown. Passing true reverses both.
     */
    protected void allowInteraction(boolean allow) {
        checkBox.setEnabled(allow);
        ViewUtils.setVisibilityIfChanged(findViewById(R.id.google_fit_preference_loading_animation), !allow);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_RESOLVE_ERROR) {
            super.onActivityResult(requestCode, resultCode, intent);
        } else {
            // RESULT_OK means the user finished the resolution, so the connection is retried; any
            // other result unchecks the box and clears the stored choice, as the listener does
            // when the resolution intent cannot be sent.
            if (resultCode == RESULT_OK) {
                googleFitManager.connect(true);
            } else {
                onFitConnected( false);
                googleFitManager.setConnectToFit(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the checkbox is handled. A CompoundButton toggles before its click listener runs,
        // so isChecked already holds the new state; unchecking just stores false and leaves
        // interaction enabled.
        if (id == R.id.google_fit_preference_check_box) {
            boolean checked = checkBox.isChecked();
            googleFitManager.setConnectToFit(checked);
            if (checked) {
                allowInteraction(false);
                googleFitManager.connect(true);
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this runs ahead of
        // super.onCreate and setupContentLayout.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);

        new ActivityDecorator(this).setupContentLayout(R.layout.google_fit_preference_screen)
                .setTitle(R.string.preference_screen_title_google_fit);
        checkBox = findViewById(R.id.google_fit_preference_check_box);
        checkBox.setOnClickListener(this);
        googleFitManager = GoogleFitManager.getInstance(this);
        // Captured for the listener below: every callback that touches the UI returns early once
        // this context reports destroyed, because connection callbacks can still arrive after the
        // activity is gone.
        final FragmentContext context = new FragmentContext(this);
        googleFitManager.setConnectionListener(new GoogleApiClientConnector.GoogleApiClientConnectionListener() {
            @Override
            public void onApiClientConnectionError(int errorCode) {
                // Logged before the destroyed check, so the error is reported even when no dialog
                // can be shown.
                Crashlytics.logException(new Throwable("GoogleFitPreferenceActivity: failed to connect; error code: " + errorCode));
                if (context.isDestroyed()) {
                    return;
                }
                showErrorDialog();
            }

            @Override
            public void onClientConnected() {
                if (context.isDestroyed()) {
                    return;
                }
                // A connected client without Fit permission leaves the checkbox as it is.
                if (googleFitManager.hasPermissionForFit()) {
                    onFitConnected(true);
                }
            }

            @Override
            public void onClientConnecting() {

            }

            @Override
            public void onClientDisconnected() {
                if (context.isDestroyed()) {
                    return;
                }
                onFitConnected(false);
            }

            @Override
            public void onResolvableConnectionFail(ConnectionResult result) {
                if (context.isDestroyed()) {
                    return;
                }
                try {
                    // Hands the resolution UI this activity and the request code. If the intent
                    // cannot be sent, the attempt is handled like a declined resolution.
                    result.startResolutionForResult(GoogleFitPreferenceActivity.this, REQUEST_RESOLVE_ERROR);
                } catch (IntentSender.SendIntentException e) {
                    Crashlytics.logException(e);
                    onFitConnected(false);
                    googleFitManager.setConnectToFit(false);
                }
            }
        });
        googleFitManager.maybeMarkUserInteractedWithGoogleFitSetup();
    }

    /**
     * Ends a pending attempt: re-enables the checkbox, hides the loading animation and shows the
     * outcome.
     */
    public void onFitConnected(boolean connected) {
        allowInteraction(true);
        checkBox.setChecked(connected);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start calls tryConnect, and its results reach the listener installed in onCreate,
        // which always runs before onStart.
        googleFitManager.tryConnect();
    }

}
