/*
 * Notification kind that refers to a coach message only by its UUID.
 */
package com.solveren.model.notification

import java.util.UUID

data class CoachMessageNotification(
        val messageUuid: UUID) : Notification()
