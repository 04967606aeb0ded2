/*
 * Builds program progress on the device from the curriculum partition of the experiment
 * definition. progressState() recomputes whenever the definition emits or the reloads counter
 * changes, and refresh() and setLastReached() bump that counter. load() orders levels, and the
 * modules inside each level, by following their next links. It turns them into
 * ProgramProgressModules with level-based codes. It then derives the active and last reached
 * positions from progressed tasks and the stored record.
 */
package com.solveren.programprogress.repo

import arrow.core.NonEmptyList
import com.solveren.program.experiment.ExperimentDefinition
import com.solveren.program.experiment.ExperimentRepo
import com.solveren.program.partition.LevelColor
import com.solveren.program.partition.ProgramLevel
import com.solveren.program.partition.ProgramLevelId
import com.solveren.program.partition.ProgramModule
import com.solveren.program.partition.ProgramModuleId
import com.solveren.programprogress.LevelOrdinal
import com.solveren.programprogress.ModuleCode
import com.solveren.programprogress.PathEndNode
import com.solveren.programprogress.ProgramProgressModule
import com.solveren.programprogress.ProgramProgressPosition
import com.solveren.programprogress.ProgramProgressPositionId
import com.solveren.programprogress.ProgramProgressSettingsRepo
import com.solveren.programprogress.unified.ProgressedTasksRepo
import com.solveren.system.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import java.time.ZonedDateTime
import java.util.Stack
import javax.inject.Inject

/**
 * The code joins the 1-based level number with the 1-based module position, padded to two digits:
 * levelIndex 0 with moduleIndex 2 gives "103", and levelIndex 1 with moduleIndex 11 gives "212".
 * Unlockable tools always start empty.
 */
internal fun ProgramModule.toProgramProgressModule(
    moduleIndex: Int,
    levelIndex: Int,
    levelColor: LevelColor,
) = ProgramProgressModule(
    id = id,
    title = title,
    description = description,
    iconUrl = iconUrl,
    color = levelColor,
    levelOrdinal = LevelOrdinal(levelIndex + 1),
    code = ModuleCode(String.format("%d%02d", levelIndex + 1, moduleIndex + 1)),
    graduation = graduation,
    unlockableTools = listOf(),
)

/**
 * Resolves a position id against this list: a module id that is not in the list yields null, while
 * ProgramFinish always resolves.
 */
internal fun List<ProgramProgressModule>.toProgramProgressPosition(positionId: ProgramProgressPositionId): ProgramProgressPosition? =
    when (positionId) {
        is ProgramProgressPositionId.Module -> {
            firstOrNull { it.id == positionId.id }?.let(ProgramProgressPosition::ModulePosition)
        }
        ProgramProgressPositionId.ProgramFinish -> {
            ProgramProgressPosition.ProgramFinishPosition
        }
    }

// Depth-first post-order visit: an item is pushed only after everything reachable from it.
private fun <K, V> topologicalDfs(
    currentItem: V,
    stack: Stack<V>,
    visited: MutableSet<K>,
    itemMap: Map<K, V>,
    key: (V) -> K,
    nextKeys: (V) -> List<K>,
) {
    // Items already pushed are skipped, so an item reachable from several places is pushed only
    // once.
    if (key(currentItem) in visited) return

    // Next keys missing from itemMap are ignored, so links that leave the given map, such as links
    // to modules of another level, pull nothing in.
    nextKeys(currentItem).forEach { next ->
        itemMap[next]
            ?.let { topologicalDfs(it, stack, visited, itemMap, key, nextKeys) }
    }

    stack.push(currentItem)
    visited.add(key(currentItem))
}

internal fun Map<ProgramLevelId, ProgramLevel>.topologicallySortedLevels(): List<ProgramLevel> {
    val visited = mutableSetOf<ProgramLevelId>()
    val stack = Stack<ProgramLevel>()
    values.forEach { level ->
        topologicalDfs(
            currentItem = level,
            stack = stack,
            visited = visited,
            itemMap = this,
            key = ProgramLevel::id,
            nextKeys = { it.nextLevelId?.let { nextId -> listOf(nextId) } ?: listOf() }
        )
    }
    // Reversing the post-order stack puts each item before everything it leads to: for levels A ->
    // B -> C the pushes are C, B, A, and the result is A, B, C.
    return stack.reversed()
}

internal fun Map<ProgramModuleId, ProgramModule>.topologicallySortedModules(): List<ProgramModule> {
    val visited = mutableSetOf<ProgramModuleId>()
    val stack = Stack<ProgramModule>()
    values.forEach { module ->
        topologicalDfs(
            currentItem = module,
            stack = stack,
            visited = visited,
            itemMap = this,
            key = ProgramModule::id,
            nextKeys = ProgramModule::nextModuleIds
        )
    }
    // Same ordering as for levels, but a module may list several next modules, so branching paths
    // are ordered as well.
    return stack.reversed()
}

/**
 * Sentinel module id. It is stored as the last reached record for the program finish and reused as
 * the id of the finish path end node.
 */
private val PROGRAM_FINISH_ID = ProgramModuleId("programFinish")

/**
 * Program progress worked out on the device from the curriculum partition of the experiment
 * definition: modules in level order, the active one being the first whose graduation article has
 * not been progressed yet, and the last reached one as stored in [ProgramProgressSettingsRepo].
 */
class LocalProgramProgressModuleRepo @Inject constructor(
    private val experimentRepo: ExperimentRepo,
    private val progressedTasksRepo: ProgressedTasksRepo,
    private val clock: Clock,
    private val programProgressSettingsRepo: ProgramProgressSettingsRepo,
) : ProgramProgressModuleRepo {

    // Bumped by refresh() and setLastReached(), each bump reloads the progress.
    private val reloads = MutableStateFlow(0)

    // combine emits when either the definition or reloads changes. transformLatest cancels a load
    // that is still running once a newer one starts, and each run first emits Progress. A
    // definition holding no value becomes null, which load turns into a fatal error.
    override fun progressState(): Flow<ProgramProgressState> =
        combine(experimentRepo.definition().asFlow(), reloads) { definition, _ -> definition.orNull() }
            .transformLatest { definition ->
                emit(ProgramProgressState.Progress)
                // An exception thrown from load becomes a non-fatal Error. This differs from the
                // fatal errors that load itself returns for a missing partition or an empty module
                // list.
                emit(runCatching { load(definition) }.getOrElse { ProgramProgressState.Error(isFatal = false) })
            }

    override suspend fun refresh() {
        // A StateFlow emits only on a changed value, so incrementing the counter makes every call
        // start a new load.
        reloads.value++
    }

    override suspend fun setLastReached(position: ProgramProgressPosition, time: ZonedDateTime) {
        // The finish position has no module, so it is stored under PROGRAM_FINISH_ID, which load
        // maps back to the finish position.
        val moduleId = when (position) {
            is ProgramProgressPosition.ModulePosition -> position.module.id
            ProgramProgressPosition.ProgramFinishPosition -> PROGRAM_FINISH_ID
        }
        programProgressSettingsRepo.setLastReachedModuleId(moduleId, time)
        // Reloading after saving checks the new record against the current active position.
        reloads.value++
    }

    private suspend fun load(definition: ExperimentDefinition?): ProgramProgressState {
        // Without a partitioned curriculum there is nothing to show, and retrying will not help.
        val partition = definition?.curriculum?.partition ?: return ProgramProgressState.Error(isFatal = true)
        // Levels are ordered first, and each level's modules are then ordered only among
        // themselves. This gives codes such as 101 and 102 in the first level and 201 in the
        // second.
        val modules = partition.programLevels.topologicallySortedLevels()
            .flatMapIndexed { levelIndex, level ->
                partition.programModules.filterKeys { it in level.moduleIds }
                    .topologicallySortedModules()
                    .mapIndexed { moduleIndex, module -> module.toProgramProgressModule(moduleIndex, levelIndex, level.color) }
            }
        // Levels with no modules add nothing; only a wholly empty result is fatal.
        val nonEmptyModules = NonEmptyList.fromList(modules).orNull()
            ?: return ProgramProgressState.Error(isFatal = true)

        // Progressed ids are fetched for the clock's current date and kept as a set for the
        // membership checks below.
        val progressedIds = progressedTasksRepo.resetAwareProgressedIds(clock.date).await().toSet()
        // Example: with modules M1, M2 and M3, where only M1's graduation article is progressed,
        // the active position is M2. With all three progressed, it is the finish.
        val active = nonEmptyModules
            .firstOrNull { partition.programModules[it.id]?.graduationArticleId !in progressedIds }
            ?.let { ProgramProgressPosition.ModulePosition(it) }
            ?: ProgramProgressPosition.ProgramFinishPosition

        // A missing record, or one past the active position, falls back to the active position and
        // is flagged invalid.
        var isLastReachedRecordInvalid = false
        // With active M2 among M1, M2 and M3, a stored M1 or M2 is kept. A stored M3, a stored
        // finish, or an id no longer among the modules falls back to M2 and sets the flag.
        val lastReached = when (val lastReachedId = programProgressSettingsRepo.lastReachedModuleId()) {
            PROGRAM_FINISH_ID -> ProgramProgressPosition.ProgramFinishPosition
                .takeIf { active is ProgramProgressPosition.ProgramFinishPosition }
                ?: active.also { isLastReachedRecordInvalid = true }
            else -> nonEmptyModules.find { it.id == lastReachedId }
                ?.takeIf { module ->
                    when (active) {
                        is ProgramProgressPosition.ModulePosition ->
                            nonEmptyModules.indexOf(module) <= nonEmptyModules.indexOf(active.module)
                        // Once the program is finished, every module counts as reached, so any
                        // module that is found is kept.
                        ProgramProgressPosition.ProgramFinishPosition -> true
                    }
                }
                ?.let { ProgramProgressPosition.ModulePosition(it) }
                ?: active.also { isLastReachedRecordInvalid = true }
        }

        // This repo always reports the finish node as the path end and never asks to show the
        // module library.
        return ProgramProgressState.Loaded(
            modules = nonEmptyModules,
            lastReached = lastReached,
            isLastReachedRecordInvalid = isLastReachedRecordInvalid,
            active = active,
            pathEndNode = PathEndNode.ProgramFinish(PROGRAM_FINISH_ID),
            shouldShowModuleLibrary = false,
        )
    }
}
