/*
 * Watches reading activity and records streak and goal events once started. The first collector
 * waits for program data and follows the program start date. Whenever article completions make the
 * active reading goal achieved, it tracks the goal and saves a streak-achieved event and a
 * goal-achieved event, unless a goal-achieved event already exists for that day. The second
 * collector saves and tracks a streak-lost event when the streaks service emits a broken streak,
 * at most once per day. Both collectors run inside one job, which onStop cancels.
 */
package com.solveren.service.readingstreaks

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.goal.Goal
import com.solveren.goal.ProgramAwareGoalService
import com.solveren.goal.activeGoalState
import com.solveren.goal.isAchieved
import com.solveren.home.readingstreaks.ReadingStreaksService
import com.solveren.home.readingstreaks.brokenStreak
import com.solveren.program.ProgramRepo
import com.solveren.program.waitForDataReady
import com.solveren.readingstreaks.StreakLength
import com.solveren.system.Clock
import com.solveren.userevents.ArticleCompleted
import com.solveren.userevents.ReadingGoalAchieved
import com.solveren.userevents.ReadingStreak
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.save
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.time.LocalDates
import java.time.LocalDate
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

@Singleton
class ReadingStreaksInitializer
@Inject
internal constructor(
    internal val clock: Clock,
    internal val goalService: ProgramAwareGoalService,
    private val programRepo: ProgramRepo,
    private val readingStreaksService: ReadingStreaksService,
    @IoSupervisor private val scope: CoroutineScope,
    internal val tracker: ReadingStreaksTracker,
    private val userEventsRepo: UserEventsRepo,
) : Initializer {

    // Set by initialize and cleared by onStop.
    private var job: Job? = null

    /**
     * Once an article has been completed, emits the reading goal if it is achieved, or null
     * otherwise.
     */
    internal fun achievedReadingGoal(programStart: LocalDate): Flow<AchievedReadingGoal?> =
        userEventsRepo
            .events(ArticleCompleted::class.java, programStart..LocalDates.distantFuture)
            .map { events ->
                if (events.isNullOrEmpty()) {
                    // Without any completed article since the program start, no goal check is
                    // made.
                    null
                } else {
                    // The time is read once per emission of the events list. It ends the goal
                    // range and becomes the time of every event saved for this achievement.
                    clock.zonedDateTime
                }
            }
            .flatMapLatest { time ->
                if (time == null) {
                    flowOf(null)
                } else {
                    // The range runs from the program start through today. A new article event
                    // makes flatMapLatest cancel the previous inner flow and restart it with a
                    // fresh time.
                    goalService
                        .activeGoalState(
                            Goal.Reading::class, inRange = programStart..time.toLocalDate())
                        .map { goalState ->
                            when {
                                goalState == null -> null
                                !goalState.isAchieved() -> null
                                else ->
                                    goalState.achievableTarget?.let {
                                        // Reached only when achievableTarget is non-null;
                                        // otherwise let yields null and no goal is emitted.
                                        AchievedReadingGoal(
                                            goalState.goal as Goal.Reading,
                                            achieved = it,
                                            time = time)
                                    }
                            }
                        }
                }
            }

    private fun initialize() {
        job =
            scope.launch {
                programRepo.waitForDataReady()
                programRepo.startDate
                    .asFlow()
                    .map { it.orNull() }
                    .flatMapLatest { date ->
                        if (date == null) {
                            // Without a start date there is no range to query, so null is emitted
                            // and dropped by mapNotNull.
                            flowOf(null)
                        } else {
                            achievedReadingGoal(date.value)
                        }
                    }
                    .mapNotNull { it?.takeIfNotSavedAlready() }
                    .onEach {
                        // The goal-achieved event is saved last, and it is the event
                        // takeIfNotSavedAlready checks. Until it exists for a day, later emissions
                        // on that day pass the check again.
                        track(it.goal)
                        saveStreakAchieved(it.time)
                        saveGoalAchieved(it.achieved, it.time)
                    }
                    .launchIn(this)
                // This runs in the same launched coroutine as the collector above, so cancelling
                // job stops both.
                readingStreaksService
                    .brokenStreak()
                    .filterNotNull()
                    .onEach {
                        // The event is dated when the broken streak is observed, not when the
                        // streak broke.
                        val streakLost = ReadingStreak.Lost(clock.zonedDateTime)
                        if (streakLost.saveIfNotSavedAlready()) {
                            // The lost streak is tracked only when its event was newly saved, so
                            // repeated emissions on one day track it once.
                            tracker.trackStreakLost().await()
                        }
                    }
                    .launchIn(this)
            }
    }

    private suspend fun saveGoalAchieved(achievedDuration: Duration, time: ZonedDateTime) {
        userEventsRepo.save(ReadingGoalAchieved(time = time, achievedDuration = achievedDuration))
    }

    /**
     * Saves this event unless one was already saved for the same day. Returns true if it was
     * saved.
     */
    internal suspend fun ReadingStreak.Lost.saveIfNotSavedAlready(): Boolean {
        // Only the calendar date of the event's time is compared, using the first emission of that
        // day's saved events.
        val today = time.toLocalDate()
        val saved =
            userEventsRepo
                .events(ReadingStreak.Lost::class.java, today..today)
                .first()
        return if (saved.isNotEmpty()) {
            false
        } else {
            userEventsRepo.save(this)
            true
        }
    }

    internal suspend fun saveStreakAchieved(time: ZonedDateTime) {
        val date = time.toLocalDate()
        val previous =
            userEventsRepo
                .events(ReadingStreak.Achieved::class.java, date.minusDays(1)..date.minusDays(1))
                .first()
                .lastOrNull()
        // The last streak-achieved event from yesterday sets the length. If its length was 3,
        // today's is 4. With none yesterday, the length is 1. Events saved earlier today are not
        // consulted.
        val streakLength = StreakLength((previous?.streakLength?.value ?: 0) + 1)
        userEventsRepo.save(ReadingStreak.Achieved(time, streakLength))
    }

    /** Returns null if already saved. */
    internal suspend fun AchievedReadingGoal.takeIfNotSavedAlready(): AchievedReadingGoal? {
        val today = time.toLocalDate()
        val saved =
            userEventsRepo
                .events(ReadingGoalAchieved::class.java, today..today)
                .first()
        // Any goal-achieved event already saved on the same date suppresses this one, whatever its
        // duration.
        return if (saved.isNotEmpty()) null else this
    }

    internal suspend fun track(goal: Goal.Reading) {
        tracker.trackGoalAchieved(goal).await()
    }

    override fun onStart(initializerListener: InitializerListener) {
        // initialize only launches the coroutine, so the listener is notified before program data
        // is ready.
        initialize()
        initializerListener.onInitialized()
    }

    override fun onStop() {
        // Cancelling stops both collectors; a later onStart launches a fresh job.
        job?.cancel()
        job = null
    }
}
