@file:JvmName("SendbirdNotificationHandlerKt")

package com.solveren.service.notification.handler

/**
 * Data-map key whose value is JSON for NotificationMessage.
 */
internal const val SENDBIRD_NOTIFICATION_KEY = "coachPrivateMessageCloudMessage"
