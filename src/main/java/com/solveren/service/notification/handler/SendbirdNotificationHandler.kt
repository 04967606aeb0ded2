package com.solveren.service.notification.handler

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.annotation.RequiresPermission
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.solveren.android.permissions.checkHasPermission
import com.solveren.coroutines.withRetry
import com.solveren.messaging.sendbird.ChannelRepository
import com.solveren.messaging.sendbird.hasSendbirdChat
import com.solveren.messaging.sendbird.channellist.NoomChannelListActivity
import com.solveren.notifications.getNotificationProfilePicture
import com.solveren.notifications.NotificationAnalyticsService
import com.solveren.notifications.NotificationIds
import com.solveren.notifications.NotificationType
import com.solveren.notifications.R
import com.solveren.parameters.Parameters
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.util.setNotificationExtras
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull
import kotlin.random.Random

class SendbirdNotificationHandler(
    analytics: FirebaseAnalytics,
    private val context: Context,
    private val channelRepository: ChannelRepository,
    private val parameters: Parameters,
    private val notificationAnalyticsService: NotificationAnalyticsService,
) : NotificationHandler<SendbirdNotificationHandler.NotificationMessage?>(analytics) {

    override fun parse(data: Map<String, String>): NotificationMessage? {
        // With chat disabled this returns null, so the chain moves on to later handlers.
        if (!parameters.hasSendbirdChat()) {
            return null
        }
        return parseValueOrNull(data, SENDBIRD_NOTIFICATION_KEY, NotificationMessage::class.java)
    }

    override fun processInternal(notification: NotificationMessage?): Boolean {
        // Title may be null, but body and channel URL are required. Returning false lets the next
        // handler try.
        if (notification == null ||
            notification.body == null ||
            notification.channelUrl == null
        ) return false

        // A silenced message or a missing permission still ends in return true. The message is
        // consumed without a notification and without an unread-count update.
        if (!shouldSilenceNotification(notification) &&
            context.checkHasPermission(Manifest.permission.POST_NOTIFICATIONS)) {
            notification.unreadMessagesCount?.let {
                // Counts beyond Int range are truncated by toInt.
                channelRepository.updateUnreadMessageCount(it.toInt())
            }

            // This random code only goes into the intent extras. The PendingIntent below uses the
            // fixed code.
            val requestCode = Random.nextInt()
            val intent = NoomChannelListActivity.newRedirectToChannelIntent(context, notification.channelUrl).setNotificationExtras(
                notificationType = NotificationType.COACH_NEW_PRIVATE_MESSAGE.type,
                notificationId = requestCode,
                additionalData = notification.notificationExtraData,
            ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // Fixed request code, also used as the notification id
            val pendingIntent = PendingIntent.getActivity(
                context,
                NotificationIds.SENDBIRD_NOTIFICATION,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

            // Without a picture URL the notification is shown at once. With one, a failed load
            // after retries still shows it, without the large icon.
            notification.senderProfilePictureUrl?.let {
                Glide.with(context).getNotificationProfilePicture(context, it)
                    .withRetry()
                    .onErrorReturn {
                        null
                    }
                    .subscribe(
                        { bitmap ->
                            showNotification(notification, pendingIntent, bitmap)
                        },
                        {
                            showNotification(notification, pendingIntent, null)
                        },
                    ) ?: showNotification(notification, pendingIntent, null)
            } ?: showNotification(notification, pendingIntent, null)
        }
        // True even when nothing was shown, so later handlers never see this message.
        return true
    }

    /**
     * Blocks the calling thread until the flow emits or completes. An empty flow gives null, which
     * never equals the non-null channelUrl, so the message is not silenced.
     */
    private fun shouldSilenceNotification(notification: NotificationMessage): Boolean =
        runBlocking {
            channelRepository.currentlyViewedChannel.firstOrNull() == notification.channelUrl
        }

    /**
     * Callers must check POST_NOTIFICATIONS first, as processInternal does.
     */
    @RequiresPermission(Manifest.permission.POST_NOTIFICATIONS)
    private fun showNotification(
        notification: NotificationMessage,
        pendingIntent: PendingIntent,
        profilePicture: Bitmap?,
    ) {
        val builder = context.let {
            NotificationCompat.Builder(
                it,
                it.getString(R.string.coach_notification_channel_id),
            )
        }.apply {
            setContentTitle(notification.title)
            setContentText(notification.body)
            setSmallIcon(R.drawable.notification_icon)
            setContentIntent(pendingIntent)
            setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(
                        notification.body,
                    ),
            )
            setAutoCancel(true)
            profilePicture?.let {
                setLargeIcon(it)
            }
        }

        // Every message reuses this id, so a new message replaces the shown notification.
        // FLAG_UPDATE_CURRENT likewise points the tap at the latest channel.
        NotificationManagerCompat.from(context).notify(NotificationIds.SENDBIRD_NOTIFICATION, builder.build())
        // Tracked only after notify, so silenced messages are never counted as shown.
        trackNotificationShown(notification)
    }

    private fun trackNotificationShown(notification: NotificationMessage) {
        notificationAnalyticsService.sendNotificationShown(
            notificationType = "COACH_NEW_PRIVATE_MESSAGE",
            notificationMessageId = null,
            variant = null,
            deeplinkUrl = null,
            additionalData = notification.notificationExtraData,
        )
    }

    /**
     * Every field is nullable because it is read from JSON, where keys may be absent.
     */
    data class NotificationMessage(
        val title: String?,
        val body: String?,
        val channelUrl: String?,
        val channelType: String?,
        val unreadMessagesCount: Long?,
        val senderProfilePictureUrl: String?,
        val notificationExtraData: Map<String, String>?,
    )
}
