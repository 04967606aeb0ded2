/*
 * Trampoline activity opened from a notification that unwraps an intent stored in its own launch
 * extras and starts it. If that intent is absent, it starts the app's launch intent instead.
 * getNotificationIntent builds the launch intent, and onCreate reads the same two extras back. The
 * first-time dialog sets a settings flag through onClick so later clicks skip it, and both the
 * open and the dialog choice are sent to the event tracker.
 */
package com.lorbebex.noom.trainer.notification;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.solveren.coachbase.CoachBaseApi;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.noom.router.PreferenceScreenRouter;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noomserver.shared.LoggingPriority;
import com.lorbebex.resources.R;

/**
 * Opened when a notification is clicked. Forwards to the notification's intent; the first time,
 * a dialog is shown first that offers to adjust the notification settings.
 */
public class NotificationForwardingActivity extends BaseFragmentActivity implements DialogInterface.OnClickListener {
	
	private SimpleDialog dialog;

	/**
	 * Extra keys written by getNotificationIntent and read in onCreate; both sides must use the
	 * same constants.
	 */
	private static String INTENT_TO_LAUNCH_EXTRA = "INTENT_TO_LAUNCH_EXTRA";
	private static String INTENT_TYPE_EXTRA = "INTENT_TYPE_EXTRA";
	
	private Intent forwardingIntent;
	private String notificationType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.forwardingIntent = getIntent().getParcelableExtra(INTENT_TO_LAUNCH_EXTRA);
		this.notificationType = getIntent().getStringExtra(INTENT_TYPE_EXTRA);
		NoomTrainerSettings settings = new NoomTrainerSettings(this);
		// On first use the activity stays open behind the dialog, and forwarding is deferred to
		// onClick.
		if (!settings.getHasSeenNotificationDialog()) {
			dialog = SimpleDialog.createSimpleDialog(this)
					.withTitle(R.string.notification_dialog_title)
					.withText(R.string.notification_dialog_text)
					.withPositiveButton(R.string.simple_dialog_ok)
					.withNegativeButton(R.string.notification_dialog_adjust_settings)
					.withOnClickListener(this);
			dialog.show();
		} else {
			finish();
			if (forwardingIntent != null) {
				startActivity(forwardingIntent);
			} else {
				startActivity(NoomLauncher.getIntentToLaunchNoom(this));
			}
		}
		// Logged on every open, whether or not the dialog is shown.
		CoachBaseApi.eventTracker("notification_clicked", notificationType)
				.withPriority(LoggingPriority.FIVE_PERCENT)
				.sendDelayed();
	}

	public static Intent getNotificationIntent(Context context, Intent intentToLaunch, String notificationType) {
		Intent intent = new Intent(context, NotificationForwardingActivity.class);
		intent.putExtra(INTENT_TO_LAUNCH_EXTRA, intentToLaunch);
		intent.putExtra(INTENT_TYPE_EXTRA, notificationType);
		return intent;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The flag is set for either button, so the dialog is not shown on later notification
		// clicks.
		new NoomTrainerSettings(this).setHasSeenNotificationDialog();
		String whichButton = "ok";
		// The negative button opens the notification preferences instead of the forwarded intent;
		// any other button forwards as onCreate does.
		if (which == DialogInterface.BUTTON_NEGATIVE) {
			Intent intent = PreferenceScreenRouter.getIntentFromType(this, PreferenceScreenRouter.PreferenceType.NOTIFICATIONS);
			startActivity(intent);
			whichButton = "gotosettings";
		} else {
			if (forwardingIntent != null) {
				startActivity(forwardingIntent);
			} else {
				startActivity(NoomLauncher.getIntentToLaunchNoom(this));
			}
		}
		dialog.dismiss();
		finish();
		// whichButton is "ok" or "gotosettings", matching the branch taken above.
		CoachBaseApi.eventTracker("notification_settings_dialog_click", notificationType)
				.withInfo("button=" + whichButton).withPriority(LoggingPriority.FIVE_PERCENT).sendDelayed();
	}
}
