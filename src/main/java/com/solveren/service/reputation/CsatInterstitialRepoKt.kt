/*
 * Gates the CSAT dialog with two SharedPreferences flags. markHomeScreenShown must have run before
 * get can emit anything, and once markCsatShownSuspend has run, later get calls return an empty
 * set. Otherwise, get combines app status, program day, experiment definition and CSAT config into
 * a stream that re-evaluates whenever any of them emits.
 */
package com.solveren.service.reputation

import android.content.SharedPreferences
import com.solveren.home.Csat
import com.solveren.interstitials.InterstitialRepo
import com.solveren.program.ProgramRepo
import com.solveren.program.experiment.ExperimentRepo
import com.solveren.program.experiment.csatConfigOrDefault
import com.solveren.program.programDayObservable
import com.solveren.system.Clock
import com.solveren.system.SystemRepo
import com.solveren.userappstatus.UserAppStatusRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This stored string must stay unchanged, or devices that already saw the dialog would lose the
 * flag and could be offered it again.
 */
private const val hasSeenCsatDialogKey = "KEY_SEEN_NPS_DIALOG"

private const val hasSeenHomeScreenKey = "KEY_HAS_SEEN_HOME_SCREEN"

/**
 * Offers the CSAT dialog once, to program users on a program day within the configured range, and
 * only after the home screen has been seen at least once before.
 */
class CsatInterstitialRepo @Inject constructor(
    private val preferences: SharedPreferences,
    private val userAppStatusRepo: UserAppStatusRepository,
    private val programRepo: ProgramRepo,
    private val clock: Clock,
    private val experimentRepo: ExperimentRepo,
    private val systemRepo: SystemRepo,
) : InterstitialRepo {

    override fun get(): Observable<Set<Csat>> {
        // The flags are read once, when get is called, so a flag written later does not change a
        // stream that was already returned.
        if (preferences.getBoolean(hasSeenCsatDialogKey, false) ||
            !preferences.getBoolean(hasSeenHomeScreenKey, false)
        ) {
            return Observable.just(emptySet())
        }
        return Observables.combineLatest(
            userAppStatusRepo.appStatus(),
            programRepo.startDate.programDayObservable(clock.date),
            experimentRepo.definition(),
            experimentRepo.csatConfigOrDefault,
        ) { appStatus, programDay, definition, config ->
            val day = programDay.orNull()
            // A Csat is emitted only with a known program day inside config.dayRange. Its second
            // argument records whether an experiment definition is present.
            if (appStatus.orNull()?.isProgramUser() == true && day != null && day in config.dayRange) {
                setOf(Csat(config, definition.orNull() != null, day.value))
            } else {
                emptySet()
            }
        }
    }

    fun markHomeScreenShown(): Completable = Completable.fromAction {
        preferences.edit().putBoolean(hasSeenHomeScreenKey, true).apply()
    }

    suspend fun markCsatShownSuspend() = withContext(Dispatchers.IO) {
        preferences.edit().putBoolean(hasSeenCsatDialogKey, true).apply()
    }
}
