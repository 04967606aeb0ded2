/*
 * Drives the toolbelt screen as a reducer: each action yields a new ToolbeltState, and side work
 * runs through the EffectBuilder. Initialize starts a subscription that joins four repository
 * flows into tool models and emits Loaded, which becomes Content; later flow changes emit Loaded
 * again and rebuild Content. Click, favorite and navigation actions are accepted only in Content;
 * in any other state they leave the state as is and queue ErrorOccurred, which the reducer
 * ignores. Clicks resolve a NavigationIntent asynchronously and feed it back as ToolClickHandled,
 * which Content holds until NavigationHandled clears it.
 */
package com.solveren.toolbelt.domain.reducer

import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import com.solveren.toolbelt.ToolbeltRepo
import com.solveren.toolbelt.domain.ToolbeltAnalytics
import com.solveren.toolbelt.domain.reducer.state.NavigationIntent
import com.solveren.toolbelt.domain.reducer.state.ToolbeltAction
import com.solveren.toolbelt.domain.reducer.state.ToolbeltState
import com.solveren.toolbelt.domain.reducer.state.ToolbeltState.ToolbeltTool
import com.solveren.toolbelt.domain.reducer.state.ToolbeltState.ToolbeltTool.Status
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.ActivityDayTask.Record
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.activity.ActivityDefinition
import com.solveren.usertasks.activity.legacyActivityMapper
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import com.solveren.usertasks.multiday.MultiDayTaskReader

import javax.inject.Inject

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class ToolbeltReducer @Inject constructor(
  private val toolbeltRepo: ToolbeltRepo,
  private val clock: Clock,
  private val dayTaskReader: DayTaskReader,
  private val multiDayTaskReader: MultiDayTaskReader,
  private val analytics: ToolbeltAnalytics,
) : Reducer<ToolbeltState, ToolbeltAction> {

  override fun EffectBuilder<ToolbeltAction>.reduce(
    state: ToolbeltState,
    action: ToolbeltAction,
  ): ToolbeltState = when (action) {
    is ToolbeltAction.Initialize -> state.apply {
      // The subscription emits a Loaded for every combined emission, so any change in the
      // available, unlocked, favorite or weekly tool flows rebuilds the whole tool list.
      subscribe {
        // Declared inside the subscribe block, so the flag lives as long as this one subscription;
        // a new Initialize starts a new subscription with its own flag.
        var toolbeltOpenedTracked = false
        // Under kotlinx combine, nothing is emitted until each of the four flows has produced at
        // least one value.
        combine(
          toolbeltRepo.availableTools(),
          toolbeltRepo.unlockedTools(),
          toolbeltRepo.favoriteTools(),
          toolbeltRepo.toolOfTheWeek(clock.date),
        ) { availableTools, unlockedToolsIds, favoriteToolsIds, toolOfTheWeek ->
          val toolbeltTools = availableTools
            .map { tool ->
              if (tool.id in unlockedToolsIds) {
                // Only unlocked tools carry a favorite flag; locked ones get labels alone.
                ToolbeltTool(
                  tool = tool,
                  status = ToolbeltTool.Status.Unlocked(
                    labels = tool.labels(toolOfTheWeek, unlockedToolsIds),
                    isFavorite = tool.id in favoriteToolsIds
                  )
                )
              } else {
                ToolbeltTool(
                  tool = tool,
                  status = ToolbeltTool.Status.Locked(
                    labels = tool.labels(toolOfTheWeek, unlockedToolsIds)
                  )
                )
              }
            }

          // Follows the order of favoriteToolsIds, not of availableTools, and silently drops
          // favorite ids that match no available tool.
          val favoriteTools = favoriteToolsIds
            .mapNotNull { id -> toolbeltTools.firstOrNull { toolbeltTool -> toolbeltTool.tool.id == id } }

          // The flag is read before it is set, so the first Loaded reports false while the
          // repository already stores true; later emissions then report true.
          val hasSeenToolbelt = toolbeltRepo.toolbeltSeen().first()
          if (!hasSeenToolbelt) toolbeltRepo.setToolbeltSeen(true)

          // This is the state captured when Initialize was reduced, not the current one, so a
          // local flag limits the event to the first emission of this subscription.
          if (state is ToolbeltState.Loading && !toolbeltOpenedTracked) {
            toolbeltOpenedTracked = true
            analytics.trackToolbeltOpened(
              unlockedToolIds = unlockedToolsIds.toList(),
              favoriteToolIds = favoriteToolsIds
            )
          }

          ToolbeltAction.Loaded(
            favoriteTools = favoriteTools,
            tools = toolbeltTools,
            toolbeltSeen = hasSeenToolbelt
          )
        }
      }
    }
    is ToolbeltAction.Loaded -> transitionWhenLoadingOrRefreshing(state, action)

    is ToolbeltAction.ErrorOccurred -> state

    is ToolbeltAction.ToolClicked,
    is ToolbeltAction.ToolClickHandled,
    is ToolbeltAction.ToggleFavorite,
    is ToolbeltAction.Navigate,
    ToolbeltAction.NavigationHandled,
    -> transitionWhenContent(state, action)
  }


  /**
   * Leaves the state unchanged and queues an ErrorOccurred. Since ErrorOccurred also returns the
   * state as is, the error does not trigger further transitions.
   */
  private fun EffectBuilder<ToolbeltAction>.illegalStateTransition(
    state: ToolbeltState,
    action: ToolbeltAction,
  ): ToolbeltState = state.apply {
    single {
      ToolbeltAction.ErrorOccurred(
        IllegalStateException("No transition defined for $state and $action")
      )
    }
  }

  /**
   * buildSet drops duplicates and keeps insertion order: NewTool, AudioAvailable, ToolOfTheWeek,
   * then Available. For example, a locked tool of the week yields [ToolOfTheWeek,
   * Available(Week(weekOrder))].
   */
  private fun ActivityDefinition.labels(
    toolOfTheWeekId: ActivityDefinition.Id?,
    unlockedToolsIds: Set<ActivityDefinition.Id>,
  ): List<Status.Label> = buildSet {
    if (id.value == "ACTIVITY_MEDITATION") add(Status.Label.NewTool)

    if (id.value in listOf(
        "ACTIVITY_GUIDED_BREATHING",
        "ACTIVITY_CREATE_SPACE",
      )
    ) add(Status.Label.AudioAvailable)

    if (id == toolOfTheWeekId) add(Status.Label.ToolOfTheWeek)

    if (id !in unlockedToolsIds) add(
      Status.Label.Available(Status.Availability.Week(weekNumber = weekOrder))
    )
  }.toList()

  // The last six activity kinds have no week order and map to 0.
  internal val ActivityDefinition.weekOrder: Int
    get() = id.value.legacyActivityMapper(
      { 1 },
      { 2 },
      { 3 },
      { 4 },
      { 5 },
      { 6 },
      { 7 },
      { 8 },
      { 9 },
      { 10 },
      { 11 },
      { 12 },
      { 13 },
      { 14 },
      { 15 },
      { 16 },
      { 0 },
      { 0 },
      { 0 },
      { 0 },
      { 0 },
      { 0 },
    )

  /**
   * Rejects every action unless the current state is Content, so clicks or navigation before the
   * first Loaded end in illegalStateTransition.
   */
  private fun EffectBuilder<ToolbeltAction>.transitionWhenContent(
    state: ToolbeltState,
    action: ToolbeltAction,
  ): ToolbeltState {
    if (state !is ToolbeltState.Content) return illegalStateTransition(state, action)

    return when (action) {
      is ToolbeltAction.Navigate -> state.copy(navigationIntent = action.intent)

      is ToolbeltAction.ToolClicked -> {
        // Runs as a one-shot effect; the reducer returns the current state at once, and the result
        // arrives later as ToolClickHandled.
        single {
          val date = clock.date
          val activityId = action.tool.tool.id
          // Takes one snapshot of today's activity multi-day tasks via first() instead of
          // observing further changes.
          val multiDayTasks = multiDayTaskReader.observe(
            inRange = date..date,
            ordering = QueryOrdering.Ascending,
            ofType = ActivityMultiDayTask::class
          ).first()

          val activityTask = multiDayTasks.find { multiDayTask ->
            multiDayTask.config.definition.id == activityId
          }

          // Unconfigured returns early with ConfigureActivity and skips the analytics call below.
          // Configured prefers a Ready or Started day task for the same activity and otherwise
          // falls back to a user-initiated open. With no matching task, or a null config, the
          // fallback is used as well.
          val navigationIntent = when (val userInit = activityTask?.userConfig) {
            is ActivityMultiDayTask.UserConfig.Unconfigured -> return@single ToolbeltAction.ToolClickHandled(
              NavigationIntent.ConfigureActivity(
                forDate = date,
                id = activityTask.id
              )
            )
            is ActivityMultiDayTask.UserConfig.Configured -> {
              val dayTasks = dayTaskReader.tasksStream(
                  inRange = date..date,
                  ordering = QueryOrdering.Ascending,
                  ofType = ActivityDayTask::class
                )
                .first()
                .find { task ->
                  task.definition.id == activityId &&
                    (task.recording is Record.Assigned.Ready || task.recording is Record.Assigned.Started)
                }

              // Despite its name, dayTasks is a single matching task or null.
              if (dayTasks != null) {
                NavigationIntent.OpenAssignedActivity(
                  forDate = date,
                  id = dayTasks.id
                )
              } else NavigationIntent.OpenUserInitActivity(date, activityId)
            }
            else -> NavigationIntent.OpenUserInitActivity(date, activityId)
          }

          // Reached only on the configured and fallback paths, never for ConfigureActivity.
          analytics.trackToolSelected(action.tool, action.section)

          ToolbeltAction.ToolClickHandled(navigationIntent)
        }

        return state
      }

      is ToolbeltAction.ToolClickHandled -> state.copy(navigationIntent = action.navigationIntent)
      // Drops the pending intent, so Content no longer holds a navigation request.
      ToolbeltAction.NavigationHandled -> state.copy(navigationIntent = null)

      is ToolbeltAction.ToggleFavorite -> state.apply {
        // No action is dispatched here; the new favorite set reaches the state only through the
        // favoriteTools flow in the Initialize subscription, which emits a fresh Loaded.
        fireAndForget {
          toolbeltRepo.toggleFavorite(action.tool)
        }
      }

      else -> illegalStateTransition(state, action)
    }
  }

  /**
   * Does not inspect the current state: Loaded in any state, Content included, builds a fresh
   * Content from the action's three fields alone.
   */
  private fun EffectBuilder<ToolbeltAction>.transitionWhenLoadingOrRefreshing(
    state: ToolbeltState,
    action: ToolbeltAction,
  ): ToolbeltState = when (action) {
    is ToolbeltAction.Loaded -> ToolbeltState.Content(
      favoriteTools = action.favoriteTools,
      tools = action.tools,
      toolbeltSeen = action.toolbeltSeen
    )

    else -> illegalStateTransition(state, action)
  }
}
