/*
 * Backs the pulse feature with two sources: a preferences DataStore holding the current cycle,
 * intro-card state and the SOS interstitial flag, and remote calls through the API for the form,
 * past results and storing answers. Reads of local state are Flows that emit again on every
 * DataStore change and fall back to defaults (0, false, null) when a key is absent. Writes are
 * suspend edits applied as one DataStore transaction. Every remote call first reads the access
 * code and throws IllegalStateException when there is none.
 */
package com.solveren.pulse.repo

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.android.backend.mood.services.StorePhq4ResultsRequestProto
import com.solveren.pulse.api.PulseApi
import com.solveren.pulse.di.PulsePreferences
import com.solveren.pulse.model.PulseForm
import com.solveren.pulse.model.PulseIntroCardData
import com.solveren.pulse.model.PulseResponse
import com.solveren.pulse.model.PulseResult
import com.solveren.pulse.model.toPhq4ResponseProto
import com.solveren.pulse.model.toPulseForm
import com.solveren.pulse.model.toPulseResult
import com.solveren.pulse.model.toPulseResults
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PulseRepoImpl @Inject constructor(
    private val pulseApi: PulseApi,
    private val accessCodeRepo: AccessCodeRepo,
    @PulsePreferences private val preferences: DataStore<Preferences>
): PulseRepo {
    /**
     * Emits 0 until setCurrentCycle has stored a value.
     */
    override fun currentCycle(): Flow<Int> {
        return preferences.data.map { data ->
            data[PulseKeys.currentCycle] ?: 0
        }
    }

    override suspend fun form(): PulseForm {
        // Remote calls need an access code. checkNotNull throws IllegalStateException when none is
        // set, rather than sending a request without one.
        // A response without a form fails the same way.
        return checkNotNull(pulseApi.form(checkNotNull(accessCodeRepo.accessCode()).value).toPulseForm())
    }

    override fun pulseIntroCardData(): Flow<PulseIntroCardData> {
        return preferences.data.map {
            PulseIntroCardData(
                shownTime = it[PulseKeys.pulseIntroCardShownDateTime]?.let { time ->
                    LocalDateTime.parse(
                        time,
                        DateTimeFormatter.ISO_LOCAL_DATE_TIME
                    )
                },
                cardOpened = it[PulseKeys.pulseIntroCardOpened] ?: false
            )
        }
    }

    /**
     * A null pastCycles is passed to the API unchanged.
     */
    override suspend fun results(pastCycles: Int?): List<PulseResult> {
        return pulseApi.results(
            checkNotNull(accessCodeRepo.accessCode()).value,
            pastCycles
        ).toPulseResults()
    }

    override suspend fun setCurrentCycle(cycle: Int) {
        preferences.edit { data ->
            data[PulseKeys.currentCycle] = cycle
        }
    }

    override suspend fun setPulseIntroCardData(data: PulseIntroCardData) {
        // A null shownTime removes the key rather than leaving an older time, so later reads yield
        // null.
        preferences.edit { prefs ->
            data.shownTime?.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)?.let { time ->
                prefs[PulseKeys.pulseIntroCardShownDateTime] = time
            } ?: prefs.remove(PulseKeys.pulseIntroCardShownDateTime)

            // Written on every call, in the same edit as the time, so both fields change together.
            prefs[PulseKeys.pulseIntroCardOpened] = data.cardOpened
        }
    }

    override suspend fun setShouldShowSosInterstitial(shouldShow: Boolean) {
        preferences.edit { data ->
            data[PulseKeys.shouldShowSosInterstitial] = shouldShow
        }
    }

    override fun shouldShowSosInterstitial(): Flow<Boolean> {
        return preferences.data.map { data ->
            data[PulseKeys.shouldShowSosInterstitial] ?: false
        }
    }

    override suspend fun store(responses: List<PulseResponse>): PulseResult {
        // A response without a result fails like a missing access code.
        return checkNotNull(
            pulseApi.store(
                checkNotNull(accessCodeRepo.accessCode()).value,
                StorePhq4ResultsRequestProto.StorePhq4ResultsBody(responses.map { it.toPhq4ResponseProto() })
            ).toPulseResult()
        )
    }
}
