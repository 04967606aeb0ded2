/*
 * Declares two private parameter keys and exposes them as extension properties on Parameters
 * through the parameter delegate. One is a flag that defaults to true, and the other is a nullable
 * list of HighlightJson.
 */
package com.solveren.highlights

import com.solveren.highlights.model.json.HighlightJson
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.JsonListParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter

private val HIGHLIGHTS_ENABLED = BooleanParameterKey(
    name = "dailyHighlightsEnabled",
    defaultValue = true,
)

/**
 * payloadElementType names the class that each list element is read into.
 */
private val HIGHLIGHTS = JsonListParameterKey(
    name = "highlightOfTheDayConfiguration",
    payloadElementType = HighlightJson::class.java,
)

val Parameters.highlightsEnabled: Boolean by parameter(HIGHLIGHTS_ENABLED)
val Parameters.remoteHighlights: List<HighlightJson>? by parameter(HIGHLIGHTS)
