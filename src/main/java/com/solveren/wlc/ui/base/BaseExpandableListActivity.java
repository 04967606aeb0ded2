/*
 * Expandable-list counterpart of the base activity, with the same lifecycle bookkeeping. onStart
 * and onStop raise and lower the application's visible-activity count and start and stop analytics
 * tracking. Each onResume creates a fresh flurryEvent that onPause stops. Up always finishes the
 * screen. Debug-user logging covers new intents, resume, pause, finish and outgoing intents, but
 * not start or stop.
 */
package com.solveren.wlc.ui.base;

import android.content.Intent;
import android.util.Log;

import com.actionbarsherlock.app.SherlockExpandableListActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.analytics.tracking.android.EasyTracker;
import com.lorbebex.CardioTrainer.CardioTrainerApplication;
import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.FlurryEvent;
import com.lorbebex.common.android.utils.IntentFormatter;

public class BaseExpandableListActivity extends SherlockExpandableListActivity implements ActionBarInterface {
	/**
	 * Set in onResume and stopped in onPause; it is null until the first resume, so onPause
	 * depends on that order.
	 */
	FlurryEvent flurryEvent =null;
	@Override
	protected void onStart() {

		super.onStart();

		// Make sure the application counting the number of visible activities.
		CardioTrainerApplication.getApplication(this).increaseVisibleActivities(this);
		// This pairs with activityStop in onStop, so analytics sees exactly the span between start
		// and stop.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onStop() {

		super.onStop();

		// Make sure the application counting the number of visible activities.
		CardioTrainerApplication.getApplication(this).decreaseVisibleActivities(this);
		EasyTracker.getInstance(this).activityStop(this);
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up never returns to another screen here; it only closes this one, and the close
                // goes through the logging finish() override.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		if (LocalConfigurationFlags.DEBUG_USER) DebugUtils.debugVLog(Log.DEBUG, "NoomActivityFlow", getClass().getName() + ".onNewIntent()");

		super.onNewIntent(intent);
	}

	@Override
	protected void onResume() {

		// A new event named after the concrete subclass is created on each resume, so every
		// visible stretch counts as its own event.
		flurryEvent = new FlurryEvent(this.getClass().getName());
		flurryEvent.startEventTrack();

		if (LocalConfigurationFlags.DEBUG_USER) DebugUtils.debugVLog(Log.DEBUG, "NoomActivityFlow", getClass().getName() + ".onResume()");

		super.onResume();
	}

	@Override
	protected void onPause() {

		// Ends the event begun in the preceding onResume.
		flurryEvent.stopEventTrack();
		if (LocalConfigurationFlags.DEBUG_USER) DebugUtils.debugVLog(Log.DEBUG, "NoomActivityFlow", getClass().getName() + ".onPause()");

		super.onPause();
	}
	@Override
	public void finish() {
		if (LocalConfigurationFlags.DEBUG_USER) DebugUtils.debugVLog(Log.DEBUG, "NoomActivityFlow", getClass().getName() + ".finish()");

		super.finish();
	}
	@Override
	public void startActivity(Intent intent) {
		// Intent details are logged only when DEBUG_USER is set; the launch itself always
		// proceeds.
		if (LocalConfigurationFlags.DEBUG_USER) {
			DebugUtils.debugVLog(Log.DEBUG, "NoomActivityFlow", getClass().getName() + ".startActivity()");
			IntentFormatter.maybeDebugLogTheIntent("NoomActivityFlow", intent);
		}

		super.startActivity(intent);
	}
}
