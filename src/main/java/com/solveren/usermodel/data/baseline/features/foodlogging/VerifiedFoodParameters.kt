package com.solveren.usermodel.data.baseline.features.foodlogging

import com.solveren.contracts.android.noom_configuration.food.VerifiedFoodConfigProto
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters

object VerifiedFoodParameters {

    /**
     * The proto config is read as JSON under this name.
     */
    private const val VERIFIED_FOOD_CONFIG_KEY_PARAM_NAME = "verifiedFoodConfig"

    private val VERIFIED_FOOD_CONFIG_KEY =
        JsonParameterKey(VERIFIED_FOOD_CONFIG_KEY_PARAM_NAME, VerifiedFoodConfigProto::class.java)

    fun getVerifiedFoodConfig(parameters: Parameters): VerifiedFoodConfig? = parameters.verifiedFoodConfig

    // Reads the raw proto parameter and maps it to the domain config. Returns null when the
    // parameter is unset; otherwise fromProto runs again on every read, since nothing is cached.
    @get:JvmName("verifiedFoodConfig")
    val Parameters.verifiedFoodConfig: VerifiedFoodConfig?
        get() = this[VERIFIED_FOOD_CONFIG_KEY]?.let { VerifiedFoodConfig.fromProto(it) }
}
