/*
 * Suspending interface for reading and saving the pedometer's target step count.
 */
package com.lorbebex.noom.preferences

public interface PedometerSettings {
    public suspend fun getPedometerTargetSteps(): Int

    public suspend fun saveStepsToSettings(targetSteps: Int)
}
