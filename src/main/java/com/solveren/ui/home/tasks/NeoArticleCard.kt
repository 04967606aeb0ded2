/*
 * Renders one curriculum article as a Neo task card built from an ArticleViewState. NeoArticleCard
 * maps the curriculum status to a TaskStatus and builds a card style from that status and the
 * article's icon. It then fills TaskLayout with a title, an optional duration line, a leading icon
 * and an optional button row, each produced by the private extensions below. The same status
 * mapping drives both the styling and the choice to show a duration line, so the two stay in step.
 * The previews build fixed items and states that differ in title, status, content id and boolean
 * flags.
 */
package com.solveren.ui.home.tasks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.solveren.articles.util.ArticleIcon
import com.solveren.articles.util.getArticleIcon
import com.solveren.curriculum.CurriculumItem
import com.solveren.curriculum.CurriculumItemState
import com.solveren.home.ui.R
import com.solveren.home.viewstate.ArticleViewState
import com.solveren.home.viewstate.hasAudio
import com.solveren.program.curriculum.AudioResource
import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.ContentUri
import com.solveren.res.domain.ImageValue
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.Card
import com.solveren.ui.neo.components.Icon
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.ui.neo.components.TaskLayout
import com.solveren.ui.neo.icons.Check
import com.solveren.ui.neo.icons.neo
import com.solveren.ui.neo.styles.NeoTaskDefaults
import com.solveren.ui.neo.styles.TaskStatus
import com.solveren.ui.neo.styles.TaskStyle
import com.solveren.ui.neo.styles.neoLessonIcon

import java.net.URI

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Every preview uses the same placeholder URIs and a 2-minute duration, so the item title and the
 * ArticleViewState arguments are what select which branches of the card render.
 */
@Preview
@Composable
private fun AvailableArticleListeningPreview() {
    val item = CurriculumItem(
        ContentId(""),
        ContentUri(URI.create("https://www.sample.example")),
        "I am available",
        2.toDuration(DurationUnit.MINUTES),
        AudioResource(URI.create("https://www.sample.example")),
        emptyList(),
        null,
        null
    )
    val state = ArticleViewState(
        item,
        CurriculumItemState.Status.Available,
        true,
        ContentId("listening"),
        true,
        true
    )
    NeoArticleCard(
        state = state,
        onClick = {},
        onListenTapped = {},
        onReadTapped = {}
    )
}

@Preview
@Composable
private fun AvailableArticleNoButtonsPreview() {
    val item = CurriculumItem(
        ContentId(""),
        ContentUri(URI.create("https://www.sample.example")),
        "I am available",
        2.toDuration(DurationUnit.MINUTES),
        AudioResource(URI.create("https://www.sample.example")),
        emptyList(),
        null,
        null
    )
    val state = ArticleViewState(
        item,
        CurriculumItemState.Status.Available,
        true,
        ContentId("extra"),
        false,
        false
    )
    NeoArticleCard(
        state = state,
        onClick = {},
        onListenTapped = {},
        onReadTapped = {}
    )
}

@Preview
@Composable
private fun AvailableArticleNoExtraCreditPreview() {
    val item = CurriculumItem(
        ContentId(""),
        ContentUri(URI.create("https://www.sample.example")),
        "I am available and have a very long title",
        2.toDuration(DurationUnit.MINUTES),
        AudioResource(URI.create("https://www.sample.example")),
        emptyList(),
        null,
        null
    )
    val state = ArticleViewState(
        item,
        CurriculumItemState.Status.Available,
        false,
        ContentId("noextracredit"),
        true,
        false
    )
    NeoArticleCard(
        state = state,
        onClick = {},
        onListenTapped = {},
        onReadTapped = {}
    )
}

@Preview
@Composable
private fun AvailableArticlePreview() {
    val item = CurriculumItem(
        ContentId(""),
        ContentUri(URI.create("https://www.sample.example")),
        "I am available",
        2.toDuration(DurationUnit.MINUTES),
        AudioResource(URI.create("https://www.sample.example")),
        emptyList(),
        null,
        null
    )
    val state = ArticleViewState(
        item,
        CurriculumItemState.Status.Available,
        true,
        ContentId("available"),
        true,
        false
    )
    NeoArticleCard(
        state = state,
        onClick = {},
        onListenTapped = {},
        onReadTapped = {}
    )
}

@Preview
@Composable
private fun CompletedArticlePreview() {
    val item = CurriculumItem(
        ContentId(""),
        ContentUri(URI.create("https://www.sample.example")),
        "I am complete",
        2.toDuration(DurationUnit.MINUTES),
        AudioResource(URI.create("https://www.sample.example")),
        emptyList(),
        null,
        null
    )
    val state = ArticleViewState(
        item,
        CurriculumItemState.Status.Completed,
        true,
        ContentId("completed"),
        true,
        false
    )
    NeoArticleCard(
        state = state,
        onClick = {},
        onListenTapped = {},
        onReadTapped = {}
    )
}

@Preview
@Composable
private fun LockedArticlePreview() {
    val item = CurriculumItem(
        ContentId(""),
        ContentUri(URI.create("https://www.sample.example")),
        "I am locked",
        2.toDuration(DurationUnit.MINUTES),
        AudioResource(URI.create("https://www.sample.example")),
        emptyList(),
        null,
        null
    )
    val state = ArticleViewState(
        item,
        CurriculumItemState.Status.Locked,
        true,
        ContentId("locked"),
        true,
        false
    )
    NeoArticleCard(
        state = state,
        onClick = {},
        onListenTapped = {},
        onReadTapped = {}
    )
}

/**
 * The modifier is applied to the outer Box before the padding and test tag are added. onClick
 * reaches the card only for items that are not locked. The read and listen callbacks reach their
 * buttons only when the state turns the button row on.
 */
@Composable
fun NeoArticleCard(
    state: ArticleViewState,
    onClick: () -> Unit,
    onListenTapped: () -> Unit,
    onReadTapped: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The icon is looked up from the state's contentId, while the test tag below uses
    // item.contentId; these are read from two separate places in the state.
    val icon = getArticleIcon(state.contentId.value)
    val status = state.status.asNeoTaskStatus()
    val neoTaskDefaults = NeoTaskDefaults
    // legacyTaskStyle is an extension on NeoTaskDefaults, so lessonStyle, iconStyle and
    // minimizedIconStyle inside it resolve against this receiver.
    val taskStyle = neoTaskDefaults.legacyTaskStyle(
        status = status,
        icon = icon
    )


    // Because the padding comes before Neo.Card in the chain, the 16.dp horizontal and 8.dp
    // vertical space lies outside the card surface and its click area.
    Box(
        modifier = modifier
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            )
            .testTag(state.item.contentId.value),
        contentAlignment = Alignment.TopStart
    ) {
        // Locked items map to Disabled, and passing null instead of a lambda leaves the card with
        // no click handler.
        Neo.Card(
            style = taskStyle.cardStyle,
            onClick = if (status != TaskStatus.Disabled) onClick else null
        ) {
            // The widget slot is indented by the icon style's size plus 8.dp (see getWidgetSlot),
            // so the size passed here must be the one this style uses.
            Neo.TaskLayout(
                title = state.titleSlot,
                style = taskStyle,
                description = state.descriptionSlot,
                leading = state.getIconSlot(icon),
                widget = state.getWidgetSlot(
                    paddingStart = taskStyle.iconStyle.size,
                    onReadTapped = onReadTapped,
                    onListenTapped = onListenTapped
                )
            )
        }
    }
}

/**
 * The when is used as an expression and must cover every status, so adding a value to
 * CurriculumItemState.Status stops compilation here until it is mapped.
 */
private fun CurriculumItemState.Status.asNeoTaskStatus(): TaskStatus {
    return when (this) {
        CurriculumItemState.Status.Locked -> TaskStatus.Disabled
        CurriculumItemState.Status.Available -> TaskStatus.Default
        CurriculumItemState.Status.Completed -> TaskStatus.Done
    }
}

/**
 * Tints a lesson style with the article icon's background colour and picks an icon style by
 * status. Default colours the icon content with that background on an unspecified surface. Done
 * and Disabled take the defaults of iconStyle and minimizedIconStyle. The Minimized branch dims
 * the surface colour, and the remaining branch dims the content colour.
 */
@Composable
private fun NeoTaskDefaults.legacyTaskStyle(
    status: TaskStatus,
    icon: ArticleIcon
): TaskStyle {
    val iconBackground = icon.background
    val taskStyle = lessonStyle(
        status = status,
        color = iconBackground,
        iconStyle = when (status) {
            TaskStatus.Default -> iconStyle(
                status = status,
                contentColor = icon.background,
                surfaceColor = Color.Unspecified
            )
            TaskStatus.Done -> iconStyle(
                status = status
            )
            TaskStatus.Disabled -> minimizedIconStyle()
            is TaskStatus.Minimized -> minimizedIconStyle(
                surfaceColor = icon.background.takeIf {
                    // Only a specified colour is copied at ContentAlpha.medium; Color.Unspecified
                    // fails takeIf and comes back unchanged through the elvis fallback.
                    it != Color.Unspecified
                }?.copy(alpha = ContentAlpha.medium) ?: icon.background
            )
            else -> minimizedIconStyle(
                contentColor = icon.background.takeIf {
                    // This uses the same dimming rule as the Minimized branch, but applies it to
                    // the content colour and leaves the surface unspecified.
                    it != Color.Unspecified
                }?.copy(alpha = ContentAlpha.medium) ?: icon.background,
                surfaceColor = Color.Unspecified
            )
        }
    )

    // Whatever icon padding lessonStyle produced is replaced with 0.dp, and every other field of
    // the style is kept.
    return taskStyle.copy(iconStyle = taskStyle.iconStyle.copy(iconPadding = 0.dp))
}


/**
 * The articleTitle tag lets UI tests find the title text without relying on the content id.
 */
private val ArticleViewState.titleSlot: @Composable () -> Unit
    get() = {
        Text(item.title, modifier = Modifier.testTag("articleTitle"))
    }

private val ArticleViewState.descriptionSlot: (@Composable () -> Unit)?
    get() {
        // inWholeMinutes truncates, so 90 seconds gives 1 and 59 seconds gives 0.
        val durationMinutes = item.duration.inWholeMinutes.toInt()
        val neoStatus = status.asNeoTaskStatus()
        // For example, a 2-minute Available item gets the duration string with 2. The same item
        // gets no description slot if it is Completed or Locked, or if its duration is 30 seconds.
        return if (durationMinutes > 0 && neoStatus == TaskStatus.Default) {
            {
                Text(stringResource(R.string.article_duration_neo, durationMinutes))
            }
        } else null
    }

/**
 * The returned lambda reads status when it is composed, not when the slot is built. Only the
 * Available branch uses the article's own drawable; the other two states show fixed check and lock
 * icons.
 */
private fun ArticleViewState.getIconSlot(icon: ArticleIcon): (@Composable () -> Unit) = {
    when (status) {
        CurriculumItemState.Status.Completed -> {
            Neo.Icon(
                icon = Icons.neo.Check
            )
        }
        CurriculumItemState.Status.Available -> {
            Neo.Icon(
                painter = painterResource(id = icon.iconRes),
                modifier = Modifier.neoLessonIcon()
            )
        }
        CurriculumItemState.Status.Locked -> {
            Neo.Icon(
                icon = Icons.neo.Lock,
                modifier = Modifier.testTag("lockedArticleIcon")
            )
        }
    }
}

/**
 * Returns null rather than an empty lambda when the buttons are off, so TaskLayout receives no
 * widget at all.
 */
private fun ArticleViewState.getWidgetSlot(
    paddingStart: Dp,
    onReadTapped: () -> Unit,
    onListenTapped: () -> Unit
): (@Composable () -> Unit)? {
    return if (showReadAndListenButtons) {
        {
            // The start padding is 8.dp plus the icon size; with a 40.dp icon, for example, the
            // row starts 48.dp in, and the buttons sit 12.dp apart.
            Row(
                modifier = Modifier.padding(start = 8.dp + paddingStart),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                Neo.Button(
                    onClick = onReadTapped,
                    style = NeoButtonDefaults.secondary.small,
                    icon = ImageValue.of(com.lorbebex.noom.R.drawable.ic_book_open_outline),
                    text = stringResource(R.string.read)
                )
                // Read is always shown once the row exists. Listen is added only when hasAudio
                // holds, and it switches to the primary style while isListening is true.
                if (hasAudio) {
                    Neo.Button(
                        onClick = onListenTapped,
                        style = if (isListening)
                            NeoButtonDefaults.primary.small
                        else NeoButtonDefaults.secondary.small,
                        icon = ImageValue.of(com.lorbebex.noom.R.drawable.ic_speaker),
                        text = stringResource(R.string.listen)
                    )
                }
            }
        }
    } else null
}
