/*
 * Answers the next-article deeplink for a logged-in user. It looks up the first available article
 * in the curriculum for the given date and builds a web-task intent from that article's content
 * id. The repository and launcher are fetched from the service locator lazily on first use, so
 * constructing the handler does no lookup.
 */
package com.solveren.service.deeplink.branchhandlers

import android.content.Context
import com.solveren.account.UserStateService
import com.solveren.account.UserStateService.UserState.LoggedInUser
import com.solveren.curriculum.CurriculumItemState
import com.solveren.service.deeplink.DeeplinkActions.NEXT_ARTICLE
import com.solveren.service.deeplink.DeeplinkData.ContentIdData
import com.solveren.service.deeplink.DeeplinkHandler
import com.solveren.service.deeplink.DeeplinkParams
import com.solveren.service.deeplink.containsOpenAction
import com.solveren.util.serviceLocator
import java.time.LocalDate
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class OpenNextArticleHandler(
    context: Context,
    private val userState: UserStateService.UserState,
    private val date: LocalDate,
) : DeeplinkHandler<ContentIdData>(context) {
    private val curriculumContentRepo by lazy { context.serviceLocator().curriculumContentRepository() }
    private val webTaskActivityLauncher by lazy { context.serviceLocator().webTaskActivityLauncher() }

    override suspend fun handleInternal(data: ContentIdData) =
        webTaskActivityLauncher.createIntentFromContentId(context, data.contentId.value, date)

    override suspend fun canHandle(params: DeeplinkParams) = if (
        params.containsOpenAction(NEXT_ARTICLE) && userState is LoggedInUser
    ) {
        // When no available article is found this is null, so the link is not handled.
        getContentIdData()
    } else {
        null
    }

    // Content id of the first available article in the current curriculum content
    private suspend fun getContentIdData() = curriculumContentRepo.get(date).map {
        // Only the first value that the repository flow emits is read. An empty flow, an article
        // list with nothing Available, or an item without a content id all give null.
        it.articles.firstOrNull { state -> state.status == CurriculumItemState.Status.Available }
            ?.item?.contentId
    }.firstOrNull()?.let { ContentIdData(it) }
}
