/*
 * Builds and posts one Android notification from a NotificationInfo on a worker thread, and
 * cancels notifications by id. showNotification starts a thread that returns early if
 * notifications are disabled. Otherwise it fills a NotificationCompat.Builder from the info's
 * title, body, subtext, intent and defaults, and passes it to setIconIfProvided, which blocks on a
 * Glide bitmap load when an icon URL is present. The thread then logs an FCM_MESSAGE analytics
 * event with status "shown" and posts through the post extension, which checks again that
 * notifications are enabled. Every member sits in the companion object, so callers need no
 * instance.
 */
package com.solveren.notifications

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.logUnsafe
import java.util.concurrent.ExecutionException

class BaseNotificationUtils {
    companion object {

        /**
         * Cancels the notification with the given [notificationId].
         *
         * @param context the context
         * @param notificationId id of the notification to cancel
         */
        fun clearNotifications(context: Context, notificationId: Int) {
            val notificationManager = getNotificationManager(context)
            // Cancelling goes through the same compat manager used for posting, so the id must
            // match the one given to post.
            notificationManager.cancel(notificationId)
        }

        fun getNotificationManager(context: Context): NotificationManagerCompat =
                NotificationManagerCompat.from(context)

        /**
         * Posts a given [notification] with the given [id]. If notifications are disabled for this
         * app/channel, then nothing will be posted.
         */
        @SuppressLint
        fun NotificationManagerCompat.post(id: Int, notification: Notification) {
            // When notifications are disabled, notify is skipped without any signal to the caller.
            if (areNotificationsEnabled()) {
                notify(id, notification)
            }
        }


        /**
         * Adds the icon to the notification, if present.
         * This must be called on a background thread, because the image at [NotificationInfo.iconURL]
         * is loaded synchronously.
         *
         * @param notificationInfo  notification information
         * @param context the context
         */
        fun NotificationCompat.Builder.setIconIfProvided(
            notificationInfo: NotificationInfo,
            context: Context
        ): NotificationCompat.Builder {
            // A URL takes precedence over iconBitmap; iconBitmap is only read when iconURL is
            // null.
            val bipmapNullableLargeIcon: Bitmap? = if (notificationInfo.iconURL != null) {
                try {
                    // submit().get() blocks the calling thread until Glide finishes, which is why
                    // showNotification calls this off the main thread.
                    Glide.with(context)
                        .asBitmap()
                        .load(notificationInfo.iconURL)
                        .override(
                            context.resources.getDimensionPixelSize(R.dimen.notification_image_size),
                            context.resources.getDimensionPixelSize(R.dimen.notification_image_size)
                        )
                        .centerCrop()
                        .submit()
                        .get()
                } catch (e: ExecutionException) {
                    // Falls back to the default notification icon
                    BitmapFactory.decodeResource(context.resources, R.drawable.notification_icon)
                }
            } else {
                // With no URL, this may still be null, in which case no large icon is set.
                notificationInfo.iconBitmap
            }
            // The builder is returned either way, so calls can keep chaining when no icon is
            // available.
            bipmapNullableLargeIcon?.let { setLargeIcon(bipmapNullableLargeIcon) }
            return this
        }

        fun showNotification(
            context: Context,
            notificationInfo: NotificationInfo,
            defaults: Int,
            firebaseAnalytics: FirebaseAnalytics
        ) {
            // A separate thread is required because setIconIfProvided loads the image
            // synchronously.
            object : Thread() {
                override fun run() {
                    val notificationManager = getNotificationManager(context)
                    // Returning here skips the build, the icon download and the analytics event,
                    // so "shown" is not logged while notifications are disabled.
                    if (!notificationManager.areNotificationsEnabled()) {
                        return
                    }
                    val channelId =
                        context.getString(R.string.default_notification_channel_id)
                    val res = context.resources
                    val builder: NotificationCompat.Builder = NotificationCompat.Builder(
                        context, channelId
                    )
                        .setSmallIcon(R.drawable.notification_icon)
                        .setContentTitle(notificationInfo.title)
                        .setStyle(
                            NotificationCompat.BigTextStyle()
                                .bigText(notificationInfo.body)
                        )
                        .setContentText(notificationInfo.body)
                        .setTicker(
                            res.getString(
                                R.string.groups_post_notification_ticker_format,
                                notificationInfo.title, notificationInfo.body
                            )
                        )
                        .setDefaults(defaults)
                        .setSubText(notificationInfo.subText)
                        .setContentIntent(notificationInfo.intent)
                        .setAutoCancel(notificationInfo.autoCancel)

                    val extendedBuilder = builder.setIconIfProvided(notificationInfo, context)
                    // The count is shown only above one; for example, 3 displays "3", while 0 or 1
                    // displays nothing.
                    if (notificationInfo.unreadCount > 1) {
                        extendedBuilder.setContentInfo(notificationInfo.unreadCount.toString())
                    }
                    // The event is logged before the notification is posted, so it records the
                    // attempt to show it.
                    firebaseAnalytics.logUnsafe(Event.FCM_MESSAGE) {
                        hashMapOf(
                            "status" to "shown",
                            "notificationId" to notificationInfo.id.toString()
                        )
                    }
                    // The notification id doubles as the post id, so a later post with the same id
                    // replaces this notification.
                    notificationManager.post(notificationInfo.id, extendedBuilder.build())
                }
            }.start()
        }
    }
}
