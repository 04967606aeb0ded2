/*
 * Wraps one day's consumed water volume as a task progress value.
 */
package com.solveren.waterlogging.data

import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume

data class WaterDayTaskProgress(val progress: Measurement<Volume>)
