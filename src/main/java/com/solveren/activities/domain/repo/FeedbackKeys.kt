/*
 * Builds the DataStore key under which an activity's rating is stored as an int.
 */
package com.solveren.activities.domain.repo

import androidx.datastore.preferences.core.intPreferencesKey
import com.solveren.activities.domain.ToolActivityDefinition

object FeedbackKeys {
    /**
     * Joins the activity id and its tool id, so ids "a" and "t" give "a-t_feedback".
     */
    fun feedbackKey(activity: ToolActivityDefinition) =
        intPreferencesKey(activity.id.value+"-"+activity.id.toolId.value + "_feedback")
}
