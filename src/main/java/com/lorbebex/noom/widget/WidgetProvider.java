/*
 * Keeps the home-screen widget current by handing all redraw work to WidgetUpdateService.
 * Refreshes come from system widget updates, from requestUpdate's custom broadcast, and from an
 * alarm that requestUpdate re-arms for just after the next midnight.
 */
package com.lorbebex.noom.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class WidgetProvider extends AppWidgetProvider {

    public final static String ACTION_WIDGET_NEEDS_TO_REFRESH = "com.lorbebex.noom.widget.REFRESH";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // Only do any work if a widget actually exists.
        if (appWidgetIds == null || appWidgetIds.length <= 0) {
            return;
        }

        WidgetUpdateService.startService(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        // The custom refresh goes straight to the service without a widget-id check. Only the
        // standard update action reaches the base class, which calls onUpdate, and every other
        // action is dropped.
        if (action.equals(ACTION_WIDGET_NEEDS_TO_REFRESH)) {
            WidgetUpdateService.startService(context);
        }
        else if (action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            super.onReceive(context, intent);
        }
    }

    public static void requestUpdate(Context context) {
        Intent intent = new Intent(ACTION_WIDGET_NEEDS_TO_REFRESH);
        context.sendBroadcast(intent);
        // Each request re-arms the midnight alarm, so every refresh keeps the next day's redraw
        // scheduled.
        scheduleScoreDisplayUpdateAtMidnight(context);
    }

    /**
     * Refreshes the widget shortly after midnight so it does not keep showing the previous day.
     */
    private static void scheduleScoreDisplayUpdateAtMidnight(Context context) {
        Calendar calendar = Calendar.getInstance();

        // Set the alarm to start at approximately 00:00 h tomorrow
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        // Five seconds past midnight lands on the new day, and milliseconds are kept from the
        // current time. Example: called at 14:30, the alarm is set for tomorrow at 00:00:05 local
        // time.
        calendar.set(Calendar.SECOND, 5);

        Intent intent = new Intent(ACTION_WIDGET_NEEDS_TO_REFRESH);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The request code and action are the same every time, and FLAG_CANCEL_CURRENT replaces
        // any earlier pending intent, so at most one midnight alarm is pending.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        // RTC does not wake the device, so the refresh fires at the first wake after that time.
        alarmManager.set(AlarmManager.RTC, calendar.getTimeInMillis(), pendingIntent);
    }
}
