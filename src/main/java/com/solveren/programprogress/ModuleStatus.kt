/*
 * The three progress states a module can have.
 */
package com.solveren.programprogress

enum class ModuleStatus {
    Completed,
    Active,
    Incomplete
}
