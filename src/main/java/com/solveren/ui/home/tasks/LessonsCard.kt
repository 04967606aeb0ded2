/*
 * Renders the home-screen lessons card in one of two visual styles, picked by LessonsCard from
 * HomeTheme.isNeoHomeStyle. Both paths read the same SingleLessonCardState.LessonsCard. The
 * baseline path builds a TrackerCard with a circular article icon, a row of diamond icons for
 * progress and a small grey label. The Neo path builds a Neo.Card around a TaskLayout with an
 * illustration, an optional discrete progress widget and, once completed, the label as a
 * description. Subtitle, label, progress and articleIcon are nullable, and each adds its slot only
 * when present; the previews feed fixed states through LessonsCard.
 */
package com.solveren.ui.home.tasks

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.solveren.articles.R
import com.solveren.articles.util.ArticleIcon
import com.solveren.home.lessons.Progress
import com.solveren.home.lessons.SingleLessonCardState
import com.solveren.home.ui.isNeoHomeStyle
import com.solveren.home.ui.R as HomeR
import com.solveren.home.ui.trackers.TrackerCard
import com.solveren.home.ui.trackers.TrackerIcon
import com.solveren.home.ui.trackers.TrackerIconContent
import com.solveren.home.ui.trackers.completionAlpha
import com.solveren.home.ui.trackers.textSlot
import com.solveren.home.ui.util.HomeItemPreviews
import com.solveren.home.viewstate.HomeTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CardSegment
import com.solveren.ui.icons.Diamond
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Card
import com.solveren.ui.neo.components.Icon
import com.solveren.ui.neo.components.Progress as NeoProgress
import com.solveren.ui.neo.components.TaskLayout
import com.solveren.ui.neo.shapes.NeoDiamondShape
import com.solveren.ui.neo.styles.NeoProgressDefaults
import com.solveren.ui.neo.styles.NeoTaskDefaults
import com.solveren.ui.neo.styles.TaskStatus
import com.solveren.ui.neo.styles.neoLessonIcon
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType

/**
 * Radius of the disc drawn behind the Neo illustration, converted to pixels at draw time, so 43 dp
 * gives a disc 86 dp across on every screen density.
 */
private const val LESSON_BACKGROUND_RADIUS_DP = 43
/**
 * Negative dp value handed to neoLessonIcon for the Neo illustration.
 */
private const val LESSON_ILLUSTRATION_OFFSET = -18

/**
 * When completed, the icon slot shows the Lessons tool icon with the card's pin state plus a
 * completed badge; otherwise it shows the article icon on its coloured circle, or nothing if
 * articleIcon is null. The label is placed once: under the diamonds when progress exists, or under
 * the subtitle when progress is null.
 */
@Composable
private fun BaselineSingleLessonCard(state: SingleLessonCardState.LessonsCard, modifier: Modifier, onClick: () -> Unit) = TrackerCard(
    onClick = onClick,
    title = state.title.textSlot(),
    modifier = modifier,
    isDone = state.isCompleted,
    iconBadge = if (state.isCompleted) HomeR.drawable.ic_tracker_completed else null,
    iconContent = {
        if (state.isCompleted) {
            // completionAlpha always receives true here, because this branch runs only for
            // completed cards.
            TrackerIconContent(TrackerIcon.Tool(ToolType.Lessons, state.pinState, completionAlpha(state.isCompleted)))
        } else {
            state.articleIcon?.let { articleIcon ->
                Image(
                    painter = painterResource(id = articleIcon.iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .background(articleIcon.background, shape = CircleShape)
                        .padding(8.dp)
                )
            }
        }
    },
    bottomContent = {
        state.progress?.let { progress ->
            CardSegment(contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 8.dp)) {
                Column {
                    ProgressBar(progress)
                    // Showing the label here depends on progress being non-null, and upperSubtitle
                    // checks progress == null, so the label never appears in both slots.
                    state.label?.let { ProgressLabel(it) }
                }
            }
        }
    },
    upperSubtitle = {
        state.subtitle?.let {
            Text(
                text = it,
                color = NoomColor.almostBlack(),
                style = NoomTypography.p2
            )
        }
        if (state.progress == null)
            state.label?.let {
                ProgressLabel(it)
            }
    }
)

/**
 * This preview and the next differ only in the flag passed to PinState.Pinned; both have no
 * progress, so the label sits under the title instead of under diamonds.
 */
@HomeItemPreviews
@Composable
private fun CompletedOnPastDayGoalMet_Awards_Noomcoin() {
    LessonsCard(
        state = SingleLessonCardState.LessonsCard(
            title = "Learning goal achieved!",
            pinState = PinState.Pinned(true),
            subtitle = null,
            label = "6 lessons completed",
            progress = null,
            isCompleted = true,
            articleIcon = ArticleIcon(iconRes = R.drawable.ic_puzzle, background = Color.LightGray)
        ),
        modifier = Modifier,
        onClick = {}
    )
}

@HomeItemPreviews
@Composable
private fun CompletedOnPastDayGoalMet_Does_Not_Award_Noomcoin() {
    LessonsCard(
        state = SingleLessonCardState.LessonsCard(
            title = "Learning goal achieved!",
            pinState = PinState.Pinned(false),
            subtitle = null,
            label = "6 lessons completed",
            progress = null,
            isCompleted = true,
            articleIcon = ArticleIcon(iconRes = R.drawable.ic_puzzle, background = Color.LightGray)
        ),
        modifier = Modifier,
        onClick = {}
    )
}

/**
 * Completed with Progress(4,4): baseline draws four filled diamonds with the label beneath; Neo
 * shows the label twice, in the progress widget and as the description, because isCompleted sets
 * the description.
 */
@HomeItemPreviews
@Composable
private fun CompletedOnPastDayGoalNotMet() {
    LessonsCard(
        state = SingleLessonCardState.LessonsCard(
            title = "Lessons",
            pinState = PinState.Pinned(true),
            subtitle = null,
            label = "4 lessons completed",
            progress = Progress(4,4),
            isCompleted = true,
            articleIcon = ArticleIcon(iconRes = R.drawable.ic_puzzle, background = Color.LightGray)
        ),
        modifier = Modifier,
        onClick = {}
    )
}

/**
 * Progress(0,4) draws four outlined diamonds in baseline, since no position is below progressed =
 * 0.
 */
@HomeItemPreviews
@Composable
private fun FreshDayPreview_Many_Lessons_Goal() {
    LessonsCard(
        state = SingleLessonCardState.LessonsCard(
            title = "Learn with Noom",
            pinState = PinState.Pinned(true),
            subtitle = "Welcome to Noom!",
            label = "4 lessons today",
            progress = Progress(0,4),
            isCompleted = false,
            articleIcon = ArticleIcon(iconRes = R.drawable.ic_puzzle, background = Color.LightGray)
        ),
        modifier = Modifier,
        onClick = {}
    )
}

@HomeItemPreviews
@Composable
private fun FreshDayPreview_One_Lesson_Goal() {
    LessonsCard(
        state = SingleLessonCardState.LessonsCard(
            title = "Learn with Noom",
            pinState = PinState.Pinned(true),
            subtitle = "Welcome to Noom!",
            label = "1 lesson today",
            progress = Progress(0,1),
            isCompleted = false,
            articleIcon = ArticleIcon(iconRes = R.drawable.ic_puzzle, background = Color.LightGray)
        ),
        modifier = Modifier,
        onClick = {}
    )
}

/**
 * Both styles receive identical arguments, so any new field on the state needs handling in both
 * NeoLessonCard and BaselineSingleLessonCard.
 */
@Composable
fun LessonsCard(state: SingleLessonCardState.LessonsCard, modifier: Modifier, onClick: () -> Unit) {
    if (HomeTheme.isNeoHomeStyle) {
        NeoLessonCard(state, modifier, onClick)
    } else {
        BaselineSingleLessonCard(state, modifier, onClick)
    }
}

/**
 * Progress(9,16): positions 0 to 8 are filled and 9 to 15 outlined; the FlowRow wraps the 16 icons
 * onto more rows when they do not fit the width.
 */
@HomeItemPreviews
@Composable
private fun LessonsProgressPreview() {
    LessonsCard(
        state = SingleLessonCardState.LessonsCard(
            title = "Learn with Noom",
            pinState = PinState.Pinned(true),
            subtitle = "Welcome to Noom!",
            label = "16 lessons today",
            progress = Progress(9,16),
            isCompleted = false,
            articleIcon = ArticleIcon(iconRes = R.drawable.ic_puzzle, background = Color.LightGray)
        ),
        modifier = Modifier,
        onClick = {}
    )
}


/**
 * Builds each optional TaskLayout slot as a nullable composable lambda, so a missing subtitle,
 * description or progress leaves that slot out rather than rendering empty text.
 */
@Composable
private fun NeoLessonCard(state: SingleLessonCardState.LessonsCard, modifier: Modifier, onClick: () -> Unit) {
    // widget is null when progress is null, so the card then has no progress area; with progress
    // but no label the row shows an empty string beside the diamonds.
    val widget = state.progress?.let {
        @Composable {
            NeoLessonProgress(it, state.label ?: "")
        }
    }
    val style = NeoTaskDefaults.lessonStyle(
        status = if (state.isCompleted) TaskStatus.Done else TaskStatus.Default,
        color = MaterialTheme.colors.primary
    )
    // The label becomes the description only for completed cards, and while progress is present it
    // is also shown in the widget.
    val supplemental = if (state.isCompleted) state.label else null
    // The 16 dp horizontal and 8 dp vertical padding is appended to the caller's modifier, so it
    // always comes after whatever the caller chained.
    Neo.Card(modifier.padding(horizontal = 16.dp, vertical = 8.dp), style.cardStyle, onClick) {
        Neo.TaskLayout(
            title = { Text(state.title) },
            style = style,
            subtitle = state.subtitle?.let {
                @Composable { Text(it) }
            },
            description = supplemental?.let {
                @Composable { Text(it) }
            },
            leading = { NeoLessonIllustration(state) },
            widget = widget
        )
    }
}

/**
 * Falls back to the puzzle drawable when articleIcon is null, with a transparent circle behind it,
 * so the illustration slot is never empty.
 */
@Composable
internal fun NeoLessonIllustration(card: SingleLessonCardState.LessonsCard) {
    Neo.Icon(
        painter = painterResource(card.articleIcon?.iconRes ?: R.drawable.ic_puzzle),
        modifier = Modifier
            .neoLessonIcon(LESSON_ILLUSTRATION_OFFSET.dp)
            .drawBehind {
                // Drawn behind the icon content and centred on it, so the icon sits on top; the
                // radius is fixed rather than taken from the icon's measured size.
                drawCircle(
                    color = card.articleIcon?.background ?: Color.Transparent,
                    radius = LESSON_BACKGROUND_RADIUS_DP.dp.toPx(),
                    center = center
                )
            },
        style = NeoTaskDefaults.lessonIconStyle(contentColor = Color.Unspecified)
    )
}

/**
 * Stacks a divider over a full-width row with the label at the start and the diamond progress
 * pushed to the end by SpaceBetween.
 */
@Composable
private fun NeoLessonProgress(progress: Progress, label: String) {
    Column(
        verticalArrangement = Arrangement.spacedBy(1.gp),
        horizontalAlignment = Alignment.Start,
    ) {
        Divider()

        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            Text(label)
            // progressed and target go to the discrete state unchanged, so the Neo widget and the
            // baseline ProgressBar read the same two numbers.
            Neo.NeoProgress(style = NeoProgressDefaults.discreteStyle(shape = NeoDiamondShape), state = NeoProgressDefaults.discrete(progress.progressed, progress.target))
        }
    }
}

/**
 * Draws one diamond per unit of target with 4 dp gaps in both directions, tinted the same grey
 * whether filled or outlined.
 */
@Composable
private fun ProgressBar(progress: Progress) {
    val spaceInDp = 4
    FlowRow(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spaceInDp.dp, Alignment.Start),
        verticalArrangement = Arrangement.spacedBy(spaceInDp.dp, Alignment.CenterVertically)
    ) {
        // A target of 0 draws nothing; a progressed value at or above target fills every diamond,
        // because the test is position < progressed.
        repeat(progress.target) { position ->
            Icon(
                painter = rememberVectorPainter(image = if (position < progress.progressed) Icons.Filled.Diamond else Icons.Outlined.Diamond),
                contentDescription = null,
                tint = NoomColor.grey2
            )
        }
    }
}

/**
 * Shared by both baseline placements of the label so they share the same smaller type and grey
 * colour.
 */
@Composable
private fun ProgressLabel(label: String) {
    Text(
        label,
        style = NoomTypography.p3,
        color = NoomColor.grey4
    )
}
