/*
 * Builds and posts the ongoing notification that summarizes the last seven days.
 * showOrUpdateNotification posts it only when the seven-day setting is on and notifications are
 * enabled. One summary is computed per post and feeds the title, the icon and the expanded view.
 * The title carries total distance in the user's units; a calorie threshold table picks the
 * status-bar icon; CalorieZones supplies the expanded view's trophy drawable and text color. Every
 * post uses one fixed id, so each replaces the last, and cancelOngoingNotification removes it by
 * that id.
 */
package com.lorbebex.CardioTrainer.weightloss.reminders;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.solveren.android.exerciselogging.scheduler.ScheduleStatusController;
import com.solveren.android.exerciselogging.utils.CalorieZones;
import com.solveren.android.settings.UserSettings;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.CardioTrainer.exercisetype.SevenDaySummaryCalculator;
import com.lorbebex.common.android.unitutils.UnitResources;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.R;

public class Last7DaysNotificationManager {
    /**
     * The id comes from a string resource so it stays constant across calls. Posting and
     * cancelling must use this same value.
     */
    private final static int ONGOING_NOTIFICATION_ID = R.string.ongoing_notification_text;

    private Context appContext;
    private CalorieZones calorieZones;
    private final UserSettings userSettings;


    public Last7DaysNotificationManager(Context context) {
        appContext = context;

        // userSettings is read only in getNotificationText, to choose imperial or metric distance.
        userSettings = ContextExtensionsKt.serviceLocator(context).userSettings();

        // Configure the Calorie Zones to display the correct trophy/trophy color, based on the number of calories burned within the last
        // 7 days
        int blackTrophyDrawableId = R.drawable.calorie_zone_black;
        int greenTrophyDrawableId = R.drawable.calorie_zone_green;
        int blueTrophyDrawableId = R.drawable.calorie_zone_blue;
        int bronzeTrophyDrawableId = R.drawable.calorie_zone_bronze;
        int silverTrophyDrawableId = R.drawable.calorie_zone_silver;
        int goldTrophyDrawableId = R.drawable.calorie_zone_gold;

        // Six trophy drawables are passed from black to gold; getZoneFromCalorieCount later picks
        // one of them for a calorie count.
        calorieZones = new CalorieZones(blackTrophyDrawableId, greenTrophyDrawableId, blueTrophyDrawableId,
                bronzeTrophyDrawableId, silverTrophyDrawableId, goldTrophyDrawableId);
    }

    /**
     * Protected constructor that leaves appContext and userSettings null. Only methods that touch
     * neither, such as getCalorieIcon, work on an instance built this way.
     */
    protected Last7DaysNotificationManager() {
        userSettings = null;
        calorieZones = new CalorieZones(R.drawable.calorie_zone_black, R.drawable.calorie_zone_green, R.drawable.calorie_zone_blue,
                R.drawable.calorie_zone_bronze, R.drawable.calorie_zone_silver, R.drawable.calorie_zone_gold);
    }

    public static void cancelOngoingNotification(Context context) {
        // Static, so the notification can be removed without building calorie zones or reading
        // settings.
        NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNM.cancel(ONGOING_NOTIFICATION_ID);
    }

    private Notification createOngoingNotificationWithScheduleStatusView() {
      // The summary is computed once per notification, so title, icon and expanded calorie text
      // all come from the same numbers.
      final SevenDaySummaryCalculator.LastSevenDaysSummary last7daysSummary =
          SevenDaySummaryCalculator.getSevenDaySummary(ContextExtensionsKt.serviceLocator(appContext).exerciseRepo());

      String notificationTickerAndTitle = getNotificationText(last7daysSummary);

      final ScheduleStatusController controller = ScheduleStatusController.createRemote(appContext);

      final Notification notification = new Notification(
              getCalorieIcon(last7daysSummary.calories),
              notificationTickerAndTitle,
              System.currentTimeMillis());
      // Marks the notification as ongoing, so the user cannot swipe it away and only
      // cancelOngoingNotification removes it.
      notification.flags |= Notification.FLAG_ONGOING_EVENT;

      Intent notificationIntent = NoomLauncher.getIntentToLaunchNoom(appContext);
      // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TOP and
      // RESET_TASK_IF_NEEDED bring an existing task back to its launch state.
      notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
              Intent.FLAG_ACTIVITY_CLEAR_TOP |
              Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

      // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0 for this
      // intent. FLAG_IMMUTABLE is mandatory for pending intents on newer Android versions.
      PendingIntent contentIntent = PendingIntent.getActivity(appContext, 0, notificationIntent,
          PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
          );
      notification.contentIntent = contentIntent;

      // The controller's RemoteViews become the content view and are filled here. updateDisplay
      // runs only after they are attached.
      setExpandedContentView(last7daysSummary, notificationTickerAndTitle, controller, notification);
      controller.updateDisplay();

      return notification;
    }

    /**
     * Caps the floored calorie count at 5000, then returns the drawable for the smallest threshold
     * at or above it. Thresholds step by 10 up to 100, by 100 up to 2000 and by 500 up to 5000. A
     * floored 1234 lands in (1200, 1300] and gets cal_1300, while zero or less gets cal_0.
     */
    private int getCalorieIcon(int calories) {
        int maxNumberOfCalories = 10000;
        int i = Math.min(maxNumberOfCalories / 2, CalorieZones.floorCaloriesBasedOnRange(calories));
        if (i <= 0) {
            return R.drawable.cal_0;
        } else if (i <= 10) {
            return R.drawable.cal_10;
        } else if (i <= 20) {
            return R.drawable.cal_20;
        } else if (i <= 30) {
            return R.drawable.cal_30;
        } else if (i <= 40) {
            return R.drawable.cal_40;
        } else if (i <= 50) {
            return R.drawable.cal_50;
        } else if (i <= 60) {
            return R.drawable.cal_60;
        } else if (i <= 70) {
            return R.drawable.cal_70;
        } else if (i <= 80) {
            return R.drawable.cal_80;
        } else if (i <= 90) {
            return R.drawable.cal_90;
        } else if (i <= 100) {
            return R.drawable.cal_100;
        } else if (i <= 200) {
            return R.drawable.cal_200;
        } else if (i <= 300) {
            return R.drawable.cal_300;
        } else if (i <= 400) {
            return R.drawable.cal_400;
        } else if (i <= 500) {
            return R.drawable.cal_500;
        } else if (i <= 600) {
            return R.drawable.cal_600;
        } else if (i <= 700) {
            return R.drawable.cal_700;
        } else if (i <= 800) {
            return R.drawable.cal_800;
        } else if (i <= 900) {
            return R.drawable.cal_900;
        } else if (i <= 1000) {
            return R.drawable.cal_1000;
        } else if (i <= 1100) {
            return R.drawable.cal_1100;
        } else if (i <= 1200) {
            return R.drawable.cal_1200;
        } else if (i <= 1300) {
            return R.drawable.cal_1300;
        } else if (i <= 1400) {
            return R.drawable.cal_1400;
        } else if (i <= 1500) {
            return R.drawable.cal_1500;
        } else if (i <= 1600) {
            return R.drawable.cal_1600;
        } else if (i <= 1700) {
            return R.drawable.cal_1700;
        } else if (i <= 1800) {
            return R.drawable.cal_1800;
        } else if (i <= 1900) {
            return R.drawable.cal_1900;
        } else if (i <= 2000) {
            return R.drawable.cal_2000;
        } else if (i <= 2500) {
            return R.drawable.cal_2500;
        } else if (i <= 3000) {
            return R.drawable.cal_3000;
        } else if (i <= 3500) {
            return R.drawable.cal_3500;
        } else if (i <= 4000) {
            return R.drawable.cal_4000;
        } else if (i <= 4500) {
            return R.drawable.cal_4500;
        } else
            return R.drawable.cal_5000;
    }

    private String getNotificationText(SevenDaySummaryCalculator.LastSevenDaysSummary last7daysSummary) {
        // Distance is converted to miles or kilometres according to the user's setting, then
        // formatted with an abbreviated unit. The result is appended in parentheses to the fixed
        // notification text.
        boolean displayingImperialUnits = userSettings.isDisplayingImperialUnits();
        DistanceConversionUtils.DistanceWithUnit distance = DistanceConversionUtils.convertToMiOrKmUnit(last7daysSummary.distance, displayingImperialUnits);
        String distanceStr = UnitResources.getDistanceWithAbbreviatedUnitString(appContext, distance);

        return appContext.getString(R.string.ongoing_notification_text) + " (" + distanceStr + ")";
    }

    private void setExpandedContentView(SevenDaySummaryCalculator.LastSevenDaysSummary last7daysSummary, String notificationTickerAndTitle,
                                        ScheduleStatusController controller,
            Notification notification) {
        // The zone is chosen from the unfloored calorie total and supplies both the trophy image
        // and the calorie text color.
        CalorieZones.CalorieZone zoneFromCalorieCount = calorieZones.getZoneFromCalorieCount(last7daysSummary.calories);
        notification.contentView = controller.getRemoteViews();

        notification.contentView.setTextViewText(R.id.schedule_expanded_notification_title, notificationTickerAndTitle);

        notification.contentView.setImageViewResource(R.id.schedule_expanded_notification_icon, zoneFromCalorieCount.getDrawableResId());

        // The text uses the same floored value as the icon, but without the 5000 cap the icon
        // applies, followed by the short calorie unit.
        notification.contentView.setTextViewText(R.id.schedule_expanded_notification_calories, CalorieZones
                .floorCaloriesBasedOnRange(last7daysSummary.calories) + " " + appContext.getString(R.string.calorie_short_unit));
        notification.contentView.setTextColor(R.id.schedule_expanded_notification_calories, zoneFromCalorieCount.getTextColor());
    }

    public static void showOrUpdateNotification(Context context) {
        // The setting is read on every call. When it is off this returns without posting, and it
        // does not cancel a notification already shown.
        Last7DaysNotificationSettings settings = new Last7DaysNotificationSettings(context);
        Boolean is7DaySummaryEnabled = settings.getIs7DaySummaryEnabled();
        if (is7DaySummaryEnabled) {
            Last7DaysNotificationManager last7DaysNotificationManager = new Last7DaysNotificationManager(context);
            last7DaysNotificationManager.showOrUpdateOngoingNotification();
        }
    }

    /**
     * Shows or updates the ongoing seven day summary notification.
     */
    private void showOrUpdateOngoingNotification() {
      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(appContext);
      // When notifications are disabled the summary is never computed and nothing is posted.
      if (notificationManager.areNotificationsEnabled()) {
        Notification notification = createOngoingNotificationWithScheduleStatusView();
        notificationManager.notify(ONGOING_NOTIFICATION_ID, notification);
      }
    }
}
