package com.lorbebex.CardioTrainer.crashlog;

import android.content.Context;
import android.content.Intent;

import com.lorbebex.CardioTrainer.BeforeBeginActivity;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.NotificationHelper;
import com.lorbebex.common.crashlog.CrashReportBuilder;
import com.lorbebex.resources.R;

/**
 * Defines the behavior of the crash status bar notification.  This notification informs the user about the crash.
 */
public class CrashNotification  { 

	/** Context to get resources, etc. Warning - please do not keep a reference to an activity context as it will cause memory leaks. */
	private Context appContext;

	private NotificationHelper notificationHelper;
	
	
	/**
	 * Each call builds a new instance with its own NotificationHelper. Callers should pass an
	 * application context.
	 */
	public static CrashNotification getCrashNotificationInstance(Context context) {
		CrashNotification instance = new CrashNotification();
		instance.init(context);
		return instance;
	}

	public static void hideAndReleaseCrashNotification(CrashNotification crashNotification) {
		// Hide must come before release. Release drops the helper's resources and nulls the
		// context that the instance depends on.
		crashNotification.hide();
		crashNotification.releaseResources();
	}
	
	protected CrashNotification() {
	}	

	protected void init(Context context) { 
		appContext = context; // don't keep a reference to an activity context... it will cause memory leaks. 
		notificationHelper = new NotificationHelper(context, R.string.crashlog_notification_title); 
	}
	
	public void releaseResources() {
		notificationHelper.releaseResources();
		// After this, show() fails with a NullPointerException, so an instance must not be reused
		// once released.
		appContext = null; 
	}
	
	public void show(CrashReportBuilder.Type type) {
 
		String title = appContext.getText(R.string.crashlog_notification_title).toString();
		
		int summaryResourceId;
		if (type == CrashReportBuilder.Type.CRASHED)  { 
			summaryResourceId = R.string.crashlog_crash_notification_short_summary;
		} else if (type == CrashReportBuilder.Type.ANR) {
			summaryResourceId = R.string.crashlog_anr_notification_short_summary;
		} else { 
			// Any type other than CRASHED or ANR falls through to the kill summary.
			DebugUtils.assertTrue(type == CrashReportBuilder.Type.KILLED);
			summaryResourceId = R.string.crashlog_kill_notification_short_summary;
		} 
		String summary = appContext.getText(summaryResourceId).toString(); 
		
		Intent openAppIntent = new Intent(appContext, BeforeBeginActivity.class);
		openAppIntent.putExtra(BeforeBeginActivity.EXTRA_SHOW_CRASH_NOTIFICATION_DIALOG, true);
		// If BeforeBeginActivity is already on top, that instance receives the intent instead of a
		// new one being created.
		openAppIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		
		notificationHelper.showNotification(title, summary, openAppIntent, R.drawable.default_notification_icon_shared); 
	}
	
	public void hide() {
		notificationHelper.cancelNotification();
	}
}
