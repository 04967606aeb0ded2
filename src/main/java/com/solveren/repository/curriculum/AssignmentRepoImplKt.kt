/*
 * Internal helpers for the assignment repository. They parse a JSON string into a typed
 * assignment, map an assignment class to the type-name strings that identify it, and build the
 * error for unsupported assignments.
 */
@file:JvmName("AssignmentRepoImplKt")

package com.solveren.repository.curriculum

import com.solveren.common.utils.JsonUtils
import com.solveren.shared.datastore.Assignment
import com.solveren.shared.datastore.assignments.ActivityAssignment
import com.solveren.shared.datastore.assignments.DayAssignment
import com.solveren.shared.datastore.assignments.MultiDayAssignment

/** Parses this JSON string into an assignment of [ofType]. */
internal fun <T: Assignment<*>> String.toAssignment(ofType: Class<T>): T {
    return JsonUtils.fromJson(this, ofType)
}

/**
 * Classes are matched with ==, so a subclass of DayAssignment falls through to else. Only
 * DayAssignment, MultiDayAssignment and ActivityAssignment get their TYPE_NAMES sets; any other
 * class gets a one-element set from getTypeName.
 */
internal fun typeNamesFor(type: Class<out Assignment<*>>): Set<String> {
    return when {
        type == DayAssignment::class.java -> DayAssignment.TYPE_NAMES
        type == MultiDayAssignment::class.java -> MultiDayAssignment.TYPE_NAMES
        type == ActivityAssignment::class.java -> ActivityAssignment.TYPE_NAMES
        else -> setOf(Assignment.getTypeName(type))
    }
}

/**
 * The message carries both the assignment's type and its simple class name.
 */
internal fun unsupportedTypeExceptionFor(assignment: Assignment<*>) = IllegalArgumentException("Unsupported assignment of type ${assignment.type} and class ${assignment.javaClass.simpleName}")
