/*
 * Push-open payload whose fields map onto the Iterable push-open call.
 */
package com.solveren.iterable.analytics

import org.json.JSONObject

data class IterablePushEvent(
    val campaignId: Int,
    val messageId: String,
    val templateId: Int?,
    val dataFields: JSONObject?
)
