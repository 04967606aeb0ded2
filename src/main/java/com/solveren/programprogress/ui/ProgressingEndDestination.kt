/*
 * Where progressing ends: a module, by index, or the program finish.
 */
package com.solveren.programprogress.ui

sealed class ProgressingEndDestination {
    data class Module(val index: Int) : ProgressingEndDestination()

    object ProgramFinish : ProgressingEndDestination()
}
