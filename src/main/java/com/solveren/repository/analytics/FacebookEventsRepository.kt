/*
 * Passes the caller's free-trial-passed logging Maybe to doOnce, along with a flag key in a
 * private SharedPreferences file named "facebook". It then returns the result as a Completable
 * that drops whatever value the Maybe emits.
 */
package com.solveren.repository.analytics

import android.content.Context
import android.content.SharedPreferences
import com.solveren.android.util.doOnce
import io.reactivex.Completable
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FacebookEventsRepository @Inject constructor(private val context: Context) {
    companion object {
        private const val SETTINGS_FILE_NAME = "facebook"
        private const val KEY_LOGGED_FREE_TRIAL_PASSED = "KEY_LOGGED_FREE_TRIAL_PASSED"
    }

    /**
     * Lazy, so the preferences file is opened on first use rather than when the singleton is
     * injected.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE)
    }

    fun <T: Any> markFreeTrialPassedEventAsLogged(logFreeTrialPassedEvent: () -> Maybe<T>): Completable {
        return Completable.fromMaybe(sharedPreferences.doOnce(KEY_LOGGED_FREE_TRIAL_PASSED, logFreeTrialPassedEvent))
    }
}
