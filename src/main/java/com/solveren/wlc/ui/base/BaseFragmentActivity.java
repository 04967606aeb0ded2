/*
 * Base AppCompat activity that locks screens to sensor portrait on create, skipping only
 * fullscreen modal activities on Android 8.0. onStart and onStop keep a count of visible
 * activities and report the start and stop to Google Analytics. The up button either launches the
 * coach or finishes the activity. A single listener slot receives onActivityResult. startActivity
 * swaps a VIEW intent tagged with this app's own package for a web view intent when the link
 * service says the URL is handled inside the app. Several callbacks also write debug log lines for
 * debug users.
 */
package com.solveren.wlc.ui.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Browser;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.solveren.android.common.ApplicationForegroundUtils;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.ui.HomeActivityLauncher;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.FullscreenModalActivity;
import com.lorbebex.CardioTrainer.DefaultConfigurationFlags;
import com.lorbebex.common.android.uiutils.WebViewActivity;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.IntentFormatter;
import com.lorbebex.noom.trainer.NoomCoachFlowUtils;

/**
 * Base activity that logs its lifecycle for debug users, tracks visible activities and
 * forwards activity results to a registered listener.
 */

public class BaseFragmentActivity
        extends AppCompatActivity
        implements FragmentContext.OnActivityResultListenable
{
    /**
     * Single slot: setting a listener replaces any earlier one, and removeOnActivityResultListener
     * empties it.
     */
    private FragmentContext.OnActivityResultListener onActivityResultListener;

    @Override
    public void finish() {
        if( DefaultConfigurationFlags.DEBUG_USER ) {
            DebugUtils.debugVLog(3,
                    "NoomActivityFlow",
                    this.getClass().getName() + ".finish()");
        }

        super.finish();
    }

    /**
     * Passes the onActivityResult event on to the listener set with setOnActivityResultListener, if any.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the result is still dispatched through AppCompatActivity's own
        // handling before the listener sees it.
        super.onActivityResult(requestCode, resultCode, data);

        // With no listener registered, the result reaches only the super handling.
        if (onActivityResultListener != null) {
            onActivityResultListener.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(
            Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        // The check is exact equality with API 26, so 8.1 and later still get the portrait lock.
        // Returning here skips the orientation request entirely.
        if (this instanceof FullscreenModalActivity && Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Fullscreen modal activities are not locked to portrait on Android 8.0.
            return;
        }

        // ActivityDecorator.allowLandscapeOrientation can lift this later by setting
        // SCREEN_ORIENTATION_UNSPECIFIED.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } catch (IllegalStateException e) {
            // The exception is logged instead of thrown, so onCreate still finishes normally.
            CrashLogger.logException(e);
        }
    }

    @Override
    protected void onNewIntent(
            Intent intent)
    {
        if( DefaultConfigurationFlags.DEBUG_USER ) {
            DebugUtils.debugVLog(3,
                    "NoomActivityFlow",
                 this.getClass().getName() + ".onNewIntent()");
        }

        super.onNewIntent(intent);
    }

    /**
     * Handles the up button: returns to the coach if requested, otherwise finishes.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up button, which ActivityDecorator turns on through
        // setDisplayHomeAsUpEnabled.
        if (item.getItemId() == android.R.id.home) {
            // Return to the trainer activity (if necessary)
            if (NoomCoachFlowUtils.shouldReturnToTrainer(getIntent().getExtras())) {
                // In this branch the activity is not finished; only the coach launch intent is
                // started.
                startActivity(HomeActivityLauncher.getIntentToLaunchCoach(this, true));
            } else {
                finish();
            }
            // Returning true consumes the event, so super's default up handling does not run as
            // well.
            return true;
        } else {
            // Every other item id goes to the default handling.
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        if( DefaultConfigurationFlags.DEBUG_USER ) {
            DebugUtils.debugVLog(3,
                    "NoomActivityFlow",
                 this.getClass().getName() + ".onPause()");
        }
        super.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
       // super's return value is kept and returned unchanged; the styling only restyles items that
       // are already prepared.
       boolean retVal = super.onPrepareOptionsMenu(menu);
        MenuUtils.styleOverflowMenuItems(this, menu);
        MenuUtils.styleActionBarMenuItems(getWindow(), menu);
        return retVal;
    }

    @Override
    protected void onResume() {
        if( DefaultConfigurationFlags.DEBUG_USER ) {
            DebugUtils.debugVLog(3,
                    "NoomActivityFlow",
                 this.getClass().getName() + ".onResume()");
        }
        super.onResume();
    }

    @Override
    protected void onStart() {
        // The increment here is paired with the decrement in onStop, and the pair must stay
        // balanced for the visible-activity count to stay right.
        super.onStart();
        ApplicationForegroundUtils.increaseVisibleActivities(this);
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationForegroundUtils.decreaseVisibleActivities(this);
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    /**
     * Remove the current listener.
     * {@inheritDoc}
     */
    @Override
    public void removeOnActivityResultListener() {

        onActivityResultListener = null;
    }

    /**
     * Set {@link com.solveren.wlc.ui.common.FragmentContext.OnActivityResultListener} to listen to {@link #onActivityResult(int, int, android.content.Intent)}.
     * {@inheritDoc}
     */
    @Override
    public void setOnActivityResultListener(FragmentContext.OnActivityResultListener listener) {

        onActivityResultListener = listener;
    }

    /**
     * Logs the request for debug users.
     *
     * View intents sent from this app for URLs that should be handled internally are redirected to
     * our WebViewActivity.
     */
    @Override
    public void startActivity(Intent intent) {
        if( DefaultConfigurationFlags.DEBUG_USER ) {
            DebugUtils.debugVLog(3, "NoomActivityFlow", this.getClass().getName() + ".startActivity()");
            IntentFormatter.maybeDebugLogTheIntent("NoomActivityFlow", intent);
        }

        // TextUtils.equals accepts null, so an intent with no action simply skips the rewrite.
        if( TextUtils.equals(intent.getAction(), Intent.ACTION_VIEW) ) {
            // The extra is null when absent, so only intents tagged with this app's own package id
            // can be rewritten.
            String sourceAppId = intent.getStringExtra(Browser.EXTRA_APPLICATION_ID);
            if( TextUtils.equals(sourceAppId, getApplicationContext().getPackageName())) {
                Uri uri = intent.getData();
                // The URI null check comes first, and the link service decides which URLs open
                // inside the app.
                if( (null != uri) && ContextExtensionsKt.di(this).externalLinkService().shouldBeInternallyHandled(uri)) {
                    // The replacement intent is built from the URL string alone and is what gets
                    // started from here on.
                    intent = ContextExtensionsKt.serviceLocator(this).webViewActivityLauncher().createIntentFromUrl(this, uri.toString());
                }
            }
        }

        // This receives either the caller's intent or the web view replacement.
        super.startActivity(intent);
    }
}
