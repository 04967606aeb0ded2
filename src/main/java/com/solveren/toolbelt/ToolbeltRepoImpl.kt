/*
 * Backs the toolbelt screen by combining feature flags, program progress and stored preferences.
 * Unlocked tools come from the program's date range: article day tasks in that range are read,
 * triggers of read curriculum articles are collected, and matching legacy toolbelt definitions are
 * kept. Favorites and the seen flag live in one preferences DataStore, with favorites stored as a
 * JSON array of id strings, most recent first. Toggling a favorite reads the current list once and
 * then rewrites it whole.
 */
package com.solveren.toolbelt

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.solveren.moshi.toJson
import com.solveren.moshi.toMoshiType
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramRepo
import com.solveren.program.curriculum.ArticleTrigger
import com.solveren.program.programDateRange
import com.solveren.system.Clock
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.ArticleReadStatus
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.activity.ActivityDefinition
import com.solveren.usertasks.activity.legacyToolbeltDefinitions
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import com.solveren.usertasks.multiday.MultiDayTaskReader
import com.solveren.util.collections.flattenToSet
import com.solveren.util.coroutines.IoSupervisor
import com.squareup.moshi.Moshi
import java.time.LocalDate
import javax.inject.Inject
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.rx2.asFlow

class ToolbeltRepoImpl @Inject constructor(
    private val parameters: Parameters,
    val taskReader: DayTaskReader,
    val moshi: Moshi,
    private val multiDayTaskReader: MultiDayTaskReader,
    programRepo: ProgramRepo,
    clock: Clock,
    @IoSupervisor private val scope: CoroutineScope,
    @ToolbeltFavoritesPreferences private val toolbeltFavoritesPreferences: DataStore<Preferences>,
) : ToolbeltRepo {

    /**
     * Every legacy definition id, emitted once; served instead of the computed set when both
     * unlocked-toolbelt flags are on.
     */
    private val allToolbeltTools: Flow<Set<ActivityDefinition.Id>> =
        flowOf(legacyToolbeltDefinitions().map { it.id }.toSet())

    /**
     * Empty optionals are dropped, so nothing emits until a program range exists. flatMapLatest
     * cancels the previous task query when the range changes. Sharing starts with the first
     * collector and replays the latest set to later ones.
     */
    private val unlockedTools: SharedFlow<Set<ActivityDefinition.Id>> = programRepo.startDate.programDateRange(clock.date)
        .asFlow()
        .map { it.orNull() }
        .filterNotNull()
        .flatMapLatest { dates ->
            taskReader.tasksStream(dates, QueryOrdering.Ascending, ArticleDayTask::class)
                .map { it.toArticleTriggers() }
                .map {
                    // Example: reading one article whose triggers are {T} unlocks every definition
                    // with trigger T, plus guided breathing and meditation.
                    legacyToolbeltDefinitions()
                        // Guided breathing and meditation are always unlocked.
                        .filter { definition ->
                            definition.articleTrigger in it ||
                                definition.articleTrigger == ArticleTrigger.GUIDED_BREATHING ||
                                definition.id.value == "ACTIVITY_MEDITATION"
                        }
                        .map { it.id }
                        .toSet()
                }
        }.shareIn(scope, SharingStarted.Lazily, 1)

    /**
     * Only read articles count, and non-curriculum configs add nothing; triggers shared by several
     * articles collapse into one set entry.
     */
    private fun List<ArticleDayTask>.toArticleTriggers(): Set<ArticleTrigger> {
        return filter { it.recording.status == ArticleReadStatus.Read }
            .mapNotNull { (it.config as? ArticleDayTask.CurriculumAssigned)?.articleTriggers }
            .flattenToSet()
    }

    override fun toolbeltSeen(): Flow<Boolean> =
        toolbeltFavoritesPreferences.data.map {
            // A missing key means not seen; distinctUntilChanged hides emissions caused by edits
            // to other keys in the same store.
            it[ToolbeltFavoritesKeys.toolbeltSeen] ?: false
        }.distinctUntilChanged()

    override suspend fun setToolbeltSeen(seen: Boolean) {
        toolbeltFavoritesPreferences.edit { preferences ->
            preferences[ToolbeltFavoritesKeys.toolbeltSeen] = seen
        }
    }

    /**
     * The flags are read once when this is called, so the single emitted value does not follow
     * later parameter changes. It is true if either flag pair is fully on.
     */
    override fun showToolbelt(): Flow<Boolean> {
        return flowOf(
            (parameters.get(toolbeltEnabled)
                && parameters.get(showToolbelt))
                || (parameters.get(unlockedToolbeltEnabled)
                && parameters.get(showUnlockedMoodToolbelt))
        )
    }

    override fun availableTools(): Flow<List<ActivityDefinition>> =
        flowOf(legacyToolbeltDefinitions())

    override fun favoriteTools(): Flow<List<ActivityDefinition.Id>> {
        return toolbeltFavoritesPreferences.data.map {
            // An absent key yields an empty list; the stored string is the JSON written by
            // saveFavoriteToolsToPreferences.
            it[ToolbeltFavoritesKeys.favoriteTools]?.let { favesString ->
                moshi.adapter<List<String>>(typeOf<List<String>>().toMoshiType())
                    .fromJson(favesString)!!
                    .map { ActivityDefinition.Id(it) }
            } ?: emptyList()
        }.distinctUntilChanged()
    }

    override suspend fun toggleFavorite(tool: ActivityDefinition.Id) {
        // The decision uses one snapshot of the stored list, taken before the write.
        val faveTools = favoriteTools().first()
        if (faveTools.contains(tool)) {
            unfavoriteTool(tool)
        } else {
            favoriteTool(tool)
        }
    }

    override fun unlockedTools(): Flow<Set<ActivityDefinition.Id>> {
        // Evaluated per call: with both flags on every tool counts as unlocked, otherwise the
        // progress-based shared set is returned.
        return if (parameters.get(showUnlockedMoodToolbelt)
            && parameters.get(unlockedToolbeltEnabled)
        ) allToolbeltTools else unlockedTools
    }

    private suspend fun favoriteTool(tool: ActivityDefinition.Id) {
        val faves = favoriteTools().first().toMutableList()
        // Prepending keeps newest favorites first. No duplicate check happens here, because
        // toggleFavorite sends ids already present to unfavoriteTool.
        faves.add(0, tool)
        saveFavoriteToolsToPreferences(faves)
    }

    private suspend fun unfavoriteTool(tool: ActivityDefinition.Id) {
        val faves = favoriteTools().first().toMutableList()
        // remove drops only the first matching entry.
        faves.remove(tool)
        saveFavoriteToolsToPreferences(faves)
    }

    private suspend fun saveFavoriteToolsToPreferences(tools: List<ActivityDefinition.Id>) {
        toolbeltFavoritesPreferences.edit { preferences ->
            preferences[ToolbeltFavoritesKeys.favoriteTools] = moshi.toJson(tools.map { it.value })
        }
    }

    override fun toolOfTheWeek(forDate: LocalDate): Flow<ActivityDefinition.Id?> {
        // A one-day range asks for tasks overlapping that date. The predicate rechecks
        // containment, and the first match in ascending order wins. The result is null when no
        // task matches or its config or definition is missing.
        val range = forDate..forDate
        return multiDayTaskReader.observe(
            inRange = range,
            ordering = QueryOrdering.Ascending,
            ofType = ActivityMultiDayTask::class
        ).map { tasks ->
            tasks.firstOrNull { forDate >= it.range.start && forDate <= it.range.endInclusive }
        }.map { task ->
            task?.config?.definition?.id
        }
    }
}
