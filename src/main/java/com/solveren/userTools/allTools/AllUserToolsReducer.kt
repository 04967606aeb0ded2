package com.solveren.userTools.allTools

import com.solveren.contracts.android.events.app.nx1.NX1EnumsProto
import com.solveren.contracts.android.events.app.nx1.ToolsListSaveTappedProto
import com.solveren.logger.NoomLogger
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolState
import com.solveren.userTools.ToolType
import com.solveren.userTools.allTools.AllUserToolsState.Content.Tool
import com.solveren.userTools.traits.ToolsList
import com.solveren.userTools.traits.UserToolAppearance
import com.solveren.userTools.userTools

/**
 * The noomcoin check must come before the plain Pinned case. A null or false awardsNoomcoinPiece
 * counts as plain PINNED.
 */
private fun PinState.toAnalyticsState(): ToolsListSaveTappedProto.PinnedState =
  when {
    this is PinState.Pinned && awardsNoomcoinPiece == true ->
      ToolsListSaveTappedProto.PinnedState.NOOMCOIN_PINNED
    this is PinState.Pinned -> ToolsListSaveTappedProto.PinnedState.PINNED
    else -> ToolsListSaveTappedProto.PinnedState.UNPINNED
  }

private fun Tool.toAnalyticsState() =
  if (isUnlocked) NX1EnumsProto.ToolState.UNLOCKED else NX1EnumsProto.ToolState.LOCKED

/**
 * When several tools share a type, only the first one's pin state is kept. An empty list gives an
 * empty map.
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
 * Returns null when the type is absent from userTools or has no single ToolsList trait.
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
    // Unlike the list trait below, zero or several appearance traits throw here instead of
    // returning null.
    requireNotNull(traits.singleOrNull())
  }
  if (appearance != null) {
    val list = userTools[type]?.let { tool ->
      val traits = tool.traits.filterIsInstance<ToolsList>()
      if (traits.size > 1) {
        NoomLogger.e("ToolTrait", "Received more than one trait of type ${ToolsList::class}")
      }
      traits.singleOrNull()
    }
    if (list != null) {
      return Tool(type, appearance, list, pinState, isUnlocked, isSoftBlocked)
    }
  }
  return null
}

internal fun togglePinState(pinState: PinState): PinState =
  when (pinState) {
    is PinState.Pinned -> PinState.Unpinned
    // Pinning through the plain toggle never awards a noomcoin piece.
    PinState.Unpinned -> PinState.Pinned(false)
  }

internal fun toggleNoomcoinPinState(pinState: PinState): PinState =
  when (pinState) {
    is PinState.Pinned -> pinState.copy(pinState.awardsNoomcoinPiece != true)
    PinState.Unpinned -> PinState.Pinned(true)
  }

/**
 * Unlisted types get 0, below every listed type; for example, Lessons (1000) outranks
 * GlucoseMonitor (100).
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

private const val NOOMCOIN_PIN_LIMIT_MAX = 3

private const val NOOMCOIN_PIN_LIMIT_MIN = 1
