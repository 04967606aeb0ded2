/*
 * Request body serialized by Moshi; includeResponseBody falls back to true when a caller or the
 * JSON omits it.
 */
package com.solveren.experiment.assignment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssignEligibleExperimentsRequest(
    val triggerType: ExperimentTriggerType,
    val includeResponseBody: Boolean? = true
)
