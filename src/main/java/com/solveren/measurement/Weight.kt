package com.solveren.measurement

/**
 * A body weight, in any mass unit.
 */
typealias Weight = Measurement<Mass>
