/*
 * Abstract base for map screens that fixes sensor-driven portrait orientation at creation and
 * pairs onStart/onStop to keep a visible-activity count and Google Analytics start/stop reports in
 * step. It closes the activity when the action bar home item is chosen. When
 * LocalConfigurationFlags.DEBUG_USER is set, it also logs lifecycle and navigation calls under one
 * tag. Subclasses that override these methods need to keep calling super so the counts and reports
 * stay paired.
 */
package com.solveren.wlc.ui.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.maps.MapActivity;
import com.solveren.android.common.ApplicationForegroundUtils;
import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.IntentFormatter;

/**
 * Base class for all map activities
 */
public abstract class BaseMapActivity extends MapActivity
{
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies to every subclass; a subclass can still change it after calling super.onCreate.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    /* Analytics report: Activity just became visible */
    @Override
    protected void onStart() {
        super.onStart();
        // Raised here and lowered in onStop, so the count stays balanced only while both overrides
        // keep running.
        ApplicationForegroundUtils.increaseVisibleActivities(this);
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    /* Analytics report: Activity just hidden */
    @Override
    protected void onStop() {
        super.onStop();
        ApplicationForegroundUtils.decreaseVisibleActivities(this);
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The home item finishes this activity instead of navigating to a parent screen; any
            // other item goes to the MapActivity handling.
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onNewIntent(final Intent intent) {
        // Logged before the super call, so the entry shows up even if the framework call fails.
        if (LocalConfigurationFlags.DEBUG_USER) {
            DebugUtils.debugVLog(Log.DEBUG, "NoomActivityFlow", getClass().getName() + ".onNewIntent()");
        }
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        if (LocalConfigurationFlags.DEBUG_USER) {
            DebugUtils.debugVLog(Log.DEBUG, "NoomActivityFlow", getClass().getName() + ".onResume()");
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (LocalConfigurationFlags.DEBUG_USER) {
            DebugUtils.debugVLog(Log.DEBUG, "NoomActivityFlow", getClass().getName() + ".onPause()");
        }
        super.onPause();
    }

    @Override
    public void finish() {
        if (LocalConfigurationFlags.DEBUG_USER) {
            DebugUtils.debugVLog(Log.DEBUG, "NoomActivityFlow", getClass().getName() + ".finish()");
        }
        super.finish();
    }

    @Override
    public void startActivity(final Intent intent) {
        if (LocalConfigurationFlags.DEBUG_USER) {
            DebugUtils.debugVLog(Log.DEBUG, "NoomActivityFlow", getClass().getName() + ".startActivity()");
            // In debug-user mode the outgoing intent is also logged through IntentFormatter, under
            // the same tag.
            IntentFormatter.maybeDebugLogTheIntent("NoomActivityFlow", intent);
        }
        super.startActivity(intent);
    }
}
