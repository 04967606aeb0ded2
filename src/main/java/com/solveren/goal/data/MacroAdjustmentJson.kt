/*
 * Maps between the wire form of a macro adjustment and UserGoalData.MacroAdjustment. The
 * companion's @FromJson and @ToJson functions let Moshi convert between the two, copying protein,
 * carbohydrates and fat unchanged.
 */
package com.solveren.goal.data

import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson

@JsonClass(generateAdapter = true)
data class MacroAdjustmentJson(val protein: Int, val carbohydrates: Int, val fat: Int) {
    companion object : JsonAdapter<MacroAdjustmentJson, UserGoalData.MacroAdjustment> {
        @FromJson
        override fun MacroAdjustmentJson.fromJson(): UserGoalData.MacroAdjustment =
            UserGoalData.MacroAdjustment(protein, carbohydrates, fat)

        @ToJson
        override fun UserGoalData.MacroAdjustment.toJson(): MacroAdjustmentJson =
            MacroAdjustmentJson(protein, carbohydrates, fat)
    }
}
