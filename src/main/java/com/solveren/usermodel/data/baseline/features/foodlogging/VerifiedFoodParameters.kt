package com.solveren.usermodel.data.baseline.features.foodlogging

import com.solveren.contracts.android.noom_configuration.food.VerifiedFoodConfigProto
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

object VerifiedFoodParameters {

    /**
     * The proto config is read as JSON under this name.
     */
    private const val VERIFIED_FOOD_CONFIG_KEY_PARAM_NAME = "verifiedFoodConfig"

    private val VERIFIED_FOOD_CONFIG_KEY =
        JsonParameterKey(VERIFIED_FOOD_CONFIG_KEY_PARAM_NAME, VerifiedFoodConfigProto::class.java)

    fun getVerifiedFoodConfig(parameters: Parameters): VerifiedFoodConfig? = parameters.verifiedFoodConfig

    // Reads the raw proto parameter and maps it to the domain config.
    @get:JvmName("verifiedFoodConfig")
    val Parameters.verifiedFoodConfig: VerifiedFoodConfig? by parameter(VERIFIED_FOOD_CONFIG_KEY).let { delegate ->
        object : ReadOnlyProperty<Parameters, VerifiedFoodConfig?> {
            // Returns null when the parameter is unset; otherwise fromProto runs again on every
            // read, since nothing is cached.
            override fun getValue(thisRef: Parameters, property: KProperty<*>): VerifiedFoodConfig? =
                delegate.getValue(thisRef, property)?.let { VerifiedFoodConfig.fromProto(it) }
        }
    }
}
