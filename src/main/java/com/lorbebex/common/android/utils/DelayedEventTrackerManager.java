package com.lorbebex.common.android.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solveren.common.utils.StringUtils;
import com.solveren.common.utils.TimeUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.noomserver.shared.LoggingPriority;

import java.util.Calendar;
import java.util.Random;

/**
 * Simple helper class that allows scheduling events to be logged to the
 * server after a random time delay, between thirty seconds and five minutes by default.
 */
public class DelayedEventTrackerManager extends BroadcastReceiver {

	private static final String INTENT_ACTION = "com.lorbebex.common.android.utils.DelayedEventTrackerManager.FIRE_EVENT";
	private static final String EVENT_INTO_TEMPLATE = "%s&%s";
	private static final String CLIENT_TIMESTAMP_TEMPLATE = "clientGmt=%s";

	private static final String EXTRA_TYPE = "EXTRA_TYPE";
	private static final String EXTRA_ACTION = "EXTRA_ACTION";
	private static final String EXTRA_INFO = "EXTRA_INFO";
	private static final String EXTRA_PRIORITY = "EXTRA_PRIORITY";

	private static final long DEFAULT_MAXIMUM_DELAY_IN_SECONDS = 300;

	// Minimum allocated delay for requests is 30 seconds.
	private static final int MINIMUM_DELAY_IN_SECONDS = 30;

	/**
	 * Rebuilds the event from the extras written in sendEventToServerWithDelay and sends it now.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		if (INTENT_ACTION.equals(intent.getAction())) {
			WslEventTracker.Event event = new WslEventTracker.Event(intent.getStringExtra(EXTRA_TYPE), intent.getStringExtra(EXTRA_ACTION));
			if (intent.hasExtra(EXTRA_INFO)) {
				event = event.setInfo(intent.getStringExtra(EXTRA_INFO));
			}
			if (intent.hasExtra(EXTRA_PRIORITY)) {
				// valueOf throws on an unknown name. The sending side always writes name(), so the
				// two must use the same enum.
				LoggingPriority priority = LoggingPriority.valueOf(intent.getStringExtra(EXTRA_PRIORITY));
				event = event.setPriority(priority);
			}
			WslEventTracker.sendEventToServer(context, event);
		}
	}

	/** Calls sendEventToServerWithDelay using {@link DelayedEventTrackerManager#DEFAULT_MAXIMUM_DELAY_IN_SECONDS} */
	public static void sendEventToServerWithDelay(Context context, WslEventTracker.Event event) {
		sendEventToServerWithDelay(context, event, DEFAULT_MAXIMUM_DELAY_IN_SECONDS);
	}

	/**
	 * Sends an event to the server with a random amount of delay, between 0.5 to 5 minutes (as default). This method will
	 * include a trigger timestamp (current device time) appended to the existing event info string.
	 * 
	 * @param maximumDelayInSeconds The maximum number of seconds to use as a delay.
	 */
	public static void sendEventToServerWithDelay(Context context, WslEventTracker.Event event, long maximumDelayInSeconds) {

		// Mutates the caller's event. The timestamp records when the event was scheduled, not when
		// it is finally sent.
		modifyEventInfoToAddTriggerTimestamp(event);

		Calendar alarmTime = getAlarmTime(maximumDelayInSeconds);

		Intent intent = new Intent(INTENT_ACTION);
		intent.putExtra(EXTRA_TYPE, event.getType());
		intent.putExtra(EXTRA_ACTION, event.getAction());
		// Info is never empty here, because the timestamp was just added.
		intent.putExtra(EXTRA_INFO, event.getInfo());
		intent.putExtra(EXTRA_PRIORITY, event.getPriority().name());

		// A random request code gives each call its own PendingIntent. With a fixed code,
		// FLAG_UPDATE_CURRENT would reuse one PendingIntent: its extras would be overwritten and
		// the earlier alarm replaced.
		int requestCode = (new Random()).nextInt();
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// RTC_WAKEUP fires even if the device is asleep. Alarms do not survive a reboot, so a
		// pending event is lost then.
		alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), pendingIntent);
	}

	private static void modifyEventInfoToAddTriggerTimestamp(WslEventTracker.Event event) {
		Calendar now = SqlDateUtils.getNowInUTC();
		// Timestamp created for logging that we can also parse as SQL date time.
		String timestamp = String.format(CLIENT_TIMESTAMP_TEMPLATE, SqlDateUtils.getSQLDateTimeString(now));

		String info = event.getInfo();
		if (StringUtils.isEmpty(info)) {
			info = timestamp;
		} else {
			// For example, info "a=1" becomes "a=1&clientGmt=<UTC time>".
			info = String.format(EVENT_INTO_TEMPLATE, info, timestamp);
		}

		event.setInfo(info);
	}

	/** Chooses a random time in seconds between now and the provided maximum number of seconds, with a minimum of {@link #MINIMUM_DELAY_IN_SECONDS}. */
	private static Calendar getAlarmTime(long maximumDelayInSeconds) {
		Calendar alarmTime = Calendar.getInstance();
		// Pad with the difference in seconds, the total delay will be between the minimum and maximum values exactly.
		TimeUtils.addRandomOffsetInSeconds(alarmTime, (int) maximumDelayInSeconds - MINIMUM_DELAY_IN_SECONDS, true);
		alarmTime.add(Calendar.SECOND, MINIMUM_DELAY_IN_SECONDS);
		return alarmTime;
	}
}
