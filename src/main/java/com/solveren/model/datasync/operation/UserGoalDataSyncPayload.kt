package com.solveren.model.datasync.operation

import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * UserGoalDataSyncPayload represents the payload for a goal modified sync operation.
 * Different goal types have different payload structures, hence the sealed class.
 */
sealed class UserGoalDataSyncPayload {
    /**
     * Represents the payload for a move goal.
     *
     * @param schedule A schedule for which days will a user spend X amount of minutes on moving activity. Either a fixed
     * week-days, or flexible X amount of days in a week, or both.
     * @param dailyActivityInMinutesGoal A range of the desired type of activity (e.g. 60-120 min of walking).
     * @param dailyActivityInMinutes A range of daily activity in minutes.
     */
    @JsonClass(generateAdapter = true)
    data class Move(
        val durationInWeeks: Int?,
        val schedule: ScheduleJson,
        val dailyActivityInMinutesGoal: DailyActivityGoal?,
        val dailyActivityInMinutes: DailyActivityGoal?
    ) : UserGoalDataSyncPayload() {
        /**
         * The user's desired daily activity in minutes.
         *
         * @param lowerBound The user wants to spend at least this much time on the activity.
         * @param upperBound The user does not want to spend more than this many minutes on this activity.
         */
        @JsonClass(generateAdapter = true)
        data class DailyActivityGoal(
            val lowerBound: Int,
            val upperBound: Int?
        )

        /**
         * A schedule for which days will a user spend X amount of minutes on moving activity: EITHER a fixed week-days,
         * OR flexible X amount of days in a week, OR both.
         *
         * @param fixed Fixed week-days.
         * @param moveDays User chooses to move X days per week.
         * @param flexible The activity they do will happen in the `n` times in a week; the user does not care what days.
         */
        @JsonClass(generateAdapter = true)
        data class ScheduleJson(
            val fixed: List<Int>?,
            val moveDays: Int?,
            val flexible: Int?
        )
    }

    /**
     * The three Float fields have no defaults, so the generated adapter rejects JSON missing any
     * of them. targetWeightDate needs a LocalDate adapter registered on the Moshi instance. The
     * important date stays an unparsed String.
     */
    @JsonClass(generateAdapter = true)
    data class WeightLoss(
        val startWeightInKg: Float,
        val targetWeightInKg: Float,
        val weightLossSpeedPerWeekInKg: Float,
        val targetWeightDate: LocalDate?,
        val weightLossImportantDate: String?,
        val weightLossImportantDateDescription: String?
    ) : UserGoalDataSyncPayload()

    /**
     * Only isNursing is required. The other two are null when absent from the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class CalorieAdjustment(
        val isNursing: Boolean,
        val userAdjustmentCalories: Int?,
        val isMaintainingWeight: Boolean?
    ) : UserGoalDataSyncPayload()

    /**
     * durationMinutes has no default, so a payload without it fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class Reading(
        val durationMinutes: Int
    ) : UserGoalDataSyncPayload()

    /**
     * All three values are required. Missing any one fails parsing.
     */
    @JsonClass(generateAdapter = true)
    data class MacroAdjustment(
        val protein: Int,
        val carbohydrates: Int,
        val fat: Int
    ) : UserGoalDataSyncPayload()

    /**
     * Both fields default to null, so the generated adapter accepts a payload with either one,
     * both or neither, and readers must handle the all-null case. Prefer targetInLiters when it is
     * present.
     */
    @JsonClass(generateAdapter = true)
    data class Water(
        @Deprecated("Use `targetInLiters`")
        val targetGlasses: Double? = null,
        val targetInLiters: Double? = null,
    ) : UserGoalDataSyncPayload()

    /**
     * Represents a [UserGoalDataSyncPayload] type that had not yet been mapped.
     *
     * @param payload A JSON string representing a [UserGoalDataSyncPayload].
     */
    data class Unknown(val payload: String) : UserGoalDataSyncPayload()
}
