package com.solveren.noomcoin

import com.solveren.eventing.EventingRepo
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramDateProvider
import com.solveren.program.ProgramRepo
import com.solveren.program.curriculum.ArticleTrigger
import com.solveren.system.Clock
import com.solveren.userevents.NoomcoinEarned
import com.solveren.userevents.NoomcoinReward
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.noomcoin.AwardType
import com.solveren.userevents.noomcoin.NoomcoinAmount
import com.solveren.userevents.save
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import com.solveren.util.rx.Feedback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asObservable
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import javax.inject.Inject

/**
 * Coach-assigned articles never qualify through triggers; without triggers, the content id is
 * matched case-insensitively.
 */
internal fun ArticleDayTask.enablesNoomcoinWhenRead(useArticleTrigger: Boolean): Boolean {
    return if (useArticleTrigger) {
        when (val taskConfig = config) {
            is ArticleDayTask.CurriculumAssigned ->
                taskConfig.articleTriggers.contains(ArticleTrigger.NOOM_COIN_INTRO)
            is ArticleDayTask.CoachAssigned -> false
            // Other article configs carry no triggers.
            else -> false
        }
    } else {
        id.contentId.contains("noomcoinintro", ignoreCase = true)
    }
}

/**
 * Reads only the first item; an empty list or null requirements yield an empty set.
 */
internal fun List<NoomcoinEarned>.metDomainRequirements(): Set<NoomcoinRequirement> {
    return firstOrNull()?.metRequirements?.map { it.toDomainRequirement() }?.toSet()
        ?: emptySet()
}

class NoomcoinFeedbacks @Inject constructor(
    internal val userEventsRepo: UserEventsRepo,
    private val dayTaskReader: DayTaskReader,
    internal val clock: Clock,
    private val rewardsService: NoomcoinRewardsService,
    internal val parameters: Parameters,
    internal val programDateProvider: ProgramDateProvider,
    private val programRepo: ProgramRepo,
    internal val requirementsRepo: NoomcoinRequirementsRepo,
    internal val noomcoinRepo: NoomcoinRepo,
    private val eventingRepo: EventingRepo,
) {
    //region Feedback 1: Feature's status (FeatureLocked / FeatureUnlocked)
    private val featureStatusFeedback: Feedback<State, State.Initial, Event> = Feedback(
        query = { it as? State.Initial },
        effect = { state ->
            combine(
                programRepo.enrollmentDate().filterNotNull().flatMapLatest { enrollmentDate ->
                    if (enrollmentDate >= GManalystEnrollmentUpdate.QualifierConfig.startDate) {
                        // A null qualified flag counts as not qualified, so the feature stays
                        // locked.
                        programRepo.qualifiedFlagFlow().map { isQualified ->
                            isQualified ?: false
                        }
                    } else {
                        // Users enrolled before the qualifier start date are always unlocked.
                        flowOf(true)
                    }
                },
                programDateProvider.selectedDateFlow,
            ) { isQualified, selectedDate ->
                if (isQualified) {
                    // Unlocking starts as Undetermined. Feedback 4 also watches Undetermined so it
                    // can report the earned status.
                    State.FeatureUnlocked(selectedDate, State.CompletionState.Undetermined)
                } else {
                    State.FeatureLocked(selectedDate)
                }
            }.distinctUntilChanged().asObservable(Dispatchers.IO)
        }
    )
    //endregion

    //region Feedback 2: Track date changes and reset to default state on date change
    private val dateChangedFeedback: Feedback<State, LocalDate, Event> = Feedback(
        query = { (it as? State.FeatureUnlocked)?.date },
        effect = { selectedDate ->
            programDateProvider.selectedDateFlow.transformLatest { date ->
                if (date != selectedDate) {
                    // This emits only when the selected date differs from the one held by the
                    // unlocked state. Equal dates produce nothing.
                    emit(NoomCoinEvent.DateChanged(date))
                }
            }.distinctUntilChanged().asObservable(Dispatchers.IO)
        }
    )
    //endregion

    //region Feedback 3: Track if user had completed Noomcoins Intro article (only while the feature is locked)
    private val noomcoinIntroArticleCompletedFeedback: Feedback<State, LocalDate, Event> = Feedback(
        query = { (it as? State.FeatureLocked)?.date },
        effect = { selectedDate ->
            dayTaskReader.tasksStream(selectedDate..selectedDate, QueryOrdering.Ascending, ArticleDayTask::class)
                .map { article ->
                    article.find { it.articleResource == ArticleResourceRef.NoomcoinIntro && it.isCompleted() }?.date
                }.filterNotNull()
                .map { date ->
                    NoomCoinEvent.DidCompleteNoomcoinIntroArticle(date = date)
                }.handleDateChange(selectedDate)
                .distinctUntilChanged()
                .asObservable(Dispatchers.IO)
        }
    )
    //endregion

    //region Feedback 4: Track if user had earned Noomcoins for a day (only for Regular noomcoin)
    private val regularEarnedStatusFeedback: Feedback<State, LocalDate, Event> = Feedback(
        query = { state ->
            when {
                // Both Regular and Undetermined states track the earned status. Other completion
                // states and locked states stop this feedback.
                state is State.FeatureUnlocked && state.date != null && state.completionState is State.CompletionState.Regular -> state.date
                state is State.FeatureUnlocked && state.date != null && state.completionState is State.CompletionState.Undetermined -> state.date
                else -> null
            }
        },
        effect = { selectedDate ->
            userEventsRepo.events(NoomcoinEarned::class.java, selectedDate..selectedDate)
                .map {
                    // Any NoomcoinEarned event on the day counts as earned.
                    it.isNotEmpty()
                }.flatMapLatest { didEarn ->
                    if (parameters.get(NoomcoinParameters.isNoomcoinForPreviousDays) && didEarn && !selectedDate.isStartOfWeek()) {
                        // Example: if the selected date is three days after the week start,
                        // weekDays maps those three earlier dates, each to true when an earned
                        // event falls on it.
                        val weekStartDate = selectedDate.startDateOfWeek()
                        userEventsRepo.events(
                            NoomcoinEarned::class.java,
                            weekStartDate..selectedDate.minus(1, ChronoUnit.DAYS)
                        ).map { events ->
                            val weekDataForDates = (weekStartDate..selectedDate.minus(
                                1,
                                ChronoUnit.DAYS
                            )).map { date ->
                                date to (events.find { event -> event.datetime.date == date } != null)
                            }.toMap()
                            NoomCoinEvent.DidEarnRegularNoomcoin(did = didEarn, date = selectedDate, weekDays = weekDataForDates)
                        }
                    } else {
                        // Without the previous-days parameter, with no coin earned, or at the
                        // start of a week, no week data is sent.
                        flowOf(NoomCoinEvent.DidEarnRegularNoomcoin(did = didEarn, date = selectedDate, weekDays = emptyMap()))
                    }
                }.handleDateChange(selectedDate).distinctUntilChanged().asObservable(Dispatchers.IO)
        }
    )
    //endregion

    //region Feedback 5: Track when user can choose and earn Noomcoin for a day (only for Regular noomcoin)
    private val regularEarningFeedback: Feedback<State, State.FeatureUnlocked, Event> = Feedback(
        query = { state ->
            when (val feedbackState = state as? State.FeatureUnlocked) {
                null -> null
                else -> {
                    when (val completionState = feedbackState.completionState) {
                        is State.CompletionState.Regular -> {
                            // The isNotEmpty check is needed because all() is true on an empty
                            // map. Without it, a day with no requirements would pass as complete.
                            if (completionState.requirementsState.isNotEmpty() && completionState.requirementsState.all { it.value } && completionState.isEarnable) {
                                feedbackState
                            } else {
                                null
                            }
                        }
                        State.CompletionState.Undetermined -> null
                        // After the intro article is completed, earning is tracked with no
                        // requirement checks.
                        State.CompletionState.IntroArticleCompleted -> feedbackState
                    }
                }
            }
        },
        effect = { state ->
            val currentDate = state.date
            userEventsRepo.events(NoomcoinEarned::class.java, currentDate..currentDate)
                .map { events ->
                    events.firstOrNull()
                }.map { earnedEvent ->
                    val event = when {
                        (state.completionState is State.CompletionState.Regular &&
                            requirementsRepo.requirementsState(currentDate).first()?.isNoomcoinEarnable(currentDate) == true) ||
                            state.completionState is State.CompletionState.IntroArticleCompleted -> {
                            // For an earnable day, "selected" means an earned event already exists
                            // for it. That leads to the save branch below, which saves nothing
                            // when dateEarned is already set.
                            NoomCoinEvent.DidChooseNoomcoinState(
                                wasSelected = earnedEvent != null,
                                didEarn = earnedEvent != null,
                                dateEarned = earnedEvent?.datetime
                            )
                        }
                        else -> {
                            // A day that is not earnable is never selected, but it still reports a
                            // coin earned earlier.
                            NoomCoinEvent.DidChooseNoomcoinState(
                                wasSelected = false,
                                didEarn = earnedEvent != null,
                                dateEarned = earnedEvent?.datetime
                            )
                        }
                    }
                    // A selection that has no earned event yet for the day stores the reward
                    // progress and the earned coin, then reports it as earned at the clock's
                    // current time. The reward check runs before the coin is saved.
                    if (event.wasSelected) {
                        saveIfRewardAchieved()
                        if (event.dateEarned == null) {
                            saveNoomcoinEarned(setOf(NoomcoinRequirement.ReadingGoalAchieved))
                            NoomCoinEvent.DidChooseNoomcoinState(wasSelected = true, didEarn = true, dateEarned = clock.dateTime)
                        } else {
                            NoomCoinEvent.DidChooseNoomcoinState(wasSelected = true, didEarn = true, dateEarned = event.dateEarned)
                        }
                    } else {
                        event
                    }
                }.mapLatest { event ->
                    event
                }.asObservable(Dispatchers.IO)
        }
    )
    //endregion

    internal val feedbacks: List<Feedback<State, out Any, Event>> = listOf(
        featureStatusFeedback,
        noomcoinIntroArticleCompletedFeedback,
        regularEarnedStatusFeedback,
        regularEarningFeedback,
        dateChangedFeedback
    )

    // Events produced for a date that is no longer selected are replaced by a date change.
    private fun Flow<Event>.handleDateChange(forDate: LocalDate): Flow<Event> = map { event ->
        val selectedDate = programDateProvider.selectedDate
        // A late emission for a date that is no longer selected becomes a DateChanged for the
        // current date. This keeps stale results out of the state.
        if (selectedDate == forDate) {
            event
        } else {
            NoomCoinEvent.DateChanged(selectedDate)
        }
    }

    /**
     * Today's date is always earnable. A past day needs the previous-days parameter on and the
     * reading goal met, and a missing reading-goal entry counts as met.
     */
    internal fun RequirementsState.isNoomcoinEarnable(forDate: LocalDate) = when (this) {
        is RequirementsState.Earning -> if (forDate == clock.date) {
            true
        } else {
            val noomcoinForPreviousDaysEnabled = parameters.get(NoomcoinParameters.isNoomcoinForPreviousDays)
            val isReadingGoalAchieved = requirements[NoomcoinRequirement.ReadingGoalAchieved] ?: true

            isReadingGoalAchieved && noomcoinForPreviousDaysEnabled
        }
        is RequirementsState.Earned -> true
    }

    internal suspend fun saveIfRewardAchieved() {
        val event = rewardsService.todaysRewardProgressFlow(true).first()

        val dateTime = programDateProvider.selectedZonedDateTime
        if (event.isSupported()) {
            val progress = event.rewardProgress
            // A reward event is saved only while progress is in celebration mode.
            if (progress != null && progress.isInCelebrationMode()) {
                val reward = NoomcoinReward.Achieved(
                    dateTime,
                    event.rewardName,
                    NoomcoinAmount(progress.rewardAmount),
                    NoomcoinAmount(progress.rewardTarget)
                )
                userEventsRepo.save(listOf(reward))
            }
        }
    }

    internal suspend fun saveNoomcoinEarned(metRequirements: Set<NoomcoinRequirement>) {
        // The earned coin is stamped with the selected date's time. The analytics event below uses
        // the clock's time.
        val localDateTime = programDateProvider.selectedZonedDateTime
        val noomcoin = NoomcoinEarned(
            localDateTime,
            NoomcoinAmount(1),
            metRequirements.map { it.toEventRequirement() }.toSet(),
            awardType = AwardType.Regular,
        )
        userEventsRepo.save(noomcoin)
        // The total count is read after the earned coin has been saved.
        val count = noomcoinRepo.noomcoinsCount().first()
        val event = NoomcoinEarnedEvent(
            earnedAt = clock.dateTime,
            earnedFor = programDateProvider.selectedDate,
            earnedAmount = NoomcoinAmount(1),
            totalAmount = NoomcoinAmount(count),
            awardType = AwardType.Regular,
        )
        // The analytics event is submitted only after the coin is stored.
        eventingRepo.submitEvents(listOf(event))
    }
}
