/*
 * Converts between the stored JSON shape of a calorie adjustment and the domain
 * UserGoalData.CalorieAdjustment, with Moshi calling the companion's @FromJson and @ToJson hooks
 * around the field-level adapter.
 */
package com.solveren.goal.data

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson

@JsonClass(generateAdapter = true)
internal data class CalorieAdjustmentJson(
    val isNursing: Boolean,
    val userAdjustmentCalories: Long?,
    val isMaintainingWeight: Boolean?
) {
    companion object : JsonAdapter<CalorieAdjustmentJson, UserGoalData.CalorieAdjustment> {
        @FromJson
        override fun CalorieAdjustmentJson.fromJson(): UserGoalData.CalorieAdjustment =
            UserGoalData.CalorieAdjustment(
                adjustment = userAdjustmentCalories?.let { Measurement(it.toDouble(), Energy.KiloCalories) },
                isNursing = isNursing,
                isMaintainingWeight = isMaintainingWeight ?: false,
            )

        @ToJson
        override fun UserGoalData.CalorieAdjustment.toJson(): CalorieAdjustmentJson =
            CalorieAdjustmentJson(
                isNursing = isNursing,
                userAdjustmentCalories = adjustment?.get(Energy.KiloCalories)?.toLong(),
                isMaintainingWeight = isMaintainingWeight
            )
    }
}
