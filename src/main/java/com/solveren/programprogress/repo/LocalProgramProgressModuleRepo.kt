package com.solveren.programprogress.repo

import com.solveren.program.partition.LevelColor
import com.solveren.program.partition.ProgramLevel
import com.solveren.program.partition.ProgramLevelId
import com.solveren.program.partition.ProgramModule
import com.solveren.program.partition.ProgramModuleId
import com.solveren.programprogress.LevelOrdinal
import com.solveren.programprogress.ModuleCode
import com.solveren.programprogress.ProgramProgressModule
import com.solveren.programprogress.ProgramProgressPosition
import com.solveren.programprogress.ProgramProgressPositionId
import java.util.Stack

/**
 * Indices are zero-based. The module code is the level number followed by a two-digit module
 * number: levelIndex 0 and moduleIndex 2 give "103", levelIndex 1 and moduleIndex 11 give "212".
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
    levelColor = levelColor,
    levelOrdinal = LevelOrdinal(levelIndex + 1),
    moduleCode = ModuleCode(String.format("%d%02d", levelIndex + 1, moduleIndex + 1)),
    graduation = graduation,
    milestones = listOf(),
    ctaDetail = null,
)

internal fun List<ProgramProgressModule>.toProgramProgressPosition(positionId: ProgramProgressPositionId): ProgramProgressPosition? =
    when (positionId) {
        is ProgramProgressPositionId.Module -> {
            // Returns null when no module in this list has the requested id.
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
    if (key(currentItem) in visited) return

    // Next keys missing from the map are skipped rather than failing.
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
    // Every level is tried as a start, so chains not reachable from others are still included.
    // Order between independent chains follows the map's iteration order.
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
    // The stack holds successors before predecessors. Reversing puts each item ahead of its
    // successors: A→B→C is pushed as C,B,A and returned as A,B,C.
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
    return stack.reversed()
}
