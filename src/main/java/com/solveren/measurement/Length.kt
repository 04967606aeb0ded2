package com.solveren.measurement

// The base unit for length is metric-based.
enum class Length(override val fromBaseUnit: Double) : UnitType {
    /**
     * Factors are units per meter: 1.5 meters reads back as 150 centimeters.
     */
    Meters(fromBaseUnit = 1.0),
    Centimeters(fromBaseUnit = 100.0),
    Kilometers(fromBaseUnit = 0.001),
    Inches(fromBaseUnit = 39.3700787),
    Feet(fromBaseUnit = 3.2808399),
    Miles(fromBaseUnit = 0.000621371192)
}
