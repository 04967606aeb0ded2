/*
 * Converts an activity setup to and from its stored form, reusing the schedule mappers for the
 * nested schedule. Confidence and motivation ratings are stored as their value and rebuilt with
 * ActivityRating.coercedSafe, and the other fields pass through unchanged.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.assignments.ActivitySetupData
import com.solveren.usertasks.multiday.ActivityRating
import com.solveren.usertasks.multiday.ActivitySetup

fun ActivitySetup.toData(): ActivitySetupData =
    ActivitySetupData(
        schedule = schedule.toData(),
        confidence = confidence.value,
        motivation = motivation.value,
        understandsWhatToDo = understandsWhatToDo,
        date = date
    )

fun ActivitySetupData.toSetup(): ActivitySetup =
    ActivitySetup(
        schedule = schedule.toSchedule(),
        confidence = ActivityRating.coercedSafe(confidence),
        motivation = ActivityRating.coercedSafe(motivation),
        understandsWhatToDo = understandsWhatToDo,
        date = date
    )
