/*
 * Tells paid programs from free ones, which also record trial availability.
 */
package com.solveren.program.config

sealed class ProgramType {
    object Paid : ProgramType()
    data class Free(val isFreeTrialAvailable: Boolean) : ProgramType()
}
