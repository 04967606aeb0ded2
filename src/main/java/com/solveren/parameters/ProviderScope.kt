/*
 * Scopes a provider's readiness can be tracked under, keyed in its state map.
 */
package com.solveren.parameters

public enum class ProviderScope : ParameterScope {
    LOGOUT,
    LOGIN,
}
