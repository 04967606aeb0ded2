/*
 * Builds the default card, icon and progress styles for task and lesson items from a TaskStatus
 * and optional colours, taking missing colours from NeoUiTheme. taskStyle and lessonStyle assemble
 * a TaskStyle, and their default icon styles come from iconStyle and lessonIconStyle. Done,
 * Snoozed, Minimized and Disabled icons are drawn bounded in the ring-shaped
 * DefaultMinimizedShape. Every builder is composable, so it can only be called during composition.
 */
package com.solveren.ui.neo.styles

import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solveren.res.ui.painter
import com.solveren.ui.neo.ExperimentalNeoUi
import com.solveren.ui.neo.components.NeoCardDefaults
import com.solveren.ui.neo.icons.Check
import com.solveren.ui.neo.icons.neo
import com.solveren.ui.neo.shapes.RingShape
import com.solveren.ui.neo.theme.NeoUiTheme

@ExperimentalNeoUi
public object NeoTaskDefaults {

    /**
     * Ring weight passed to RingShape for DefaultMinimizedShape; 2f / 6f evaluates to about 0.333.
     */
    public const val DefaultRingWeight: Float = 2f / 6f

    internal val DefaultLessonMinHeight = 100.dp
    internal val DefaultLessonIconSize = 88.dp
    internal val DefaultMinimizedShape: Shape = RingShape(DefaultRingWeight)
    internal val DefaultDoneIcon: ImageVector = Icons.neo.Check

    /**
     * Maps status to a bounded icon style. Only Default honours both colour overrides. Done
     * ignores them and forces the check icon in premium on tertiary. Snoozed uses surfaceColor as
     * the icon's content colour. Minimized forces the status's own painter, and Disabled takes
     * minimizedIconStyle's defaults.
     */
    @Composable
    @ExperimentalNeoUi
    public fun iconStyle(
        status: TaskStatus = TaskStatus.Default,
        surfaceColor: Color? = null,
        contentColor: Color? = null,
    ): IconStyle {
        return when (status) {
            TaskStatus.Default -> NeoIconDefaults.bounded(
                contentColor = contentColor ?: NeoUiTheme.colors.content.primary,
                backgroundColor = surfaceColor ?: NeoUiTheme.colors.surface.primary
            )

            TaskStatus.Done -> NeoIconDefaults.bounded(
                contentColor = NeoUiTheme.colors.content.premium,
                backgroundColor = NeoUiTheme.colors.surface.tertiary,
                shape = DefaultMinimizedShape
            ).copy(forceIconPainter = rememberVectorPainter(DefaultDoneIcon))

            TaskStatus.Snoozed -> minimizedIconStyle(
                contentColor = surfaceColor ?: NeoUiTheme.colors.surface.disabled
            )

            is TaskStatus.Minimized ->
                minimizedIconStyle(contentColor = NeoUiTheme.colors.surface.disabled)
                    .copy(forceIconPainter = status.imageValue.painter)

            TaskStatus.Disabled -> minimizedIconStyle()
        }
    }

    /**
     * Default lessons get a large inline icon with DefaultLessonIconSize and zero spacing. Every
     * other status falls back to iconStyle, with contentColor passed on as surfaceColor. So for
     * Snoozed it tints the icon, and for Done it is ignored.
     */
    @Composable
    @ExperimentalNeoUi
    public fun lessonIconStyle(
        status: TaskStatus = TaskStatus.Default,
        contentColor: Color? = null,
    ): IconStyle = when (status) {
        TaskStatus.Default -> NeoIconDefaults.inline(
            contentColor ?: NeoUiTheme.colors.content.primary,
            spacing = 0.dp,
            size = DefaultLessonIconSize
        )

        TaskStatus.Done,
        TaskStatus.Snoozed,
        is TaskStatus.Minimized,
        TaskStatus.Disabled -> iconStyle(status, surfaceColor = contentColor)
    }

    /**
     * The default card style multiplies the base elevation by status.weight, so a weight below 1
     * flattens the card. Only Default lessons get DefaultLessonMinHeight; other statuses leave the
     * height unspecified. A null color becomes Color.Unspecified as the accent.
     */
    @Composable
    public fun lessonStyle(
        status: TaskStatus = TaskStatus.Default,
        cardStyle: CardStyle =
            (LocalNeoCardStyle.current ?: NeoCardDefaults.elevatedCardStyle()).let { base ->
                base.copy(elevation = base.elevation * status.weight)
            },
        color: Color? = null,
        iconStyle: IconStyle = lessonIconStyle(status, contentColor = color),
        progressStyle: ProgressStyle = NeoProgressDefaults.discreteStyle(),
    ): TaskStyle = TaskStyle(
        cardStyle = cardStyle,
        iconStyle = iconStyle,
        status = status,
        accentColor = color ?: Color.Unspecified,
        contentMinHeight = if (status == TaskStatus.Default) DefaultLessonMinHeight else Dp.Unspecified,
        progressStyle = progressStyle
    )

    /**
     * Bounded icon in the ring shape, used by the Snoozed, Minimized and Disabled branches of
     * iconStyle.
     */
    @Composable
    @ExperimentalNeoUi
    public fun minimizedIconStyle(
        surfaceColor: Color = NeoUiTheme.colors.surface.tertiary,
        contentColor: Color = NeoUiTheme.colors.surface.disabled,
    ): IconStyle = NeoIconDefaults.bounded(
        contentColor = contentColor,
        backgroundColor = surfaceColor,
        shape = DefaultMinimizedShape
    )

    /**
     * The default icon and progress styles both follow color. A null color leaves the accent and
     * the progress colour unspecified.
     */
    @Composable
    public fun taskStyle(
        cardStyle: CardStyle = LocalNeoCardStyle.current
            ?: NeoCardDefaults.elevatedCardStyle(),
        status: TaskStatus = TaskStatus.Default,
        color: Color? = null,
        iconStyle: IconStyle = iconStyle(status, surfaceColor = color),
        progressStyle: ProgressStyle = NeoProgressDefaults.linearStyle(color = color ?: Color.Unspecified),
        outlined: Boolean = false,
    ): TaskStyle = TaskStyle(
        cardStyle = cardStyle,
        iconStyle = iconStyle,
        status = status,
        accentColor = color ?: Color.Unspecified,
        progressStyle = progressStyle,
    )
}
