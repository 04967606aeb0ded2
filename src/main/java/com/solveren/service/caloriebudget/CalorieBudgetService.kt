package com.solveren.service.caloriebudget

import android.content.Context
import com.solveren.android.datastore.utils.WeighInUtils
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache
import com.solveren.android.foodlogging.userprofiles.UserProfileTable
import com.solveren.model.caloriebudget.DailyCalorieBudget
import com.solveren.repository.caloriebudget.CalorieBudgetRepository
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.logUnsafe
import com.solveren.util.asCalendar
import com.solveren.util.asLocalDate
import com.lorbebex.calorific.caloriebudget.UserProfile
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

@Singleton
class CalorieBudgetService @Inject constructor(
    private val context: Context,
    private val calorieBudgetRepository: CalorieBudgetRepository,
    private val calorieBudgetCalculator: CalorieBudgetCalculator,
    private var analytics: FirebaseAnalytics
) {

    /**
     * The table is created on first use, not at injection.
     */
    private val profileTable: UserProfileTable by lazy {
        UserProfileTable(context)
    }

    /**
     * Get an observable of updates for calorie budgets.
     * When no budgets exist for the specified date, one will be requested.
     */
    fun calorieBudgetUpdates(date: LocalDate): Flowable<DailyCalorieBudget> {
        // Maps the stored budget to Unit so both branches share one type. If nothing is stored for
        // the date, a budget is computed and saved first, and only then are the repository updates
        // streamed.
        return calorieBudgetRepository
            .getBudgetForDate(date)
            .map { Unit }
            .switchIfEmpty(updateBudget(date).andThen(Single.just(Unit)))
            .flatMapPublisher { calorieBudgetRepository.calorieBudgetUpdates(date) }
            .distinctUntilChanged()
    }

    /**
     * Runs calorie budget data migration if required from [UserProfile] table.
     *
     * This will read all existing [UserProfile]'s create a [DailyCalorieBudget]'s
     * and write them to the local DB.
     *
     * Only the first profile found will be used if multiple profiles are found on the same day.
     */
    fun runMigrationIfRequired(): Completable {

        // Migration runs only when the budget table is empty. Otherwise the filter yields nothing
        // and the Completable finishes without work.
        return calorieBudgetRepository.isTableEmpty()
            .filter { it }
            .flatMapCompletable { runMigration() }
    }

    /**
     * Compute [DailyCalorieBudget] with the specified [date] and store to a local DB.
     * If none is specified the [DailyCalorieBudget] for [org.threeten.bp.LocalDate.now] is computed.
     */
    fun updateBudget(
        date: LocalDate = LocalDate.now()
    ): Completable {
        return calculateBudget(date)
            .flatMapCompletable {
                calorieBudgetRepository.upsert(it)
            }
    }

    /**
     * Compute [DailyCalorieBudget] with the specified [date].
     * If none is specified the [DailyCalorieBudget] for [org.threeten.bp.LocalDate.now] is computed
     */
    private fun calculateBudget(date: LocalDate = LocalDate.now()): Single<DailyCalorieBudget> {

        // The profile, weight and exercise reads happen only on subscription, on the subscribing
        // thread.
        return Single.fromCallable {
            Triple(
                getProfile(date),
                getWeight(date),
                getCaloriesBurned(date)
            )
        }.map {
            with(it) {
                calorieBudgetCalculator.calculateBudget(
                    CalorieBudgetCalculator.UserParams(
                        gender = first.gender,
                        age = first.ageInYears,
                        heightInCm = first.heightInCm.toFloat(),
                        weightInKg = second,
                        weeklyWeightLossInKg = first.weeklyWeightLossGoal,
                        activityMultiplier = first.activityLevel.activityMultiplier,
                        caloriesBurnedFromExercise = third
                    )
                )
            }
        }.map {
            // Every calculation gets a new random id and current timestamps.
            DailyCalorieBudget(
                uuid = UUID.randomUUID().toString(),
                date = date,
                calorieBudget = it.calorieBudget,
                baseCalorieBudget = it.baseCalorieBudget,
                caloriesToLosePerDay = it.caloriesToLosePerDay,
                caloriesBurned = it.caloriesBurned,
                clientTimeInserted = ZonedDateTime.now(),
                clientTimeUpdated = ZonedDateTime.now()
            )
        }
    }

    private fun getCaloriesBurned(date: LocalDate): Int {
        val cachedExerciseHistoryManager = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(context)
        val calendar = date.atStartOfDay().asCalendar()
        // Workout calories are summed as doubles and truncated once at the end. For example, 120.6
        // + 80.7 = 201.3 becomes 201.
        return cachedExerciseHistoryManager
            .getExercisesForDate(calendar)
            .fold(0.0) { burned, workout ->
                burned + workout.calories
            }
            .toInt()
    }

    private fun getProfile(date: LocalDate): UserProfile {

        // Uses the last instant of the day so a profile saved at any time that day is matched
        // ahead of earlier ones.
        val time = date.atTime(LocalTime.MAX)

        // With no profile on or before the date, the default profile is used.
        return profileTable.getProfileForDayOrFirstPrior(time.asCalendar())
            ?: UserProfile.DEFAULT_PROFILE
    }

    private fun getWeight(date: LocalDate): Float {
        return WeighInUtils.getLatestUserWeightOrDefault(
            context,
            date
        )
    }

    private fun runMigration(): Completable {
        return Observable.fromCallable {
            // Profiles are grouped by calendar day, and only the first one in each group is kept.
            // Which one that is depends on the order of allUserProfiles.
            profileTable
                .allUserProfiles
                .groupBy { profile ->

                    profile.timestamp.asLocalDate()
                }
                .mapValues { profile ->

                    profile.value.first()
                }
                .values
        }
            .doOnNext { profiles ->
                analytics.logUnsafe(Event.CALORIE_BUDGET_MIGRATION) {
                    // This counts days after grouping but before default profiles are filtered
                    // out, so it can exceed the number of budgets written.
                    mapOf(
                        "status" to "processing",
                        "profiles" to profiles.size.toString()
                    )
                }
            }
            .flatMapIterable { it }
            .filter { it != UserProfile.DEFAULT_PROFILE }
            .flatMap {

                migratedCalorieBudget(it).toObservable()
            }
            .flatMapCompletable {

                calorieBudgetRepository.upsert(it)
            }
            .doOnSubscribe {
                analytics.logUnsafe(Event.CALORIE_BUDGET_MIGRATION) { mapOf("status" to "started") }
            }
            .doOnComplete {
                analytics.logUnsafe(Event.CALORIE_BUDGET_MIGRATION) { mapOf("status" to "complete") }
            }
    }

    private fun migratedCalorieBudget(profile: UserProfile): Single<DailyCalorieBudget> {

        val profileDate = profile.timestamp

        return calculateBudget(profileDate.asLocalDate())
            .map {
                // The stored calorieBudget keeps the profile's legacy value. The other fields come
                // from a fresh calculation for that day.
                DailyCalorieBudget(
                    uuid = UUID.randomUUID().toString(),
                    date = profileDate.asLocalDate(),
                    calorieBudget = profile.legacyCalorieBudget,
                    baseCalorieBudget = it.baseCalorieBudget,
                    caloriesToLosePerDay = it.caloriesToLosePerDay,
                    caloriesBurned = it.caloriesBurned,
                    clientTimeInserted = ZonedDateTime.now(),
                    clientTimeUpdated = ZonedDateTime.now()
                )
            }
    }
}
