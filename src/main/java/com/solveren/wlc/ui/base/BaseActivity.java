/*
 * Base activity that adds shared lifecycle bookkeeping to every screen that extends it. onStart
 * raises the application's visible-activity count and starts analytics tracking, and onStop lowers
 * the count and stops tracking in the same order. Each onResume creates a fresh flurryEvent named
 * after the concrete subclass, and onPause stops it. When DEBUG_USER is set, lifecycle calls and
 * outgoing intents are logged. The Up button either returns to the launch activity on its coach
 * tab or closes this screen, depending on the launching intent's extras.
 */
package com.solveren.wlc.ui.base;

import android.content.Intent;
import android.util.Log;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.analytics.tracking.android.EasyTracker;
import com.lorbebex.CardioTrainer.CardioTrainerApplication;
import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.FlurryEvent;
import com.lorbebex.common.android.utils.IntentFormatter;
import com.lorbebex.common.android.utils.LaunchUtils;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.trainer.NoomCoachFlowUtils;

public class BaseActivity extends SherlockActivity implements ActionBarInterface {
	/**
	 * Replaced on every onResume and stopped in onPause, so onPause relies on onResume having run
	 * first; it is null before the first resume.
	 */
	FlurryEvent flurryEvent =null;
	@Override
	protected void onStart() {
		if (LocalConfigurationFlags.DEBUG_USER) DebugUtils.debugVLog(Log.DEBUG, "NoomActivityFlow", getClass().getName() + ".onStart()");

		super.onStart();
		
		// Make sure the application counting the number of visible activities.
		CardioTrainerApplication.getApplication(this).increaseVisibleActivities(this);
		// Analytics tracking starts after the visible count is raised, and onStop undoes both in
		// the same order.
		EasyTracker.getInstance(this).activityStart(this);
	}
	
	@Override
	protected void onStop() {
		if (LocalConfigurationFlags.DEBUG_USER) DebugUtils.debugVLog(Log.DEBUG, "NoomActivityFlow", getClass().getName() + ".onStop()");

		super.onStop();

		// Make sore the application counting the number of visible activities.
		CardioTrainerApplication.getApplication(this).decreaseVisibleActivities(this);
		EasyTracker.getInstance(this).activityStop(this);
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // The extras of the intent that launched this screen decide whether Up goes back
                // to the coach tab or simply closes the current screen.
                if (NoomCoachFlowUtils.shouldReturnToTrainer(getIntent().getExtras())) {
                    Intent intent = LaunchUtils.createIntentToLaunchActivityToTop(this, NoomLauncher.getLaunchActivity());
                    // This extra tells the launch activity which tab to show; this branch does not
                    // call finish() itself.
                    intent.putExtra("EXTRA_ACTIVE_NOOM_TAB", "COACH");
                    // This goes through the startActivity override below, so the intent is
                    // debug-logged as well.
                    startActivity(intent);
                }
                else {
                    finish();
                }
                // Both Up branches consume the event; any other item falls through to the
                // superclass.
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
		
		// A new event is created on each resume, so each visible stretch of the screen is tracked
		// separately under the subclass's class name.
		flurryEvent = new FlurryEvent(this.getClass().getName());
		flurryEvent.startEventTrack();
		
		if (LocalConfigurationFlags.DEBUG_USER) DebugUtils.debugVLog(Log.DEBUG, "NoomActivityFlow", getClass().getName() + ".onResume()");

		super.onResume();
	}

	@Override
	protected void onPause() {
		
		// Stops the event created by the matching onResume before the superclass pauses.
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
		// Every activity launch made by a subclass passes through here, so in debug-user builds
		// each outgoing intent is logged before it is sent.
		if (LocalConfigurationFlags.DEBUG_USER) {
			DebugUtils.debugVLog(Log.DEBUG, "NoomActivityFlow", getClass().getName() + ".startActivity()");
			IntentFormatter.maybeDebugLogTheIntent("NoomActivityFlow", intent);
		}
		
		super.startActivity(intent);
	}
}
