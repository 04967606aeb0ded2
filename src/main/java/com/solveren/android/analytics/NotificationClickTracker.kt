/*
 * Records a notification-click analytics event once per deduplication key, for each intent whose
 * extras carry a notification type. The keys already sent are kept in a set that survives activity
 * recreation. The constructor restores the set from the saved Bundle, saveState writes it back,
 * and trackNotificationClickIfNeeded checks the set and adds to it after each send.
 */
package com.solveren.android.analytics

import android.content.Intent
import android.os.Bundle

import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration
import com.solveren.logger.NoomLogger

private const val TAG = "NotificationClickTracker"
private const val TRACKED_NOTIFICATION_CLICKS_KEY = "trackedNotificationClicksKey"

class NotificationClickTracker(
    private val notificationAnalyticsService: NotificationAnalyticsServiceMigration,
    savedInstanceState: Bundle?,
) {
    /**
     * Built during construction: a null bundle or an absent key gives an empty set.
     */
    private val trackedNotificationClicks: MutableSet<Int> = restoreState(savedInstanceState)

    private fun restoreState(savedInstanceState: Bundle?): MutableSet<Int> {
        NoomLogger.v(TAG, "Restoring state from: ${savedInstanceState?.getIntegerArrayList(TRACKED_NOTIFICATION_CLICKS_KEY)}")

        fun getList(key: String): List<Int> =
            savedInstanceState?.getIntegerArrayList(key) ?: emptyList()

        return getList(TRACKED_NOTIFICATION_CLICKS_KEY).toMutableSet()
    }

    fun saveState(outState: Bundle) {
        // Copied into an ArrayList because a Bundle stores integer lists, not sets.
        outState.putIntegerArrayList(TRACKED_NOTIFICATION_CLICKS_KEY, ArrayList(trackedNotificationClicks))
        NoomLogger.v(TAG, "Saving state: ${outState.getIntegerArrayList(TRACKED_NOTIFICATION_CLICKS_KEY)}")
    }

    fun trackNotificationClickIfNeeded(latestIntent: Intent?) {
        NoomLogger.v(TAG, "trackNotificationClickIfNeeded, intent extras: ${latestIntent?.extras}")
        // Intents with no extras, or with no notification type, are ignored without any event.
        if (latestIntent?.extras != null) {
            val extras = latestIntent.extras!!
            val notificationType = extras.getString("notificationTypeKey")
            if (notificationType != null) {
                // use the notification ID if it is available, otherwise fall back to using the
                // notification type so we still try to deduplicate the click event.
                val notificationId: Int? = if (extras.containsKey("notificationIdKey")) {
                    // The containsKey check is needed because getInt returns 0 for a missing key.
                    extras.getInt("notificationIdKey")
                } else {
                    null
                }

                // With ID 7 the key is 7 whatever the type. With no ID, the key is the type's
                // hashCode, so every later click of that type is skipped. IDs and type hashes
                // share one key space.
                val deduplicationKey = notificationId ?: notificationType.hashCode()

                if (!trackedNotificationClicks.contains(deduplicationKey)) {
                    val messageId = extras.getString("notificationMessageIdKey")
                    val variant = extras.getString("variantKey")
                    val deepLinkUrl = extras.getString("deeplinkUrlKey")

                    // The safe cast gives null when the value is absent or not a Map. Element
                    // types are not checked.
                    @Suppress("UNCHECKED_CAST")
                    val additionalData = extras.getSerializable("additionalDataKey") as? Map<String, String>

                    NoomLogger.v(
                        TAG,
                        "Tracking Notification Clicked:" +
                            "\n        - ID: $notificationId" +
                            "\n        - type: $notificationType" +
                            "\n        - message ID: $messageId" +
                            "\n        - variant: $variant" +
                            "\n        - deep link URL: $deepLinkUrl" +
                            "\n        - additional data: $additionalData",
                    )
                    notificationAnalyticsService.sendNotificationClicked(notificationType, messageId, variant, deepLinkUrl, additionalData)
                    // The key is added only after sending, so a throwing send leaves the click
                    // untracked.
                    trackedNotificationClicks.add(deduplicationKey)
                }
            }
        }
    }
}
