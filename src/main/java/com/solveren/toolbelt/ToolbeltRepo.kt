/*
 * Contract for the toolbelt data. Tool lists, favorites and the seen flag are observed as Flows,
 * and changes go through suspend writes. Favorites are exposed as an ordered list of ids, while
 * unlocked tools form a set.
 */
package com.solveren.toolbelt

import com.solveren.usertasks.activity.ActivityDefinition
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface ToolbeltRepo {
    fun showToolbelt(): Flow<Boolean>
    fun unlockedTools(): Flow<Set<ActivityDefinition.Id>>
    fun availableTools(): Flow<List<ActivityDefinition>>
    fun favoriteTools(): Flow<List<ActivityDefinition.Id>>
    /**
     * This flips the tool's favorite state, so calling it twice leaves it unchanged.
     */
    suspend fun toggleFavorite(tool: ActivityDefinition.Id)

    /**
     * The week is chosen from the given date. A null emission means there is no tool of the week
     * for it.
     */
    fun toolOfTheWeek(forDate: LocalDate): Flow<ActivityDefinition.Id?>

    suspend fun setToolbeltSeen(seen: Boolean)
    fun toolbeltSeen(): Flow<Boolean>
}
