/*
 * Declares how an activity's rating is watched as a flow, where null means no rating, and how it
 * is set or cleared by suspending calls.
 */
package com.solveren.activities.domain.repo

import com.solveren.activities.domain.ToolActivityDefinition
import kotlinx.coroutines.flow.Flow

interface ToolActivityFeedbackRepo {
    fun feedback(activity: ToolActivityDefinition): Flow<Feedback?>
    suspend fun giveFeedback(feedback: Feedback, activity: ToolActivityDefinition)
    suspend fun removeFeedback(activity: ToolActivityDefinition)
}
