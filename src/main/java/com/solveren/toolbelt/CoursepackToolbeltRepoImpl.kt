/*
 * Keeps the course-pack toolbelt's onboarding and tooltip state. Flags and a set of tool ids live
 * in a preferences DataStore. Each reader maps the store's data flow, so it emits again whenever
 * any key in the store changes. Requests to show a tool's onboarding pass through an in-memory
 * channel instead and are not stored. The first-appearance date is written lazily, on the first
 * read that finds it missing.
 */
package com.solveren.toolbelt

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.usertasks.activity.ActivityDefinition
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

@Singleton
public class CoursepackToolbeltRepoImpl @Inject constructor(
  private val parameters: Parameters,
  @CoursepackToolbeltPreferences private val preferences: DataStore<Preferences>,
  private val clock: Clock
) : CoursepackToolbeltRepo {

  /**
   * Buffered, so send suspends only when the buffer is full; events are held until collected.
   */
  private val showToolDetailsEvents = Channel<ActivityDefinition>(capacity = Channel.BUFFERED)

  override fun showToolOnboarding(): Flow<ActivityDefinition> {
    // Each event goes to just one collector, so several collectors split the events between them
    // rather than each receiving all of them.
    return showToolDetailsEvents.receiveAsFlow()
  }

  override suspend fun showToolOnboarding(tool: ActivityDefinition) {
    showToolDetailsEvents.send(tool)
  }

  override fun firstToolTooltipSeen(): Flow<Boolean> {
    return preferences.data.map { data ->
      data[CoursepackToolbeltKeys.firstToolTooltipSeen] ?: false
    }
  }

  override fun firstToolbeltAppearance(): Flow<LocalDate> {
    // With no stored date, the reader emits the clock's date and persists it from inside map. That
    // edit changes the data, so the flow can emit again with the same date parsed from storage.
    return preferences.data.map { data ->
      data[CoursepackToolbeltKeys.firstToolbeltAppearance]?.let { LocalDate.parse(it) } ?: clock.date.also { date ->
        setFirstToolbeltAppearance(date)
      }
    }
  }

  override fun manageToolTooltipSeen(): Flow<Boolean> {
    return preferences.data.map { data ->
      data[CoursepackToolbeltKeys.manageToolTooltipSeen] ?: false
    }
  }

  override suspend fun setFirstToolTooltipSeen() {
    preferences.edit { prefs ->
      prefs[CoursepackToolbeltKeys.firstToolTooltipSeen] = true
    }
  }

  private suspend fun setFirstToolbeltAppearance(date: LocalDate) {
    preferences.edit { prefs ->
      prefs[CoursepackToolbeltKeys.firstToolbeltAppearance] = date.format(DateTimeFormatter.ISO_LOCAL_DATE)
    }
  }

  override suspend fun setManageToolTooltipSeen() {
    preferences.edit { prefs ->
      prefs[CoursepackToolbeltKeys.manageToolTooltipSeen] = true
    }
  }

  override suspend fun setOnboardingSeenForTool(tool: ActivityDefinition.Id) {
    preferences.edit { prefs ->
      val set = prefs[CoursepackToolbeltKeys.toolOnboardingSeen] ?: emptySet()
      // The read and the write happen inside one edit, so concurrent additions are not lost;
      // adding an id that is already present leaves the set unchanged.
      prefs[CoursepackToolbeltKeys.toolOnboardingSeen] = set + tool.value
    }
  }

  override suspend fun setShouldShowOpenToolbeltTooltip(shouldShow: Boolean) {
    // Stores the given value as-is; shouldShowOpenToolbeltTooltip reads this same key back,
    // defaulting to false when it has never been set.
    preferences.edit { prefs -> prefs[CoursepackToolbeltKeys.openToolbeltTooltipSeen] = shouldShow }
  }

  override suspend fun setStoriesSeen() {
    preferences.edit { prefs -> prefs[CoursepackToolbeltKeys.storiesSeen] = true }
  }

  override fun shouldShowOpenToolbeltTooltip(): Flow<Boolean> {
    return preferences.data.map { data ->
      data[CoursepackToolbeltKeys.openToolbeltTooltipSeen] ?: false
    }
  }

  override fun showCoursepackToolbelt(): Flow<Boolean> {
    // Both parameters are read once, when this is called, so later parameter changes never reach
    // the flow. Because && short-circuits, the second parameter is not read when the first is
    // false.
    return flowOf(
      parameters.get(showCoursepackToolbelt) && parameters.get(coursepackToolbeltEnabled)
    )
  }

  override fun storiesSeen(): Flow<Boolean> {
    return preferences.data.map { data ->
      data[CoursepackToolbeltKeys.storiesSeen] ?: false
    }
  }

  override fun wasOnboardingSeenForTool(tool: ActivityDefinition.Id): Flow<Boolean> {
    return preferences.data
      .map { data -> data[CoursepackToolbeltKeys.toolOnboardingSeen]?.contains(tool.value) ?: false }
      .distinctUntilChanged()
  }
}
