/*
 * Defines the closed set of states for program progress: loading, an error with a fatality flag, a
 * refresh request, and a full progress snapshot with two nested value types.
 */
package com.solveren.programprogress

import arrow.core.NonEmptyList
import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.noomcoin.levels.NoomcoinLevels
import com.solveren.usermodel.data.baseline.features.WeightMode

/**
 * Sealed, so a when over State can cover every subclass without an else branch.
 */
sealed class State {
  object Loading : State()

  data class ErrorUi(val isFatal: Boolean) : State()

  object RefreshRequested : State()

  /**
   * Immutable snapshot; modules is a NonEmptyList, so at least one module is always present, while
   * activity, noomcoins, treatDays and moduleInfo may be null.
   */
  data class ProgressState(
    val isTreatDayEnabled: Boolean,
    val isModuleSelectionUnlocked: Boolean,
    val currentPosition: ProgramProgressPosition,
    val activePosition: ProgramProgressPosition,
    val isLastReachedRecordInvalid: Boolean,
    val modules: NonEmptyList<ProgramProgressModule>,
    val pathEnd: PathEndNode,
    val weightModeButtonState: WeightModeButtonState,
    val activity: ProgramProgressActivity?,
    val noomcoins: NoomcoinsState?,
    val noomcoinLevels: NoomcoinLevels,
    val treatDays: TreatDayCount?,
    val moduleInfo: ModuleInfo?,
    val moduleInfoStyle: ModuleInfoStyle,
    val softBlockedFeatures: Set<SoftBlockedFeature>,
    val isNX1Enabled: Boolean,
    val pendingActions: PendingDeepLinkActions,
    val shouldShowLibraryTooltip: Boolean,
    val neoNavProgressEnabled: Boolean,
  ) : State() {
    data class WeightModeButtonState(
      val currentMode: WeightMode.WeightModeType?,
      val shouldShowButton: Boolean,
    )

    /**
     * The flag defaults to false, so PendingDeepLinkActions() means nothing is pending.
     */
    data class PendingDeepLinkActions(
      val openModuleLibrary: Boolean = false,
    )
  }
}
