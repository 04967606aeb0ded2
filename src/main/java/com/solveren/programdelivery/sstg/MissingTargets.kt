package com.solveren.programdelivery.sstg

import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.usertasks.Steps

/**
 * Placeholder targets (-1) used when no real daily target is available.
 */
internal object MissingTargets {
    /**
     * Both targets use -1 so a missing target can be told apart from a real target of zero.
     */
    val steps: Steps = Steps(-1)
    val water: Measurement<Volume> = Measurement(-1.0, Volume.Liters)
}
