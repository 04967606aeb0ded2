/*
 * Drives the coin feature's state machine through five feedbacks. Each feedback pairs a query that
 * picks a slice of State, or null to stay idle, with an effect that turns that slice into an Event
 * stream, converted to an Observable on the IO dispatcher. Together they move the feature from
 * Initial to locked or unlocked, watch the intro article and date changes while locked, and, for
 * unlocked days, track earned status and earn the day's coin once its requirements are met. The
 * earning path ends in saveNoomcoinEarned and saveIfRewardAchieved, called from
 * MetRequirementsCollector, which write user events and submit an eventing record.
 */
package com.solveren.noomcoin

import com.solveren.eventing.EventingRepo
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramDateProvider
import com.solveren.program.ProgramEnrollmentDate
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
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asObservable
import java.time.LocalDate
import javax.inject.Inject

/**
 * With the trigger switch on, only curriculum-assigned articles whose triggers include the intro
 * trigger qualify, and coach-assigned or any other config returns false. With it off, the content
 * id is matched by substring in any letter case, so an id that merely contains the intro text also
 * qualifies.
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
        id.contentId.value.contains("noomcoinintro", ignoreCase = true)
    }
}

/**
 * Reads only the first event of the list, so requirements on any later events are ignored; an
 * empty list gives an empty set.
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
        effect = { _ ->
            // The feature unlocks from the first day a coin was earned; before it, or with no coin
            // at all, it stays locked.
            programRepo.enrollmentDate().filterNotNull().transformLatest<ProgramEnrollmentDate, List<NoomcoinEarned>> { enrollmentDate ->
                FeatureStatusLatestFlow(this@NoomcoinFeedbacks)(this, enrollmentDate)
            }.map { events ->
                FeatureStatusMapper()(events, programDateProvider.selectedDate)
            }.distinctUntilChanged().asObservable(Dispatchers.IO)
        }
    )
    //endregion

    //region Feedback 2: Track date changes and reset to default state on date change
    private val dateChangedFeedback: Feedback<State, LocalDate, Event> = Feedback(
        query = { state ->
            when (state) {
                is State.FeatureUnlocked -> state.date
                is State.FeatureLocked -> state.date
                else -> null
            }
        },
        effect = { selectedDate ->
            programDateProvider.selectedDateFlow.transform<LocalDate, Event> { date ->
                DateChangedFilter(selectedDate)(this, date)
            }.distinctUntilChanged().asObservable(Dispatchers.IO)
        }
    )
    //endregion

    //region Feedback 3: Track if user had completed Noomcoins Intro article (only while the feature is locked)
    private val noomcoinIntroArticleCompletedFeedback: Feedback<State, LocalDate, Event> = Feedback(
        query = { (it as? State.FeatureLocked)?.date },
        effect = { selectedDate ->
            val completedDates = IntroArticleCompletedFlow(
                dayTaskReader.tasksStream(selectedDate..selectedDate, QueryOrdering.Ascending, ArticleDayTask::class),
                this,
            ).filterNotNull()
            DateChangeFlow(NoomcoinIntroArticleCompletedFlow(completedDates), this, selectedDate)
                .distinctUntilChanged()
                .asObservable(Dispatchers.IO)
        }
    )
    //endregion

    //region Feedback 4: Track if user had earned Noomcoins for a day (only for Regular noomcoin)
    private val regularEarnedStatusFeedback: Feedback<State, LocalDate, Event> = Feedback(
        query = { state ->
            when {
                // Regular and Undetermined completion states both key the effect on the day's
                // date; any other state yields null and runs nothing.
                state is State.FeatureUnlocked && state.completionState is State.CompletionState.Regular -> state.date
                state is State.FeatureUnlocked && state.completionState is State.CompletionState.Undetermined -> state.date
                else -> null
            }
        },
        effect = { selectedDate ->
            val earnedStatus = NoomcoinRegularEarnedFlow(
                userEventsRepo.events(NoomcoinEarned::class.java, selectedDate..selectedDate)
            ).transformLatest<List<NoomcoinEarned>, Event> { earned ->
                NoomcoinRegularEarnedStatusFlatMapper(this@NoomcoinFeedbacks, selectedDate)(this, earned)
            }
            DateChangeFlow(earnedStatus, this, selectedDate).distinctUntilChanged().asObservable(Dispatchers.IO)
        }
    )
    //endregion

    //region Feedback 5: Earn the Noomcoin of a day once its requirements are met (only for Regular noomcoin)
    private val regularEarningFeedback: Feedback<State, State.FeatureUnlocked, Event> = Feedback(
        query = { state ->
            when (val feedbackState = state as? State.FeatureUnlocked) {
                null -> null
                else -> {
                    when (val completionState = feedbackState.completionState) {
                        is State.CompletionState.Regular -> {
                            // Earning runs only when there is at least one requirement, every one
                            // is met, and the day is earnable. The emptiness check matters because
                            // all on an empty map is true. For example, {WeighedIn=true,
                            // MoveFinished=false} yields null.
                            if (completionState.requirementsState.isNotEmpty() && completionState.requirementsState.all { it.value } && completionState.isEarnable) {
                                feedbackState
                            } else {
                                null
                            }
                        }
                        State.CompletionState.Undetermined -> null
                        // Completing the intro article earns without any requirement check, while
                        // Undetermined never earns.
                        State.CompletionState.IntroArticleCompleted -> feedbackState
                    }
                }
            }
        },
        effect = { state ->
            val currentDate = state.date
            val earned = RegularEarningFlow(userEventsRepo.events(NoomcoinEarned::class.java, currentDate..currentDate))
            MetRequirementsFlow(earned, state, this)
                .map { NoomcoinRegularEarningMapper()(it) }
                .asObservable(Dispatchers.IO)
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

    /**
     * Earning on the clock's current day is always allowed. For any other day, the previous-days
     * parameter must be on and the reading goal must be met, and a missing reading-goal entry
     * counts as met. With the parameter on, {ReadingGoalAchieved=false} gives false, while
     * {MoveFinished=true} gives true. An Earned state is always true.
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

    /**
     * Takes only the first value of today's reward progress and saves an Achieved reward when the
     * reward is supported and its progress is in celebration mode; otherwise it writes nothing.
     * MetRequirementsCollector calls it right after saveNoomcoinEarned.
     */
    internal suspend fun saveIfRewardAchieved() {
        val event = rewardsService.todaysRewardProgressFlow(true).first()

        // The reward is stamped with the selected program date-time rather than the clock, so it
        // belongs to the day being viewed.
        val dateTime = programDateProvider.selectedZonedDateTime
        if (event.isSupported) {
            val progress = event.rewardProgress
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

    /**
     * Saves one Regular coin carrying the met requirements, stamped with the selected program
     * date-time, then reads the total count and submits an eventing record.
     */
    internal suspend fun saveNoomcoinEarned(metRequirements: Set<NoomcoinRequirement>) {
        val localDateTime = programDateProvider.selectedZonedDateTime
        val noomcoin = NoomcoinEarned(
            localDateTime,
            NoomcoinAmount(1),
            metRequirements.map { it.toEventRequirement() }.toSet(),
            awardType = AwardType.Regular,
        )
        userEventsRepo.save(noomcoin)
        // The count is read only after the save has returned, and first takes just one value.
        val count = noomcoinRepo.noomcoinsCount().first()
        // earnedAt uses the real clock while earnedFor uses the selected date, so a coin earned
        // for a past day records both.
        val event = NoomcoinEarnedEvent(
            earnedAt = clock.dateTime,
            earnedFor = programDateProvider.selectedDate,
            earnedAmount = NoomcoinAmount(1),
            totalAmount = NoomcoinAmount(count),
            awardType = AwardType.Regular,
        )
        eventingRepo.submitEvents(listOf(event))
    }
}
