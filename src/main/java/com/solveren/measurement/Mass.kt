/*
 * Mass unit factors, each giving that unit's amount per kilogram.
 */
package com.solveren.measurement

// The base unit for mass is metric-based.
enum class Mass(override val fromBaseUnit: Double) : UnitType {
    Kilograms(fromBaseUnit = 1.0),
    Grams(fromBaseUnit = 1000.0),
    Milligrams(fromBaseUnit = 1000_000.0),
    Micrograms(fromBaseUnit = 1000_000_000.0),
    Pounds(fromBaseUnit = 2.2046226218487757),
    /**
     * Reading multiplies stored kilograms: 10 kg gives about 1.57 Stone.
     */
    Stone(fromBaseUnit = 0.1574730444177697)
}
