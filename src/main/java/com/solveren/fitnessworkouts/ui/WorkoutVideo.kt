/*
 * Lays out workout video entries in Jetpack Compose, each built from one WorkoutVideoViewState and
 * reporting taps through a callback that receives the video's id. The deprecated row layout puts a
 * small thumbnail beside the title and a caption with duration and difficulty. The newer layout
 * stacks a 16:9 thumbnail card above a list item with headline and supporting text. The section
 * composable adds a collection title above the newer layout and swaps typography for its whole
 * subtree, so text styled as subtitle1 or body2 below it changes unless an inner theme overrides
 * it again.
 */
package com.solveren.fitnessworkouts.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.outlined.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.fitnessworkouts.ui.library.PlayDurationChip
import com.solveren.fitnessworkouts.ui.library.WorkoutVideoViewState
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.GlideImage
import java.net.URI
import kotlin.time.Duration.Companion.minutes

/**
 * Width divided by height: a card 320dp wide gets 320 / (16/9) = 180dp of height.
 */
const val VideoAspectRatio = 16f / 9f

@Deprecated(message = "Replace with WorkoutVideoV2")
@Composable
fun WorkoutVideo(
    viewState: WorkoutVideoViewState,
    modifier: Modifier = Modifier,
    onClick: (WorkoutVideoId) -> Unit = {},
) {
    // Tapping anywhere in the row, thumbnail or text, reports the same video id.
    Row(
        modifier = modifier.clickable(onClick = { onClick(viewState.videoId) }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Thumbnail
        Box(
            modifier = Modifier
                .size(120.dp, 88.dp)
                .clip(shape = RoundedCornerShape(1.gp)),
            contentAlignment = Alignment.Center,
        ) {
            // Crop fills the fixed 120x88dp box without letterboxing, and the rounded clip on the
            // box trims the image's corners.
            GlideImage(
                uri = viewState.thumbnailUri,
                contentScale = ContentScale.Crop,
            )
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            }
            // Drawn after the thumbnail inside a centred Box, so the play glyph sits over the
            // middle of the image.
            Image(
                painter = painterResource(com.solveren.common.ui.R.drawable.ic_video_play),
                contentDescription = null,
            )
        }
        // Spacer
        Spacer(modifier = Modifier.width(2.gp))
        // Text
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Nudges the title down so its first line lines up better with the top of the
            // thumbnail.
            Spacer(modifier = Modifier.height(0.5.gp))
            Text(
                text = viewState.title,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.subtitle1,
            )
            // Medium alpha dims the caption relative to the title, although both use the onSurface
            // colour.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                // The format string gets whole minutes, which truncates: a 20.5 minute video shows
                // 20, and anything under a minute shows 0.
                Text(
                    text = stringResource(
                        id = R.string.workout_duration_and_difficulty,
                        viewState.duration.inWholeMinutes,
                        viewState.difficulty.label(),
                    ),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.caption,
                )
            }
        }
    }
}

/**
 * Shared by all three previews; the empty id and URI mean nothing loads or navigates, and
 * isCompletedHint false leaves the completed overlay off unless a preview copies it with true.
 */
private val recommendedVideoViewState = WorkoutVideoViewState(
    videoId = WorkoutVideoId(""),
    thumbnailUri = URI.create(""),
    title = "Hip Mobility with Coach Taylor",
    duration = 20.minutes,
    difficulty = WorkoutDifficulty.Beginner,
    null,
    isCompletedHint = false,
)

@Preview
@Composable
private fun WorkoutVideoPreview() {
    WorkoutTheme {
        WorkoutVideo(viewState = recommendedVideoViewState)
    }
}

/**
 * A composable to encapsulate the general "Recommended workout" section.
 *
 * @param modifier For layout.
 * @param viewState To describe how the workout should be displayed.
 * @param onClick Invoked when the user clicks on the workout.
 * @param onClickUrl Invoked when the user clicks on the workout link.
 *
 * @see WorkoutVideoSectionTitle
 * @see WorkoutVideoV2
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WorkoutVideoSection(
    viewState: WorkoutVideoViewState,
    modifier: Modifier = Modifier,
    onClick: (WorkoutVideoId) -> Unit = {},
    onClickUrl: (String) -> Unit = {},
) {
    // Overrides only subtitle1 and body2 for everything inside, so the section title, which reads
    // subtitle1, takes the larger heading style. The nested WorkoutVideoV2 sets subtitle1 again
    // for its own list item.
    MaterialTheme(
        typography = MaterialTheme.typography.copy(
            subtitle1 = NoomTypography.h3,
            body2 = NoomTypography.p4
        )
    ) {
        Column(
            modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The empty but non-null secondaryText gives ListItem its layout for items with
            // secondary text, though nothing is drawn there. The title slot is empty when the view
            // state has no collection.
            ListItem(
                secondaryText = {},
                text = {
                    WorkoutVideoSectionTitle(
                        viewState = viewState,
                        onClick = onClickUrl,
                    )
                },
            )
            // Taps on the video go to onClick with the id, while taps on the title go to
            // onClickUrl with the collection link, so the two callbacks never fire for the same
            // tap.
            WorkoutVideoV2(
                viewState = viewState,
                modifier = Modifier.fillMaxWidth(),
                onClick = onClick,
            )
        }
    }
}

@Preview
@Composable
private fun WorkoutVideoSectionCompletedPreview() {
    WorkoutTheme {
        WorkoutVideoSection(
            viewState = recommendedVideoViewState.copy(isCompletedHint = true),
        )
    }
}

@Preview
@Composable
private fun WorkoutVideoSectionPreview() {
    WorkoutTheme {
        WorkoutVideoSection(viewState = recommendedVideoViewState)
    }
}

/**
 * A composable to encapsulate a workout video.
 *
 * @param modifier For layout.
 * @param viewState To describe how the workout should be displayed.
 * @param onClick Invoked when the user clicks on the workout.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WorkoutVideoV2(
    viewState: WorkoutVideoViewState,
    modifier: Modifier = Modifier,
    onClick: (WorkoutVideoId) -> Unit = {},
) {
    // The column, the card, the duration chip and the list item all report the same id. A tap is
    // handled by the innermost clickable under it, so one tap gives one call.
    Column(
        modifier = modifier.clickable { onClick(viewState.videoId) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding is applied before aspectRatio, so the 16:9 ratio applies to the width left after
        // 16dp on each side. For example, a 360dp column gives a 328dp by 184.5dp card.
        Card(
            onClick = { onClick(viewState.videoId) },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .aspectRatio(ratio = VideoAspectRatio),
        ) {
            // Has no size of its own; the thumbnail's fillMaxSize stretches it to the card. In
            // previews it also paints a grey placeholder.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .workoutVideoV2OnPreview()
            ) {
                // Thumbnail
                GlideImage(
                    uri = viewState.thumbnailUri,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                )
                // Only true draws the overlay, and it draws over the thumbnail but under the
                // duration chip declared after it.
                if (viewState.isCompletedHint == true) {
                    // A full-size scrim of onSurface at disabled alpha dims the thumbnail to mark
                    // the workout as done.
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(
                                MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled))
                    )
                    // The background comes before the padding, so the circle covers 8 + 24 + 8 =
                    // 40dp and the check stays 24dp in its centre.
                    Icon(
                        imageVector = Icons.Outlined.Check,
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .background(NoomColor.avocado, CircleShape)
                            .padding(8.dp)
                            .size(24.dp),
                        tint = MaterialTheme.colors.onPrimary,
                    )
                }
                /*
                 * Duration.
                 */
                PlayDurationChip(
                    onClick = { onClick(viewState.videoId) },
                    minutes = viewState.duration.inWholeMinutes,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 8.dp, bottom = 8.dp)
                        .height(28.dp)
                )
            }
        }
        // Material's ListItem styles its text slot with subtitle1, so this override restyles only
        // the headline below.
        MaterialTheme(
            typography = MaterialTheme.typography.copy(
                subtitle1 = NoomTypography.p2medium
            )
        ) {
            ListItem(
                modifier = Modifier.clickable(onClick = { onClick(viewState.videoId) }),
                text = {
                    WorkoutVideoV2Headline(
                        viewState = viewState,
                    )
                },
                secondaryText = {
                    WorkoutVideoV2Supporting(
                        viewState = viewState,
                    )
                },
            )
        }
    }
}

/**
 * The collection a section belongs to, as its title; with a link the title is tappable and shows
 * an arrow.
 */
@Composable
fun WorkoutVideoSectionTitle(
    viewState: WorkoutVideoViewState,
    onClick: (String) -> Unit = {},
) {
    // With no collection the composable emits nothing, leaving an empty title area in the section.
    val collection = viewState.collection ?: return
    val url = collection.url
    // Only a collection with a URL gets a clickable row, and only that row shows the arrow, so a
    // title without a link gives no tap feedback.
    Row(
        modifier = if (url != null) Modifier.clickable { onClick(url) } else Modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = collection.name, style = MaterialTheme.typography.subtitle1)
        if (url != null) {
            Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}

/**
 * Long titles stop at two lines with an ellipsis, one line fewer than the deprecated row allows.
 */
@Composable
fun WorkoutVideoV2Headline(viewState: WorkoutVideoViewState) {
    Text(
        text = viewState.title,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}

/** The difficulty, followed by the exercise when there is one. */
@Composable
fun WorkoutVideoV2Supporting(viewState: WorkoutVideoViewState) {
    // If the label resolves to L and the exercise is E, the line reads "L · E". A null exercise
    // leaves only L, and overflow is cut to one line.
    val difficulty = viewState.difficulty.label()
    Text(
        text = viewState.exercise?.let { "$difficulty · $it" } ?: difficulty,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** Previews load no thumbnails, so there the card shows a plain placeholder instead. */
@Composable
fun Modifier.workoutVideoV2OnPreview(): Modifier =
    if (LocalInspectionMode.current) background(NoomColor.grey2) else this

/**
 * Must be composable because stringResource reads the current resources from the composition.
 */
@Composable
fun WorkoutDifficulty.label(): String {
    // The when has no else branch, so a new WorkoutDifficulty value stops compilation here until
    // it gets its own string.
    val difficultyLabel: Int = when (this) {
        WorkoutDifficulty.Beginner -> R.string.beginner
        WorkoutDifficulty.Intermediate -> R.string.intermediate
        WorkoutDifficulty.Advanced -> R.string.advanced
        WorkoutDifficulty.AllLevels -> R.string.all_levels
    }
    return stringResource(id = difficultyLabel)
}
