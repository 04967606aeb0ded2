/*
 * Per-scope readiness flag that providers report through their state map.
 */
package com.solveren.parameters.providers

public enum class InitializationState {
    NOT_INITIALISED,
    INITIALISED,
}
