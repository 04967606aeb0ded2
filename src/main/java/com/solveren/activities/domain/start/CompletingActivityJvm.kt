@file:JvmName("CompletingActivityJvm")

package com.solveren.activities.domain.start

import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.usertasks.ActivityDayTask

/**
 * Throws IllegalStateException naming the runtime class of previous.
 */
private fun activityNotCompletable(completingActivity: CompletingActivity): Nothing =
    error("Activity ${completingActivity.previous::class.java.name} is not completable")

/**
 * Throws unless previous is a CompletableActivity.
 */
val CompletingActivity.dayTask: ActivityDayTask
    get() {
        if (this.previous is CompletableActivity) {
            return this.previous.dayTask
        } else {
            return activityNotCompletable(this)
        }
    }

val CompletingActivity.selectedActivity: ToolActivityDefinition
    get() {
        if (this.previous is CompletableActivity) {
            return this.previous.selectedActivity
        } else {
            return activityNotCompletable(this)
        }
    }

/**
 * Only source and forDate come from this; selectedActivity is supplied by the caller, and the
 * completed screen starts with no previous state and no feedback.
 */
fun CompletingActivity.toCompleted(selectedActivity: ToolActivityDefinition): Completed {
    return Completed(
        previous = null,
        source = this.source,
        forDate = this.forDate,
        selectedActivity = selectedActivity,
        feedback = null,
    )
}
