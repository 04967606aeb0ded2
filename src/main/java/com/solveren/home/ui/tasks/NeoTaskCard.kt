/*
 * Renders a task card inside the Neo theme, with a one-line title, an optional subtitle, a leading
 * tracker icon, a trailing slot and an optional progress widget, all placed by TaskLayout inside a
 * Neo card. When a tool is given, its appearance trait from userTools supplies the background
 * colour, which goes with the status into the task style. Three previews build a water-logging
 * card with a glasses-based progress range and a measurement labeler; they differ only in status
 * or in a description that carries an inline icon.
 */
package com.solveren.home.ui.tasks

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.home.ui.trackers.TrackerIcon
import com.solveren.logger.NoomLogger
import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.measurement.get
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.res.ui.Text
import com.solveren.res.ui.annotated
import com.solveren.res.ui.inlineLeadingIcon
import com.solveren.res.ui.of
import com.solveren.res.ui.internal.ComposedStringValueProducer
import com.solveren.ui.neo.ExperimentalNeoUi
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.AnnotatedProgress
import com.solveren.ui.neo.components.AnnotatedProgressLabeler
import com.solveren.ui.neo.components.Card
import com.solveren.ui.neo.components.NeoCardScope
import com.solveren.ui.neo.components.ProgressState
import com.solveren.ui.neo.components.TaskLayout
import com.solveren.ui.neo.icons.neo
import com.solveren.ui.neo.icons.Water
import com.solveren.ui.neo.styles.NeoTaskDefaults
import com.solveren.ui.neo.styles.TaskStatus
import com.solveren.ui.neo.styles.rememberUpdatedNeoProgressState
import com.solveren.ui.neo.theme.NeoUiTheme
import com.solveren.ui.neo.util.DefaultAnnotatedProgressLabeler
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType
import com.solveren.userTools.traits.UserToolAppearance
import com.solveren.userTools.traits.backgroundColor
import com.solveren.userTools.userTools

/**
 * Callers that pass only a tool still get an icon, because the icon defaults to that tool with
 * PinState.Unpinned. A tool found in userTools must carry exactly one UserToolAppearance trait, or
 * composing this card throws. Without a progressLabeler, DefaultAnnotatedProgressLabeler formats
 * the progress.
 */
@ExperimentalNeoUi
@Composable
public fun NeoTaskCard(
  title: StringValue,
  modifier: Modifier = Modifier,
  description: StringValue? = null,
  tool: ToolType? = null,
  status: TaskStatus = TaskStatus.Default,
  icon: TrackerIcon? = tool?.let { TrackerIcon.Tool(it, PinState.Unpinned) },
  onClick: (() -> Unit)? = null,
  progressState: ProgressState.ValueRange? = null,
  progressLabeler: AnnotatedProgressLabeler? = null,
  progressTitle: String? = null,
  showCompletedWidget: Boolean = false,
  trailing: (@Composable () -> Unit)? = null,
  topContent: (@Composable NeoCardScope.() -> Unit)? = null,
  bottomContent: (@Composable NeoCardScope.() -> Unit)? = null
) {
  NeoUiTheme {
    // The tool's single appearance trait, if the tool is known, supplies the card background.
    val appearance = tool?.let { type ->
      userTools[type]?.let { userTool ->
        val appearances = userTool.traits.filterIsInstance<UserToolAppearance>()
        // With two or more traits, the error is logged and singleOrNull then returns null. With
        // zero traits, nothing is logged, but the next line still fails.
        if (appearances.size > 1) {
          NoomLogger.e("ToolTrait", "Received more than one trait of type ${UserToolAppearance::class}")
        }
        // requireNotNull throws IllegalArgumentException on null, so a known tool without exactly
        // one appearance stops composition here instead of falling back to no colour.
        requireNotNull(appearances.singleOrNull())
      }
    }
    // If the tool is null or userTools has no entry for it, appearance is null, and
    // Color.Unspecified is passed as the style colour.
    val backgroundColor = appearance?.backgroundColor
    // The style comes from status and colour; copy then replaces showsCompletedWidget, so the
    // caller's flag always overrides whatever the default style sets.
    val style = NeoTaskDefaults.taskStyle(
      status = status,
      color = backgroundColor
          ?: Color.Unspecified,
    ).copy(showsCompletedWidget = showCompletedWidget)
    // The layout id is the Pair of tool and status, so cards for the same tool in different states
    // get different ids.
    Neo.Card(
      modifier.layoutId(tool to status), style.cardStyle, onClick, topContent, bottomContent
    ) {
      // The subtitle and leading lambdas are built only when their inputs are non-null, so
      // TaskLayout receives null for absent slots. The test tags trackerTitle and
      // trackerUpperSubtitle let UI tests find the text.
      Neo.TaskLayout(
        { Text(title.annotated, Modifier.testTag("trackerTitle"), maxLines = 1) },
        style = style,
        subtitle = description?.let { value ->
          @Composable {
            Text(
              value,
              Modifier.testTag("trackerUpperSubtitle")
            )
          }
        },
        leading = icon?.let { trackerIcon -> @Composable { NeoTaskIcon(trackerIcon) } },
        trailing = trailing,
        widget = {
          if (progressState != null) {
            // The widget slot is always passed, but it draws nothing when progressState is null.
            Neo.AnnotatedProgress(
              progressState,
              title = progressTitle,
              labeler = progressLabeler ?: DefaultAnnotatedProgressLabeler()
            )
          }
        }
      )
    }
  }
}

@Composable
@OptIn(ExperimentalNeoUi::class)
@Preview
private fun PreviewNeoTaskCard_Default() {
  // Both 10 and 8 glasses are converted into the volume base unit first, so the progress state
  // works in that unit rather than in glasses.
  val progressBaseUnit = rememberBaseUnit(Volume::class)
  val progressState =
      rememberUpdatedNeoProgressState(
        Measurement(10.0, Volume.Glasses)[progressBaseUnit],
        0,
        Measurement(8.0, Volume.Glasses)[progressBaseUnit]
      )
  val labelerBaseUnit = rememberBaseUnit(Volume::class)
  val formatter = rememberMeasurementFormatter(Volume.Glasses)
  val context = LocalContext.current
  // Keyed on base unit and formatter, the labeler is rebuilt only when one of them changes;
  // context is captured but is not a key.
  val progressLabeler =
      remember(labelerBaseUnit, formatter) {
        AnnotatedProgressMeasurementRangeLabeler(formatter, context, labelerBaseUnit, Volume.Glasses, "/")
      }
  NeoTaskCard(
    title = StringValue.of("Track your hydration"),
    tool = ToolType.WaterLogging,
    status = TaskStatus.Default,
    icon = TrackerIcon.Tool(ToolType.WaterLogging),
    progressState = progressState,
    progressLabeler = progressLabeler
  )
}

@Composable
@OptIn(ExperimentalNeoUi::class)
@Preview
private fun PreviewNeoTaskCard_Done() {
  // Same setup as the default preview; only status TaskStatus.Done differs, to show the completed
  // style.
  val progressBaseUnit = rememberBaseUnit(Volume::class)
  val progressState =
      rememberUpdatedNeoProgressState(
        Measurement(10.0, Volume.Glasses)[progressBaseUnit],
        0,
        Measurement(8.0, Volume.Glasses)[progressBaseUnit]
      )
  val labelerBaseUnit = rememberBaseUnit(Volume::class)
  val formatter = rememberMeasurementFormatter(Volume.Glasses)
  val context = LocalContext.current
  val progressLabeler =
      remember(labelerBaseUnit, formatter) {
        AnnotatedProgressMeasurementRangeLabeler(formatter, context, labelerBaseUnit, Volume.Glasses, "/")
      }
  NeoTaskCard(
    title = StringValue.of("Track your hydration"),
    tool = ToolType.WaterLogging,
    status = TaskStatus.Done,
    icon = TrackerIcon.Tool(ToolType.WaterLogging),
    progressState = progressState,
    progressLabeler = progressLabeler
  )
}

@Composable
@OptIn(ExperimentalNeoUi::class)
@Preview
private fun PreviewNeoTaskCard_InlineContent() {
  val cheers = StringValue.of("Cheers")
  // ComposedStringValueProducer runs its block during composition, which lets the tint read
  // MaterialTheme.colors.primary from the current theme.
  val inlineContent =
      ComposedStringValueProducer {
          cheers.inlineLeadingIcon(
              ImageValue.of(
                  Icons.neo.Water
              ),
              "drop",
              colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
          )
      }

  val progressBaseUnit = rememberBaseUnit(Volume::class)
  val progressState =
      rememberUpdatedNeoProgressState(
        Measurement(10.0, Volume.Glasses)[progressBaseUnit],
        0,
        Measurement(8.0, Volume.Glasses)[progressBaseUnit]
      )
  val labelerBaseUnit = rememberBaseUnit(Volume::class)
  val formatter = rememberMeasurementFormatter(Volume.Glasses)
  val context = LocalContext.current
  val progressLabeler =
      remember(labelerBaseUnit, formatter) {
        AnnotatedProgressMeasurementRangeLabeler(formatter, context, labelerBaseUnit, Volume.Glasses, "/")
      }
  // The inline-icon text goes into description, so it appears in the subtitle slot under the
  // title.
  NeoTaskCard(
    title = StringValue.of("Track your hydration"),
    description = inlineContent,
    tool = ToolType.WaterLogging,
    status = TaskStatus.Default,
    icon = TrackerIcon.Tool(ToolType.WaterLogging),
    progressState = progressState,
    progressLabeler = progressLabeler
  )
}
