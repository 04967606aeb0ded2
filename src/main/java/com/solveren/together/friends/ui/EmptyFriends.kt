/*
 * Draws the empty state of a friends list: a heading, a body line, a card with two side-by-side
 * charts and a full-width add-friend button whose clicks go to the caller's callback. EmptyFriends
 * builds both chart cells as composable lambdas and hands them to ChartsGrid, which lays out rows
 * of equal-width cells. LeftChart shows one avatar, picked at random by rememberAvatar and kept
 * across recompositions. RightChart stacks a text line above a row of overlapping avatars.
 */
package com.solveren.together.friends.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solveren.together.R
import com.solveren.together.domain.getAvatars
import com.solveren.together.ui.PreviewTheme
import com.solveren.together.ui.isLight
import com.solveren.ui.compose.Avatar
import com.solveren.ui.compose.ImageAvatar
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.ScaleLinesText
import com.solveren.ui.compose.painter

/**
 * Default avatars for RightChart; with the negative spacing below, each pair overlaps.
 */
private val DefaultRightAvatars: Array<Avatar> = arrayOf(
    ImageAvatar(R.drawable.nt_avatar_8),
    ImageAvatar(R.drawable.nt_avatar_9)
)

/**
 * Screen-level entry point; onAddFriend defaults to a no-op, so the preview and other callers can
 * omit it.
 */
@Composable
fun EmptyFriends(
    modifier: Modifier = Modifier,
    onAddFriend: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProvideTextStyle(value = MaterialTheme.typography.h3) {
            Text(text = stringResource(R.string.noom_together_friends_empty_header))
        }

        ProvideTextStyle(value = MaterialTheme.typography.body1) {
            Text(text = stringResource(R.string.noom_together_friends_add_more_text))
        }

        // Fixes the whole grid's height, so both chart cells get the same height.
        val chartHeight = 162.dp
        Card(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 8.dp)) {
            // One row of two cells; alignments has one entry because ChartsGrid reads
            // alignments[index] for each row.
            ChartsGrid(
                modifier = Modifier.fillMaxWidth().height(chartHeight),
                alignments = listOf(Alignment.Top),
                rows = listOf(
                    listOf<@Composable (() -> Unit)>(
                        {
                            LeftChart(
                                modifier = Modifier.fillMaxSize(),
                                color = MaterialTheme.colors.primary
                            )
                        },
                        {
                            RightChart(
                                modifier = Modifier.fillMaxSize(),
                                backgroundColor = MaterialTheme.colors.surface,
                                contentColor = MaterialTheme.colors.onSurface
                            )
                        }
                    )
                )
            )
        }

        // Takes the leftover height, so the button sits at the bottom only when the caller gives
        // this Column a bounded height.
        Spacer(Modifier.weight(1f))

        PrimaryButton(
            text = stringResource(R.string.noom_together_friends_add_friend),
            modifier = Modifier.fillMaxWidth(),
            onClick = onAddFriend
        )
    }
}

/**
 * Fills its area with the given color and pins one avatar to the bottom center.
 */
@Composable
internal fun LeftChart(
    color: Color,
    modifier: Modifier = Modifier
) {
    // Filters to avatars whose isLight() is false before the random pick.
    val avatar = rememberAvatar(light = false)

    Box(modifier = modifier.background(color = color), contentAlignment = Alignment.BottomCenter) {
        Image(
            painter = avatar.painter,
            contentDescription = null,
            modifier = Modifier.requiredSize(EmptyAvatarSize)
        )
    }
}

/**
 * contentColor defaults to the theme's match for backgroundColor, so callers that pass only a
 * background still get a matching text color.
 */
@Composable
internal fun RightChart(
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    contentColor: Color = contentColorFor(backgroundColor = backgroundColor),
    avatars: Array<Avatar> = DefaultRightAvatars
) {
    Column(
        modifier = modifier.background(color = backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With the spacer below the text, this splits the free height evenly, so the text is
        // centered vertically between the top and the avatar row.
        Spacer(Modifier.weight(1f))

        ScaleLinesText(
            text = stringResource(R.string.nt_empty_friends_chart_faster_progress),
            Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.subtitle1.merge(lineHeight = 20.sp),
            textAlign = TextAlign.Center,
            contentColor = contentColor,
            maxLines = 2,
            contentPadding = 12.dp
        )

        Spacer(Modifier.weight(1f))

        // Spacing of -18dp is half of the 36dp avatar size, so each avatar overlaps the previous
        // one by half: two avatars take 36 + 36 - 18 = 54dp, centered horizontally.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(
                space = AvatarsTogetherSpacing,
                alignment = Alignment.CenterHorizontally
            )
        ) {
            avatars.forEach { avatar ->
                Image(
                    painter = avatar.painter,
                    contentDescription = null,
                    modifier = Modifier.requiredSize(EmptyAvatarSize)
                )
            }
        }
    }
}

/**
 * Each inner list is one row and each lambda one cell; alignments must have at least as many
 * entries as rows, or the lookup throws.
 */
@Composable
internal fun ChartsGrid(
    modifier: Modifier = Modifier,
    alignments: List<Alignment.Vertical>,
    rows: List<List<@Composable () -> Unit>>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Rows are separated by 8dp, and cells within a row by 4dp.
        rows.forEachIndexed { index, row ->
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = alignments[index],
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                row.forEach {
                    // weight(1f) gives each cell an equal share of the row width after spacing:
                    // with two cells, each gets (width - 4dp) / 2.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        it()
                    }
                }
            }
        }
    }
}

private val EmptyAvatarSize = 36.dp
/**
 * Negative spacing makes adjacent avatars overlap instead of leaving a gap.
 */
private val AvatarsTogetherSpacing = (-18).dp

@Preview
@Composable
private fun PreviewEmpty() = PreviewTheme {
    EmptyFriends()
}

/**
 * remember has no keys, so a later change of light does not trigger a new pick.
 */
@Composable
private fun rememberAvatar(light: Boolean? = null): Avatar {
    // Picked once per composition; a null filter allows any avatar
    return remember {
        // random() throws if no avatar passes the filter, so getAvatars must contain at least one
        // match for the requested light value.
        getAvatars()
            .filter { light == null || it.isLight() == light }
            .random()
    }
}
