/*
 * Derives noomcoin views from user events and requirement states: the interstitial status for the
 * selected day, a seven-day tracker, career totals and the coin count. A feedback system built at
 * construction produces State. noomcoinRequirementStatus follows that State and, only while the
 * feature is unlocked, combines the day's interstitial events with the requirements-editing unlock
 * date, then decides through interstitialFrom and containsEventForRequirements whether a status
 * should be shown. The weekly tracker and hasEarnedAnyNoomcoinPart combine repo requirement states
 * with earned events and count days only from the first earned coin. Top-level helpers query
 * WeeklyCalendar and map requirements between the event and domain types.
 */
package com.solveren.noomcoin

import arrow.core.Option
import arrow.core.toOption
import com.solveren.feedback.FeedbackSystemBridge
import com.solveren.noomcoin.NoomcoinRequirement.NoomcoinEarningArticlesRead
import com.solveren.noomcoin.State.CompletionState
import com.solveren.noomcoin.State.CompletionState.IntroArticleCompleted
import com.solveren.noomcoin.State.CompletionState.Regular
import com.solveren.noomcoin.State.CompletionState.Undetermined
import com.solveren.program.ProgramDateProvider
import com.solveren.system.Clock
import com.solveren.userevents.CapabilityUnlockedInterstitialSeen
import com.solveren.userevents.NoomcoinEarned
import com.solveren.userevents.NoomcoinInterstitialDisplayed
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.noomcoin.AwardType
import com.solveren.userevents.noomcoin.NoomcoinAmount
import com.solveren.userevents.usercapabilities.UserCapability
import com.solveren.util.time.asSequence
import com.solveren.util.time.asWeek
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxSingle
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import com.solveren.userevents.noomcoin.NoomcoinRequirement as EventRequirement

/**
 * Requirement count at which an unflagged interstitial event, recorded without or before the
 * requirements-editing unlock, counts as full-coin.
 */
private const val STATIC_NOOMCOIN_REQUIREMENT_COUNT = 3

fun WeeklyCalendar.earnedNoomcoinForProgramDay(): Boolean {
    return this.earnedCoinDates.contains(this.selectedDay)
}
/**
 * Perfect only with exactly seven earned-coin dates.
 */
fun WeeklyCalendar.isPerfectWeek(): Boolean {
    return this.earnedCoinDates.size == 7
}
fun WeeklyCalendar.earnedNoomcoinToday() = this.earnedCoinDates.contains(this.today)
fun WeeklyCalendar.isTodaySelected() = this.selectedDay == this.today

/**
 * The when has no else, so a new requirement needs a branch here and in toEventRequirement.
 */
fun EventRequirement.toDomainRequirement(): NoomcoinRequirement = when (this) {
    EventRequirement.MealLoggingDayFinished -> NoomcoinRequirement.MealLoggingDayFinished
    EventRequirement.NoomcoinEarningArticlesRead -> NoomcoinRequirement.NoomcoinEarningArticlesRead
    EventRequirement.ReadingGoalAchieved -> NoomcoinRequirement.ReadingGoalAchieved
    EventRequirement.WeighedIn -> NoomcoinRequirement.WeighedIn
    EventRequirement.MoveFinished -> NoomcoinRequirement.MoveFinished
    EventRequirement.LoggedMood -> NoomcoinRequirement.LoggedMood
    EventRequirement.LoggedStress -> NoomcoinRequirement.LoggedStress
    EventRequirement.LoggedWater -> NoomcoinRequirement.LoggedWater
}
/**
 * Equal mapped values collapse in toSet.
 */
fun Set<EventRequirement>.toDomainRequirements(): Set<NoomcoinRequirement> = this.map { it.toDomainRequirement() }.toSet()

fun NoomcoinRequirement.toEventRequirement(): EventRequirement = when (this) {
    NoomcoinRequirement.MealLoggingDayFinished -> EventRequirement.MealLoggingDayFinished
    NoomcoinRequirement.ReadingGoalAchieved -> EventRequirement.ReadingGoalAchieved
    NoomcoinRequirement.WeighedIn -> EventRequirement.WeighedIn
    NoomcoinRequirement.MoveFinished -> EventRequirement.MoveFinished
    NoomcoinRequirement.LoggedMood -> EventRequirement.LoggedMood
    NoomcoinRequirement.LoggedStress -> EventRequirement.LoggedStress
    NoomcoinRequirement.LoggedWater -> EventRequirement.LoggedWater
    NoomcoinRequirement.NoomcoinEarningArticlesRead -> EventRequirement.NoomcoinEarningArticlesRead
}

@Singleton
class NoomcoinService @Inject constructor(
    noomcoinFeedbacks: NoomcoinFeedbacks,
    private val userEventsRepo: UserEventsRepo,
    private val clock: Clock,
    private val programDateProvider: ProgramDateProvider,
    private val noomcoinRepo: NoomcoinRepo,
    private val requirementsRepo: NoomcoinRequirementsRepo,
    feedbackSystemBridge: FeedbackSystemBridge,
) {

    /**
     * Created once per singleton. Side effects run on the io scheduler, and states are delivered
     * there too.
     */
    private val noomcoinState: Observable<State> = feedbackSystemBridge.system(
        initialState = State.initial,
        reducer = ::reduce,
        recover = Event::ErrorOccurred,
        feedbacks = noomcoinFeedbacks.feedbacks,
        effectsScheduler = Schedulers.io(),
    ).observeOn(Schedulers.io())

    /**
     * flatMapLatest drops the previous inner flow on each new state, so a state other than
     * FeatureUnlocked switches to a single null.
     */
    fun noomcoinRequirementStatus(): Flow<NoomcoinRequirementStatus?> {
        val state = noomcoinState.asFlow()

        return state.flatMapLatest { state ->
            if (state is State.FeatureUnlocked) {
                // The day comes from programDateProvider.selectedDate, read once per state.
                // Interstitial events are therefore checked only for that one day, and a later
                // date change waits for the next state.
                val today = programDateProvider.selectedDate
                combine(
                    userEventsRepo.events(
                        NoomcoinInterstitialDisplayed::class.java,
                        today..today,
                    ),
                    dynamicNoomcoinCapabilityUnlockedDate(),
                ) { events, dynamicNoomcoinUnlockDate ->
                    interstitialFrom(
                        events,
                        state.completionState,
                        dynamicNoomcoinUnlockDate,
                    )
                }
            } else {
                flowOf(null)
            }
        }
    }

    /**
     * Date on which the user saw the capability-unlocked interstitial for requirements editing, or null
     */
    private fun dynamicNoomcoinCapabilityUnlockedDate(): Flow<LocalDate?> =
        noomcoinRepo.noomcoinEarningDateRange().flatMapLatest { dateRange ->
            userEventsRepo.events(
                CapabilityUnlockedInterstitialSeen::class.java,
                dateRange,
            ).map { events ->
                events.firstOrNull { it.userCapability == UserCapability.NoomcoinRequirementsEditing }?.time?.toLocalDate()
            }
        }

    /**
     * today is clock.date taken when the method is called, so the earned-event range and the
     * calendar's today do not move during collection. combine waits for all five flows before
     * emitting the first calendar.
     */
    fun noomcoinWeeklyTracker(forDate: LocalDate): Flow<WeeklyCalendar> {
        val today = clock.date
        val week = forDate.asWeek()
        val allRequirements = requirementsRepo.requirements()
        return combine(
            allRequirements,
            requirementsRepo.requirementsStates(week),
            noomcoinRepo.noomcoinEarningStartDate().flatMapLatest { startDate ->
                userEventsRepo.events(NoomcoinEarned::class.java, startDate..today)
            },
            programDateProvider.selectedDateFlow,
            careerStats(),
        ) { allRequirements, requirementsStates, noomcoinsEarned, selectedDate, careerStats ->
            val startDate = noomcoinsEarned.minByOrNull { it.time }?.time?.toLocalDate()

            // Dates of earned events whose award type is not Regular; on such days every
            // requirement shows as met.
            val regularStates = noomcoinsEarned
                .filter { it.awardType != AwardType.Regular }
                .map { it.time.toLocalDate() }
                .toSet()

            // One entry per date of the week, keyed by date.
            val days = week.asSequence()
                .map {
                    val dayState = requirementsStates[it]
                    // Days before the first earned coin, and every day if no coin was earned, show
                    // no met requirements out of all requirements.
                    val (metRequirements, maxRequirementsCount) = if (startDate != null && it >= startDate) {
                        // From then on, the award dates above show all of all; Earned shows its
                        // set as both met and max; Earning shows its true keys out of all its
                        // keys; and a missing state shows none of all.
                        when {
                            it in regularStates -> allRequirements to allRequirements
                            dayState is RequirementsState.Earned -> dayState.requirements to dayState.requirements
                            dayState is RequirementsState.Earning -> dayState.requirements.filter { it.value }.keys to dayState.requirements.keys
                            else -> emptySet<NoomcoinRequirement>() to allRequirements
                        }
                    } else emptySet<NoomcoinRequirement>() to allRequirements

                    it to WeekDayState(metRequirements, maxRequirementsCount)
                }.toMap()
            // The earned dates passed here come from the week's Earned states, sorted, not from
            // earned events.
            WeeklyCalendar(
                days,
                requirementsStates.filterValues { it is RequirementsState.Earned }.keys.sorted(),
                selectedDate,
                today,
                careerStats,
            )
        }
    }

    /**
     * Collects the flow on Dispatchers.IO for Rx callers.
     */
    fun noomcoinWeeklyTrackerRx(forDate: LocalDate): Observable<WeeklyCalendar> =
        noomcoinWeeklyTracker(forDate).asObservable(Dispatchers.IO)

    /**
     * Returns total noomcoins earned since the earning start date and the amount of the last one
     * */
    fun careerStats(): Flow<NoomcoinCareerStats> {
        // clock.date is read each time the start date emits. Example: amounts 1, 2, 1 give a total
        // of 4 and a last amount of 1; no events give 0 and 0.
        return noomcoinRepo.noomcoinEarningStartDate().flatMapLatest { startDate ->
            userEventsRepo.events(NoomcoinEarned::class.java, startDate..clock.date)
        }.map {
            NoomcoinCareerStats(
                it.sumOf { it.amount.value },
                it.lastOrNull()?.amount?.value ?: 0,
            )
        }
    }

    fun hasEarnedAnyNoomcoinPart(forDate: LocalDate): Flow<Boolean> {
        // today is taken at call time and bounds the earned-event query.
        val today = clock.date
        return combine(
            requirementsRepo.requirementsState(forDate),
            noomcoinRepo.noomcoinEarningStartDate().flatMapLatest { startDate ->
                userEventsRepo.events(NoomcoinEarned::class.java, startDate..today)
            },
        ) { requirementsState, earned ->
            // Only days after the first earned noomcoin count
            val dateEarnedNoomcoin = earned.minByOrNull { it.time }?.time?.toLocalDate()
            // The first earned day itself yields false, and if nothing was ever earned every day
            // does.
            if (dateEarnedNoomcoin != null && forDate > dateEarnedNoomcoin) {
                when (requirementsState) {
                    is RequirementsState.Earned -> true
                    is RequirementsState.Earning -> {
                        // A partly met day counts as soon as one requirement is met; a missing
                        // state gives false.
                        requirementsState.requirements.values.any { it }
                    }
                    else -> false
                }
            } else false
        }
    }

    /**
     * Unconfined runs on the subscribing thread until the first suspension. A missing count and a
     * count of 0 or less both give None; a count of 3 gives Some(NoomcoinAmount(3)).
     */
    fun noomcoinsAmount(): Single<Option<NoomcoinAmount>> = rxSingle(Dispatchers.Unconfined) {
        noomcoinRepo.noomcoinsCount().firstOrNull()?.takeIf { it > 0 }?.let(::NoomcoinAmount).toOption()
    }

    private fun interstitialFrom(
        events: List<NoomcoinInterstitialDisplayed>,
        completionState: CompletionState,
        dynamicNoomcoinUnlockDate: LocalDate?,
    ): NoomcoinRequirementStatus? {
        // IntroArticleCompleted treats only the article requirement as met, with none unmet.
        // Undetermined ends here with no status.
        val (metRequirements, unmetRequirements) = when (completionState) {
            IntroArticleCompleted -> setOf(NoomcoinEarningArticlesRead) to emptySet<NoomcoinRequirement>()
            is Regular -> completionState.metRequirements() to completionState.unmetRequirements()
            Undetermined -> return null
        }

        when (completionState) {
            // Any event that day whose recorded requirements include the article requirement
            // suppresses the intro status.
            IntroArticleCompleted -> {
                // No status if an interstitial for the article has already been shown
                if (events.any { it.metRequirements.toDomainRequirements().containsAll(metRequirements) }) {
                    return null
                }
            }
            is Regular -> {
                // No status if noomcoin not earnable
                if (!completionState.isEarnable) return null

                // No status if no requirements met
                if (metRequirements.isEmpty()) return null

                // No status if interstitial seen
                if (events.containsEventForRequirements(
                        metRequirements = metRequirements,
                        unmetRequirements = unmetRequirements,
                        dynamicNoomcoinUnlockDate = dynamicNoomcoinUnlockDate,
                    )
                ) {
                    return null
                }
            }
            Undetermined -> return null
        }

        // A status reaches here only with a non-empty met set, which lastMetRequirement relies on.
        return NoomcoinRequirementStatus(
            metRequirements,
            unmetRequirements,
            lastMetRequirement(events, metRequirements),
        )
    }

    private fun List<NoomcoinInterstitialDisplayed>.containsEventForRequirements(
        metRequirements: Set<NoomcoinRequirement>,
        unmetRequirements: Set<NoomcoinRequirement>,
        dynamicNoomcoinUnlockDate: LocalDate?,
    ): Boolean {
        // True if any event that day counts as already shown for the current met set.
        return any { event ->
            val recordedRequirements = event.metRequirements.toDomainRequirements()
            val recordedRequirementsInclude = recordedRequirements.containsAll(metRequirements)
            // Same for every event; true when nothing is left unmet.
            val allRequirementsMet = metRequirements.isNotEmpty() && unmetRequirements.isEmpty()
            // Without a recorded flag, events from before the dynamic noomcoin unlock are judged by how many requirements they recorded
            val isFullCoin = event.isFullCoin
                ?: if (dynamicNoomcoinUnlockDate != null && !event.time.toLocalDate().isBefore(dynamicNoomcoinUnlockDate)) {
                    // An unflagged event on or after the unlock date gets null and is judged only
                    // by whether its recorded requirements cover the met set.
                    null
                } else {
                    // Unflagged events that record all three static requirements are treated as
                    // full-coin events and always count as seen.
                    event.metRequirements.size >= STATIC_NOOMCOIN_REQUIREMENT_COUNT
                }
            // Example: with met {A, B} and none unmet, an event flagged false that recorded {A, B}
            // does not count, so the full-coin status is shown. With C still unmet, the same event
            // counts and no status is shown. A full-coin event counts whatever it recorded.
            when (isFullCoin) {
                true -> true
                // A partial interstitial doesn't count once all requirements are met
                false -> recordedRequirementsInclude && !allRequirementsMet
                null -> recordedRequirementsInclude
            }
        }
    }

    /**
     * Picks the first met requirement, in set iteration order, that is missing from the latest
     * interstitial by time. With no events, or when the latest one covered all, it falls back to
     * the first met requirement, which needs a non-empty set.
     */
    private fun lastMetRequirement(
        events: List<NoomcoinInterstitialDisplayed>,
        metRequirements: Set<NoomcoinRequirement>,
    ): NoomcoinRequirement = events.maxByOrNull { it.time }
        ?.let {
            (metRequirements - it.metRequirements.toDomainRequirements()).firstOrNull()
        } ?: metRequirements.first()
}
