/*
 * Reified shortcuts for the AssignmentRepo flow methods. Each one takes T::class.java and forwards
 * it to the matching Class-taking interface method, with the same default date range.
 */
@file:JvmName("AssignmentRepoKt")

package com.solveren.repository.curriculum

import com.solveren.shared.datastore.Action
import com.solveren.shared.datastore.Assignment
import com.solveren.util.time.LocalDates
import java.time.LocalDate
import java.util.UUID
import kotlin.ranges.ClosedRange

inline fun <reified T: Assignment<out Action>> AssignmentRepo.assignmentFlow(uuid: UUID) = assignmentFlow(T::class.java, uuid)

/**
 * Called with no arguments, this resolves here rather than to the uuid form, and it uses the full
 * default range.
 */
inline fun <reified T: Assignment<out Action>> AssignmentRepo.assignmentFlow(inRange: ClosedRange<LocalDate> = LocalDates.distantPast..LocalDates.distantFuture) = assignmentFlow(T::class.java, inRange)

/**
 * Unlike assignmentFlow, this emits a list of every match.
 */
inline fun <reified T: Assignment<out Action>> AssignmentRepo.assignmentsFlow(inRange: ClosedRange<LocalDate> = LocalDates.distantPast..LocalDates.distantFuture) =
    assignmentsFlow(T::class.java, inRange)
