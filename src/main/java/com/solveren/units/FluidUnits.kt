/*
 * Converts between the liter, milliliter, fluid-ounce and glass wrappers, counting a glass as 0.25
 * L.
 */
package com.solveren.units

import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume

private const val LITERS_PER_GLASS = 0.250
private const val FLUID_OUNCES_PER_LITER = 33.814

fun Liters.toMilliliters() = Milliliters(value * 1000)

fun Liters.toFluidOunces() = FluidOunces(value * FLUID_OUNCES_PER_LITER)

/**
 * Truncates toward zero, so 0.6 L gives 2 full glasses, not 2.4.
 */
fun Liters.toFullGlasses() = Glasses((value / LITERS_PER_GLASS).toInt())

fun Glasses.toLiters() = Liters(value * LITERS_PER_GLASS)

fun Glasses.toMeasurement() = Measurement(value.toDouble(), Volume.Glasses)
