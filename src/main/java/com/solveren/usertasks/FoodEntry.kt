/*
 * One logged food item with optional name, time, type, energy value and custom flag.
 */
package com.solveren.usertasks

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement

data class FoodEntry(
	val id: FoodId,
	val name: String?,
	val time: RecordingTime,
	val type: FoodType,
	val energyValue: Measurement<Energy>,
	val isCustom: Boolean,
)
