package com.solveren.ui.neo.components

import androidx.compose.material.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.ui.neo.ExperimentalNeoUi
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.icons.Diamond
import com.solveren.ui.neo.icons.neo
import com.solveren.ui.neo.internal.provideNeoProgressStyle
import com.solveren.ui.neo.styles.ApplyContentStyles
import com.solveren.ui.neo.styles.NeoIconDefaults
import com.solveren.ui.neo.styles.NeoTaskDefaults
import com.solveren.ui.neo.styles.TaskStatus
import com.solveren.ui.neo.styles.TaskStyle
import com.solveren.ui.neo.theme.NeoUiTheme
import com.solveren.ui.neo.theme.tokens.NeoTypography
import com.solveren.ui.neo.theme.tokens.defaultIconSize

@Preview
@Composable
@ExperimentalNeoUi
private fun PreviewNeoTaskLesson() {
    Neo.Card {
        Neo.TaskLayout(leading = { PreviewTaskIcon() }, title = { Text("Lesson of the Day") })
    }
}

/**
 * Whether this widget appears depends on the status that NeoTaskDefaults.taskStyle() yields when
 * called without arguments.
 */
@Preview
@Composable
@ExperimentalNeoUi
private fun PreviewNeoTaskMinimum() {
    Neo.Card {
        Neo.TaskLayout(
            widget = { Text("VISIBLE ONLY WHEN STATUS == DEFAULT: Goal, 0 of X") },
            title = { Text("Minimum Goal") },
        )
    }
}

@Preview
@Composable
@ExperimentalNeoUi
private fun PreviewNeoTaskCta() {
    Neo.Card {
        Neo.TaskLayout(
            description = { Text("Learn why 'good' foods can make you feel worse.") },
            trailing = { PreviewTaskIcon() },
            title = { Text("Call-To-Action") },
            widget = { Text("VISIBLE ONLY WHEN STATUS == DEFAULT: CTA-specific content") },
        )
    }
}

@Preview
@Composable
@ExperimentalNeoUi
private fun PreviewNeoTask() {
    Neo.Card {
        // An empty title shows the layout with nothing but the minimum row height.
        Neo.TaskLayout(title = { Text("") })
    }
}

@Preview
@Composable
@ExperimentalNeoUi
private fun PreviewNeoTaskSnoozed() {
    // A Disabled status is neither Default nor Done, so no widget would render here. The title
    // also drops to plain paragraphMd.
    Neo.Card {
        Neo.TaskLayout(
            title = { Text("Task Item") },
            style = NeoTaskDefaults.taskStyle(status = TaskStatus.Disabled),
            trailing = { PreviewTaskIcon(NeoUiTheme.colors.surface.primary) },
        )
    }
}

@Preview
@Composable
@ExperimentalNeoUi
private fun PreviewNeoTaskDone() {
    // With Done, a widget would appear only if the style set showsCompletedWidget.
    Neo.Card {
        Neo.TaskLayout(
            title = { Text("Task Item") },
            style = NeoTaskDefaults.taskStyle(status = TaskStatus.Done),
            trailing = { PreviewTaskIcon(NeoUiTheme.colors.content.brand) },
        )
    }
}

@Composable
@ExperimentalNeoUi
private fun PreviewTaskIcon(tint: Color = NeoUiTheme.colors.surface.primary) {

    Neo.Icon(icon = Icons.neo.Diamond, style = NeoIconDefaults.bounded(contentColor = tint))
}

/**
 * A task item layout that displays a title, subtitle, description, and optional configurable leading,
 * trailing, and bottom-aligned widget content.
 *
 * Each content element can be styled using a specific content style corresponding to this component.
 *
 * @param modifier The [Modifier] to apply to the root layout.
 * @param style The task style representing status (Default, Snoozed, or Done).
 * @param title The main content displayed in the task item.
 * @param subtitle An optional subtitle displayed beneath the title.
 * @param description An optional description displayed below the title or subtitle.
 * @param leading Optional content displayed at the leading edge of the task item's top row.
 * @param trailing Optional content displayed at the trailing edge of the task item's top row.
 * @param widget Optional content displayed at the bottom of the task item.
 */
@Composable
@ExperimentalNeoUi
fun Neo.TaskLayout(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    style: TaskStyle = NeoTaskDefaults.taskStyle(),
    subtitle: @Composable() (() -> Unit)? = null,
    description: @Composable() (() -> Unit)? = null,
    leading: @Composable() (() -> Unit)? = null,
    trailing: @Composable() (() -> Unit)? = null,
    widget: @Composable() (() -> Unit)? = null,
) {
    // These providers expose the style's icon and progress styles to any nested content that reads
    // them, so slot content inherits them without passing a style itself.
    CompositionLocalProvider(
        provideNeoIconStyle(style.iconStyle),
        provideNeoProgressStyle(style.progressStyle),
    ) {
        // The spacing applies only between the top row and the widget. When the widget is hidden,
        // the column has a single child and no gap appears.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(NeoUiTheme.sizes.spacing4x),
            horizontalAlignment = Alignment.Start,
        ) {
            // The row stays at least style.contentMinHeight tall, even when the title renders as
            // an empty string, as in PreviewNeoTask. Each child overrides the Top alignment with
            // CenterVertically.
            Row(
                modifier = Modifier.defaultMinSize(minHeight = style.contentMinHeight),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                if (leading != null) {
                    // The end padding comes before requiredSize, so the box takes the icon size
                    // plus spacing2x of width. The icon slot stays a fixed square whatever the
                    // leading content measures.
                    Box(
                        modifier =
                            Modifier.align(Alignment.CenterVertically)
                                .padding(end = NeoUiTheme.sizes.spacing2x)
                                .requiredSize(NeoUiTheme.sizes.defaultIconSize),
                        contentAlignment = Alignment.Center,
                    ) {
                        leading()
                    }
                }
                // weight(1f) gives the text column whatever width the leading and trailing boxes
                // leave. This pushes the trailing content to the end edge.
                Column(
                    modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title weight depends on the status through taskTitle. Title, subtitle
                    // and description stack directly, with no spacing between them.
                    ApplyContentStyles(
                        style = NeoUiTheme.typography.taskTitle(style.status),
                        color = NeoUiTheme.colors.typography.primary,
                        content = title,
                    )
                    if (subtitle != null) {
                        ApplyContentStyles(
                            style = NeoUiTheme.typography.taskSubtitle,
                            color = NeoUiTheme.colors.typography.primary,
                            content = subtitle,
                        )
                    }
                    // The description uses the tertiary typography colour, which is lighter in
                    // hierarchy than the title and subtitle.
                    if (description != null) {
                        ApplyContentStyles(
                            style = NeoUiTheme.typography.paragraphSm,
                            color = NeoUiTheme.colors.typography.tertiary,
                            content = description,
                        )
                    }
                }
                // The trailing box centres vertically in the row, so a short trailing item lines
                // up with a multi-line text column.
                if (trailing != null) {
                    Box(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Any button placed in the trailing slot picks up the small tertiary
                        // button style unless it sets its own.
                        ProvideButtonStyle(NeoButtonDefaults.tertiary.small) { trailing() }
                    }
                }
            }

            // The widget shows for default tasks, and for done tasks only when the style asks for it.
            if (
                widget != null &&
                    (style.status == TaskStatus.Default ||
                        (style.status == TaskStatus.Done && style.showsCompletedWidget))
            ) {
                // The widget uses the secondary colour, between the title's primary and the
                // description's tertiary.
                ApplyContentStyles(
                    style = NeoUiTheme.typography.paragraphSm,
                    color = NeoUiTheme.colors.typography.secondary,
                    content = widget,
                )
            }
        }
    }
}

/**
 * The subtitle takes the headlineXxs size with its weight forced to Normal.
 */
val NeoTypography.taskSubtitle: TextStyle
    @Composable get() = headlineXxs.merge(fontWeight = FontWeight.Normal)

/**
 * For example, TaskStatus.Default gives paragraphMd at Medium weight, while Done or Disabled
 * return paragraphMd unchanged. This makes finished and disabled titles visibly lighter.
 */
@Composable
fun NeoTypography.taskTitle(status: TaskStatus): TextStyle =
    if (status == TaskStatus.Default) {
        paragraphMd.merge(fontWeight = FontWeight.Medium)
    } else {
        paragraphMd
    }
