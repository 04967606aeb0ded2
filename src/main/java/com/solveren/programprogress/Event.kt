/*
 * Declares the closed set of events for program progress: a full data load, module and program
 * milestones, user presses, separate balance loads, errors and timestamped reload triggers.
 * Because the class is sealed, a `when` over an Event can be checked for exhaustiveness, so adding
 * a subtype forces every such `when` to handle it.
 */
package com.solveren.programprogress

import arrow.core.NonEmptyList
import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.noomcoin.levels.NoomcoinLevels
import com.solveren.program.partition.Graduation
import com.solveren.userCapabilities.UserCapability
import com.solveren.userevents.noomcoin.NoomcoinAmount
import java.time.ZonedDateTime

sealed class Event {

    /**
     * Carries a complete snapshot in one event: the modules, both positions, feature flags,
     * capabilities and pending deep-link actions. The modules list cannot be empty, though
     * `noomcoinsState` may be null.
     */
    data class DataLoaded(
        val isTreatDayEnabled: Boolean,
        val modules: NonEmptyList<ProgramProgressModule>,
        val currentPosition: ProgramProgressPosition,
        val activePosition: ProgramProgressPosition,
        val isLastReachedRecordInvalid: Boolean,
        val moduleInfoStyle: ModuleInfoStyle,
        val noomcoinLevels: NoomcoinLevels,
        val pathEnd: PathEndNode,
        val weightModeButtonState: State.ProgressState.WeightModeButtonState,
        val softBlockedFeatures: Set<SoftBlockedFeature>,
        val userCapabilities: Set<UserCapability>,
        val isNx1Enabled: Boolean,
        val pendingActions: State.ProgressState.PendingDeepLinkActions,
        val noomcoinsState: NoomcoinsState?,
        val shouldShowLibraryTooltip: Boolean,
        val neoNavProgressEnabled: Boolean
    ) : Event()

    data class ModuleCompleted(
        val module: ProgramProgressModule,
        val graduation: Graduation
    ) : Event()

    object ProgramFinishReached : Event()

    object RefreshInitiated : Event()

    /**
     * The index is a plain Int with no range check here, so whoever consumes it must bound it
     * against the modules list.
     */
    data class ModulePressed(val moduleIndex: Int) : Event()

    /**
     * Either amount may be null, so consumers must handle a missing value and a missing target
     * separately.
     */
    data class NoomcoinsLoaded(
        val amount: NoomcoinAmount?,
        val target: NoomcoinAmount?
    ) : Event()

    data class TreatDaysLoaded(val balance: Int) : Event()
    data class ModuleEntered(val moduleIndex: Int) : Event()
    data class ModuleGraduated(val module: ProgramProgressModule) : Event()

    data class ErrorOccurred(val isFatal: Boolean) : Event()

    object LastReachedModuleSaved : Event()
    object ModuleInfoScreenShown : Event()
    object ModuleInfoInterstitialDismissed : Event()

    /**
     * These events differ only by the ZonedDateTime they carry, which gives each emission its own
     * value for data-class equality.
     */
    data class Reload(
        val timestamp: ZonedDateTime
    ) : Event()

    data class RetryPressed(
        val timestamp: ZonedDateTime
    ) : Event()

    object ConsumeDeepLinkOpenModuleLibrary : Event()

    data class OnModuleEnlisted(
        val timestamp: ZonedDateTime
    ) : Event()
}
