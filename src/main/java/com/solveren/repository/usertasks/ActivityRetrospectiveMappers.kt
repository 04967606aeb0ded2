/*
 * Converts an activity retrospective between its domain form and its stored data form. Ratings are
 * stored as their plain value and read back through ActivityRating.coercedSafe, while whatWorked
 * and date pass through unchanged.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.assignments.ActivityRetrospectiveData
import com.solveren.usertasks.multiday.ActivityRating
import com.solveren.usertasks.multiday.ActivityRetrospective

fun ActivityRetrospective.toData(): ActivityRetrospectiveData =
    ActivityRetrospectiveData(
        whatWorked = whatWorked,
        enjoyment = enjoyment.value,
        value = value.value,
        date = date
    )

fun ActivityRetrospectiveData.toRetrospective(): ActivityRetrospective =
    ActivityRetrospective(
        whatWorked = whatWorked,
        enjoyment = ActivityRating.coercedSafe(enjoyment),
        value = ActivityRating.coercedSafe(value),
        date = date
    )
