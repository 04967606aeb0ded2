/*
 * Sends a ReadAllArticles analytics event at most once per calendar day, when the last of today's
 * curriculum articles is completed. onStart launches a collector on the injected scope over the
 * curriculum content and reports initialization right away. Each emission checks a per-day marker
 * in SharedPreferences before tracking and writes it afterwards. onStop cancels the collector.
 */
package com.solveren.home

import android.content.SharedPreferences
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.reading_goal.ReadAllArticlesProto
import com.solveren.curriculum.CurriculumContentRepo
import com.solveren.curriculum.CurriculumItemState
import com.solveren.di.AllTodayArticlesReadPreferences
import com.solveren.system.Clock
import com.solveren.util.coroutines.IoSupervisor
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Stores the epoch day of the last tracked date as a Long; a missing key reads as -1.
 */
private const val PREF_KEY_LAST_TRACKED_DATE = "last_tracked_date"

class ReadAllTodayArticlesInitializer
@Inject
constructor(
    internal val clock: Clock,
    internal val curriculumContentRepo: CurriculumContentRepo,
    @IoSupervisor private val scope: CoroutineScope,
    @AllTodayArticlesReadPreferences
    private val preferences: SharedPreferences,
    internal val internalAnalyticsClient: InternalAnalyticsClient,
) : Initializer {
    // Null before onStart and after onStop.
    private var job: Job? = null

    private fun initialize() {
        job =
            scope.launch {
                // clock.date is read once when the job starts, so the content stays tied to that
                // day for as long as the flow runs.
                curriculumContentRepo
                    .get(clock.date)
                    .map { content ->
                        // Track once per day, when the last of today's articles has been completed
                        if (!isTodayAlreadyTracked()) {
                            // An empty article list never tracks; only the last article's status
                            // is checked, so a list of Completed, Pending, Completed still tracks.
                            if (content.articles.isNotEmpty() && (content.articles.last().status == CurriculumItemState.Status.Completed)) {
                                internalAnalyticsClient.track(
                                    AppEventProto.EventType.ReadAllArticles(
                                        ReadAllArticlesProto(),
                                    ),
                                )

                                // Marking after tracking makes every later emission on the same
                                // day skip the event.
                                markTodayAsTracked()
                            }
                        }
                    }
                    .launchIn(this)
            }
    }

    // Returns true only when the stored epoch day equals today's; a value stored yesterday gives
    // false, so tracking can happen again.
    internal fun isTodayAlreadyTracked(): Boolean {
        val today = clock.date
        val trackedDayEpoch = preferences.getLong(PREF_KEY_LAST_TRACKED_DATE, -1L)

        // -1 means nothing has been tracked yet.
        if (trackedDayEpoch == -1L) {
            return false
        }

        return LocalDate.ofEpochDay(trackedDayEpoch) == today
    }

    internal fun markTodayAsTracked() {
        // apply() writes to disk in the background, but the in-memory value is updated at once, so
        // the next isTodayAlreadyTracked call sees it.
        preferences.edit().putLong(PREF_KEY_LAST_TRACKED_DATE, clock.date.toEpochDay()).apply()
    }

    override fun onStart(initializerListener: InitializerListener) {
        initialize()

        // Called straight after launching, without waiting for the first emission.
        initializerListener.onInitialized()
    }

    override fun onStop() {
        job?.cancel()
        // Clearing the reference lets a later onStart launch a fresh collector.
        job = null
    }
}
