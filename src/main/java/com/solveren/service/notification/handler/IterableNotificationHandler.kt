/*
 * Turns an incoming push that carries the itbl key into a BasicNotification and decides who
 * renders it. parse reads the standard keys from the data map, decodes the itbl JSON into an
 * IterablePayload and keeps it in a field. processInternal must run after parse on the same
 * instance, because it reads that field to choose between the inherited display path and handing
 * the constructor's RemoteMessage to Iterable's own handler. getNotificationChannelId sends
 * body-scan notifications to their own high-importance channel.
 */
package com.solveren.service.notification.handler

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableFirebaseMessagingService
import com.solveren.moshi.fromJsonOrNull
import com.solveren.moshi.toMoshiType
import com.solveren.notification.BasicNotification
import com.solveren.notifications.NotificationAnalyticsService
import com.solveren.notifications.NotificationType
import com.solveren.notifications.R
import com.solveren.parameters.Parameters
import com.solveren.service.analytics.FirebaseAnalytics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.util.UUID
import kotlin.reflect.typeOf

/**
 * When we send a notification from Iterable the backend add `itbl` key, which holds a json with the
 * Iterable notification template data. This handler check if the `itbl` is contained in the notification
 * data set, and if so, parse the iterable notification parameters.
 * If the parameter `manualIterableNotifications` is set to true, and the notification is
 * not a "ghost push", then the notification will be displayed with the default mechanism;
 * otherwise it is handed over to Iterable.
 */
class IterableNotificationHandler(
    private val moshi: Moshi,
    private val remoteMessage: RemoteMessage,
    private val parameters: Parameters,
    context: Context,
    analytics: FirebaseAnalytics,
    notificationAnalyticsService: NotificationAnalyticsService,
) : BasicNotificationHandler(context, analytics, notificationAnalyticsService) {

    /**
     * Set by parse and read by processInternal; it stays null when the itbl JSON cannot be
     * decoded, and the message then counts as not a ghost push.
     */
    private var iterablePayload: IterablePayload? = null

    override fun parse(data: Map<String, String>): BasicNotification? {
        val itbl = data[ITERABLE_NOTIFICATION_KEY] ?: return null
        // Diabetes out-of-range messages are not claimed by this handler, even when itbl is
        // present.
        if (with(DiabetesOutOfRangeNotificationHandler) { data.isDiabetesOutOfRangeNotification() }) {
            return null
        }
        // If Moshi cannot build an adapter, the payload stays null and parsing still succeeds with
        // only the plain data keys.
        val itblPayloadAdapter: JsonAdapter<IterablePayload>? = try {
            moshi.adapter(typeOf<IterablePayload>().toMoshiType())
        } catch (e: IllegalArgumentException) {
            null
        }
        iterablePayload = itblPayloadAdapter?.fromJsonOrNull(itbl)
        // Without a payload messageId a random UUID is used, so the same push parsed twice gets
        // two different ids.
        val messageId = iterablePayload?.messageId ?: UUID.randomUUID().toString()

        // Fallback order: tag uses notificationType, else the unknown type; message uses body,
        // then message, then an empty string; deeplink uses uri, then deeplinkUrl.
        return BasicNotification(
            tag = (data[NotificationDataKeys.NotificationType.key]
                ?: NotificationType.UNKNOWN_NOTIFICATION_TYPE.type),
            title = data[NotificationDataKeys.Title.key],
            message = data[NotificationDataKeys.Body.key]
                ?: data[NotificationDataKeys.Message.key]
                ?: "",
            iconUrl = data[NotificationDataKeys.IconUrl.key],
            deeplinkUrl = data[NotificationDataKeys.Uri.key]
                ?: data[NotificationDataKeys.DeeplinkUrl.key],
            notificationMessageId = messageId,
            variant = data[NotificationDataKeys.Variant.key],
            additionalData = data.toAdditionalData(iterablePayload),
        )
    }

    /**
     * The inherited code draws the notification only when the parameter is on and the payload is
     * not marked as a ghost push; otherwise Iterable receives the raw RemoteMessage and true is
     * returned.
     */
    override fun processInternal(notification: BasicNotification): Boolean {
        val isParameterOn = parameters.get(manualIterableNotifications)
        val isGhostPush = iterablePayload?.isGhostPush == true
        if (isParameterOn && !isGhostPush) return super.processInternal(notification)
        IterableFirebaseMessagingService.handleMessageReceived(context, remoteMessage)
        return true
    }
    /**
     * For a tag starting with BODY_SCAN_ in any case, the body-scan channel is created or
     * refreshed before its id is returned, so the channel exists when the notification is posted.
     */
    override fun getNotificationChannelId(notification: BasicNotification): String {
        return if (notification.isBodyScanNotification()) {
            val bsChannelId = context.getString(R.string.body_scan_notification_channel_id)
            val bsChannelName = context.getString(R.string.body_scan_notification_channel_name)
            NotificationChannel(
                bsChannelId,
                bsChannelName,
                NotificationManager.IMPORTANCE_HIGH
            ).let { channel ->
                NotificationManagerCompat.from(context).createNotificationChannel(channel)
            }
            bsChannelId
        } else {
            super.getNotificationChannelId(notification)
        }
    }
}
