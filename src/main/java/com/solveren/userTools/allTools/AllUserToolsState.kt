/*
 * Models the all-tools screen as a sealed state: loading, navigating away, or a content snapshot.
 * The snapshot holds the tool rows plus flags for editing, pinning, navigation, interstitial,
 * tooltip and save error. Each row can derive its appearance and list traits from the userTools
 * registry when they are not passed in.
 */
package com.solveren.userTools.allTools

import com.solveren.logger.NoomLogger
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType
import com.solveren.userTools.traits.ToolsList
import com.solveren.userTools.traits.UserToolAppearance
import com.solveren.userTools.userTools

sealed interface AllUserToolsState {
  object Loading : AllUserToolsState
  object NavigatingTo : AllUserToolsState
  data class Content(
    val tools: List<Tool>,
    val isEditing: Boolean,
    val isPinningUnlocked: Boolean,
    val isNoomcoinPinningUnlocked: Boolean,
    val navigatingTo: NavigationTarget?,
    val interstitial: Interstitial?,
    val shouldShowEditTooltip: Boolean,
    val savingErrorShown: Boolean = false
  ) : AllUserToolsState {
    /**
     * The appearance and toolsList defaults are computed only when those arguments are omitted.
     * Each requires exactly one matching trait for type in userTools. Construction throws
     * IllegalArgumentException when the type is absent, its traits are null, or no trait of that
     * kind exists.
     */
    data class Tool(
      val type: ToolType,
      // Falls back to the single appearance trait registered for this tool type
      val appearance: UserToolAppearance = requireNotNull(
        userTools[type]?.traits?.filterIsInstance<UserToolAppearance>()?.let { traits ->
          if (traits.size > 1) {
            NoomLogger.e("ToolTrait", "Received more than one trait of type ${UserToolAppearance::class}")
          }
          /**
           * With two matching traits the error is logged first, then singleOrNull yields null and
           * requireNotNull throws, so duplicates also fail construction.
           */
          traits.singleOrNull()
        }
      ),
      // Falls back to the single tools list trait registered for this tool type
      val toolsList: ToolsList = requireNotNull(
        userTools[type]?.traits?.filterIsInstance<ToolsList>()?.let { traits ->
          if (traits.size > 1) {
            NoomLogger.e("ToolTrait", "Received more than one trait of type ${ToolsList::class}")
          }
          traits.singleOrNull()
        }
      ),
      val pinState: PinState,
      val isUnlocked: Boolean,
      val isSoftBlocked: Boolean,
    )
  }
}
