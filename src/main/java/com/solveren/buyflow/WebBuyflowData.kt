/*
 * Holds user, route and optional experiment values as nested data classes, so equality and copy
 * work field by field.
 */
package com.solveren.buyflow

data class WebBuyflowData(
    val userData: UserData,
    val routeData: RouteData,
    val experimentData: ExperimentData?
) {

    /**
     * A null experimentData in the outer class differs from an instance holding the default empty
     * list.
     */
    data class ExperimentData(
        val experimentNames: List<String> = emptyList()
    )


    data class RouteData(
        val allowPurchase: Boolean = false,

        val forceCountryCode: String,

        val spendPartner: String,

        val trialDurationDays: Int,

        val utmSource: String,

        val isNoomVibeInstalled: Boolean?,

        val campaignId: String?,

        val campaignName: String?
    )

    data class UserData(
        val accessCode: String,

        val email: String,

        val countryCode: String,

        val gender: String?,

        val age: Int?,

        val biometrics: Biometrics?
    ) {
        data class Biometrics(
            val heightCm: Float,
            val idealWeightKg: Float,
            val weightKg: Float
        )
    }
}
