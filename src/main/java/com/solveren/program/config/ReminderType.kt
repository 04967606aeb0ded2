/*
 * Sorts reminder kinds into sealed Modern and Legacy groups, so an exhaustive when can match a
 * whole group or each object.
 */
package com.solveren.program.config

sealed interface ReminderType {

    sealed interface Modern : ReminderType

    object Activities : Modern

    object Mood : Modern

    object WeighIn : Modern

    sealed interface Legacy : ReminderType

    object Articles : Legacy

    object Meals : Legacy

    object Steps : Legacy

    object Tasks : Legacy

    object Exercise : Legacy
}
