/*
 * Maps the landing-experiment JSON, where either field may be absent, into the domain
 * LandingExperiment through a Moshi-generated class and a companion adapter built with fromJson.
 */
package com.solveren.account.flow.data

import com.solveren.account.flow.landing.LandingExperiment
import com.solveren.network.json.JsonAdapter
import com.solveren.network.json.fromJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LandingExperimentJson(
    val experimentName: String?,
    val variant: Long?,
) {
    // The experiment is only active when both the name and the variant are present.
    companion object : JsonAdapter<LandingExperimentJson, LandingExperiment> by fromJson({ json: LandingExperimentJson ->
        val experimentName = json.experimentName
        val variant = json.variant
        if (experimentName != null && variant != null) {
            // Both values pass through unchanged, so a variant of 0 still counts as present and
            // yields Active.
            LandingExperiment.Active(experimentName, variant)
        } else {
            LandingExperiment.Inactive
        }
    })
}
