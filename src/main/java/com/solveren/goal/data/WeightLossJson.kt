/*
 * Converts between the flat JSON record of a weight-loss goal, with kilogram figures as Float, and
 * UserGoalData.WeightLoss, whose weights and weekly loss are Measurements in Mass.Kilograms. The
 * optional important date travels as an ISO yyyy-MM-dd string beside its description and becomes
 * an ImportantEvent on read. JSON is first read into WeightLossJson by its own adapter, then
 * mapped here by the companion's annotated functions once the companion is registered with Moshi.
 */
package com.solveren.goal.data

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@JsonClass(generateAdapter = true)
data class WeightLossJson(
    val startWeightInKg: Float,
    val targetWeightInKg: Float,
    val targetWeightDate: LocalDate?,
    val weightLossSpeedPerWeekInKg: Float,
    val weightLossImportantDate: String?,
    val weightLossImportantDateDescription: String?
) {
    companion object : JsonAdapter<WeightLossJson, UserGoalData.WeightLoss> {
        @FromJson
        override fun WeightLossJson.fromJson(): UserGoalData.WeightLoss {
            return UserGoalData.WeightLoss(
                startWeight = Measurement(
                    startWeightInKg.toDouble(),
                    Mass.Kilograms
                ),
                targetWeight = Measurement(
                    targetWeightInKg.toDouble(),
                    Mass.Kilograms
                ),
                weeklyWeightLoss = Measurement(
                    weightLossSpeedPerWeekInKg.toDouble(),
                    Mass.Kilograms
                ),
                targetWeightDate = targetWeightDate,
                importantEvent =
                if (weightLossImportantDate != null) {
                    // Only the date decides whether an event exists, so a description without a
                    // date is dropped. A date string not in ISO_LOCAL_DATE form makes parse throw
                    // DateTimeParseException.
                    UserGoalData.WeightLoss.ImportantEvent(
                        date = LocalDate.parse(
                            weightLossImportantDate,
                            DateTimeFormatter.ISO_LOCAL_DATE
                        ),
                        description = weightLossImportantDateDescription
                    )
                } else {
                    null
                }
            )
        }

        @ToJson
        override fun UserGoalData.WeightLoss.toJson(): WeightLossJson {
            // Kilogram values are narrowed to Float, so digits beyond Float precision are lost on
            // a round trip. A null importantEvent writes both the date and the description as
            // null.
            return WeightLossJson(
                startWeightInKg = startWeight.get(Mass.Kilograms).toFloat(),
                targetWeightInKg = targetWeight.get(Mass.Kilograms).toFloat(),
                targetWeightDate = targetWeightDate,
                weightLossSpeedPerWeekInKg = weeklyWeightLoss.get(Mass.Kilograms)
                    .toFloat(),
                weightLossImportantDate = importantEvent?.date
                    ?.format(DateTimeFormatter.ISO_LOCAL_DATE),
                weightLossImportantDateDescription = importantEvent?.description
            )
        }
    }
}
