/*
 * Drives the all-tools screen as a reducer. Each action first goes to handleAnalytics, which may
 * log an event based on the current state, and then reduce returns the next state and may schedule
 * effects. LoadData combines four repository flows into LoadedData actions, building Tool values
 * through toTool and pinnableTool and sorting them with getPriority. Pin edits change only the
 * in-memory tool list until SaveEdited sends the type-to-pin map to the repository, and the result
 * returns as SavedSuccessfully or ErrorWhileSaving. The pin toggles keep the number of
 * Noomcoin-awarding pins within the limits below, showing an interstitial instead of changing
 * anything when a limit is hit.
 */
package com.solveren.userTools.allTools

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.nx1.NX1EnumsProto
import com.solveren.contracts.android.events.app.nx1.ToolsListEditPageViewedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListSaveTappedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListSoftBlockModalTappedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListSoftBlockModalViewedProto
import com.solveren.contracts.android.events.app.nx1.ToolsListToolTappedProto
import com.solveren.day0to7improvements.isDay07ImprovementsPhase2Enabled
import com.solveren.logger.NoomLogger
import com.solveren.nx1onboarding.OnboardingRepo
import com.solveren.parameters.Parameters
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import com.solveren.userCapabilities.UserCapabilitiesRepo
import com.solveren.userCapabilities.UserCapability
import com.solveren.userTools.PinState
import com.solveren.userTools.SoftBlockingRepo
import com.solveren.userTools.ToolState
import com.solveren.userTools.ToolType
import com.solveren.userTools.UserToolsRepo
import com.solveren.userTools.allTools.AllUserToolsState.Content.Tool
import com.solveren.userTools.model.UserToolsStateOperationResult
import com.solveren.userTools.toToolProto
import com.solveren.userTools.traits.ToolsList
import com.solveren.userTools.traits.UserToolAppearance
import com.solveren.userTools.userTools
import kotlinx.coroutines.flow.combine

/**
 * The order of branches matters: a Pinned state whose award flag is true maps to NOOMCOIN_PINNED
 * before the plain Pinned check, a Pinned state with any other flag value gives PINNED, and
 * anything else gives UNPINNED.
 */
private fun PinState.toAnalyticsState(): ToolsListSaveTappedProto.PinnedState =
  when {
    this is PinState.Pinned && awardsNoomcoinPiece == true ->
      ToolsListSaveTappedProto.PinnedState.NOOMCOIN_PINNED
    this is PinState.Pinned -> ToolsListSaveTappedProto.PinnedState.PINNED
    else -> ToolsListSaveTappedProto.PinnedState.UNPINNED
  }

/**
 * The lock state comes from isUnlocked alone, so a soft-blocked tool is reported as LOCKED.
 */
private fun Tool.toAnalyticsState() =
  if (isUnlocked) NX1EnumsProto.ToolState.UNLOCKED else NX1EnumsProto.ToolState.LOCKED

/**
 * Builds the map that SaveEdited stores. If two tools share a type, the first one's pin state
 * wins. An empty list gives an empty map.
 */
internal fun getToolPinMap(tools: List<Tool>): Map<ToolType, PinState> =
  tools.groupBy { it.type }.mapValues { it.value.first().pinState }

/** Note that soft blocks only apply to tools that are not unlocked! */
internal fun ToolType.toTool(
  state: ToolState,
  hasSeenSoftBlock: Boolean,
  isSoftBlockingEnabled: Boolean,
): Tool? =
  (state.isLocked == false).let { isUnlocked ->
    pinnableTool(
      this,
      state.pinState ?: PinState.Unpinned,
      isUnlocked = isUnlocked,
      isSoftBlocked = !isUnlocked && !hasSeenSoftBlock && isSoftBlockingEnabled,
    )
  }

/**
 * Returns null when the type is missing from userTools or has no single ToolsList trait, so
 * mapNotNull in LoadData drops such tools from the list.
 */
fun pinnableTool(
  type: ToolType,
  pinState: PinState,
  isUnlocked: Boolean,
  isSoftBlocked: Boolean,
): Tool? {
  // A tool needs an appearance trait; more than one trait of a type is logged.
  val appearance = userTools[type]?.let { tool ->
    val traits = tool.traits.filterIsInstance<UserToolAppearance>()
    if (traits.size > 1) {
      NoomLogger.e("ToolTrait", "Received more than one trait of type ${UserToolAppearance::class}")
    }
    // singleOrNull gives null for zero traits and also for two or more, so a type with no
    // appearance or with several appearances throws IllegalArgumentException here instead of
    // picking one.
    requireNotNull(traits.singleOrNull())
  }
  if (appearance != null) {
    val list = userTools[type]?.let { tool ->
      val traits = tool.traits.filterIsInstance<ToolsList>()
      if (traits.size > 1) {
        NoomLogger.e("ToolTrait", "Received more than one trait of type ${ToolsList::class}")
      }
      // Unlike the appearance, a missing or duplicated ToolsList trait does not throw; it makes
      // pinnableTool return null.
      traits.singleOrNull()
    }
    if (list != null) {
      return Tool(type, appearance, list, pinState, isUnlocked, isSoftBlocked)
    }
  }
  return null
}

/**
 * A plain toggle. Unpinning drops any Noomcoin award along with the pin.
 */
internal fun togglePinState(pinState: PinState): PinState =
  when (pinState) {
    is PinState.Pinned -> PinState.Unpinned
    // Pinning from Unpinned never awards a piece; only toggleNoomcoinPinState sets that flag.
    PinState.Unpinned -> PinState.Pinned(false)
  }

/**
 * Flips only the award flag and keeps the tool pinned. For example, Pinned(true) becomes
 * Pinned(false), and a pinned tool whose flag is not true becomes Pinned(true).
 */
internal fun toggleNoomcoinPinState(pinState: PinState): PinState =
  when (pinState) {
    is PinState.Pinned -> pinState.copy(pinState.awardsNoomcoinPiece != true)
    // An unpinned tool is pinned and made awarding in one step, which adds one to the Noomcoin pin
    // count.
    PinState.Unpinned -> PinState.Pinned(true)
  }

/**
 * Sort key for LoadData's descending sort, so Lessons (1000) comes first and GlucoseMonitor (100)
 * comes last among the listed types. Any other type gets 0 and falls after them.
 * sortedByDescending is stable, so tools with equal priority keep the order of the repository map.
 */
internal fun ToolType.getPriority(): Int =
  when (this) {
    ToolType.Lessons -> 1000
    ToolType.WeighIn -> 900
    ToolType.MealLogging -> 800
    ToolType.WaterLogging -> 700
    ToolType.Move -> 600
    ToolType.Mood -> 500
    ToolType.Stress -> 400
    ToolType.BodyScan -> 300
    ToolType.Medication -> 200
    ToolType.GlucoseMonitor -> 100
    else -> 0
  }

/**
 * Upper bound checked only by ToggleNoomcoinPinFor: with three awarding pins, a fourth is refused.
 */
private const val NOOMCOIN_PIN_LIMIT_MAX = 3

/**
 * Lower bound checked by both toggle actions: the count may not drop below one through them.
 */
private const val NOOMCOIN_PIN_LIMIT_MIN = 1

class AllUserToolsReducer(
    private val internalAnalyticsClient: InternalAnalyticsClient,
    private val userToolsRepo: UserToolsRepo,
    private val userCapabilitiesRepo: UserCapabilitiesRepo,
    private val softBlockingRepo: SoftBlockingRepo,
    private val onboardingRepo: OnboardingRepo,
    internal val parameters: Parameters
) : Reducer<AllUserToolsState, AllUserToolsAction> {
    /**
     * Most actions return the state unchanged unless it is Content. LoadData, LoadedData and
     * NavigationFired act in any state, and CancelEditing schedules its reload in any state.
     */
    override fun EffectBuilder<AllUserToolsAction>.reduce(
        state: AllUserToolsState,
        action: AllUserToolsAction
    ): AllUserToolsState {
        // Analytics runs before the state changes, so events see the state the action met; for
        // example, CloseInterstitial still finds the interstitial that reduce then clears.
        handleAnalytics(action, state)
        return when (action) {
            is CancelEditing -> {
                // Unsaved pin changes are discarded by reloading from the repositories instead of
                // restoring a saved copy.
                single { LoadData }
                if (state is AllUserToolsState.Content) state.copy(isEditing = false, savingErrorShown = false) else state
            }

            is CloseScreen -> {
                // Sets a navigation target instead of leaving directly; NavigationFired later
                // replaces the whole state with NavigatingTo.
                if (state is AllUserToolsState.Content) state.copy(navigatingTo = NavigationTarget.CloseScreen) else state
            }
            is LoadData -> {
                // With combine, the lambda runs again whenever any of the four flows emits, once
                // each flow has emitted at least once, and every run sends a fresh LoadedData.
                subscribe {
                    // Soft blocking is off when the phase-2 parameter is enabled. A tool listed in
                    // seenTools is never soft-blocked, and an unlocked tool is never soft-blocked
                    // either.
                    combine(
                        userToolsRepo.toolStates(),
                        userCapabilitiesRepo.userCapabilities(),
                        softBlockingRepo.seenTools(),
                        onboardingRepo.shouldShowToolsTooltip()
                    ) { toolsMap, userCapabilities, seenTools, shouldShowTooltip ->
                        val tools = toolsMap.mapNotNull { (toolType, toolState) ->
                            toolType.toTool(
                                state = toolState,
                                hasSeenSoftBlock = toolType in seenTools,
                                isSoftBlockingEnabled = !this@AllUserToolsReducer.parameters.isDay07ImprovementsPhase2Enabled
                            )
                        }.sortedByDescending { toolType ->
                            toolType.type.getPriority()
                        }
                        // The capability set becomes two flags: ToolPinning enables plain pinning,
                        // and NoomcoinRequirementsEditing enables Noomcoin pinning.
                        LoadedData(
                            tools,
                            isPinningUnlocked = UserCapability.ToolPinning in userCapabilities,
                            isNoomcoinPinningUnlocked = UserCapability.NoomcoinRequirementsEditing in userCapabilities,
                            shouldShowEditTooltip = shouldShowTooltip
                        )
                    }
                }
                // Every LoadData, including the one CancelEditing sends, shows Loading until the
                // next LoadedData arrives.
                AllUserToolsState.Loading
            }

            is LoadedData -> {
                // Only isEditing carries over from an earlier Content. A repository emission
                // during editing therefore replaces the in-memory pin states with the stored ones
                // but keeps edit mode on, and it clears navigation and any interstitial.
                AllUserToolsState.Content(
                    tools = action.toolStates,
                    isEditing = (state as? AllUserToolsState.Content)?.isEditing ?: false,
                    isPinningUnlocked = action.isPinningUnlocked,
                    isNoomcoinPinningUnlocked = action.isNoomcoinPinningUnlocked,
                    navigatingTo = null,
                    interstitial = null,
                    shouldShowEditTooltip = action.shouldShowEditTooltip
                )
            }

            is NavigationFired -> AllUserToolsState.NavigatingTo

            is SavedSuccessfully -> {
                // isEditing is already false from SaveEdited; this also clears the error flag left
                // by an earlier failed save.
                if (state is AllUserToolsState.Content) state.copy(isEditing = false, savingErrorShown = false) else state
            }
            is ErrorWhileSaving -> {
                // Edit mode was already left at SaveEdited, so the error is shown while the
                // unsaved pin states stay in the list.
                if (state is AllUserToolsState.Content) state.copy(savingErrorShown = true) else state
            }
            is Edit -> {
                // Entering edit mode keeps the current tools and their pin states. The edit-page
                // event is sent by handleAnalytics.
                if (state is AllUserToolsState.Content) state.copy(isEditing = true) else state
            }

            is SaveEdited -> {
                if (state is AllUserToolsState.Content) {
                    // The map is taken from the state when SaveEdited arrives, so toggles
                    // dispatched later are not part of this save.
                    val toolPinMap = getToolPinMap(state.tools)
                    single {
                        val result = userToolsRepo.updateToolPinStates(toolPinMap)
                        // The Failure and Unsupported results both lead to the same error state.
                        when (result) {
                            UserToolsStateOperationResult.Success -> SavedSuccessfully
                            UserToolsStateOperationResult.Failure,
                            UserToolsStateOperationResult.Unsupported -> ErrorWhileSaving
                        }
                    }
                    // Edit mode ends at once, before the repository answers.
                    state.copy(isEditing = false)
                } else {
                    state
                }
            }

            is TogglePinFor -> {
                if (state is AllUserToolsState.Content) {
                    // If no tool has this type, toggled is null and isNoomcoinPinned is false. The
                    // map below then changes nothing, and an equal copy of the state comes back.
                    val toggled = state.tools.firstOrNull { it.type == action.toolType }
                    val isNoomcoinPinned = (toggled?.pinState as? PinState.Pinned)?.awardsNoomcoinPiece == true
                    val numNoomcoinPinned = state.tools.count {
                        (it.pinState as? PinState.Pinned)?.awardsNoomcoinPiece == true
                    }
                    // The last Noomcoin-awarding pin cannot be removed
                    when {
                        // Example: with one awarding pin, plain-unpinning that tool shows
                        // TooFewNoomcoinPins; with two, the tool is unpinned and the count drops
                        // to one. Pinning or unpinning a tool without the award is never blocked.
                        isNoomcoinPinned && numNoomcoinPinned <= NOOMCOIN_PIN_LIMIT_MIN -> state.copy(interstitial = Interstitial.TooFewNoomcoinPins)
                        else -> {
                            val newTools = state.tools.map { tool ->
                                if (tool.type == action.toolType) {
                                    val newPinState = togglePinState(tool.pinState)
                                    tool.copy(pinState = newPinState)
                                } else {
                                    tool
                                }
                            }
                            state.copy(tools = newTools)
                        }
                    }
                } else {
                    state
                }
            }

            is ToggleNoomcoinPinFor -> {
                if (state is AllUserToolsState.Content) {
                    val toggled = state.tools.firstOrNull { it.type == action.toolType }
                    val isNoomcoinPinned = (toggled?.pinState as? PinState.Pinned)?.awardsNoomcoinPiece == true
                    val numNoomcoinPinned = state.tools.count {
                        (it.pinState as? PinState.Pinned)?.awardsNoomcoinPiece == true
                    }
                    // Keeps between one and three Noomcoin-awarding pins
                    when {
                        isNoomcoinPinned && numNoomcoinPinned <= NOOMCOIN_PIN_LIMIT_MIN -> state.copy(interstitial = Interstitial.TooFewNoomcoinPins)
                        // Example: with three awarding pins, making a fourth tool awarding shows
                        // TooManyNoomcoinPins; with two, the tool becomes Pinned(true) and the
                        // count reaches three.
                        !isNoomcoinPinned && numNoomcoinPinned >= NOOMCOIN_PIN_LIMIT_MAX -> state.copy(interstitial = Interstitial.TooManyNoomcoinPins)
                        else -> {
                            val newTools = state.tools.map { tool ->
                                if (tool.type == action.toolType) {
                                    val newPinState = toggleNoomcoinPinState(tool.pinState)
                                    tool.copy(pinState = newPinState)
                                } else {
                                    tool
                                }
                            }
                            state.copy(tools = newTools)
                        }
                    }
                } else {
                    state
                }
            }

            is ToolItemClicked -> {
                if (state is AllUserToolsState.Content) {
                    // Only sets the navigation target. The tap event, with the tool's lock state,
                    // was already sent by handleAnalytics.
                    state.copy(navigatingTo = NavigationTarget.OpenTool(action.tool.type))
                } else {
                    state
                }
            }

            is ToolSoftBlockSkipped -> {
                if (state is AllUserToolsState.Content) {
                    // Marking the tool as seen runs without being awaited, so navigation is set in
                    // the same step. Once seenTools emits the tool, the next LoadedData builds it
                    // without a soft block. The interstitial field is left as it is.
                    fireAndForget {
                        softBlockingRepo.markAsSeen(action.toolType)
                    }
                    state.copy(navigatingTo = NavigationTarget.OpenTool(action.toolType))
                } else {
                    state
                }
            }

            is ShowInterstitialForBlockedTool -> {
                if (state is AllUserToolsState.Content) {
                    // Opening the locked-tool interstitial does not mark the tool as seen. That
                    // happens only when the interstitial is closed or skipped.
                    state.copy(
                        interstitial = Interstitial.LockedToolAccess(action.tool)
                    )
                } else {
                    state
                }
            }

            is SoundsGoodClicked,
            is CloseInterstitial -> {
                if (state is AllUserToolsState.Content) {
                    // Both buttons close any interstitial, but only the locked-tool interstitial
                    // marks its tool as seen. Closing a Noomcoin limit message records nothing.
                    val maybeToolToSkipEditFor = (state.interstitial as? Interstitial.LockedToolAccess)?.tool?.type
                    maybeToolToSkipEditFor?.let { toolType ->
                        fireAndForget {
                            softBlockingRepo.markAsSeen(toolType)
                        }
                    }
                    state.copy(interstitial = null)
                } else {
                    state
                }
            }
        }
    }
    /**
     * Sends at most one event for each action and never changes state. Actions not listed send
     * nothing.
     */
    private fun handleAnalytics(action: AllUserToolsAction, state: AllUserToolsState) {
        when (action) {
            is CloseInterstitial -> {
                // Tracked only when the open interstitial is the locked-tool one.
                // SoundsGoodClicked, which reduce handles the same way, sends no event here.
                val toolToTrack = (state as? AllUserToolsState.Content)?.interstitial as? Interstitial.LockedToolAccess
                toolToTrack?.tool?.type?.let { toolType ->
                    internalAnalyticsClient.track(
                        event = AppEventProto.EventType.ToolsListSoftBlockModalTapped(
                            ToolsListSoftBlockModalTappedProto(
                                toolType.toToolProto(),
                                buttonType = ToolsListSoftBlockModalTappedProto.ButtonType.CLOSE
                            )
                        )
                    )
                }
            }
            is Edit -> {
                if (state is AllUserToolsState.Content) {
                    // Noomcoin pinning takes precedence, so a user with both capabilities is
                    // reported as NOOMCOIN_PINNING.
                    val editAbility = when {
                        state.isNoomcoinPinningUnlocked -> ToolsListEditPageViewedProto.EditAbility.NOOMCOIN_PINNING
                        state.isPinningUnlocked -> ToolsListEditPageViewedProto.EditAbility.PINNING
                        else -> ToolsListEditPageViewedProto.EditAbility.UNKNOWN
                    }
                    internalAnalyticsClient.track(
                        event = AppEventProto.EventType.ToolsListEditPageViewed(
                            ToolsListEditPageViewedProto(
                                editAbility = editAbility
                            )
                        )
                    )
                }
            }
            is ToolSoftBlockSkipped -> {
                // This branch and the last two do not check for Content, so their events are sent
                // even when reduce then leaves the state unchanged.
                internalAnalyticsClient.track(
                    event = AppEventProto.EventType.ToolsListSoftBlockModalTapped(
                        ToolsListSoftBlockModalTappedProto(
                            action.toolType.toToolProto(),
                            buttonType = ToolsListSoftBlockModalTappedProto.ButtonType.EXPLORE_NOW
                        )
                    )
                )
            }
            is SaveEdited -> {
                if (state is AllUserToolsState.Content) {
                    // Each field reports the pin state of the first tool of that type. A type
                    // missing from the list, for example one dropped by pinnableTool, is reported
                    // as UNKNOWN. Stress, BodyScan, Medication and other types have no field, and
                    // the daily steps and exercise fields are sent as null.
                    internalAnalyticsClient.track(
                        event = AppEventProto.EventType.ToolsListSaveTapped(
                            ToolsListSaveTappedProto(
                                lessonsState = state.tools.find { it.type == ToolType.Lessons }?.pinState?.toAnalyticsState() ?: ToolsListSaveTappedProto.PinnedState.UNKNOWN,
                                mealsState = state.tools.find { it.type == ToolType.MealLogging }?.pinState?.toAnalyticsState() ?: ToolsListSaveTappedProto.PinnedState.UNKNOWN,
                                moodState = state.tools.find { it.type == ToolType.Mood }?.pinState?.toAnalyticsState() ?: ToolsListSaveTappedProto.PinnedState.UNKNOWN,
                                waterState = state.tools.find { it.type == ToolType.WaterLogging }?.pinState?.toAnalyticsState() ?: ToolsListSaveTappedProto.PinnedState.UNKNOWN,
                                weightState = state.tools.find { it.type == ToolType.WeighIn }?.pinState?.toAnalyticsState() ?: ToolsListSaveTappedProto.PinnedState.UNKNOWN,
                                dailyStepsState = null,
                                exerciseState = null,
                                moveState = state.tools.find { it.type == ToolType.Move }?.pinState?.toAnalyticsState() ?: ToolsListSaveTappedProto.PinnedState.UNKNOWN,
                                bloodGlucoseState = state.tools.find { it.type == ToolType.GlucoseMonitor }?.pinState?.toAnalyticsState() ?: ToolsListSaveTappedProto.PinnedState.UNKNOWN,
                            )
                        )
                    )
                }
            }
            is ShowInterstitialForBlockedTool -> {
                internalAnalyticsClient.track(
                    event = AppEventProto.EventType.ToolsListSoftBlockModalViewed(
                        ToolsListSoftBlockModalViewedProto(action.tool.type.toToolProto())
                    )
                )
            }
            is ToolItemClicked -> {
                internalAnalyticsClient.track(
                    event = AppEventProto.EventType.ToolsListToolTapped(
                        ToolsListToolTappedProto(
                            action.tool.type.toToolProto(),
                            action.tool.toAnalyticsState()
                        )
                    )
                )
            }
            else -> {
            }
        }
    }

}
