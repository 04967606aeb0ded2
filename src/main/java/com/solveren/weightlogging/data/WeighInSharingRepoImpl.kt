/*
 * Limits a weigh-in sharing prompt to once per LIMIT_ONCE_PER_DURATION by keeping the
 * epoch-millisecond time it was last marked shown in the weight DataStore. shouldShow is true when
 * no time is stored or the window has passed, and markShown writes the current time only while
 * shouldShow is true.
 */
package com.solveren.weightlogging.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.solveren.di.WeightPreferences
import com.solveren.system.Clock
import com.solveren.weightgraph.data.annotations.WeighInSharingRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class WeighInSharingRepoImpl @Inject constructor(
    private val clock: Clock,
    @WeightPreferences
    private val weightStore: DataStore<Preferences>,
) : WeighInSharingRepo {

    private val now: Long
        get() = clock.instant.toEpochMilli()

    override suspend fun markShown() {
        // Returning early keeps the stored time, so repeated calls inside the window don't push it
        // later.
        val shouldShow = shouldShow().first()
        if (!shouldShow) {
            // noop
            return
        }

        weightStore.edit { preferences ->
            preferences[LAST_SHOWN_WEIGH_IN_SHARING] = now
        }
    }

    override fun shouldShow(): Flow<Boolean> {
        // now is read only when preferences emit, so the value does not flip by itself as time
        // passes.
        return weightStore.data.map { weightPreferences ->
            weightPreferences[LAST_SHOWN_WEIGH_IN_SHARING]
                ?.let { last -> (now - last).toDuration(DurationUnit.MILLISECONDS) >= LIMIT_ONCE_PER_DURATION }
                ?: true
        }
    }
}
