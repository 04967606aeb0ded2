/*
 * Watches every resumed activity for a notification-type extra that addForwardingExtras put on its
 * intent. When one is found outside the launch activity, it remembers that activity and type,
 * shows an explanatory dialog while the seen flag is unset, resets the unread count for
 * NEW_CONTENT, and strips the extra. The dialog's adjust-settings button opens meal-reminder
 * settings for MEAL and general notification settings for every other type. The context and
 * notificationType fields carry state from onActivityResumed to onClick and hold the most recently
 * matched activity.
 */
package com.lorbebex.noom.trainer.notification;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.solveren.android.settings.UserSetting;
import com.solveren.notifications.R;
import com.solveren.program.UserAppStatusSettings;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.NoomLaunchActivity;
import com.lorbebex.noom.intent.UserSettingIntentKt;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

public class NotificationSettingsHelper implements DialogInterface.OnClickListener, Application.ActivityLifecycleCallbacks {
    public static final String NOTIFICATION_TYPE_EXTRA = "NOTIFICATION_TYPE_EXTRA";

    private Context context;
    private NotificationType notificationType;
    private SimpleDialog dialog;

    /**
     * Stores the enum as a Serializable extra and returns the same intent so the call can be
     * chained.
     */
    public static Intent addForwardingExtras(Intent intent, NotificationType notificationType) {
        intent.putExtra(NOTIFICATION_TYPE_EXTRA, notificationType);

        return intent;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The launch activity is skipped, which leaves its extra in place.
        if (activity instanceof NoomLaunchActivity) {
            return;
        }

        NotificationType notificationType = (NotificationType) activity.getIntent().getSerializableExtra(NOTIFICATION_TYPE_EXTRA);
        if (notificationType != null) {
            this.notificationType = notificationType;
            this.context = activity;
            showDialog();

            if (notificationType == NotificationType.NEW_CONTENT) {
                new UserAppStatusSettings(activity).setConsecutiveUnreadNotificationsCount(0);
            }

            // Removing the extra stops a later resume of the same activity, such as coming back
            // from the settings screen, from running this again.
            activity.getIntent().removeExtra(NOTIFICATION_TYPE_EXTRA);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    private void showDialog() {
        NoomTrainerSettings settings = new NoomTrainerSettings(this.context);
        // The seen flag is set right after show, not on a button click, so the dialog counts as
        // seen even if it is closed some other way.
        if (!settings.getHasSeenNotificationDialog()) {
            // Only MEAL uses the food-logging label; every other type names the general
            // notification settings.
            String type = this.notificationType == NotificationType.MEAL ? context.getString(R.string.notification_food_logging) : context.getString(R.string.notification_settings);
            dialog = SimpleDialog.Companion.createSimpleDialog(this.context)
                    .withTitle(R.string.notification_dialog_title)
                    .withText(context.getString(R.string.notification_dialog_text, type))
                    .withPositiveButton(com.solveren.common.ui.R.string.simple_dialog_ok)
                    .withNegativeButton(R.string.notification_dialog_adjust_settings)
                    .withOnClickListener(this);

            dialog.show();

            settings = new NoomTrainerSettings(this.context);
            settings.setHasSeenNotificationDialog();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // -2 is DialogInterface.BUTTON_NEGATIVE, which this dialog labels as adjust settings; the
        // OK button only dismisses.
        if (which == -2) {
            if (this.notificationType == NotificationType.MEAL) {
                context.startActivity(UserSettingIntentKt.intent(UserSetting.MealReminders, context));
            } else {
                context.startActivity(UserSettingIntentKt.intent(UserSetting.Notifications, context));
            }
        }

        dialog.dismiss();
    }

    public enum NotificationType {
        MEAL("meal"),
        TASK("task"),
        NEW_CONTENT("newContent"),
        MEDICATION("medication"),
        MEDICATION_REFILL("medication_refill");

        private String value;

        NotificationType(String value) {
            this.value = value;
        }

        /**
         * Returns the stored value rather than the constant name, so NEW_CONTENT prints as
         * newContent.
         */
        @Override
        public String toString() {
            return this.value;
        }
    }
}
