/*
 * Decides whether to offer a high five for food logged today, and builds it from a server count.
 * highFive wraps the suspend check in an Rx Single, and highFiveInternal returns null at the first
 * gate that fails: the feature flags, today's date, program day 3 or later, and the button not yet
 * seen today. It then picks the earliest non-custom green food, reports it to the server and
 * fetches its log count. markButtonAsSeen stores today's date, so later checks on that day return
 * nothing.
 */
package com.solveren.highfives

import android.content.SharedPreferences
import androidx.core.content.edit
import arrow.core.Option
import arrow.core.toOption
import com.solveren.moshi.toJson
import com.solveren.moshi.toMoshiType
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramRepo
import com.solveren.program.programDay
import com.solveren.system.Clock
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.FoodEntry
import com.solveren.usertasks.FoodType
import com.solveren.usertasks.MealStatus
import com.solveren.usertasks.MealsDayTask
import com.squareup.moshi.Moshi
import io.reactivex.Single
import java.time.LocalDate
import javax.inject.Inject
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.rxSingle

class HighFiveRepo @Inject constructor(
    private val parameters: Parameters,
    private val dayTaskReader: DayTaskReader,
    private @HighFivesPreferences val preferences: SharedPreferences,
    private val moshi: Moshi,
    private val clock: Clock,
    private val programRepo: ProgramRepo,
    private val highFivesApi: HighFivesApi
) {

    /**
     * Takes only the first emission of the one-day stream and gathers logged entries from Active
     * meals; returns empty if the stream ends without emitting.
     */
    private suspend fun foodEntries(forDate: LocalDate): List<FoodEntry> =
        dayTaskReader.tasksStream(
            forDate..forDate,
            ofType = MealsDayTask::class
        ).firstOrNull()?.flatMap {
            it.recording.meals.values
                .filterIsInstance<MealStatus.Active>()
                .flatMap { it.logged }
        } ?: emptyList()

    /**
     * Each call that passes every gate notifies the server again, until markButtonAsSeen is called
     * for the day.
     */
    private suspend fun highFiveInternal(forDate: LocalDate): HighFive? {
        // is high fives enabled?
        if (!parameters[highFivesWithPushNotifications] &&
            !parameters[highFivesWithoutPushNotifications]
        ) {
            return null
        }

        // does this date correspond to today? (not past/future)
        if (forDate != clock.date) {
            return null
        }

        // has the user been in the program long enough?
        val day = programRepo.programDay(forDate).awaitFirst().orNull() ?: return null

        if (day.value < 3) {
            return null // only from day 3 on
        }

        // when was the button last seen?
        val date = preferences.getString(buttonLastSeenKey, null)?.let {
            // Parses the JSON that markButtonAsSeen wrote; the !! throws if it decodes to null.
            moshi.adapter<LocalDate>(typeOf<LocalDate>().toMoshiType())
                .fromJson(it)!!
        }

        // should show user the high five button?
        if (clock.date == date) {
            return null
        }

        // earliest non-custom green food logged for the day
        val favorite = foodEntries(forDate)
            .filter { !it.isCustom }
            .filter { it.type == FoodType.Green }
            .minByOrNull { it.time }
            ?: return null

        val name = favorite.name ?: return null
        val id = favorite.id.value
        val body = LoggedFoodRequestBody(name, clock.dateTime)

        // notify server about food logged
        safeIOCall {
            // The result is ignored; a failure is logged and the count fetch still runs.
            highFivesApi.notifyFoodLogged(id.toString(), body)
        }

        // fetch how often this food was logged
        return safeIOCall {
            // A null body, a failed conversion or an error gives null, and a count below 1 also
            // gives none, e.g. 0 yields null.
            highFivesApi.loggedFoodCount(id.toString(), clock.dateTime.hour)
                .body()?.toDomainOrNull()
        }?.takeIf { it.count >= 1 }?.let {
            HighFive(
                shouldShowInterstitial = !preferences.getBoolean(interstitialSeenKey, false),
                foodName = name,
                foodLogsCount = it.count,
                countType = it.countType
            )
        }
    }

    fun highFive(forDate: LocalDate): Single<Option<HighFive>> {
        // Unconfined starts on the subscribing thread, while safeIOCall moves the network calls to
        // IO.
        return rxSingle(Dispatchers.Unconfined) {
            highFiveInternal(forDate).toOption()
        }
    }

    fun markButtonAsSeen() {
        preferences.edit {
            // Writes the date as JSON, the format read back in highFiveInternal.
            putString(buttonLastSeenKey, moshi.toJson(clock.date))
        }
    }

    fun markInterstitialAsSeen() {
        preferences.edit { putBoolean(interstitialSeenKey, true) }
    }

    companion object {
        const val buttonLastSeenKey: String = "buttonSeen"
        const val interstitialSeenKey: String = "introInterstitialSeen"
        const val highFiveSurprisePraiseTag: String = "SURPRISE_PRAISE"
    }
}
