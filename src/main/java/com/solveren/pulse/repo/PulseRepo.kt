/*
 * Declares the pulse data contract: observable flows for the SOS flag, the current cycle and intro
 * card data, each paired with a suspend setter, plus suspend calls that fetch results, load the
 * form and store responses.
 */
package com.solveren.pulse.repo

import com.solveren.pulse.model.PulseForm
import com.solveren.pulse.model.PulseIntroCardData
import com.solveren.pulse.model.PulseResponse
import com.solveren.pulse.model.PulseResult

import kotlinx.coroutines.flow.Flow

interface PulseRepo {
    fun shouldShowSosInterstitial(): Flow<Boolean>
    fun currentCycle(): Flow<Int>
    fun pulseIntroCardData(): Flow<PulseIntroCardData>
    /**
     * pastCycles defaults to null; how a null or a number limits the returned results is up to the
     * implementation.
     */
    suspend fun results(pastCycles: Int? = null): List<PulseResult>
    suspend fun form(): PulseForm
    /**
     * Takes the answered responses and returns the PulseResult produced from them.
     */
    suspend fun store(responses: List<PulseResponse>): PulseResult
    suspend fun setShouldShowSosInterstitial(shouldShow: Boolean)
    suspend fun setCurrentCycle(cycle: Int)
    suspend fun setPulseIntroCardData(pulseIntroCardData: PulseIntroCardData)
}
