/*
 * Pairs a mass measurement with a separately chosen mass unit.
 */
package com.solveren.home.viewstate

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

data class WeightInUnit(val amount: Measurement<Mass>, val unit: Mass)
