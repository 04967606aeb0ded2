/*
 * Lists the two height unit systems, metric and imperial.
 */
package com.solveren.units

enum class HeightUnit {
    Metric,
    Imperial
}
