/*
 * Decides whether to show a blacklist dialog or ask for intro step permissions, and records which
 * step source is active. The public checks combine stored state, program start date and flags with
 * combineLatest, so they recompute on every upstream emission. Each emission computes the program
 * day from the clock. Activation finds an available source for an aggregator, checks its
 * authorisation and, on grant, persists it through set. Other StepSourceStateRepo members delegate
 * straight to the injected repo.
 */
package com.solveren.devices.steps

import arrow.core.None
import arrow.core.Some
import arrow.core.Tuple4
import com.solveren.devices.steps.StepSource.Aggregator
import com.solveren.program.ProgramDay
import com.solveren.program.ProgramRepo
import com.solveren.program.curriculum.CurriculumRepo
import com.solveren.program.isSuperswitcherFlow
import com.solveren.program.programDay
import com.solveren.system.Clock
import com.solveren.system.SystemRepo
import com.solveren.util.rx.mapNullable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxSingle

@Singleton
class StepSourceStateService @Inject constructor(
    private val stepSourceRepo: StepSourceRepo,
    private val stepSourceStateRepo: StepSourceStateRepo,
    private val stepSourceAuthRepo: StepSourceAuthRepo,
    private val programRepo: ProgramRepo,
    private val clock: Clock,
    private val systemRepo: SystemRepo,
    private val curriculumRepo: CurriculumRepo,
) : StepSourceStateRepo by stepSourceStateRepo {

    /**
     * Emits Unavailable when no System source is listed, Unauthenticated when access is denied,
     * and Activated once the source has been stored.
     */
    fun activateSystemPedometerIfPossible() = activateStepsSourceIfPossible(Aggregator.System)

    fun shouldBlacklistDialogBeShown() =
        Observables.combineLatest(
            stepSourceStateRepo.get(),
            programRepo.startDate,
            stepSourceStateRepo.hasBlacklistDialogBeenShown()
        ).flatMap { (stepSourceStateOption, programStartDateOption, hasBeenShown) ->
            val startDate = programStartDateOption.orNull()
            // Once the dialog has been shown, or before any program start date exists, the stream
            // emits false.
            if (hasBeenShown || startDate == null) return@flatMap Observable.just(false)

            // A stored source from any aggregator other than System suppresses the dialog, so only
            // users with no source or a System source go on.
            val isSystemDeviceUnavailable = stepSourceStateOption is Some && stepSourceStateOption.value.source.aggregator != Aggregator.System
            if (isSystemDeviceUnavailable) return@flatMap Observable.just(false)

            // From program day 3 onward, the dialog is due only when no System source is among the
            // available sources. Earlier days emit false.
            getProgramDay(startDate.value)
                .flatMap { programDay ->
                    if (programDay.component1() >= 3) {
                        isSystemSourceUnavailable()
                    } else Single.just(false)
                }
                .toObservable()
        }

    /**
     * With no source chosen, the day-3 path calls activateSystemPedometerIfPossible. So this check
     * can store the System source as a side effect when it is already authorised.
     */
    fun shouldIntroPermissionsBeRequested() =
        Observables.combineLatest(
            stepSourceStateRepo.get(),
            programRepo.startDate,
            stepSourceStateRepo.haveDay3StepPermissionsBeenRequested(),
            isEligible(),
        ) { state, startDate, requested, eligible -> Tuple4(state, startDate, requested, eligible) }
            .flatMap { (stepSource, programStartDate, area3PermissionsRequested, isEligible) ->
                if (!isEligible) return@flatMap Observable.just(false)

                // A missing start date, or permissions already requested, yields false without
                // reading the program day.
                val startDate = programStartDate.orNull()
                (if (!area3PermissionsRequested && startDate != null) {
                    getProgramDay(startDate.value).flatMap { introPermissionsRequestedFor(stepSource.orNull()?.source, it) }
                } else Single.just(false)).toObservable()
            }

    /**
     * The curriculum type value is ignored. It only makes eligibility re-emit when the type
     * changes, and superswitcher users are never eligible.
     */
    private fun isEligible() = combine(
        programRepo.isSuperswitcherFlow(),
        curriculumRepo.type()
    ) { isSuperswitcher, _ -> !isSuperswitcher }.asObservable(Dispatchers.IO)

    /**
     * The source is wrapped with the hashed device id and an enabled-on date before it is stored.
     */
    fun set(source: StepSource): Single<Unit> = getAsState(source).flatMap(stepSourceStateRepo::set)

    private fun introPermissionsRequestedFor(stepSource: StepSource?, programDay: ProgramDay): Single<Boolean> = when {
        programDay.component1() >= 3 -> when (stepSource) {
            null -> activateSystemPedometerIfPossible()
                // No source chosen yet: request permissions if the system pedometer isn't authorised
                .map { it == ActivationResult.Unauthenticated }
            else -> when (stepSource.aggregator) {
                // Request permissions if the system source isn't authorised
                Aggregator.System -> stepSourceAuthRepo.isAuthenticatedFor(stepSource)
                    .map { it == StepSourceAuthResult.Denied }
                // Only the system source gets intro permissions
                else -> Single.just(false)
            }
        }
        // The user did not make it to the third day, so there are no permissions to
        // request that day
        else -> Single.just(false)
    }

    private fun activateStepsSourceIfPossible(aggregator: Aggregator): Single<ActivationResult> {
        // The first listed source with a matching aggregator wins if several share it.
        return stepSourceRepo.getAvailableSources()
            .mapNullable { sources -> sources.find { it.source.aggregator == aggregator }?.source }
            .flatMap { sourceOption ->
                val source = sourceOption.orNull() ?: return@flatMap Single.just(ActivationResult.Unavailable)
                stepSourceAuthRepo.isAuthenticatedFor(source).flatMap {
                    when (it) {
                        // Activated is emitted only after the write from set succeeds.
                        StepSourceAuthResult.Granted -> set(source).map { ActivationResult.Activated }
                        StepSourceAuthResult.Denied -> Single.just(ActivationResult.Unauthenticated)
                    }
                }
            }
    }

    /**
     * Takes the current stored state, or None if the stream completes empty. The stored
     * lastEnabledOn survives only when the same source is set again. Example: re-setting the
     * stored System source keeps its old date, while switching to another source stamps today's
     * clock date.
     */
    private fun getAsState(stepSource: StepSource): Single<StepSourceState> {
        return Singles.zip(
            rxSingle(Dispatchers.Unconfined) { systemRepo.hashedDeviceId() },
            get().first(None)
        ) { id, stateOption ->
            StepSourceState(
                stepSource,
                id,
                stateOption.orNull()?.takeIf { it.source == stepSource }?.lastEnabledOn ?: clock.date,
            )
        }
    }

    /**
     * An empty source list also counts as unavailable.
     */
    private fun isSystemSourceUnavailable() =
        stepSourceRepo.getAvailableSources().map { sources -> sources.none { it.source.aggregator == Aggregator.System } }

    private fun getProgramDay(startDate: LocalDate): Single<ProgramDay> {
        // The clock is read on each call, so every upstream emission gets a freshly computed day.
        val today = clock.date
        val day = startDate.programDay(today)
        return Single.just(day)
    }

    enum class ActivationResult {
        Unavailable,
        Activated,
        Unauthenticated
    }
}
