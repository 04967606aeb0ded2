/*
 * Frequency unit whose base is beats per minute, so factor 1.
 */
package com.solveren.measurement

enum class Frequency(override val fromBaseUnit: Double) : UnitType {
    BeatsPerMinute(fromBaseUnit = 1.0)
}
