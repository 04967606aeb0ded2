/*
 * Supplies standalone content sections for a date when the STANDALONE_CONTENT_ENABLED feature flag
 * is on, and an empty list otherwise. Repository sections are converted to view-state sections,
 * and empty sections are dropped. Each piece of content becomes a curriculum item with zero
 * duration, no video and a completed or available status.
 */
package com.solveren.home.providers

import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.dataproviders.HomeItemProvider
import com.solveren.parameters.Parameters
import com.solveren.standalonecontent.StandaloneContentRepo
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.curriculum.CurriculumItem
import com.solveren.curriculum.CurriculumItemState
import com.solveren.home.viewstate.HomeItemViewState
import com.solveren.home.viewstate.StandaloneContentViewState
import com.solveren.parameters.featureFlag
import com.solveren.standalonecontent.StandaloneContent
import com.solveren.standalonecontent.StandaloneContentSection
import kotlin.time.Duration.Companion.seconds

internal class StandaloneContentItemsProvider @Inject constructor(
    private val standaloneContentRepo: StandaloneContentRepo,
    private val parameters: Parameters
) : HomeItemProvider<HomeItem> {
    override fun homeItems(forDate: LocalDate): Flow<List<HomeItem>> {
        // The flag is read once, when homeItems is called rather than on collection, so a later
        // flag change applies only to flows obtained afterwards.
        return if (parameters.isStandaloneContentEnabled) {
            standaloneContentRepo
                .get(forDate)
                .map { sections ->
                    sections.mapNotNull { it.toViewState() }
                }
        } else {
            flowOf(emptyList())
        }
    }
}

internal val Parameters.isStandaloneContentEnabled: Boolean by featureFlag(FeatureFlagKeyProto.Value.STANDALONE_CONTENT_ENABLED)

private fun StandaloneContentSection.toViewState(): HomeItem? {
  // An empty section returns null, which mapNotNull in homeItems then removes.
  return if (standaloneContentList.isNotEmpty()) {
    HomeItemViewState.StandaloneContentSection(
        title = title,
        refreshContentLabel = refreshContentLabel,
        standaloneContentList = standaloneContentList.map { it.toViewState() },
    )
  } else null
}

/**
 * Duration is fixed at zero and isListening at false, while the id, content URL and audio resource
 * are passed through unchanged.
 */
private fun StandaloneContent.toViewState() = StandaloneContentViewState(
    item = CurriculumItem(
        contentId = id,
        uri = contentUrl,
        title = title,
        duration = 0.seconds,
        audioResource = audioResource,
        articleTriggers = emptyList(),
        videoResource = null,
        itemDisplayedMetadata = null,
    ),
    status = when(isCompleted) {
      // Only true maps to Completed; any other value of isCompleted yields Available.
      true -> CurriculumItemState.Status.Completed
      else -> CurriculumItemState.Status.Available
    },
    isListening = false,
    imageUrl = imageUrl,
    label = label,
)
