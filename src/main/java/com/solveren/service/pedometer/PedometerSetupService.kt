/*
 * Turns the hardware pedometer on or off as the user's login state, step source and onboarding
 * state change. setupPedometer merges these into one allowed flag and runs setup again only when
 * the flag changes. When it is on and the device supports it, today's unattributed step total is
 * seeded into the hardware repository before the service is activated. Otherwise the service is
 * deactivated and its sync is cancelled.
 */
package com.solveren.service.pedometer

import com.solveren.account.OnboardingStateRepository
import com.solveren.account.UserStateService
import com.solveren.devices.steps.StepSource
import com.solveren.devices.steps.StepSourceStateRepo
import com.solveren.devices.steps.data.isHardwarePedometerEnabledFor
import com.solveren.parameters.Parameters
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.repository.pedometer.HardwarePedometerRepository
import com.solveren.shared.datastore.actions.DailyStepAction
import com.solveren.system.SystemRepo
import com.solveren.util.ranges.closedRangeOf
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

class PedometerSetupService @Inject constructor(
    private val parameters: Parameters,
    private val hardwarePedometerRepository: HardwarePedometerRepository,
    private val hardwarePedometerService: HardwarePedometerService,
    private val hardwarePedometerSyncScheduler: HardwarePedometerSyncScheduler,
    private val pedometerEventsService: PedometerEventsService,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val stepSourceStateRepo: StepSourceStateRepo,
    private val userStateService: UserStateService,
    private val systemRepo: SystemRepo,
    private val actionRepo: ActionRepo
) {
    fun setupPedometer(): Completable {
        return Observables.combineLatest(
            userStateService.userStates,
            stepSourceStateRepo.get()
        ) { userState, stepSourceState ->
            val stepAggregator = stepSourceState.orNull()?.source?.aggregator
            // Only a logged-in user whose step source uses the System aggregator is allowed. An
            // empty step source state gives a null aggregator, which gives false.
            userState is UserStateService.UserState.LoggedInUser && stepAggregator == StepSource.Aggregator.System
        }
            .switchMap { isPedometerAllowed ->
                if (isPedometerAllowed)  {
                    // While allowed, the result follows onboarding, and a pending restore holds
                    // the pedometer off.
                    onboardingStateRepository.onboardingStates.map { !it.isRestoreRequired }
                } else {
                    Observable.just(false)
                }
            }
            .distinctUntilChanged()
            .concatMapCompletable(::setupPedometer)
            .onErrorResumeNext {
                pedometerEventsService.log(type = "Setup", error = it)
            }
    }

    internal fun setupPedometer(isPedometerAllowed: Boolean): Completable {
        return if (isPedometerAllowed) {
            // Even when allowed, device support and the remote parameter for this model must also
            // pass.
            setupHardwarePedometer(isHardwarePedometerEnabled())
        } else {
            setupHardwarePedometer(false)
        }
    }

    private fun getInitialSteps(): Single<Int> {
        return actionRepo
            .actionsFlow(
                ofType = DailyStepAction::class.java,
                inRange = closedRangeOf(LocalDate.now())
            )
            .map {
                // Steps with attribution data are left out. For example, actions of 1000 (no
                // attribution), 500 (attributed) and 200 (no attribution) give 1200.
                it.filter { it.attributionData == null }.sumOf { it.steps }
            }
            .asObservable(Dispatchers.IO)
            .firstOrError()
    }

    private fun initializeHardwarePedometer(): Completable {
        return getInitialSteps().flatMapCompletable { steps ->
            pedometerEventsService
                .log(
                    type = "Setup",
                    properties = mapOf("hardwareInitialSteps" to "$steps")
                )
                .andThen(
                    hardwarePedometerRepository.saveDailySteps(
                        DailySteps(
                            steps = steps,
                            date = LocalDateTime.now()
                        )
                    )
                )
        }
    }

    private fun isHardwarePedometerEnabled(): Boolean {
        return hardwarePedometerService.isSupported() && parameters.isHardwarePedometerEnabledFor(systemRepo.deviceModel)
    }

    private fun setupHardwarePedometer(isEnabled: Boolean): Completable {
        return pedometerEventsService
            .log(
                type = "Setup",
                properties = mapOf("hardwarePedometerEnabled" to "$isEnabled")
            )
            .andThen(
                if (isEnabled) {
                    // Seeding must finish before activate, so the hardware count starts from
                    // today's existing total.
                    initializeHardwarePedometer().andThen(hardwarePedometerService.activate())
                } else {
                    // The service is deactivated first, and only then is its sync schedule
                    // cancelled.
                    hardwarePedometerService.deactivate().andThen(hardwarePedometerSyncScheduler.cancel())
                }
            )
    }
}
