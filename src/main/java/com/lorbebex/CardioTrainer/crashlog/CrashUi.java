package com.lorbebex.CardioTrainer.crashlog;

import android.content.Context;
import android.content.DialogInterface;

import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

public class CrashUi {

	/**
	 * Shows the crash notification dialog.  When the user clicks the dialog's button, the crash
	 * notification in the status bar is hidden and the dialog is dismissed.
	 */
	public static void showCrashNotificationDialog(final Context activityContext) {
		SimpleDialog crashNotificationDialog =  
				SimpleDialog.Companion.createSimpleDialog(activityContext).withTitle(R.string.crashlog_notification_title).withText(R.string.crashlog_notification_long_summary);
		
		crashNotificationDialog.withOnClickListener(new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The application context keeps this short-lived instance from holding the
				// dialog's activity. The instance is released immediately after hiding.
				CrashNotification notification = CrashNotification.getCrashNotificationInstance(activityContext.getApplicationContext());
				notification.hide();
				notification.releaseResources();
				dialog.dismiss();
			}
		});
		crashNotificationDialog.show();
	}
}
