/*
 * Handles coach private-message push data. The payload under the coachPrivateMessageCloudMessage
 * key is parsed into a CoachMessageNotification and handed to CoachNotificationService.
 */
package com.solveren.service.notification.handler

import com.solveren.model.notification.CoachMessageNotification
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.notification.privatemessage.CoachNotificationService

class CoachMessageHandler(
	private val coachNotificationService: CoachNotificationService,
	analytics: FirebaseAnalytics
) : NotificationHandler<CoachMessageNotification>(analytics) {

	override fun parse(data: Map<String, String>): CoachMessageNotification? {
		return parseValueOrNull(data, key, CoachMessageNotification::class.java)
	}

	/**
	 * Reports the notification as handled whenever it is passed on.
	 */
	override fun processInternal(notification: CoachMessageNotification): Boolean {
        coachNotificationService.notificationArrived(notification)
        return true
	}

	companion object {
		const val key = "coachPrivateMessageCloudMessage"
	}
}
