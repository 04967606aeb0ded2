/*
 * Schedules the special-offer reminder alarm for a morning time with a random spread, and builds,
 * shows and cancels the offer notification. The show path and hideNotification share
 * OFFER_NOTIFICATION_ID, so cancelling removes the notification the show path posted. Alarms are
 * registered under OFFER_REMINDER_INTENT_ACTION, while onReceive itself does no work.
 */
package com.lorbebex.noom.trainer.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.solveren.android.common.utils.AlarmUtils;
import com.solveren.notifications.NotificationType;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.NotificationUtilKt;
import com.solveren.wlc.promo.model.Notification;
import com.lorbebex.common.android.utils.NotificationHelper;
import com.lorbebex.common.android.utils.SystemAlarmScheduler;
import com.lorbebex.noom.R;

import java.util.Calendar;

public class OfferNotificationManager extends BroadcastReceiver {

    /**
     * Action string that tags the scheduled alarm intent; it is handed to SystemAlarmScheduler
     * when the alarm is registered.
     */
    private static final String OFFER_REMINDER_INTENT_ACTION = "com.lorbebex.noom.trainer.notification.SPECIAL_OFFER_REMINDER";

    /**
     * A string resource id reused as the notification id; it only needs to be a stable int shared
     * by the show and cancel paths.
     */
    private static final int OFFER_NOTIFICATION_ID = R.string.noom_trainer_notification_offer_title;
    private static final int CHECK_MINUTE = 10;
    private static final int CHECK_HOUR = 10;
    private static final int MAX_RANDOM_OFFSET_IN_SECONDS = 60 * 30;

    public OfferNotificationManager() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public static void scheduleOfferNotificationForNextDay(Context context) {
        // AlarmUtils receives hour 10, minute 10 and a maximum random offset of 1800 seconds (60 *
        // 30, i.e. 30 minutes).
        Calendar nextAlarmTime = AlarmUtils.getFutureAlarmTime(CHECK_HOUR, CHECK_MINUTE, MAX_RANDOM_OFFSET_IN_SECONDS);
        SystemAlarmScheduler scheduler = new SystemAlarmScheduler(context, OFFER_REMINDER_INTENT_ACTION, false);
        // The alarm time is passed in epoch milliseconds with an interval argument of 0, where
        // TaskNotifier passes DateUtils.DAY_IN_MILLIS for its daily reminder.
        scheduler.scheduleAlarm(nextAlarmTime.getTimeInMillis(), 0);
    }

    private void showOfferNotification(Context context, Notification notification, Intent notificationInfo, int requestIntentCode) {
        showOfferNotificationWithNotificationId(context, notification, notificationInfo, requestIntentCode, OFFER_NOTIFICATION_ID);
    }

    private void showOfferNotificationWithNotificationId(Context context, Notification notification, Intent notificationInfo, int requestIntentCode, int notificationId) {
        // The caller's intent is changed in place: it gains the medium extra and the OFFER
        // notification extras before NotificationHelper uses it.
        notificationInfo.putExtra("medium", "notification");
        com.solveren.notifications.NotificationType type = NotificationType.OFFER;
        NotificationUtilKt.setNotificationExtras(notificationInfo, type);
        NotificationHelper notificationHelper = new NotificationHelper(context, notificationId);
        String title = context.getString(notification.titleResId);
        String text = context.getString(notification.textResId);
        // The shown event is sent before the notification is posted.
        ContextExtensionsKt.serviceLocator(context).mixpanelNotificationUtil().sendNotificationShownEvent(type);
        notificationHelper.showNotification(title, text, notificationInfo, requestIntentCode);
        // Vibrates for 200 milliseconds after the notification is posted.
        Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    public static void hideNotification(Context context) {
        NotificationHelper notificationHelper = new NotificationHelper(context, OFFER_NOTIFICATION_ID);
        notificationHelper.cancelNotification();
    }
}
