/*
 * Reduces the program progress screen's state one event at a time. The result is either a fresh
 * state or a copy of the previous ProgressState. reduce wraps reduceOrNull and fails on a null
 * result. Most events only change an existing ProgressState and yield null in any other state.
 * DataLoaded, the refresh-type events, RefreshInitiated and ErrorOccurred replace the state
 * whatever it was. Module presses go to updateWith, which chooses the info status from where the
 * pressed module sits relative to the active one.
 */
package com.solveren.programprogress

import com.solveren.userCapabilities.UserCapability

/**
 * A null result means a ProgressState-only event arrived in another state, such as ModuleCompleted
 * while Loading. error() then throws IllegalStateException naming both.
 */
fun reduce(
    state: State,
    event: Event
) = reduceOrNull(state, event)
    ?: error("No transition defined for $state and $event")

private fun reduceOrNull(
    previousState: State,
    event: Event
) = when (event) {
    is Event.DataLoaded -> {
        // Module selection is unlocked only when the user has the ModuleSelection capability and
        // Nx1 is enabled. Both activity and moduleInfo start empty, so a reload drops any
        // in-flight activity or open info.
        State.ProgressState(
            isTreatDayEnabled = event.isTreatDayEnabled,
            isModuleSelectionUnlocked = UserCapability.ModuleSelection in event.userCapabilities && event.isNx1Enabled,
            currentPosition = event.currentPosition,
            activePosition = event.activePosition,
            isLastReachedRecordInvalid = event.isLastReachedRecordInvalid,
            modules = event.modules,
            pathEnd = event.pathEnd,
            weightModeButtonState = event.weightModeButtonState,
            activity = null,
            // Treat days are loaded separately, so the previously loaded count is kept
            treatDays = (previousState as? State.ProgressState)?.treatDays,
            noomcoins = event.noomcoinsState,
            noomcoinLevels = event.noomcoinLevels,
            moduleInfo = null,
            moduleInfoStyle = event.moduleInfoStyle,
            softBlockedFeatures = event.softBlockedFeatures,
            isNX1Enabled = event.isNx1Enabled,
            pendingActions = event.pendingActions,
            shouldShowLibraryTooltip = event.shouldShowLibraryTooltip,
            neoNavProgressEnabled = event.neoNavProgressEnabled
        )
    }

    is Event.ModuleCompleted -> {
        (previousState as? State.ProgressState)?.let {
            // Points the current position at the completed module and starts a Graduating activity
            // that carries the graduation data.
            it.copy(
                currentPosition = ProgramProgressPosition.ModulePosition(event.module),
                activity = ProgramProgressActivity.Graduating(
                    event.module,
                    event.graduation
                )
            )
        }
    }

    is Event.ModuleGraduated -> {
        (previousState as? State.ProgressState)?.let {
            // nextPosition is given the previous state's currentPosition, not the ModulePosition
            // set in this same copy.
            it.copy(
                currentPosition = ProgramProgressPosition.ModulePosition(event.module),
                activity = ProgramProgressActivity.Progressing(
                    it.modules.nextPosition(it.currentPosition
                    )
                )
            )
        }
    }

    is Event.ModuleEntered -> {
        (previousState as? State.ProgressState)?.let {
            // moduleIndex must be a valid index into modules. The same module becomes both the
            // current position and the position being saved as last reached.
            it.copy(
                currentPosition = ProgramProgressPosition.ModulePosition(it.modules[event.moduleIndex]),
                activity = ProgramProgressActivity.SavingLastReached(
                    ProgramProgressPosition.ModulePosition(
                        it.modules[event.moduleIndex]
                    )
                )
            )
        }
    }

    is Event.ProgramFinishReached -> {
        (previousState as? State.ProgressState)?.let {
            // Mirrors ModuleEntered for the end of the program: it moves there and saves it as
            // last reached.
            it.copy(
                currentPosition = ProgramProgressPosition.ProgramFinishPosition,
                activity = ProgramProgressActivity.SavingLastReached(
                    ProgramProgressPosition.ProgramFinishPosition
                )
            )
        }
    }

    is Event.ModulePressed -> (previousState as? State.ProgressState)?.let {
        updateWith(it, event)
    }

    is Event.LastReachedModuleSaved -> {
        (previousState as? State.ProgressState)?.let {
            // Clearing activity ends the save and lets module presses through again, since
            // updateWith ignores presses while an activity is set.
            it.copy(
                isLastReachedRecordInvalid = false,
                activity = null,
            )
        }
    }

    is Event.ModuleInfoInterstitialDismissed -> {
        (previousState as? State.ProgressState)?.let {
            // Once the interstitial is dismissed, the module info is cleared so it is not shown
            // again until the next press.
            it.copy(
                moduleInfo = null,
            )
        }
    }

    is Event.ModuleInfoScreenShown -> {
        (previousState as? State.ProgressState)?.let {
            // Clearing on show as well means the info is consumed once, whichever of the two
            // events arrives.
            it.copy(
                moduleInfo = null,
            )
        }
    }

    is Event.TreatDaysLoaded -> {
        (previousState as? State.ProgressState)?.let {
            // Replaces any earlier count; a later DataLoaded carries this value forward.
            it.copy(
                treatDays = TreatDayCount(event.balance)
            )
        }
    }

    is Event.NoomcoinsLoaded -> {
        (previousState as? State.ProgressState)?.let {
            // Replaces whatever noomcoins state DataLoaded supplied with a Total built from the
            // loaded amount and target.
            it.copy(
                noomcoins = NoomcoinsState.Total(amount = event.amount, target = event.target)
            )
        }
    }

    is Event.OnModuleEnlisted -> {
        // Enlisting, retrying and reloading all lead to RefreshRequested from any state, so these
        // events never make reduce throw.
        State.RefreshRequested
    }

    is Event.RetryPressed -> {
        State.RefreshRequested
    }

    is Event.Reload -> {
        State.RefreshRequested
    }

    is Event.ErrorOccurred -> {
        // The fatal flag is passed through so the error UI can tell fatal from non-fatal failures.
        State.ErrorUi(event.isFatal)
    }

    Event.RefreshInitiated -> {
        // Drops the whole previous state while data is fetched again.
        State.Loading
    }

    // The deep-link request to open the module library is one-shot. Its flag is cleared so the
    // action is not taken a second time.
    Event.ConsumeDeepLinkOpenModuleLibrary -> {
        (previousState as? State.ProgressState)?.let {
            it.copy(
                pendingActions = it.pendingActions.copy(openModuleLibrary = false),
            )
        }
    }
}

// Presses are ignored while an activity is in progress
private fun updateWith(
    state: State.ProgressState,
    event: Event.ModulePressed,
): State.ProgressState {
    return when {
        state.activity != null -> state
        // Once the program's end is the active position, any pressed module is reported as
        // Completed.
        state.activePosition == ProgramProgressPosition.ProgramFinishPosition -> state.copy(
            moduleInfo = ModuleInfo(state.modules[event.moduleIndex], ModuleStatus.Completed)
        )

        // Compares the pressed index with the active module's index. With the active module at 2,
        // pressing 2 gives Active, pressing 4 gives Incomplete and pressing 1 gives Completed. If
        // the active module is not in modules, indexOf gives -1, so every press gives Incomplete.
        state.activePosition is ProgramProgressPosition.ModulePosition -> state.copy(
            moduleInfo = ModuleInfo(
                state.modules[event.moduleIndex],
                when (val position = state.modules.indexOf(state.activePosition.module)) {
                    event.moduleIndex -> ModuleStatus.Active
                    else -> if (position < event.moduleIndex) ModuleStatus.Incomplete else ModuleStatus.Completed
                }
            )
        )

        else -> throw NoWhenBranchMatchedException()
    }
}
