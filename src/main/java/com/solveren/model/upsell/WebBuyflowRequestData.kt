/*
 * Describes a web buyflow request as nested immutable data classes: a user profile with
 * biometrics, route settings, and experiment data that may be null.
 */
package com.solveren.model.upsell

import com.fasterxml.jackson.annotation.JsonProperty

data class WebBuyflowRequestData(
    val userData: UserData,
    val routeData: RouteData,
    val experimentData: ExperimentData?
) {
    data class UserData(
        val accessCode: String,
        val email: String,
        val gender: String,
        val age: Int,
        val countryCode: String,
        val biometrics: Biometrics
    ) {
        data class Biometrics(
            val heightCm: Float,
            val idealWeightKg: Float,
            val weightKg: Float
        )
    }

    /**
     * JsonProperty maps forceCountryCode to the JSON key fcc and spendPartner to sp; allowPurchase
     * defaults to false when omitted at construction.
     */
    data class RouteData(
        val allowPurchase: Boolean = false,
        @JsonProperty("fcc")
        val forceCountryCode: String,
        @JsonProperty("sp")
        val spendPartner: String,
        val trialDurationDays: Int,
        val utmSource: String
    )

    data class ExperimentData(
        val experimentNames: List<String> = emptyList()
    )
}
