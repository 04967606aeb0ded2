/*
 * Combines a preference DataStore, a section provider and a section filter into one shared stream
 * of success kit sections, and stores the intro interstitial and opened flags. A refresh signal
 * fires once when collection starts, on each refreshSections() call, and on each later change of
 * workout library features. Each signal restarts the provider flow, and the filtered results are
 * shared with the latest value replayed. The intro flag reads the preference first and falls back
 * to the interstitial persistence repo.
 */
package com.solveren.successkit

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeatures
import com.solveren.interstitials.persistence.InterstitialPersistenceRepo
import com.solveren.interstitials.persistence.InterstitialState
import com.solveren.successkit.filter.SuccessKitDataFilter
import com.solveren.successkit.model.Section
import com.solveren.successkit.provider.SuccessKitProvider
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

class SuccessKitRepoImpl @Inject constructor(
    @SuccessKitPreferences private val prefs: DataStore<Preferences>,
    @IoSupervisor private val scope: CoroutineScope,
    private val successKitProvider: SuccessKitProvider,
    private val successKitDataFilter: SuccessKitDataFilter,
    workoutFeatures: WorkoutLibraryFeatures,
    private val interstitialPersistenceRepo: InterstitialPersistenceRepo,
) : SuccessKitRepo {

    /**
     * This flow has no replay, so a refresh emitted while nothing collects sections is dropped;
     * the onStart emission still loads again when collection resumes.
     */
    private val _refreshSections: MutableSharedFlow<Unit> = MutableSharedFlow()
    private val refreshSections: Flow<Unit> = merge(
        _refreshSections.onStart { emit(Unit) },
        // whenever the library features change we should refresh
        workoutFeatures.features().distinctUntilChanged().drop(1).map { Unit }
    )

    // shared among subscribers, replaying the latest value
    private val sections: SharedFlow<Result<List<Section>>> = refreshSections
        .transformLatest {
            // every refresh cancels the previous provideSuccessKit() flow and restarts it
            emitAll(successKitProvider.provideSuccessKit())
        }
        .flatMapConcat { successKitDataFilter.filterEnabledSections(it) }
        .shareIn(
            scope,
            started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 1_000, replayExpirationMillis = 0),
            replay = 1
        )

    /**
     * Each preference emission runs this check; the fallback write changes the preference, which
     * makes the next emission true.
     */
    override fun introInterstitialShown(): Flow<Boolean> {
        return prefs.data.map {
            it[SuccessKitPreferenceKeys.introInterstitialShown] == true
        }.map {
            if (it) {
                true
            } else {
                // fall back to the state stored by the interstitial persistence repo and
                // copy it into the preferences when it was shown there
                val legacyState = interstitialPersistenceRepo
                    .interstitialState(InterstitialState.Type.SuccessKitIntro)
                    .getOrNull()

                // Because of getOrNull, a failed legacy lookup counts as not shown.
                if (legacyState?.lastShownDate != null) {
                    setIntroInterstitialShown()
                    true
                } else {
                    false
                }
            }
        }
    }

    override suspend fun refreshSections() {
        _refreshSections.emit(Unit)
    }

    /**
     * Every caller gets the same flow. Upstream starts with the first subscriber and stops one
     * second after the last one leaves. The replayed value is then cleared, so later subscribers
     * wait for a fresh load.
     */
    override fun sections(): Flow<Result<List<Section>>> = sections

    /**
     * Writes the preference and then the legacy repo, so both sources record the intro as shown.
     */
    override suspend fun setIntroInterstitialShown() {
        prefs.edit {
            it[SuccessKitPreferenceKeys.introInterstitialShown] = true
        }

        interstitialPersistenceRepo.markShown(InterstitialState.Type.SuccessKitIntro)
    }

    override suspend fun setSuccessKitOpened() {
        prefs.edit {
            it[SuccessKitPreferenceKeys.successKitOpened] = true
        }
    }
}
