/*
 * Kinds of failure carried into the progress store by Action.ErrorOccurred.
 */
package com.solveren.programprogress.repo

enum class ErrorType {
    MissingAccessCode,
    Network,
    InvalidData,
    UpdateLastReachedFailed,
    InvalidProgram
}
