package com.solveren.userTools

import com.solveren.userTools.model.UserToolsStateOperationResult
import com.solveren.userTools.provider.UserToolsProvider
import com.solveren.userappstatus.UserAppStatusService
import com.solveren.util.coroutines.combine
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow

@Singleton
class UserToolsRepoImpl @Inject constructor(
    private val userToolsProvider: UserToolsProvider,
    userAppStatusService: UserAppStatusService
) : UserToolsRepo {
    private val acknowledgedUnlocksFlow = MutableStateFlow(emptySet<ToolType>())
    /**
     * Null means no baseline yet; the next combined emission records one.
     */
    internal var initialToolStates: Map<ToolType, ToolState>? = null

    /**
     * Clearing the baseline only takes effect on the next state or acknowledgement emission, which
     * then records a fresh baseline and reports nothing.
     */
    private val resetToolsOnProgramChange: Flow<Unit> = userAppStatusService.updates()
        .asFlow()
        .onEach { event ->
            if (event.subscriptionTypeChanged()) {
                // We will want to reset our internal tracking JIC the user changes programs
                initialToolStates = null
            }
        }
        .map { Unit }

    // A tool counts as locked unless it is explicitly marked as unlocked
    internal fun Map.Entry<ToolType, ToolState>.isLocked(): Boolean = value.isLocked != false

    override fun acknowledgeToolUnlock(tool: ToolType) {
        // A new set is required, because the StateFlow does not emit a value equal to its current
        // one; acknowledging the same tool twice emits nothing.
        acknowledgedUnlocksFlow.tryEmit(acknowledgedUnlocksFlow.value.toMutableSet().apply { this.add(tool) })
    }

    override fun newlyUnlockedTools(): Flow<Map<ToolType, PinState>> {
        // combine waits until every source has emitted once, and the reset flow never emits after
        // ignoreAll, so onStart supplies that one value.
        return combine(
            acknowledgedUnlocksFlow,
            toolStates().distinctUntilChanged(),
            // Keeps the reset flow collected without passing its values on
            resetToolsOnProgramChange.ignoreAll<Unit>().onStart { emit(Unit) }
        ).map { (acknowledged, states) ->
            initialToolStates.let { initial ->
                if (initial == null) {
                    // If we have no initial state we want to store the newly states
                    // We also always want to store our defaults in addition to the fetched states
                    // JIC they didn't come back.
                    val defaults = ToolType.entries.associateWith { ToolState() }.toMutableMap()
                    // Fetched states override the defaults, so every ToolType still has a baseline
                    // entry.
                    defaults.putAll(states)
                    initialToolStates = defaults
                    // And we do not consider any Tools unlocked
                    emptyMap()
                } else {
                    // Membership here checks map keys, so only tools locked in the baseline and
                    // unlocked now are reported.
                    val initiallyLocked = initial.filter { it.isLocked() }
                    states
                        .filterKeys { it in initiallyLocked }
                        .filter { !it.isLocked() }
                        .mapNotNull { (key, state) ->
                            state.pinState?.let { key to it }
                        }.toMap()
                        .minus(acknowledged)
                }
            }
        }
    }

    override fun toolStates(): Flow<Map<ToolType, ToolState>> = userToolsProvider.toolStates()

    override suspend fun updateToolPinStates(states: Map<ToolType, PinState>): UserToolsStateOperationResult =
        userToolsProvider.updateToolsPinStates(states)
}

// Drops every value of the upstream flow while still collecting it
private inline fun <reified T> Flow<*>.ignoreAll(): Flow<T> =
    filter { false }.filterIsInstance<T>()
