/*
 * Fetches the fixed curriculum content through one GraphQL query and turns the response into
 * FixedContentData, emitted as a one-item cold Flow. The query runs inside the flow builder, so
 * nothing is requested until a collector starts, and each new collection sends the query again.
 */
package com.solveren.fixedcontent

import com.solveren.fixedcontent.state.FixedContentData
import com.solveren.fixedcontent.state.FixedContentItem
import com.solveren.fixedcontent.state.FixedContentSectionData
import com.solveren.graphql.GraphqlService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FixedContentRepositoryImpl @Inject constructor(
    private val graphqlService: GraphqlService
) : FixedContentRepository {

    override fun getFixedCurriculumContent(): Flow<FixedContentData> {
        return flow {
            // checkNotNull throws IllegalStateException when the service returns null, and
            // dataAssertNoErrors throws when the response carries GraphQL errors or no data;
            // either exception reaches the collector and nothing is emitted.
            val response = checkNotNull(graphqlService.query(FixedContentQuery())).dataAssertNoErrors

            val fixedContentSectionsData =
                response.fixedContentSections.map { sectionItem ->

                    val sectionItemsList =
                        sectionItem.fixedContentList.map { sectionItem ->
                            FixedContentItem(
                                contentId = sectionItem.contentId,
                                contentUrl = sectionItem.contentUrl,
                                title = sectionItem.title,
                                averageReadingDurationInSeconds = sectionItem.averageReadingDurationInSeconds,
                                audioSourceUrl = sectionItem.audioSourceUrl,
                                imageUrl = sectionItem.imageUrl,
                                contentType = sectionItem.contentType
                            )
                        }

                    // The section title is passed on even when it is null, since the query
                    // declares it nullable.
                    FixedContentSectionData(title = sectionItem.title, sectionItemsList)
                }

            val fixedContentData = FixedContentData(
                sections = fixedContentSectionsData
            )

            emit(fixedContentData)
        }
    }
}
