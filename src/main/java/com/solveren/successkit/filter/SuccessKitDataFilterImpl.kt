/*
 * Narrows sections to the items that are currently enabled and returns the result as a flow that
 * can emit again when feature state changes. A failed Result passes through unchanged. On success,
 * each item maps to a flow of itself or null, and these are combined per section. The section
 * flows are then combined into one list, and sections left with no items are dropped.
 */
package com.solveren.successkit.filter

import com.solveren.fitnessworkouts.features.WorkoutLibraryFeature
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeatures
import com.solveren.fitnessworkouts.features.hasFeature
import com.solveren.fitnessworkouts.fitnessWorkoutsEnabled
import com.solveren.fitnessworkouts.zumbaEnabled
import com.solveren.parameters.Parameters
import com.solveren.successkit.model.Section
import com.solveren.successkit.model.SectionItem
import com.solveren.successkit.nav.ToolId
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class SuccessKitDataFilterImpl @Inject constructor(
    private val parameters: Parameters,
    private val workoutFeatures: WorkoutLibraryFeatures,
): SuccessKitDataFilter {

    /**
     * Articles always pass; only tools are checked.
     */
    private fun isEnabled(sectionItem: SectionItem): Flow<Boolean> =
        when (val content = sectionItem.content) {
            is SectionItem.Content.Tool -> isEnabled(content)
            is SectionItem.Content.Article -> flowOf(true)
        }

    private fun isEnabled(tool: SectionItem.Content.Tool): Flow<Boolean> =
        when (tool.id) {
            // These flowOf values read parameters once, when the flow is built, so they never
            // change afterwards. Only the MuscleDefense feature flow can emit later updates.
            ToolId.Zumba -> flowOf(parameters.zumbaEnabled)
            ToolId.MuscleDefense -> workoutFeatures.hasFeature(WorkoutLibraryFeature.MuscleDefense)
            ToolId.MeditationVideos -> flowOf(parameters.fitnessWorkoutsEnabled)
            ToolId.FitnessWorkouts -> flowOf(parameters.fitnessWorkoutsEnabled)
            else -> flowOf(true)
        }

    private fun enabledItems(section: Section): Flow<List<SectionItem>> =
        // combine over an empty list of flows never emits, so a section without items emits its
        // empty list here; sectionsContainingItems then drops it.
        if (section.sectionItems.isEmpty()) {
            flowOf(listOf())
        } else {
            combine(
                section.sectionItems.map { itemIfEnabled(it) }
            ) { it.filterNotNull() }
        }

    // Emits the item while it is enabled, null otherwise.
    private fun itemIfEnabled(sectionItem: SectionItem): Flow<SectionItem?> =
        isEnabled(sectionItem)
            .map { enabled -> if (enabled) sectionItem else null }

    private fun sectionsContainingEnabledItems(
        sections: List<Section>
    ): Flow<Result<List<Section>>> {
        // This guard matches the one in enabledItems, because combine over no flows would never
        // emit. Without it, an empty input would produce no result at all.
        return if (sections.isEmpty()) {
            flowOf(Result.success(listOf()))
        } else {
            // Emits only after every section has emitted once; after that, any item change
            // rebuilds the whole list.
            combine(sections.map { section -> withEnabledItems(section) } ) {
                sectionsContainingItems(it.toList())
            }.map { Result.success(it) }
        }
    }

    private fun sectionsContainingItems(sections: List<Section>): List<Section> =
        sections.filterNot { it.sectionItems.isEmpty() }

    private fun withEnabledItems(section: Section): Flow<Section> =
        enabledItems(section).map { enabledItems ->
            section.copy(sectionItems = enabledItems)
        }

    /**
     * getOrThrow is reached only when exceptionOrNull is null, so it cannot throw here.
     */
    override fun filterEnabledSections(result: Result<List<Section>>): Flow<Result<List<Section>>> =
        result.exceptionOrNull()
            ?.let { flowOf(Result.failure(it)) }
            ?: sectionsContainingEnabledItems(result.getOrThrow())
}
