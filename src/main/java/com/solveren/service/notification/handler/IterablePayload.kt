/*
 * Iterable template fields decoded from the itbl JSON; each may be absent.
 */
package com.solveren.service.notification.handler

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IterablePayload(
    val campaignId: String?,
    val isGhostPush: Boolean?,
    val messageId: String?,
    val templateId: String?,
)
