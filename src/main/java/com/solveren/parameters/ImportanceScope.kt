/*
 * Defines two ParameterScope values that can be passed as scopes when observing parameters.
 */
package com.solveren.parameters

public enum class ImportanceScope : ParameterScope {
    Background,
    Foreground
}
