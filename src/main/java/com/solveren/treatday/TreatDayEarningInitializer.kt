/*
 * Grants one treat day credit per Friday-started week while the feature is available and a program
 * date range exists. Once login parameters are ready, it combines availability with the program
 * range. Each time the earned-credit events in that range change, it checks whether a credit was
 * already earned since the last Friday. If none was, it raises the balance, saves a new event and
 * reports the totals to analytics. The job runs from onStart until onStop cancels it.
 */
package com.solveren.treatday

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.program.ProgramRepo
import com.solveren.program.programDateRange
import com.solveren.system.Clock
import com.solveren.treatday.analytics.TreatDayAnalytics
import com.solveren.userevents.TreatDayCreditEarned
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.save
import com.solveren.userevents.treatday.EarnedTreatDayCreditAmount
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.coroutines.combine
import java.time.DayOfWeek
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

@Singleton
class TreatDayEarningInitializer
@Inject
constructor(
    private val clock: Clock,
    private val userEventsRepo: UserEventsRepo,
    private val programRepo: ProgramRepo,
    private val treatDayRepo: TreatDayRepo,
    private val parameters: Parameters,
    private val analytics: TreatDayAnalytics,
    @IoSupervisor private val scope: CoroutineScope,
) : Initializer {

  // Set by initialize and cleared by onStop, which cancels the whole collection through it.
  private var job: Job? = null

  private fun initialize() {
    job =
        scope.launch {
          // Suspends until login-scoped parameters are ready, so no flow below is read earlier.
          parameters.waitForInitialization(ProviderScope.LOGIN)
          // Read once when the job starts; the program date range is based on this date.
          val now = clock.date
          val isAvailableFlow = treatDayRepo.isFeatureAvailable()
          val programDateRangeFlow =
              programRepo.startDate.programDateRange(now).asFlow().map { it.orNull() }
          combine(isAvailableFlow, programDateRangeFlow)
              .transformLatest { (isAvailable, programDateRange) ->
                if (isAvailable && programDateRange != null) {
                  emitAll(
                      userEventsRepo
                          .events(TreatDayCreditEarned::class.java, programDateRange)
                          .map { treatDayCreditEarnedEvents ->
                            if (treatDayCreditEarnedEvents != null &&
                                shouldEarnTreatDayCredit(clock.date, treatDayCreditEarnedEvents)) {
                              treatDayCreditEarnedEvents to
                                  TreatDayCreditEarned(clock.zonedDateTime, EarnedTreatDayCreditAmount(1))
                            } else {
                              null
                            }
                          }
                          .filterNotNull()
                          .onEach { (treatDayCreditEarnedEvents, treatDayEvent) ->
                            val treatDayAvailable = treatDayRepo.treatDayBalance().first()
                            treatDayRepo.addTreatDayBalance(1)
                            userEventsRepo.save(treatDayEvent)
                            val earnedTotal =
                                (treatDayCreditEarnedEvents + treatDayEvent).map { it.amount.value }.sum()
                            analytics.trackTreatDayEarned(
                                totalEarned = earnedTotal,
                                balance = treatDayAvailable + 1)
                          })
                } else {
                  // Emits one null and completes, so nothing is earned until an input changes.
                  emitAll(flowOf(null))
                }
              }
              .launchIn(this)
        }
  }

  // Most recent Friday on or before this date.
  private fun LocalDate.lastFridayDate(): LocalDate =
      when (dayOfWeek) {
        // Example: a Wednesday on the 10th goes back 5 days to Friday the 5th.
        DayOfWeek.SATURDAY -> 1
        DayOfWeek.SUNDAY -> 2
        DayOfWeek.MONDAY -> 3
        DayOfWeek.TUESDAY -> 4
        DayOfWeek.WEDNESDAY -> 5
        DayOfWeek.THURSDAY -> 6
        DayOfWeek.FRIDAY, null -> 0
      }.let { daysAgo -> minusDays(daysAgo.toLong()) }

  // Returns true when there are no events. The last list element stands for the latest credit.
  // Example: today is Tuesday the 9th, so the last Friday is the 5th. A credit on the 4th gives
  // true, and one on the 6th gives false. A credit dated after today also gives true.
  private fun shouldEarnTreatDayCredit(today: LocalDate, events: List<TreatDayCreditEarned>): Boolean {
    return events.lastOrNull()?.time?.toLocalDate()?.let { lastPurchasedStarGemDate ->
      lastPurchasedStarGemDate < today.lastFridayDate() || lastPurchasedStarGemDate > today
    } ?: true
  }

  override fun onStart(initializerListener: InitializerListener) {
    // initialize only launches the job, so onInitialized is signalled before any credit check
    // runs.
    initialize()
    initializerListener.onInitialized()
  }

  override fun onStop() {
    job?.cancel()
    job = null
  }
}
