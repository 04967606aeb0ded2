package com.solveren.userTools.model

/**
 * Outcome of a tool-state write, as returned by updateToolsPinStates.
 */
enum class UserToolsStateOperationResult {
    /**
     * Indicates that the given operation was successfully processed by the underlying data source.
     */
    Success,

    /**
     * Indicates that something went wrong when processing data.
     */
    Failure,

    /**
     * The operation is unsupported
     */
    Unsupported,
}
