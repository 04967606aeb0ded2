/*
 * Lists the two error kinds a generation step can report.
 */
package com.solveren.curriculum

enum class GenerationError {
    FATAL, FAIL
}
