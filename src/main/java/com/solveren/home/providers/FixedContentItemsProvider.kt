/*
 * Turns fixed curriculum content from the repository into home sections, gated by a boolean
 * parameter declared with false as its default. homeItems first waits for parameters to initialize
 * for the login scope, then switches on the flag with transformLatest. When the flag is on, each
 * repository emission becomes sections of valid items; when it is off, the flow emits a single
 * empty list. Items lacking a non-blank URL or title are dropped, and sections left with no items
 * are omitted. An exception upstream of catch ends the flow with one empty list.
 */
package com.solveren.home.providers

import androidx.annotation.VisibleForTesting
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter
import com.solveren.contracts.graphql.android.schema.type.FixedContentType
import com.solveren.curriculum.CurriculumItem
import com.solveren.fixedcontent.FixedContentRepository
import com.solveren.fixedcontent.state.FixedContentItem
import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.dataproviders.HomeItemProvider
import com.solveren.home.viewstate.FixedArticleViewState
import com.solveren.home.viewstate.HomeItemViewState
import com.solveren.parameters.ProviderScope
import com.solveren.program.curriculum.AudioResource
import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.ContentUri
import java.net.URI
import java.time.LocalDate
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.transformLatest

private const val SHOW_HOME_SCREEN_FIXED_CONTENT = "SHOW_HOME_SCREEN_FIXED_CONTENT"

/**
 * The setter carries the testing annotation; reads go through the parameter delegate keyed by
 * SHOW_HOME_SCREEN_FIXED_CONTENT.
 */
@set:VisibleForTesting
var Parameters.shouldShowHomeScreenFixedContent
        by parameter(BooleanParameterKey(SHOW_HOME_SCREEN_FIXED_CONTENT, false))

/**
 * If the parameter [shouldShowHomeScreenFixedContent] is enabled, a list of [HomeItemViewState.FixedContentSection]
 * are returned; otherwise, an empty [HomeItem] list is returned.
 */
internal class FixedContentItemsProvider @Inject constructor(
    private val fixedContentRepository: FixedContentRepository,
    private val parameters: Parameters
) : HomeItemProvider<HomeItem> {

    // Cold flow: each collection waits for initialization and then emits the flag once, and
    // onEmpty supplies false only if the block completes without emitting.
    private val isFixedHomeScreenContentEnabled: Flow<Boolean> = flow {
        parameters.waitForInitialization(ProviderScope.LOGIN)
        emit(parameters.shouldShowHomeScreenFixedContent)
    }.onEmpty { emit(false) }

    // transformLatest cancels a running repository collection when a newer flag value arrives, and
    // catch sits after it, so a failure in the parameter wait, the repository or the mapping emits
    // an empty list.
    override fun homeItems(forDate: LocalDate): Flow<List<HomeItem>> = isFixedHomeScreenContentEnabled
        .transformLatest { showItems ->
            val homeItems = if (showItems) {
                fixedContentRepository.getFixedCurriculumContent()
                    .map { it.sections }
                    .map { sections ->
                        buildList {
                            sections.forEach { fixedContent ->
                                val title = fixedContent.title
                                val items = buildList {
                                    fixedContent.content.forEach { fixedContentItem ->
                                        when (val item = fixedContentItem.toFixedContentItem()) {
                                            null -> {} //ignoring invalid items
                                            else -> add(item)
                                        }
                                    }
                                }
                                // A section whose items were all invalid is skipped; for example,
                                // a section with two items that both have a blank title produces
                                // nothing.
                                if (items.isNotEmpty()) {
                                    add(HomeItemViewState.FixedContentSection(title, items))
                                }
                            }
                        }
                    }
            } else {
                flowOf(emptyList())
            }
            emitAll(homeItems)
        }
        .catch { emit(emptyList()) }

    private fun FixedContentItem.toFixedContentItem(): HomeItemViewState.FixedContentSection.FixedContentItem? {
        return when {
            // Both the URL and the title must be non-blank. A null contentId becomes an empty
            // ContentId and a missing reading duration becomes zero seconds. URI(contentUrl)
            // throws for a malformed URL, and the catch in homeItems turns that into an empty
            // list.
            contentUrl.isNotBlank() && title.isNotBlank() -> HomeItemViewState.FixedContentSection.FixedContentItem(
                FixedArticleViewState(
                    item = CurriculumItem(
                        contentId = ContentId(contentId.orEmpty()),
                        uri = ContentUri(URI(contentUrl)),
                        title = title,
                        duration = (averageReadingDurationInSeconds ?: 0).seconds,
                        audioResource = getAudioResource(audioSourceUrl),
                        articleTriggers = emptyList(),
                        videoResource = null,
                        itemDisplayedMetadata = null
                    ),
                    contentType = getContentType(contentType = contentType)
                )
            )

            else -> null
        }
    }

    // A null or blank URL gives no audio resource instead of constructing an empty URI.
    private fun getAudioResource(audioSourceUrl: String?): AudioResource? = when {
        audioSourceUrl.isNullOrBlank().not() -> AudioResource(URI(audioSourceUrl))
        else -> null
    }

    // Only ARTICLE has a direct mapping; every other schema value becomes UNKNOWN.
    private fun getContentType(contentType: FixedContentType) = when (contentType) {
        FixedContentType.ARTICLE -> FixedArticleViewState.FixedContentType.ARTICLE
        else -> {
            FixedArticleViewState.FixedContentType.UNKNOWN
        }
    }
}
