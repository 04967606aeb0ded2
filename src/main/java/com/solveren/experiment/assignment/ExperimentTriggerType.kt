/*
 * Trigger kinds sent in assignment requests; Moshi's default enum adapter writes the constant's
 * name.
 */
package com.solveren.experiment.assignment

enum class ExperimentTriggerType {
    FIRST_OPEN_OF_DAY
}
