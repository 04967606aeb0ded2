package com.solveren.ui.home.tasks

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp

import com.solveren.common.ui.R.drawable.checkmark
import com.solveren.curriculum.CurriculumItem
import com.solveren.curriculum.CurriculumItemState.Status
import com.solveren.home.ui.R.drawable
import com.solveren.home.viewstate.HomeItemViewState
import com.solveren.home.viewstate.StandaloneContentViewState
import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.ContentUri
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.fadingEdge
import com.solveren.ui.compose.tween
import com.solveren.ui.neo.theme.NeoUiTheme

import java.net.URI

import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.delay

private const val CompletedImageAlpha = 0.8f
private const val CompletedTextAlpha = 0.3f

/**
 * Shared by the card and the click clip, so the ripple matches the visible frame.
 */
internal val StandaloneContentFrameShape = RoundedCornerShape(8.dp)
/**
 * Drives both the card reorder animation and the delay before scrolling back; change both together
 * by changing only this.
 */
internal val CompletedAnimationDuration = 350.toDuration(DurationUnit.MILLISECONDS)

@Composable
internal fun StandaloneContent(content: StandaloneContentViewState, modifier: Modifier = Modifier) {
    Column(
      modifier = modifier
        .width(130.dp)
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            Card(
              modifier = Modifier.size(130.dp),
              shape = StandaloneContentFrameShape,
              elevation = 0.dp
            ) {
                // With no image URL the card stays empty, but it still takes the full 130 dp
                // square.
                content.imageUrl?.run { BackgroundImage(this, content.isCompleted) }
            }
            content.label?.run {
                TypeLabel(this, content.isCompleted, modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.BottomStart))
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        ContentTitle(content.item.title, content.isCompleted)
        Spacer(modifier = Modifier.height(4.dp))
    }
}

@Composable
private fun BackgroundImage(uri: URI, completed: Boolean) {
    val alpha by animateFloatAsState(targetValue = if (completed) CompletedImageAlpha else 1.0f)

    GlideImage(
      modifier = Modifier
            .fillMaxSize()
            .alpha(alpha),
      uri = uri,
    )
}

@Composable
private fun ContentTitle(title: String, completed: Boolean) {

    val color by animateFloatAsState(targetValue = if (completed) CompletedTextAlpha else 1.0f)
    // The alpha is applied to the theme's own subtitle colour, so only its opacity changes.
    val style = MaterialTheme.typography.subtitle2.run {
        copy(color = this.color.copy(alpha = color))
    }

    // With minLines equal to maxLines, every title takes two lines. One-line titles then leave
    // cards the same height as two-line ones.
    Text(text = title, overflow = TextOverflow.Ellipsis, maxLines = 2, minLines = 2, style = style)
}

@Composable
private fun TypeLabel(label: String, completed: Boolean, modifier: Modifier = Modifier) {
    Row(
      modifier = modifier
        .background(color = Color.White.copy(alpha = 0.6f), shape = MaterialTheme.shapes.small)
        .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.Top) {
        // The checkmark fades in and out with the completed state. The 2 dp spacer after it stays
        // either way.
        AnimatedVisibility(visible = completed, enter = fadeIn(), exit = fadeOut()) {
            Icon(modifier = Modifier
                .size(16.dp)
                .align(Alignment.CenterVertically),
              painter = painterResource(id = checkmark),
              tint = MaterialTheme.colors.onSurface,
              contentDescription = null)
        }
        Spacer(Modifier.width(2.dp))
        // Same dimming as CompletedTextAlpha, so the label and the title fade together.
        val color by animateFloatAsState(targetValue = if (completed) 0.3f else 1.0f)
        val style = MaterialTheme.typography.caption.run {
            copy(color = this.color.copy(alpha = color))
        }
        Text(text = label.uppercase(), style = style)
    }
}

@Composable
fun StandaloneContentSection(
    section: HomeItemViewState.StandaloneContentSection,
    onItemClick: (StandaloneContentViewState) -> Unit,
) {
    NeoUiTheme {
        Column {
            Spacer(Modifier.height(16.dp))
            TitleRow(section)
            Spacer(Modifier.height(24.dp))
            StandaloneContentCarousel(section.standaloneContentList, onItemClick)
            Spacer(Modifier.height(40.dp))
        }
    }
}

@Composable
private fun TitleRow(section: HomeItemViewState.StandaloneContentSection) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp), verticalAlignment = Alignment.Bottom) {
        // A null title still renders as empty text, so the row keeps its height.
        Text(
            section.title?: "",
            modifier = Modifier
                .alignByBaseline()
                .weight(1f), overflow = TextOverflow.Ellipsis,
            maxLines = 2, style = MaterialTheme.typography.h5.run { copy(color = MaterialTheme.colors.onBackground) })
        Spacer(Modifier.width(8.dp))
        // The refresh hint is shown only when the label is non-null and not blank. Otherwise the
        // title row holds just the title and the 8 dp spacer.
        section.refreshContentLabel.takeIf { !it.isNullOrBlank() }?.let { refreshContentLabel ->
            val secondaryColor = MaterialTheme.colors.onBackground.copy(alpha = 0.60f)
            Row(modifier = Modifier.alignByBaseline(), verticalAlignment = Alignment.Bottom) {
                Icon(painter = painterResource(id = drawable.ic_refresh),
                    modifier = Modifier.size(16.dp).align(Alignment.CenterVertically),
                    tint = secondaryColor,
                    contentDescription = null,)
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    refreshContentLabel,
                    modifier = Modifier.align(Alignment.Bottom),
                    style = MaterialTheme.typography.body1.copy(color = secondaryColor))
            }
        }
    }
}

@Preview
@PreviewFontScale
@Composable
private fun StandaloneContentSectionPreview() {
    val state = remember { mutableStateOf(previewSection) }
    // In the preview, a click toggles the item's completion and re-sorts the list, which shows the
    // reorder animation.
    StandaloneContentSection(state.value) { toggleCompleted(state, it) }
}

private fun toggleCompleted(
    state: MutableState<HomeItemViewState.StandaloneContentSection>,
    clickedItem: StandaloneContentViewState,
) {
    val standaloneContentList = state.value.standaloneContentList.map { item ->
        if (item == clickedItem) {
            if (item.status == Status.Completed) {
                item.copy(status = Status.Available)
            } else {
                item.copy(status = Status.Completed)
            }
        } else {
            item
        }
    }.sortedBy { it.isCompleted }
    state.value = state.value.copy(standaloneContentList = standaloneContentList)
}

@Composable
private fun StandaloneContentCarousel(
    list: List<StandaloneContentViewState>,
    onItemClick: (StandaloneContentViewState) -> Unit,
) {
    val lazyListState = rememberLazyListState()
    val snapBehavior = rememberSnapFlingBehavior(lazyListState = lazyListState)

    // Keyed on the list, so each new list cancels any pending scroll and starts again. It also
    // runs on first composition, so the row returns to item 0 about 350 ms after appearing.
    LaunchedEffect(list) {
        // Scroll back to the start once the item animation has had time to finish.
        delay(CompletedAnimationDuration)
        lazyListState.animateScrollToItem(0)
    }

    LazyRow(
      modifier = Modifier
            .fillMaxWidth()
            .fadingEdge(8.dp),
      state = lazyListState,
      contentPadding = PaddingValues(horizontal = 16.dp),
      horizontalArrangement = Arrangement.spacedBy(16.dp),
      flingBehavior = snapBehavior,
    ) {
        items(
          count = list.size,
          key = { index -> list[index].item.contentId.value },
        ) { index ->
            val content = list[index]
            StandaloneContent(
              content = content,
              modifier = Modifier
                    .animateItem(placementSpec = tween(durationMillis = CompletedAnimationDuration.inWholeMilliseconds.toInt()))
                    .clip(StandaloneContentFrameShape)
                    .clickable { onItemClick(content) },
            )
        }
    }
}

private val previewSection = HomeItemViewState.StandaloneContentSection(
  title = "Knowledge is power",
  refreshContentLabel = "Next in 12h",
  standaloneContentList = listOf(
        previewItem(),
        previewItem().copy(status = Status.Completed),
        previewItem(),
    ),
)

private fun previewItem(): StandaloneContentViewState {
    val item = CurriculumItem(
      contentId = ContentId("contentId-" + Random.nextLong()),
      uri = ContentUri(URI("http://www.example.com/")),
        title = "Really long title for the standalone content",
      duration = Duration.ZERO,
      audioResource = null,
      articleTriggers = emptyList(),
      videoResource = null,
      itemDisplayedMetadata = null,

    )
    return StandaloneContentViewState(item = item, status = Status.Available, imageUrl = null, label = "Quiz")
}
