/*
 * Sets up analytics reporting when the app starts. onStart subscribes four independent reactive
 * pipelines and reports initialization as done without waiting for any of them; onStop disposes
 * all of them through one shared CompositeDisposable. Three pipelines pass failing work through
 * withRetry, log it, and use onErrorComplete so that a remaining error completes quietly instead
 * of ending the stream. The goal pipeline has no such handling, so an error there ends it.
 */
package com.solveren.service.analytics

import arrow.core.toOption
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.coroutines.withRetry
import com.solveren.di.qualifiers.IoScheduler
import com.solveren.goal.Goal
import com.solveren.goal.ProgramAwareGoalService
import com.solveren.goal.activeGoalState
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.program.ProgramRepo
import com.solveren.system.Clock
import com.solveren.userappstatus.UserAppStatusRepository
import com.solveren.util.getValue
import com.solveren.util.onErrorCrashlytics
import com.solveren.util.rx.deepSwitchMap
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

@Singleton
class MixpanelAnalyticsInitializer @Inject constructor(
  private val clock: Clock,
  private val parameters: Parameters,
  @IoScheduler private val ioScheduler: Scheduler,
  goalService: Lazy<ProgramAwareGoalService>,
  mixpanelIdentificationService: Lazy<MixpanelIdentificationService>,
  mixpanelPropertiesService: Lazy<MixpanelPropertiesService>,
  userAppStatusRepo: Lazy<UserAppStatusRepository>,
  programRepo: Lazy<ProgramRepo>,
) : Initializer {

  private val goalService by goalService
  private val mixpanelIdentificationService by mixpanelIdentificationService
  private val mixpanelPropertiesService by mixpanelPropertiesService
  private val userAppStatusRepo by userAppStatusRepo
  private val programRepo by programRepo

  /**
   * Shared by all four subscriptions; clear() disposes them but keeps the bag usable for a later
   * onStart.
   */
  private val disposableBag = CompositeDisposable()

  override fun onStart(initializerListener: InitializerListener) {
    initialize()
    // Called right after subscribing, so the listener continues before identification or property
    // updates finish.
    initializerListener.onInitialized()
  }

  override fun onStop() {
    disposableBag.clear()
  }

  private fun initialize() {
    disposableBag += mixpanelIdentificationService.waitAndIdentify()
      .doOnError { onErrorCrashlytics(it) }
      .withRetry()
      .onErrorComplete()
      .subscribeBy(onError = onErrorCrashlytics)

    // Errors are absorbed inside flatMapCompletable, so every later appStatus emission still
    // triggers an update; orNull() can hand null to updateProperties.
    disposableBag += userAppStatusRepo.appStatus()
      .flatMapCompletable { appStatus ->
        mixpanelPropertiesService.updateProperties(appStatus.orNull())
          .doOnError { onErrorCrashlytics(it) }
          .withRetry()
          .onErrorComplete()
      }
      .subscribeOn(ioScheduler)
      .subscribeBy(onError = onErrorCrashlytics)

    // Read once, so the goal range stays on the start day however long the subscription lives; a
    // date D gives the single-day range D..D.
    val currentDate = clock.date

    // The goal is only looked up once the login-scoped parameters are ready.
    disposableBag += flow {
      parameters.waitForInitialization(ProviderScope.LOGIN)
      emit(Unit)
    }
      .flatMapConcat {
        // The flow above emits one Unit, so the goal state is requested only once, after LOGIN
        // parameters are ready.
        goalService.activeGoalState(Goal.Reading::class, currentDate..currentDate)
      }
      .map { it.toOption() }
      .asObservable(Dispatchers.IO)
      .deepSwitchMap { goalState ->
        mixpanelPropertiesService.updateSuperProperty(
          "userGoalDuration",
          goalState.goal.target.inWholeSeconds
        ).andThen(Observable.just(goalState.toOption()))
      }
      .subscribeOn(ioScheduler)
      .subscribeBy(onError = onErrorCrashlytics)

    // The emitted program is only a trigger, since updateProgramProperties takes no argument; an
    // empty Option also triggers an update.
    disposableBag += programRepo.latestProgram()
      .map { it.toOption() }
      .asObservable(Dispatchers.IO)
      .flatMapCompletable {
        mixpanelPropertiesService.updateProgramProperties()
          .doOnError { onErrorCrashlytics(it) }
          .withRetry()
          .onErrorComplete()
      }
      .subscribeOn(ioScheduler)
      .subscribeBy(onError = onErrorCrashlytics)
  }
}
