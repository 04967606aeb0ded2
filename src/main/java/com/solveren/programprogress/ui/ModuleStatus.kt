/*
 * Four display states for a module's progress, from not reached to passed.
 */
package com.solveren.programprogress.ui

internal enum class ModuleStatus {
    NotReached,
    Reached,
    Graduated,
    Passed
}
