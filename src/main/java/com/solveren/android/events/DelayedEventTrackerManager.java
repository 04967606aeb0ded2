/*
 * Schedules an event to be sent later by an AlarmManager broadcast and, as the receiver, sends it
 * when the alarm fires. initialize must store an AbstractEventSender first, since both scheduling
 * and receiving go through ensureInitialized. Scheduling appends a UTC client timestamp to the
 * info, serializes the event to JSON in the intent and picks an alarm time; on receipt the JSON is
 * read back and sent with EventTracker, so the online and priority checks run when the alarm
 * fires, not when it is scheduled.
 */
package com.solveren.android.events;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solveren.common.utils.JsonUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.common.utils.TimeUtils;

import java.util.Calendar;
import java.util.Random;

/**
 * Sends events to the server after a random delay, scheduled via the AlarmManager, so that
 * requests are spread over a period of time. A client timestamp is added to the event info.
 */
public class DelayedEventTrackerManager extends BroadcastReceiver {

    private static final String INTENT_ACTION = "com.solveren.android.events.DelayedEventTrackerManager.FIRE_EVENT";
    private static final String EXTRA_SERIALIZED_EVENT = "EXTRA_SERIALIZED_EVENT";

    private static final int MINIMUM_DELAY_IN_SECONDS = 30;
    private static final long DEFAULT_MAXIMUM_DELAY_IN_SECONDS = 5 * 60;

    private static final String CLIENT_TIMESTAMP_TEMPLATE = "clientGmt=%s";
    private static final String EVENT_INFO_TEMPLATE = "%s&%s";

    /**
     * Shared static sender set by initialize; it is null until then, which makes both scheduling
     * and receiving throw IllegalStateException.
     */
    private static AbstractEventSender eventSender;

    private static void ensureInitialized() {
        if (eventSender == null) {
            throw new IllegalStateException("Delayed event tracker manager must be initialized first");
        }
    }

    private static Calendar getAlarmTime(long maximumDelayInSeconds) {
        Calendar calendar = Calendar.getInstance();
        // With the default maximum of 300 seconds the offset bound is 270, and the fixed 30
        // seconds is added after the random offset, so the minimum delay always applies on top of
        // it.
        int offsetInSeconds = (int) maximumDelayInSeconds - MINIMUM_DELAY_IN_SECONDS;

        TimeUtils.addRandomOffsetInSeconds(calendar, offsetInSeconds, true);
        calendar.add(Calendar.SECOND, MINIMUM_DELAY_IN_SECONDS);
        return calendar;
    }

    public static void initialize(AbstractEventSender eventSender) {
        DelayedEventTrackerManager.eventSender = eventSender;
    }

    private static Event modifyEventInfoToAddTriggerTimestamp(Event event) {
        String clientTimestampInfo = getClientTimestampInfo();
        String info;

        String originalInfo = event.info;
        if (!StringUtils.isEmpty(originalInfo)) {
            // For example, info "a=1" becomes "a=1&clientGmt=<time>", while empty or null info
            // becomes just "clientGmt=<time>"; the time is taken when the send is scheduled, not
            // when it fires.
            info = String.format(EVENT_INFO_TEMPLATE, originalInfo, clientTimestampInfo);
        } else {
            info = clientTimestampInfo;
        }

        return event.copy().withInfo(info).build();
    }

    private static String getClientTimestampInfo() {
        String nowString = SqlDateUtils.getSQLDateTimeString(SqlDateUtils.getNowInUTC());
        return String.format(CLIENT_TIMESTAMP_TEMPLATE, nowString);
    }

    public static void sendEventToServerWithDelay(Context context, Event event) {
        sendEventToServerWithDelay(context, event, DEFAULT_MAXIMUM_DELAY_IN_SECONDS);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ensureInitialized();

        String action = intent.getAction();
        if (INTENT_ACTION.equals(action)) {
            String serializedEvent = intent.getStringExtra(EXTRA_SERIALIZED_EVENT);
            Event event = JsonUtils.fromJson(serializedEvent, Event.class);
            EventTracker.create(eventSender, event).send();
        }
    }

    public static void sendEventToServerWithDelay(Context context, Event event, long maximumDelayInSeconds) {
        ensureInitialized();

        event = modifyEventInfoToAddTriggerTimestamp(event);

        Calendar alarmTime = getAlarmTime(maximumDelayInSeconds);

        Intent intent = new Intent(INTENT_ACTION);
        intent.putExtra(EXTRA_SERIALIZED_EVENT, JsonUtils.toJson(event));

        int rand = new Random().nextInt();
        // A fresh random request code keeps each pending intent distinct, so, barring a repeated
        // random value, FLAG_UPDATE_CURRENT does not replace the extras of an alarm already
        // scheduled with the same action.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, rand, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long alarmTimeMillis = alarmTime.getTimeInMillis();

        am.set(AlarmManager.RTC_WAKEUP, alarmTimeMillis, pendingIntent);
    }
}
