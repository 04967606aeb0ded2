/*
 * Keeps the deprecated flat-parameter tracker card API working by packing its arguments into a
 * TaskContent and handing rendering to BridgeTrackerCard. TrackerCard turns strings into
 * StringValue, derives completion status and builds progress state through createProgressState.
 * ExtractToolTheme wraps content in a user tool's appearance theme when the icon refers to a tool.
 * Private previews render the card under ThemedSurface in several configurations.
 */
package com.solveren.home.ui.trackers

import androidx.annotation.DrawableRes
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.solveren.home.ui.R
import com.solveren.home.ui.tasks.TaskContent
import com.solveren.home.ui.util.HomeItemPreviews
import com.solveren.logger.NoomLogger
import com.solveren.res.domain.StringValue
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.neo.styles.TaskStatus
import com.solveren.userTools.traits.UserToolAppearance
import com.solveren.userTools.traits.UserToolTheme
import com.solveren.userTools.userTools

/**
 * progressText defaults to the progress number as text, or empty when progress is null.
 * isCompleted defaults to true only when iconRes is the completed drawable.
 */
@Deprecated(message = "Use BridgeTrackerCard with customized text content according to [HomeTheme.itemStyle].")
@Composable
public fun TrackerCard(
  onClick: () -> Unit,
  title: String,
  icon: TrackerIcon,
  modifier: Modifier = Modifier,
  color: Color = MaterialTheme.colors.primary,
  progress: Int? = null,
  goal: Int? = null,
  progressText: String = progress?.toString() ?: "",
  reachedGoal: Boolean? = null,
  showGoal: Boolean = false,
  progressDescription: StringValue = StringValue.empty,
  subtitle: String? = null,
  secondarySubtitle: String? = null,
  @DrawableRes iconRes: Int? = null,
  isCompleted: Boolean = iconRes == R.drawable.ic_tracker_completed,
  testTag: String = "trackerCard",
) {
  // Prefer the subtitle, fall back to the secondary subtitle.
  val description = subtitle?.let { StringValue.of(it) } ?: secondarySubtitle?.let { StringValue.of(it) }

  // TaskContent gets positional arguments, so their order must match its parameters. The tool slot
  // is non-null only for TrackerIcon.Tool icons, and status is Done only when isCompleted is true.
  // The test tag is chained onto the caller's modifier.
  BridgeTrackerCard(
    TaskContent(
      StringValue.of(title),
      isCompleted,
      subtitle?.let { StringValue.of(it) },
      secondarySubtitle?.let { StringValue.of(it) },
      description,
      (icon as? TrackerIcon.Tool)?.tool,
      icon,
      if (isCompleted) TaskStatus.Done else TaskStatus.Default,
      createProgressState(
        progress,
        goal,
        reachedGoal,
        color,
        progressText,
        showGoal,
        progressDescription,
      ),
      showGoal,
    ),
    modifier.testTag(testTag),
    onClick,
  )
}

@Composable
public fun ExtractToolTheme(icon: TrackerIcon?, content: @Composable () -> Unit) {
  val tool = (icon as? TrackerIcon.Tool)?.tool
  // A null tool or a failed userTools lookup leaves userToolTrait null.
  val userToolTrait = tool?.let(userTools::get)?.let { userTool ->
    val appearances = userTool.traits.filterIsInstance<UserToolAppearance>()
    // The count is logged before the check below throws.
    if (appearances.size > 1) {
      NoomLogger.e("ToolTrait", "Received more than one trait of type ${UserToolAppearance::class}")
    }
    // singleOrNull yields null for zero or several appearance traits, so requireNotNull throws in
    // both cases; a found tool must carry exactly one.
    requireNotNull(appearances.singleOrNull())
  }

  // When the icon is not a tool or the tool is unknown, content is drawn without a tool theme.
  if (userToolTrait == null) {
    content()
  } else {
    UserToolTheme(
      appearance = userToolTrait,
      content = content,
    )
  }
}

/**
 * These values are shared across all the previews below.
 */
private const val Preview_TrackerTitle = "Tracker"
private const val Preview_TrackerSubtitle = "0 of 3 today"
private val Preview_TrackerIcon = TrackerIcon.Raw(R.drawable.ic_education)

@HomeItemPreviews
@Composable
private fun Preview_TrackerCard() {
  ThemedSurface {
    TrackerCard(
      onClick = {},
      title = Preview_TrackerTitle,
      subtitle = Preview_TrackerSubtitle,
      icon = Preview_TrackerIcon,
    )
  }
}

@HomeItemPreviews
@Composable
private fun Preview_TrackerCard_Completed() {
  ThemedSurface {
    // Passing the completed drawable makes the default isCompleted true, so this preview shows the
    // Done status.
    TrackerCard(
      onClick = {},
      title = Preview_TrackerTitle,
      subtitle = Preview_TrackerSubtitle,
      secondarySubtitle = "— done!",
      icon = Preview_TrackerIcon,
      iconRes = R.drawable.ic_tracker_completed,
    )
  }
}

@HomeItemPreviews
@Composable
private fun Preview_TrackerCard_WithProgress() {
  ThemedSurface {
    // This shows progress 35 of goal 100, with the custom progressText replacing the default "35".
    TrackerCard(
      onClick = {},
      title = Preview_TrackerTitle,
      icon = Preview_TrackerIcon,
      progressText = "$3.50",
      progress = 35,
      goal = 100,
    )
  }
}

@HomeItemPreviews
@Composable
private fun Preview_TrackerCard_WithProgress_WithSubtitles() {
  ThemedSurface {
    // Both subtitles are set, and description takes the primary subtitle because it is non-null.
    TrackerCard(
      onClick = {},
      title = Preview_TrackerTitle,
      subtitle = Preview_TrackerSubtitle,
      secondarySubtitle = "A bit more of whatever you're going for",
      icon = Preview_TrackerIcon,
      progressText = "$3.50",
      progress = 35,
      goal = 100,
    )
  }
}
