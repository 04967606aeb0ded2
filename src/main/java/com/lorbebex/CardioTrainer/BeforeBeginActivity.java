/*
 * Drives the screen shown before a workout starts, locked to portrait. Creation switches the
 * application out of tracking-statistics mode and builds a delayed tracking-service starter and a
 * GPS preparer on the application context. The heavier startup work waits for onFinishedDrawing,
 * called after the lazily loaded layout first renders: the optional weight-loss upload, starting
 * the tracking service, sending tracks and starting the GPS preparer. onPause asks the preparer
 * for a delayed stop and onStop stops it. onResume schedules the 7-day summary update when that is
 * enabled, and opens the tracking screen once when the intent carries EXTRA_START_TRACKING_SCREEN.
 */
package com.lorbebex.CardioTrainer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.solveren.android.exerciselogging.debug.TimingDebugUtils;
import com.solveren.android.exerciselogging.tracking.location.GpsPreparer;
import com.lorbebex.CardioTrainer.memoryleaks.GcActivity;
import com.lorbebex.CardioTrainer.memoryleaks.MemoryLeakUtils;
import com.lorbebex.CardioTrainer.tracking.TrackingActivityCommon;
import com.lorbebex.CardioTrainer.upload.ExerciseSenderService;
import com.lorbebex.CardioTrainer.weightloss.WeightlossSettings;
import com.lorbebex.CardioTrainer.weightloss.reminders.Last7DaysNotificationSettings;
import com.lorbebex.CardioTrainer.weightloss.reminders.ReminderScheduler;
import com.lorbebex.CardioTrainer.weightloss.upload.WeighlossProgramDataUploader;
import com.lorbebex.common.android.uiutils.LazyLoadingLinearLayout;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.upload.BackgroundDataUploaderTask;

/**
 * Implements the first-render listener so that uploads, service start and GPS work run only after
 * the layout has drawn once.
 */
public class BeforeBeginActivity extends CardioTrainerActivity implements LazyLoadingLinearLayout.OnFirstTimeRenderingCompleteListener {
	
	/**
	 * Boolean intent extra; when true, onResume removes it and opens the tracking activity.
	 */
	public static String EXTRA_START_TRACKING_SCREEN = "com.lorbebex.CardioTrainer.START_TRACKING_SCREEN";
	public static String EXTRA_SHOW_CRASH_NOTIFICATION_DIALOG = "com.lorbebex.CardioTrainer.SHOW_CRASH_NOTIFICATION_DIALOG";
	
	private DelayedTrackingServiceStarter delayedTrackingServiceStarter;
    private GpsPreparer gpsPreparer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		Context appContext = getApplicationContext();

		CardioTrainerApplication.getApplication(this).setInTrackingStatisticsMode(false);

		delayedTrackingServiceStarter = new DelayedTrackingServiceStarter(appContext);
        gpsPreparer = new GpsPreparer(appContext);
	}

	@Override
	protected void onNewIntent(Intent intent) {
	    // Replaces the stored intent so that the getIntent call in onResume reads the extras of
	    // the newest intent, not those of the intent that first created the activity.
	    setIntent(intent);
	    super.onNewIntent(intent);
	}

    @Override
    protected void onStop() {
        super.onStop();
        gpsPreparer.stop();
    }  
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		MemoryLeakUtils.disconnectContentView(this);
		MemoryLeakUtils.setAllNonStaticDeclaredFieldsToNull(this);
		DebugUtils.debugLog("MemoryLeak", "BeforeBegin.onDestroy");
	}

	@Override
	protected void onPause() {
		super.onPause();

        // Here the preparer only gets a delayed stop, while onStop stops it directly; in this
        // class it is started again only from onFinishedDrawing.
        gpsPreparer.delayedStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		TimingDebugUtils.debugLogElapsedTimeSinceStart("StartupTiming", "Resume:");

		//schedule an ongoing notification update if the 7-day summary is enabled
		final Last7DaysNotificationSettings notificationSettings
				= new Last7DaysNotificationSettings(getApplicationContext());
		// Checked on every resume, so a change to the 7-day summary setting is acted on the next
		// time this screen resumes.
		if( notificationSettings.getIs7DaySummaryEnabled() ){
			ReminderScheduler reminderScheduler = new ReminderScheduler(BeforeBeginActivity.this);
			reminderScheduler.scheduleOngoingNotificationUpdate();
		}

	    // The extra is removed once used, so a later resume with this intent stays on this
	    // screen.
	    if(getIntent().getBooleanExtra(EXTRA_START_TRACKING_SCREEN, false)){
			getIntent().removeExtra(EXTRA_START_TRACKING_SCREEN);
			TrackingActivityCommon.startTrackingActivity(this);
		}
	}

	@Override 
	public void onFinishedDrawing() {
		Context context = getApplicationContext();
		// The upload task is created only while a weight-loss program is in progress; maybeExecute
		// then makes its own decision about running.
		if (new WeightlossSettings(context).isWeightLossProgramInProgress()) {
			BackgroundDataUploaderTask dataUploaderTask = new BackgroundDataUploaderTask(context, new WeighlossProgramDataUploader(context));
			dataUploaderTask.maybeExecute();
		}
		
		TimingDebugUtils.debugLogElapsedTimeSinceStart("StartupTiming", "onFinishedDrawing:");
		// A delay of 0 is passed to the starter.
		delayedTrackingServiceStarter.startTrackingService(0);
		
		ExerciseSenderService.sendTracksIfNecessary(this, true);

        gpsPreparer.start();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);		
		
		GcActivity.maybeAddMenu(menu);
		
		// Returning true lets the menu be shown, including any item GcActivity added.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The result of super is returned whether or not GcActivity started an activity for this
		// item.
		GcActivity.maybeStartActivity(this, item);
		return super.onOptionsItemSelected(item);
	}
}
