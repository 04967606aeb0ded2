/*
 * Handles push messages whose type marks a blood glucose out-of-range alert, gated by a parameter
 * flag. parse turns the raw push data into a BasicNotification, stores the Iterable payload in a
 * field and copies the alert details into additionalData under the companion's keys.
 * processInternal later reads that field and those keys, so parse must run first on the same
 * instance. When alerts are on, the alert becomes an in-app interstitial if screens are in the
 * foreground. Otherwise it becomes a system notification, built either by the base class or by
 * Iterable's own handling. Tapping the notification opens a deep-dive screen on top of the
 * launcher, and the alert is attached only while it is under an hour old.
 */
package com.solveren.service.notification.handler

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableFirebaseMessagingService
import com.solveren.diabetesmanagement.alert.DiabetesNotificationHandler
import com.solveren.diabetesmanagement.alert.data.OutOfRangeAlert
import com.solveren.diabetesmanagement.alert.ui.areBloodGlucoseAlertsEnabled
import com.solveren.diabetesmanagement.range.data.GlucoseRange
import com.solveren.moshi.fromJsonOrNull
import com.solveren.moshi.toMoshiType
import com.solveren.notification.BasicNotification
import com.solveren.notifications.NotificationAnalyticsService
import com.solveren.notifications.NotificationType
import com.solveren.notifications.R
import com.solveren.parameters.Parameters
import com.solveren.service.analytics.FirebaseAnalytics
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.lorbebex.noom.NoomLauncher
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.UUID
import kotlin.reflect.typeOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first

/**
 * Receives the whole RemoteMessage as well as its data map, because the Iterable fallback in
 * processNotification needs the full message.
 */
class DiabetesOutOfRangeNotificationHandler(
    private val moshi: Moshi,
    private val remoteMessage: RemoteMessage,
    private val parameters: Parameters,
    context: Context,
    analytics: FirebaseAnalytics,
    notificationAnalyticsService: NotificationAnalyticsService,
    private val diabetesNotificationHandler: DiabetesNotificationHandler
) : BasicNotificationHandler(context, analytics, notificationAnalyticsService) {

    /**
     * Written by parse and read later by processInternal; it stays null when the itbl entry can't
     * be decoded, and the push then counts as not ghost.
     */
    private var iterablePayload: IterablePayload? = null

    /**
     * Returns null, so no notification comes from this handler, in these cases: the type doesn't
     * match, alerts are disabled by parameter, the itbl entry is absent, or notificationDetails is
     * absent or fails to decode.
     */
    override fun parse(data: Map<String, String>): BasicNotification? {
        return if (
            data.isDiabetesOutOfRangeNotification()
            && parameters.areBloodGlucoseAlertsEnabled
        ) {
            val itbl = data["itbl"] ?: return null
            // If Moshi can't build an adapter, the exception is swallowed and the Iterable payload
            // is left null, but parsing goes on.
            val iterableAdapter = try {
                moshi.adapter<IterablePayload>(typeOf<IterablePayload>().toMoshiType())
            } catch (e: IllegalArgumentException) {
                null
            }
            iterablePayload = iterableAdapter?.fromJsonOrNull(itbl)

            val notificationDetails = data[NotificationDataKeys.NotificationDetails.key] ?: return null
            val payloadAdapter = try {
                moshi.adapter<DiabetesOutOfRangePayload>(typeOf<DiabetesOutOfRangePayload>().toMoshiType())
            } catch (e: IllegalArgumentException) {
                null
            }
            // Unlike the Iterable payload, a missing or undecodable details payload ends parsing
            // with null.
            val outOfRangePayload = payloadAdapter?.fromJsonOrNull(notificationDetails) ?: return null

            // Prefers the body entry, then the message entry, then an empty string, so message is
            // never null here.
            val message = data[NotificationDataKeys.Body.key] ?: data[NotificationDataKeys.Message.key].orEmpty()

            // The id falls back to a fresh random UUID when there is no Iterable messageId.
            BasicNotification(
                data[NotificationDataKeys.NotificationType.key] ?: NotificationType.UNKNOWN_NOTIFICATION_TYPE.type,
                data[NotificationDataKeys.Title.key],
                message,
                data[NotificationDataKeys.IconUrl.key],
                data[NotificationDataKeys.Uri.key] ?: data[NotificationDataKeys.DeeplinkUrl.key],
                iterablePayload?.messageId ?: UUID.randomUUID().toString(),
                data[NotificationDataKeys.Variant.key],
                addDiabetesProperties(data.toAdditionalData(iterablePayload), outOfRangePayload, message),
            )
        } else null
    }

    /**
     * Returns false without showing anything when the parameter flag is off, or when the user's
     * alert setting is off or unknown; in those last two cases receipt is still tracked first.
     */
    override fun processInternal(
        notification: BasicNotification,
    ): Boolean {
        if (!parameters.areBloodGlucoseAlertsEnabled) {
            return false
        }

        val areAlertsOn = diabetesNotificationHandler.areAlertsOn ?: false
        // The subtype was stored from an enum name by addDiabetesProperties, so valueOf maps it
        // back; a notification without that key is tracked with a null severity.
        diabetesNotificationHandler.trackNotificationReceived(
            severity = notification.additionalData?.get(NOTIFICATION_SUBTYPE)?.run { DiabetesOutOfRangeAlertType.valueOf(this).toLevel() },
            areAlertsEnabled = areAlertsOn,
        )

        if (!areAlertsOn) {
            return false
        }

        // Ghost pushes pass false as handleIterableNotifications, which routes them to Iterable's
        // handler even when manual processing is enabled.
        val processIterableNotificationsManually: Boolean = parameters.get(manualIterableNotifications)
        val isGhostPush = iterablePayload?.isGhostPush ?: false
        return with(diabetesNotificationHandler) {
            // With a screen in the foreground the alert is shown in-app, falling back to a system
            // notification if the alert can't be built.
            if (getHasActiveScreensInForeground()) {
                processInterstitial(processIterableNotificationsManually, !isGhostPush, notification)
            } else {
                processNotification(processIterableNotificationsManually, !isGhostPush, notification)
            }
        }
    }

    // Current out-of-range alert setting, or null if it isn't available within a second.
    private val DiabetesNotificationHandler.areAlertsOn: Boolean?
        get() = runBlocking {
            // runBlocking blocks the calling thread while it waits, for up to 1000 ms.
            withTimeoutOrNull(1000L) {
                getAreOutOfRangeAlertsOn().first()
            }
        }

    /**
     * Works on a mutable copy, so the input map is left untouched; the message, not the push
     * title, goes under NOTIFICATION_TITLE, and toOutOfRangeAlert later reads that key as the
     * alert title.
     */
    private fun addDiabetesProperties(
        additionalData: Map<String, String>,
        diabetesOutOfRangePayload: DiabetesOutOfRangePayload,
        notificationMessage: String,
    ) = additionalData.toMutableMap().apply {
        put(NOTIFICATION_TITLE, notificationMessage)
        put(NOTIFICATION_SUMMARY, diabetesOutOfRangePayload.notificationSummary)
        put(NOTIFICATION_SUBTYPE, diabetesOutOfRangePayload.notificationSubtype.name)
        put(ADDITIONAL_INFO_LINK, diabetesOutOfRangePayload.additionalInfoLink)
        // ISO_ZONED_DATE_TIME is used both here and when parsing in toOutOfRangeAlert, so the
        // timestamp round-trips with its zone.
        put(NOTIFICATION_TIMESTAMP, diabetesOutOfRangePayload.notificationTimestamp.format(DateTimeFormatter.ISO_ZONED_DATE_TIME))
    }

    private fun processInterstitial(
        processIterableNotificationsManually: Boolean,
        handleIterableNotifications: Boolean,
        notification: BasicNotification,
    ): Boolean {
        // A missing field or an unknown subtype throws inside runCatching and yields null, which
        // sends the notification down the system-notification path; no age check applies here.
        val alert = runCatching {
            OutOfRangeAlert(
                title = requireNotNull(notification.message),
                subtitle = requireNotNull(notification.additionalData?.get(NOTIFICATION_SUMMARY)),
                actionUrl = requireNotNull(notification.additionalData?.get(ADDITIONAL_INFO_LINK)),
                glucoseLevel = DiabetesOutOfRangeAlertType.valueOf(requireNotNull(notification.additionalData?.get(NOTIFICATION_SUBTYPE))).toLevel(),
            )
        }.getOrNull()
        return alert?.run {
            diabetesNotificationHandler.addOutOfRangeInterstitial(alert)
            true
        } ?: processNotification(processIterableNotificationsManually, handleIterableNotifications, notification)
    }

    private fun processNotification(
        processIterableNotificationsManually: Boolean,
        handleIterableNotifications: Boolean,
        notification: BasicNotification,
    ): Boolean {
        // Only when manual processing is enabled and the push isn't a ghost does the base class
        // build the notification; every other case is handed to Iterable with the whole
        // RemoteMessage and reported as handled.
        return if (processIterableNotificationsManually && handleIterableNotifications) {
            super.processInternal(notification)
        } else {
            IterableFirebaseMessagingService.handleMessageReceived(context, remoteMessage)
            true
        }
    }

    /**
     * The alert is attached only if additionalData converts fully and is under an hour old;
     * otherwise the screen opens with a null alert.
     */
    override fun getIntent(notification: BasicNotification): Intent {
        return diabetesNotificationHandler.deepDiveScreenIntent(
            context = context,
            calendar = Calendar.getInstance(),
            outOfRangeAlert = notification.additionalData?.toOutOfRangeAlert()?.getOrNull(),
        )
    }

    // Parsed from the notificationDetails entry of the push data.
    @JsonClass(generateAdapter = true)
    data class DiabetesOutOfRangePayload(
        val notificationSubtype: DiabetesOutOfRangeAlertType,
        val notificationSummary: String,
        val additionalInfoLink: String,
        val notificationTimestamp: ZonedDateTime,
    )

    /**
     * Without a generated adapter, Moshi reads these values by constant name, so the subtype
     * string in the payload must equal one of these names.
     */
    @JsonClass(generateAdapter = false)
    enum class DiabetesOutOfRangeAlertType {
        VERY_LOW_BLOOD_GLUCOSE_NOTIFICATION, LOW_BLOOD_GLUCOSE_NOTIFICATION, HIGH_BLOOD_GLUCOSE_NOTIFICATION, VERY_HIGH_BLOOD_GLUCOSE_NOTIFICATION;

        /**
         * The when covers every constant, so adding a constant to this enum fails to compile until
         * it is mapped to a GlucoseRange.
         */
        fun toLevel(): GlucoseRange {
            return when (this) {
                VERY_LOW_BLOOD_GLUCOSE_NOTIFICATION -> GlucoseRange.VeryLow
                LOW_BLOOD_GLUCOSE_NOTIFICATION -> GlucoseRange.Low
                HIGH_BLOOD_GLUCOSE_NOTIFICATION -> GlucoseRange.High
                VERY_HIGH_BLOOD_GLUCOSE_NOTIFICATION -> GlucoseRange.VeryHigh
            }
        }
    }

    /**
     * Creates the high-importance channel each time a notification needs it, then returns its id,
     * which comes from the string resource.
     */
    override fun getNotificationChannelId(notification: BasicNotification): String = context.run {
        val channel = NotificationChannel(
            getString(R.string.diabetes_out_of_range_channel_id),
            getString(R.string.diabetes_out_of_range_channel_name),
            NotificationManager.IMPORTANCE_HIGH,
        )
        NotificationManagerCompat.from(context)
            .createNotificationChannel(channel)
        return channel.id
    }

    /**
     * Puts the app launcher intent under the deep-dive intent, so going back from that screen
     * lands in the app. Request code 0 with FLAG_UPDATE_CURRENT makes each new alert update the
     * extras of the same pending intent. The base class's pending intent is used if the builder
     * returns null.
     */
    override fun getPendingIntent(context: Context, intent: Intent): PendingIntent {
        return TaskStackBuilder.create(context).apply {
            addNextIntent(NoomLauncher.getIntentToLaunchNoom(context))
            addNextIntent(intent)
        }.getPendingIntent(
            0,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        ) ?: super.getPendingIntent(context, intent)
    }

    companion object {
        /**
         * Value of the type entry that identifies these pushes; the constants after it are the
         * additionalData keys shared by addDiabetesProperties, processInterstitial and
         * toOutOfRangeAlert.
         */
        private const val DIABETES_OUT_OF_RANGE_NOTIFICATION = "OUT_OF_RANGE_BLOOD_GLUCOSE_NOTIFICATION"
        private const val NOTIFICATION_TITLE = "notificationTitle"
        private const val NOTIFICATION_SUMMARY = "notificationSummary"
        private const val NOTIFICATION_SUBTYPE = "notificationSubtype"
        private const val ADDITIONAL_INFO_LINK = "additionalInfoLink"
        private const val NOTIFICATION_TIMESTAMP = "notificationTimestamp"

        private const val OLD_NOTIFICATION_THRESHOLD_IN_MINUTES: Long = 60

        private fun isRecentNotification(
            notificationInstant: Instant,
            now: Instant,
        ): Boolean {
            // toMinutes truncates, so an age of 59 minutes 59 seconds counts as 59 and is recent,
            // while exactly 60 is not; a timestamp in the future gives a negative duration, which
            // also counts as recent.
            val duration = Duration.between(notificationInstant, now)
            return duration.toMinutes() < OLD_NOTIFICATION_THRESHOLD_IN_MINUTES
        }

        @Suppress("unused")
        internal fun Map<String, String>.isDiabetesOutOfRangeNotification() = this[NotificationDataKeys.NotificationType.key] == DIABETES_OUT_OF_RANGE_NOTIFICATION

        /**
         * Returns a failed Result instead of throwing when the timestamp is missing or malformed,
         * the subtype is unknown, the age is 60 minutes or more, or any field is missing. For
         * example, an alert stamped 45 minutes ago succeeds, while one stamped 90 minutes ago
         * fails.
         */
        private fun Map<String, String>.toOutOfRangeAlert(): Result<OutOfRangeAlert> {
            return runCatching {
                val title = get(NOTIFICATION_TITLE)
                val summary = get(NOTIFICATION_SUMMARY)
                val subtype = get(NOTIFICATION_SUBTYPE)?.run { DiabetesOutOfRangeAlertType.valueOf(this) }
                val link = get(ADDITIONAL_INFO_LINK)
                val timestamp = ZonedDateTime.parse(get(NOTIFICATION_TIMESTAMP), DateTimeFormatter.ISO_ZONED_DATE_TIME)
                requireNotNull(timestamp)
                // Now is taken in the timestamp's own zone, but the comparison is done on
                // instants, so the zone doesn't change the outcome.
                require(isRecentNotification(timestamp.toInstant(), ZonedDateTime.now(timestamp.zone).toInstant()))
                OutOfRangeAlert(
                    title = requireNotNull(title),
                    subtitle = requireNotNull(summary),
                    actionUrl = requireNotNull(link),
                    glucoseLevel = requireNotNull(subtype?.toLevel()),
                )
            }
        }
    }
}
