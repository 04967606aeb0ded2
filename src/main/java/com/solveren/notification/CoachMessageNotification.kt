/*
 * Carries a coach message uuid and an optional unread count as a Notification.
 */
package com.solveren.notification

import java.util.UUID

data class CoachMessageNotification(
  val messageUuid: UUID,
  val unreadMessageCount: Int?
) : Notification()
