package com.solveren.ui.home.tasks

import androidx.compose.runtime.Composable
import com.solveren.curriculum.CurriculumItem
import com.solveren.home.viewstate.FixedArticleViewState
import com.solveren.home.viewstate.HomeItemViewState
import com.solveren.program.curriculum.AudioResource
import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.ContentUri
import java.net.URI
import kotlin.time.Duration.Companion.minutes

/**
 * readTimeInMinutes = 10 is set separately from the item's 10.minutes readTime, so change both
 * together. With no bookmark, isComplete false and a null listening time, the card shows nothing
 * as started. All three callbacks are no-ops.
 */
private val fixedContentLambda: @Composable () -> Unit = {
    val testItem =
        CurriculumItem(
            id = ContentId("contentId"),
            audioMainSource = ContentUri(URI("www.contenthost.example")),
            title = "Article Title Article Title Article Title Article Title Article Title",
            readTime = 10.minutes,
            audioResource = AudioResource(URI("www.contenthost.example")),
            tags = emptyList(),
            null,
            null,
            null,
        )

    FixedContentCard(
        item = HomeItemViewState.FixedContentSection.FixedContentItem(
            fixedArticleViewState = FixedArticleViewState(
                curriculumItem = testItem,
                bookmark = null,
                isComplete = false,
                totalListeningTimeToDateInSeconds = null,
                fixedContentType = FixedArticleViewState.FixedContentType.ARTICLE,
                readTimeInMinutes = 10,
                subscriptionTier = null
            )
        ),
        onStartAudioContent = {},
        onShowBottomSheet = {},
        onStartArticleContent = {}
    )
}
