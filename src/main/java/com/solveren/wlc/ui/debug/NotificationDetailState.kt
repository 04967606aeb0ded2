/*
 * A Serializable record of one notification's details; its ZonedDateTime field is Serializable
 * too, so the whole value can be serialized.
 */
package com.solveren.wlc.ui.debug

import java.io.Serializable
import java.time.ZonedDateTime

data class NotificationDetailState(
    val notificationType: String,
    val intentAction: String,
    val intentId: String,
    val notificationBody: String,
    val notificationChannelId: String,
    val nextTriggerTime: ZonedDateTime?,
    val repeats: Boolean
) : Serializable
