package com.solveren.measurement

/**
 * A distance travelled, in any length unit.
 */
typealias Distance = Length
