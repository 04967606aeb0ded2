/*
 * Keeps movement-feature preferences in a DataStore, exposes each one as a Flow, and writes each
 * one back through a suspend setter that runs edit. Whether recommendations show depends on three
 * things: a stored show flag, a default inferred from the user's baseline model when that flag is
 * absent, and a dismiss-until date; changes to these send preference analytics events. Dates and
 * times are stored as ISO strings and the exercise list as a JSON array of ids. Per-user flags use
 * keys built from a user id plus a date or week. Readers turn absent keys into false, empty or
 * null.
 */
package com.solveren.move.repo

import java.time.LocalDate
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.preference.trackPreferenceChanged
import com.solveren.moshi.fromJson
import com.solveren.moshi.toJson
import com.solveren.move.MovePreferences
import com.solveren.system.Clock
import com.solveren.usermodel.UserModelService
import com.solveren.usertasks.ExerciseType
import com.solveren.usertasks.mapper.toExerciseType
import com.solveren.usertasks.mapper.toStringId
import com.squareup.moshi.Moshi
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter.ISO_LOCAL_DATE
import java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME
import java.time.temporal.ChronoUnit.DAYS
import java.time.temporal.TemporalAdjuster
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.take

/**
 * A fixed reference date; dismissRecommendation applies the adjuster to it only to choose an
 * analytics label.
 */
val SENTINEL_DATE: LocalDate = LocalDate.of(2024, 5, 1)

private const val SETTING_NAME_DISMISS_DAILY_VIDEO = "MovementDismissDailyVideo"

class MovePreferencesRepoImpl @Inject constructor(
  @MovePreferences
  internal val preferences: DataStore<Preferences>,
  private val userModelService: UserModelService,
  internal val moshi: Moshi,
  private val clock: Clock,
  private val analyticsClient: InternalAnalyticsClient,
) : MovePreferencesRepo {

  /**
   * Keys whose inferred default has already been reported, shared by every flow from this
   * instance; the add runs inside synchronized so concurrent collectors cannot both see it as new.
   */
  private val trackedChangeEvents = mutableSetOf<Preferences.Key<*>>()

  /**
   * Uses the stored flag when it is present; while the key is absent, every DataStore emission
   * waits for the first inferred default.
   */
  override fun canShowRecommendation(): Flow<Boolean> {
    return preferences.data.map { prefs ->
      // Fall back to the inferred default when the user never set a preference
      prefs[MoveKeys.isShowRecommendation] ?: defaultShowDailyVideo().first()
    }
  }

  /**
   * Emits true only when the show flag is on and forDate is strictly after the dismissed-through
   * date, and it emits again when either source changes. For example, if recommendations are
   * dismissed through the 10th, this gives false for the 10th and true for the 11th.
   */
  override fun canShowRecommendation(forDate: LocalDate): Flow<Boolean> {
    fun getDismissedThrough(): Flow<LocalDate> {
      // A missing key maps to LocalDate.MIN, so every forDate is after it and no dismissal
      // applies.
      return preferences.data
        .map { prefs ->
          prefs[MoveKeys.dismissRecommendationsUntil]?.let { LocalDate.parse(it, ISO_LOCAL_DATE) } ?: LocalDate.MIN
        }
    }

    return combine(
      canShowRecommendation(),
      getDismissedThrough(),
    ) { canShowRecommendation, dismissedThrough ->
      canShowRecommendation && forDate.isAfter(dismissedThrough)
    }
  }

  /**
   * Builds a one-shot default from the baseline user model, checked in this order: premium-plan
   * ineligibility gives false, then a GLP-1 entitlement or a gain-muscle goal gives true, and
   * otherwise the movement course pack entitlement decides. A null result maps to false, only the
   * first value is kept, and a source that is empty or throws still produces false.
   */
  internal fun defaultShowDailyVideo(): Flow<Boolean> {
    // Only an explicit eligible == false counts as ineligible; unknown eligibility falls through
    // to the later checks.
    return userModelService.baseline { baselined ->
      val premiumWorkoutPlanIneligible = baselined?.features?.premiumWorkoutPlan?.eligible == false
      val hasGlp1Entitlement = baselined?.entitlements?.glp1 != null
      val hasMovementCoursePack = baselined?.entitlements?.movementCoursePack != null
      val gainMuscleGoal = baselined?.goals?.bodyCompositionGoal?.gainMuscle == true
      when {
        premiumWorkoutPlanIneligible -> false
        hasGlp1Entitlement -> true
        gainMuscleGoal -> true
        else -> hasMovementCoursePack
      }
    }
      .map { it == true }
      .take(1)
      .onEach { value ->
        // The inferred default is reported only once per key
        if (synchronized(trackedChangeEvents) { trackedChangeEvents.add(MoveKeys.isShowRecommendation) }) {
          analyticsClient.trackPreferenceChanged(
            name = "MovementShowDailyVideo",
            oldValue = "inferred",
            newValue = value,
          )
        }
      }
      .onEmpty { emit(false) }
      .catch { emit(false) }
  }

  override fun dailyGoalReachedLogged(id: UUID, date: LocalDate): Flow<Boolean> {
    return preferences.data.map { it[MoveKeys.dailyGoalReached(id, date)] ?: false }
  }

  /**
   * Hides recommendations until the date that the adjuster produces from today. LocalDate.MAX
   * means hide forever: the date is dropped and the show flag is turned off. Any other date is
   * stored and the flag is left unchanged.
   */
  override suspend fun dismissRecommendation(
    adjuster: TemporalAdjuster,
    trigger: String,
  ) {
    preferences.edit { prefs ->
      val untilDate = clock.date.with(adjuster)
      if (untilDate == LocalDate.MAX) {
        // Once the date is removed, the false flag alone keeps recommendations hidden.
        prefs.remove(MoveKeys.dismissRecommendationsUntil)
        prefs[MoveKeys.isShowRecommendation] = false
        // analytics event
        analyticsClient.trackPreferenceChanged(
          name = "MovementShowDailyVideo",
          oldValue = "$trigger.forever",
          newValue = false,
        )
      } else {
        // The date is inclusive: canShowRecommendation(forDate) stays false through this day and
        // returns true from the next day.
        prefs[MoveKeys.dismissRecommendationsUntil] = untilDate.format(ISO_LOCAL_DATE)

        // Pick the label depending on if we're targeting "today" or a later day
        val oldValueDetail = when (SENTINEL_DATE) {
          // If the adjuster leaves SENTINEL_DATE unchanged, the label is "today"; if it moves the
          // date, the label is "week".
          SENTINEL_DATE.with(adjuster) -> "today"
          else -> "week"
        }
        // formulate +<number-of-days>, for the amount of time this is set to
        val numDays = DAYS.between(clock.date, untilDate).plus(1)
        // numDays counts both ends: dismissing until today gives "+1", and dismissing until six
        // days from today gives "+7".
        analyticsClient.trackPreferenceChanged(
          name = SETTING_NAME_DISMISS_DAILY_VIDEO,
          oldValue = "$trigger.$oldValueDetail",
          newValue = "+$numDays",
        )
      }
    }
  }

  override fun goalCompletedInterstitialShown(id: UUID): Flow<Boolean> {
    // Keyed by user id; an absent key means the interstitial has not been shown.
    return preferences.data.map { it[MoveKeys.goalCompletedSeenKey(id)] ?: false }
  }

  override fun inAppCardDismissed(): Flow<Boolean> {
    // Never set counts as not dismissed.
    return preferences.data.map { it[MoveKeys.inAppCardDismissed] ?: false }
  }

  override fun inAppCardShownTime(): Flow<LocalDateTime?> {
    // Null when no time was ever recorded.
    return preferences.data.map { prefs ->
      prefs[MoveKeys.inAppCardShownDate]?.let { LocalDateTime.parse(it, ISO_LOCAL_DATE_TIME) }
    }
  }

  override fun moveDetailsOpenedOnDates(): Flow<Set<LocalDate>> {
    // Stored as a set of ISO dates; an absent key gives an empty set.
    return preferences.data
      .map { prefs ->
        prefs[MoveKeys.moveDetailsOpenedOnDates]
          ?.map { element ->
            LocalDate.parse(element, ISO_LOCAL_DATE)
          }?.toSet() ?: emptySet()
      }
  }

  override fun movementExercises(): Flow<List<ExerciseType>> {
    return preferences.data.map {
      // A missing key returns an empty list before any JSON parsing.
      val exercisesJson = it[MoveKeys.movementExercises] ?: return@map emptyList()
      // Ids for which toExerciseType gives null are dropped; a null parse result gives an empty
      // list.
      moshi.fromJson<ArrayList<String>>(exercisesJson)
        ?.mapNotNull { exerciseId -> exerciseId.toExerciseType() }
        .orEmpty()
    }
  }

  /**
   * Removes the user's explicit choice so canShowRecommendation falls back to the inferred
   * default. The event is sent only when a value was actually removed, so repeated resets log
   * once; a null trigger is passed through as the old value.
   */
  override suspend fun resetShowRecommendation(trigger: String?) {
    preferences.edit { prefs ->
      val isShowRecommendationSet = prefs.contains(MoveKeys.isShowRecommendation)
      if (isShowRecommendationSet) {
        prefs.remove(MoveKeys.isShowRecommendation)
        analyticsClient.trackPreferenceChanged(
          name = "MovementShowDailyVideo",
          oldValue = trigger,
          newValue = "default",
        )
      }
    }
  }

  override suspend fun setDailyGoalReachedLogged(
    id: UUID,
    date: LocalDate,
    logged: Boolean,
  ) {
    preferences.edit { prefs ->
      prefs[MoveKeys.dailyGoalReached(id, date)] = logged
    }
  }

  override suspend fun setGoalCompletedInterstitialShown(
    id: UUID,
    shown: Boolean,
  ) {
    preferences.edit { prefs ->
      prefs[MoveKeys.goalCompletedSeenKey(id)] = shown
    }
  }

  override suspend fun setInAppCardDismissed(dismissed: Boolean) {
    preferences.edit { prefs ->
      prefs[MoveKeys.inAppCardDismissed] = dismissed
    }
  }

  override suspend fun setInAppCardShownTime(dateTime: LocalDateTime) {
    preferences.edit { prefs ->
      prefs[MoveKeys.inAppCardShownDate] = dateTime.format(ISO_LOCAL_DATE_TIME)
    }
  }

  override suspend fun setMoveDetailsOpenedOnDate(date: LocalDate) {
    // Reads the current set from the data flow and adds the date; because it is a set, opening
    // twice on the same day keeps a single entry.
    preferences.edit { prefs ->
      val days = moveDetailsOpenedOnDates().first() + date
      // The whole set is rewritten as ISO date strings.
      prefs[MoveKeys.moveDetailsOpenedOnDates] = days.map { element -> element.format(ISO_LOCAL_DATE) }.toSet()
    }
  }

  override suspend fun setMovementExercises(exercises: List<ExerciseType>) {
    preferences.edit { prefs ->
      val exerciseIds = exercises.map { exercise -> exercise.toStringId() }
      // The ids are stored as a JSON array string, which movementExercises decodes.
      prefs[MoveKeys.movementExercises] = moshi.toJson(
        exerciseIds,
      )
    }
  }

  /**
   * This leaves any dismiss-until date in place, so a pending dismissal still hides
   * recommendations; showRecommendationEdit clears it.
   */
  override suspend fun setShowRecommendation(show: Boolean) {
    preferences.edit { prefs ->
      prefs[MoveKeys.isShowRecommendation] = show
    }
  }

  override suspend fun setSlidesCompleted(completed: Boolean) {
    preferences.edit { prefs ->
      prefs[MoveKeys.slidesCompleted] = completed
    }
  }

  override suspend fun setWeeklyGoalInterstitialShown(
    id: UUID,
    week: Int,
    shown: Boolean,
  ) {
    // Keyed by both user id and week number, so each week's flag is separate.
    preferences.edit { prefs ->
      prefs[MoveKeys.weekGoalReachedSeenKey(id, week)] = shown
    }
  }

  override fun slidesCompleted(): Flow<Boolean> {
    // An absent key means the slides were not completed.
    return preferences.data.map { it[MoveKeys.slidesCompleted] ?: false }
  }

  override fun weeklyGoalInterstitialShown(
    id: UUID,
    week: Int,
  ): Flow<Boolean> {
    // Uses the same id-and-week key as setWeeklyGoalInterstitialShown; an absent key gives false.
    return preferences.data.map { it[MoveKeys.weekGoalReachedSeenKey(id, week)] ?: false }
  }
}
