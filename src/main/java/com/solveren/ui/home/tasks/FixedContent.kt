/*
 * Renders a horizontally scrolling section of article cards with read and listen buttons, and
 * reports carousel scrolling as analytics events. FixedContentSection owns the list state and
 * emits a scroll event each time the last fully visible card changes after the first layout. It
 * also intercepts card taps: tapping a card that is not the last fully visible one scrolls to it
 * instead of opening it. findLastFullyVisibleItem drives both the scroll events and that tap
 * decision.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solveren.articles.util.getArticleIcon
import com.solveren.contracts.android.events.app.AppEventProto.EventType
import com.solveren.contracts.android.events.app.fixed_content.FixedContentCarouselScrolledProto
import com.solveren.home.ui.HomeArticleButton
import com.solveren.home.ui.R
import com.solveren.home.viewstate.ArticleButtonState
import com.solveren.home.viewstate.HomeItemViewState.FixedContentSection
import com.solveren.home.viewstate.HomeItemViewState.FixedContentSection.FixedContentItem
import com.solveren.home.viewstate.listenButtonState
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.fadingEdge
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Sample that renders one FixedContentCard from a hard-coded article item with no-op callbacks.
 * Its long title exercises the two-line ellipsis.
 */
private val fixedContentLambda: @Composable () -> Unit = {
    val testItem =
        CurriculumItem(
            contentId = ContentId("contentId"),
            uri = ContentUri(URI("www.contenthost.example")),
            title = "Article Title Article Title Article Title Article Title Article Title",
            duration = 10.minutes,
            audioResource = AudioResource(URI("www.contenthost.example")),
            articleTriggers = emptyList(),
            null,
            null,
        )

    FixedContentCard(
        state = HomeItemViewState.FixedContentSection.FixedContentItem(
            article = FixedArticleViewState(
                item = testItem,
                contentType = FixedArticleViewState.FixedContentType.ARTICLE,
            )
        ),
        onClick = {},
        onReadTapped = {},
        onListenTapped = {},
    )
}

/**
 * Returns without composing anything when both states are GONE. Otherwise the read button call is
 * always made, leaving GONE handling for it to HomeArticleButton. The spacer and the listen button
 * appear only when listenButtonState is not GONE.
 */
@Composable
internal fun FixedContentButtons(
    readButtonState: ArticleButtonState,
    onClickRead: () -> Unit,
    listenButtonState: ArticleButtonState,
    onClickListen: () -> Unit,
    showReplay: Boolean,
) {
    if (readButtonState == ArticleButtonState.GONE && listenButtonState == ArticleButtonState.GONE) return
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        HomeArticleButton(
            state = readButtonState,
            onClick = onClickRead,
            iconRes = painterResource(R.drawable.ic_article_read),
            text = stringResource(R.string.read)
        )
        if (listenButtonState != ArticleButtonState.GONE) {
            // Prevent secondary button from coming into contact with first button
            Spacer(Modifier.width(12.dp))
            // showReplay switches the icon and the label together, so the second button reads
            // either replay or listen, never a mix.
            val iconRes = if (showReplay) R.drawable.ic_article_replay else R.drawable.ic_article_listen
            val text = if (showReplay) R.string.replay else R.string.listen
            HomeArticleButton(
                state = listenButtonState,
                onClick = onClickListen,
                iconRes = painterResource(iconRes),
                text = stringResource(text)
            )
        }
    }
}

/**
 * The whole card is clickable and reports its own FixedContentItem, while the read and listen
 * buttons report only the article. Tagging with the content id makes each card addressable in
 * tests.
 */
@Composable
internal fun FixedContentCard(
    state: FixedContentItem,
    onClick: (FixedContentItem) -> Unit,
    onReadTapped: (FixedArticleViewState) -> Unit,
    onListenTapped: (FixedArticleViewState) -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(8.dp)
    Card(
        onClick = {
            onClick(state)
        },
        modifier = modifier
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .testTag(state.article.contentId.value),
        shape = shape,
        backgroundColor = NoomColor.white,
        elevation = 0.dp,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f)) {
                Spacer(Modifier.height(16.dp))
                Row(Modifier.fillMaxWidth()) {
                    // With minLines and maxLines both 2, every title block has the same height, so
                    // cards side by side line up. Longer titles end in an ellipsis.
                    Text(
                        text = state.article.item.title,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .weight(1f)
                            .testTag("articleTitle"),
                        color = NoomColor.grey4,
                        fontSize = 20.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        minLines = 2,
                        style = NoomTypography.h3,
                    )
                    // The icon drawable and its circular background colour are both looked up from
                    // the article's analyticsId.
                    val articleIcon = getArticleIcon(state.article.analyticsId)
                    Image(
                        painter = painterResource(articleIcon.iconRes),
                        contentDescription = "Available Article",
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .background(articleIcon.background, CircleShape)
                            .size(56.dp)
                            .padding(8.dp),
                    )
                }
                // Duration is truncated to whole minutes. For example, 90 seconds gives 1 and is
                // shown through the plural resource. Anything under a minute gives 0, and a 12dp
                // spacer stands in for the label.
                val articleDuration = state.article.item.duration.inWholeMinutes.toInt()
                if (articleDuration > 0) {
                    Text(
                        text = pluralStringResource(
                            id = R.plurals.article_duration,
                            articleDuration,
                            articleDuration,
                        ),
                        modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                        color = NoomColor.grey2,
                        fontSize = 12.sp,
                        style = NoomTypography.label
                    )
                } else {
                    Spacer(Modifier.height(12.dp))
                }
                Box(
                    Modifier
                        .padding(start = 16.dp, bottom = 12.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Read state is fixed at BUTTON_OUTLINE_STRONG here, so the button row is
                    // never skipped, and replay is never shown. Listen visibility comes from the
                    // article's own state.
                    FixedContentButtons(
                        readButtonState = ArticleButtonState.BUTTON_OUTLINE_STRONG,
                        onClickRead = { onReadTapped(state.article) },
                        listenButtonState = state.article.listenButtonState,
                        onClickListen = { onListenTapped(state.article) },
                        showReplay = false,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun FixedContentCardPreview() = CompassTheme {
    Text(text = "Use lokal for previews")
}

/**
 * Fraction of the row's width that each card fills.
 */
private const val SCREEN_WIDTH_FULL = 1f
private const val SCREEN_WIDTH_PEEK = 0.85f

@Composable
fun FixedContentSection(
    state: FixedContentSection,
    onClick: (FixedContentItem) -> Unit,
    onReadTapped: (FixedArticleViewState) -> Unit,
    onListenTapped: (FixedArticleViewState) -> Unit,
    onScrollEvent: (EventType<*>) -> Unit,
    modifier: Modifier = Modifier,
) {
    val lazyListState = rememberLazyListState()
    val fling = rememberSnapFlingBehavior(lazyListState)
    val scope = rememberCoroutineScope()
    // Lets the long-running collector below read the latest headerTitle and contentItems without
    // restarting the effect when the section changes.
    val currentState = rememberUpdatedState(state)

    // Keyed only on the list state, so the collector starts once. Visible-item changes map to the
    // last fully visible index, and nulls and repeats are dropped before an event is sent.
    // Example: with 4 items, scrolling until index 3 fits fully emits index = 3 and hasReachedEnd
    // = true. A null header is sent as an empty section name.
    LaunchedEffect(lazyListState) {
        snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo }
            .drop(1) // ignore first response as it should only occur at initial position
            .map { lazyListState.findLastFullyVisibleItem()?.index }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { index ->
                val event = EventType.FixedContentCarouselScrolled(
                    FixedContentCarouselScrolledProto(
                        section = currentState.value.headerTitle.orEmpty(),
                        index = index,
                        hasReachedEnd = index == currentState.value.contentItems.lastIndex,
                    )
                )
                onScrollEvent(event)
            }
    }
    // More than one item gives 0.85, so the next card peeks in from the edge. One item, or none,
    // gives 1, the full width.
    val relativeWidth = if (state.contentItems.size > 1) SCREEN_WIDTH_PEEK else SCREEN_WIDTH_FULL

    // When some card is fully visible and it is not the tapped one, the tap only animates the list
    // to the tapped card. The caller's onClick fires when the tapped card is the last fully
    // visible one, or when no card is fully visible. indexOf uses equality, so among equal items
    // the first index is used.
    val onItemClick: (FixedContentItem) -> Unit = { item ->
        val lastFullyVisibleItem = lazyListState.findLastFullyVisibleItem()
        val clickedIndex = state.contentItems.indexOf(item)
        if (lastFullyVisibleItem != null && lastFullyVisibleItem.index != clickedIndex) {
            // The scroll runs in the composition's coroutine scope, so it is cancelled if the
            // section leaves the composition.
            scope.launch {
                lazyListState.animateScrollToItem(clickedIndex)
            }
        } else {
            onClick(item)
        }
    }

    Column(
        modifier = modifier.padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val headerTitle = state.headerTitle
        // The header is omitted entirely when headerTitle is null, and the row then starts at the
        // top.
        if (headerTitle != null) {
            Text(
                text = headerTitle,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp),
                color = NoomColor.almostBlack(),
                style = NoomTypography.h2,
            )
        }
        // The horizontal content padding matches the 8dp spacing, so every card has the same gap
        // on each side. The fading edge softens cards that are cut off at the viewport borders.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .fadingEdge(8.dp),
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            flingBehavior = fling,
        ) {
            // Each card receives onItemClick rather than onClick, so every tap passes through the
            // scroll-or-open rule above.
            items(state.contentItems) { item ->
                FixedContentCard(
                    state = item,
                    onClick = onItemClick,
                    onReadTapped = onReadTapped,
                    onListenTapped = onListenTapped,
                    modifier = Modifier.fillParentMaxWidth(relativeWidth)
                )
            }
        }
    }
}

/**
 * An item counts as fully visible when offset + size does not pass the viewport end, and the last
 * such item is returned. Null is returned when none fits. Example: with viewport end 1000, an item
 * at offset 700 with size 300 ends at 1000 and counts, but one at offset 750 does not.
 */
private fun LazyListState.findLastFullyVisibleItem(): LazyListItemInfo? {
    return layoutInfo.visibleItemsInfo.lastOrNull {
        it.size + it.offset <= layoutInfo.viewportEndOffset
    }
}
