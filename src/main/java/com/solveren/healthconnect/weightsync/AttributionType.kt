/*
 * Declares a fixed set of three attribution values, one named Other.
 */
package com.solveren.healthconnect.weightsync

enum class AttributionType {
    Noom, HealthConnect, Other
}
