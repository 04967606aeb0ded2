/*
 * Handles group push data stored as JSON under the groupsCloudMessage key. A PROFILE_CHANGE event
 * only refreshes the member list, while any other event, or a message with no event, goes to
 * GroupsNotificationController.
 */
package com.solveren.service.notification.handler

import android.content.Context
import com.solveren.android.groups.GroupsNotificationController
import com.solveren.model.group.GroupsCloudMessage
import com.solveren.service.analytics.FirebaseAnalytics
import com.lorbebex.noom.communication.NoomGroupsDataRefresher

class GroupMessageHandler(
    private val context: Context,
    analytics: FirebaseAnalytics)
    : NotificationHandler<GroupsCloudMessage>(analytics) {

	override fun parse(data: Map<String, String>): GroupsCloudMessage? {
		// When the key is missing, this returns null without reading any JSON.
		return if (data.containsKey(key))
            GroupsCloudMessage.createFromJson(data[key])
		else null
	}

	override fun processInternal(notification: GroupsCloudMessage): Boolean {
		// A null event skips the check and falls through to the controller.
		notification.event?.let { event ->
			when (event) {
				GroupsCloudMessage.Event.PROFILE_CHANGE -> {
					// The early return keeps a profile change from reaching the notification
					// controller.
					NoomGroupsDataRefresher(context).refreshMemberList(null)
					return true
				}
				else -> {}
			}
		}
		GroupsNotificationController(context).triggerUpdateAndNotify(notification)
		return true
	}

	companion object {
		const val key = "groupsCloudMessage"
	}
}
