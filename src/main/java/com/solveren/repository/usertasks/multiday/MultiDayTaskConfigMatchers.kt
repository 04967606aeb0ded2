package com.solveren.repository.usertasks.multiday

import com.solveren.usertasks.multiday.MultiDayTaskAssignment
import com.solveren.usertasks.multiday.MultiDayTaskConfig

/**
 * Returns the assignments in [among] that configure the same instance as this assignment
 * @return list of the matching assignments, empty list otherwise
 */
fun <Config : MultiDayTaskConfig> MultiDayTaskAssignment<out Config>.findMatching(
    among: Iterable<MultiDayTaskAssignment<*>>,
): List<MultiDayTaskAssignment<Config>> {
    return buildList {
        // Matching is by instanceId alone, so entries that differ in other fields still match. The
        // result keeps the order of among.
        among.forEach { other -> other.takeIfMatches(other = this@findMatching)?.let(::add) }
    }
}

/**
 * @return this assignment if it configures the same instance as [other], null otherwise
 */
@Suppress("UNCHECKED_CAST")
private fun <Config : MultiDayTaskConfig> MultiDayTaskAssignment<*>.takeIfMatches(other: MultiDayTaskAssignment<out Config>): MultiDayTaskAssignment<Config>? {
    // The cast is not checked against Config and relies only on instanceId equality.
    return takeIf {
        other.config.instanceId == config.instanceId
    } as MultiDayTaskAssignment<Config>?
}
