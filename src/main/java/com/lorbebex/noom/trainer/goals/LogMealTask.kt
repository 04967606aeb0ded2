/*
 * Models a meal-logging task with a time slot, a healthy flag and a details flag. These are stored
 * as JSON by adding its own keys to the base Task's object. An instance comes from the full
 * constructor, from the no-arg constructor followed by fromJsonObject, or from the older nested
 * layout through createFromLegacyJson.
 */
package com.lorbebex.noom.trainer.goals

import com.solveren.timeslot.TimeSlot
import com.solveren.timeslot.TimeSlotSql
import com.solveren.timeslot.fromSql
import com.solveren.timeslot.toSql
import org.json.JSONObject

class LogMealTask : Task {
    /**
     * Reading this after only the no-arg constructor, before fromJsonObject, throws, and
     * toJsonObject reads it.
     */
    lateinit var meal: TimeSlot
        private set
    var isHealthy: Boolean = false
        private set
    private var requireDetails: Boolean = false

    constructor() : super()

    constructor(meal: TimeSlot, isHealthy: Boolean, requireDetails: Boolean) : super() {
        this.meal = meal
        this.isHealthy = isHealthy
        this.requireDetails = requireDetails
    }

    override fun fromJsonObject(root: JSONObject) {
        super.fromJsonObject(root)
        val mealSql = root.getString("meal")
        // The slot is stored as a TimeSlotSql constant name, and a name that matches no constant
        // makes valueOf throw.
        this.meal = TimeSlotSql.valueOf(mealSql).fromSql()
        this.isHealthy = root.getBoolean("isHealthy")
        // A missing key reads as false, so JSON written without this key still loads.
        this.requireDetails = root.optBoolean("requireDetails")
    }

    override fun getType(): Task.TaskType {
        return Task.TaskType.LOG_MEAL
    }

    override fun toJsonObject(): JSONObject {
        val root = super.toJsonObject()
        val mealSql = this.meal.toSql()
        root.put("meal", mealSql)
        root.put("isHealthy", this.isHealthy)
        root.put("requireDetails", this.requireDetails)
        return root
    }

    companion object {
        @JvmStatic
        fun createFromLegacyJson(root: JSONObject): LogMealTask? {
            // Returns null when the legacy key is absent, so a caller can try this format and fall
            // back.
            if (root.has("LogMealGoal")) {
                val mealGoalJson = root.getJSONObject("LogMealGoal")
                val timeSlot =
                    TimeSlotSql.values()[mealGoalJson.getInt("TimeSlot")].fromSql()
                val isHealthy = mealGoalJson.getBoolean("isHealthy")
                val requireDetails = mealGoalJson.optBoolean("requireDetails")
                return LogMealTask(timeSlot, isHealthy, requireDetails)
            } else {
                return null
            }
        }
    }
}
