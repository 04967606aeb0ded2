package com.solveren.exercise.video.fiton.data

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

import kotlinx.coroutines.flow.Flow

/**
 * Provides the user's current weight as a flow
 */
interface GetWeight {
    /**
     * Create a Kotlin data Flow for the user's current weight
     *
     * @return a Flow of the user's weight
     */
    operator fun invoke(): Flow<Measurement<Mass>>
}
