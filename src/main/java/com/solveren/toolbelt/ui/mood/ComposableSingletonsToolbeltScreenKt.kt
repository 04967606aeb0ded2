/*
 * Holds reusable composable lambdas for the toolbelt screen: three small tag labels (an
 * audio-available icon with text, a new-tool text and a tool-of-the-week text) and three full
 * screens built from fixed Content states. The screen lambdas pick their tools from
 * previewToolbeltDefinitions by index, so that list must hold at least four entries or the second
 * screen throws when it reads index 3. The three states vary the mix of favorites, locked and
 * unlocked tools and labels, while showConfetti stays false in all of them. Each screen also gets
 * an empty trailing lambda.
 */
package com.solveren.toolbelt.ui.mood

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solveren.toolbelt.R
import com.solveren.toolbelt.domain.reducer.state.ToolbeltState
import com.solveren.toolbelt.ui.coursepack.previewToolbeltDefinitions
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.usertasks.activity.ActivityDefinition

/**
 * Each property is initialized once with the object, so the same lambda instance is reused on
 * every composition.
 */
internal object ComposableSingletonsToolbeltScreenKt {
  /**
   * The icon and text sit side by side and are centered vertically, with 1.gp of horizontal
   * padding around the whole row.
   */
  internal val lambda1082745523: @Composable () -> Unit = {
    Row(
      modifier = Modifier.padding(horizontal = 1.gp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The content description is null, so accessibility services rely on the text next to the
      // icon.
      Image(painter = painterResource(id = R.drawable.ic_audio_available), contentDescription = null)
      // A half-gp gap separates the icon from the text.
      Spacer(modifier = Modifier.width(width = 0.5.gp))
      // Only vertical padding is applied here, because the Row already supplies the horizontal
      // padding.
      Text(
        text = stringResource(id = R.string.toolbelt_audio_available),
        modifier = Modifier.padding(vertical = 0.5.gp), color = NoomColor.blueberry, style =
            NoomTypography.tag)
    }
  }

  /**
   * The new-tool tag is blueberry, like the audio tag, and is padded 1.gp horizontally and 0.5.gp
   * vertically.
   */
  internal val lambdaMinus113329022: @Composable () -> Unit = {
    Text(
      text = stringResource(id = R.string.toolbelt_new_tool), modifier = Modifier.padding(horizontal =
          1.gp, vertical = 0.5.gp), color = NoomColor.blueberry, style =
          NoomTypography.tag)
  }

  /**
   * The tool-of-the-week tag uses almostBlack() instead of blueberry, so it looks different from
   * the other two tags.
   */
  internal val lambdaMinus1942837024: @Composable () -> Unit = {
    Text(
      text = stringResource(id = R.string.toolbelt_tool_of_the_week), modifier =
          Modifier.padding(horizontal = 1.gp, vertical = 0.5.gp), color =
          NoomColor.almostBlack(), style = NoomTypography.tag)
  }

  /**
   * This screen has one locked favorite and three unlocked tools, so entry 0 shows up both as a
   * locked favorite and as an unlocked favorite in tools.
   */
  internal val lambdaMinus1098195941: @Composable () -> Unit = {
    ToolbeltScreen(state = ToolbeltViewState.Content(favoriteTools = mutableListOf<ToolbeltState.ToolbeltTool>().apply({
          // The loop runs over a one-element list, so favoriteTools gets exactly one item.
          for (definition: ActivityDefinition in listOf<ActivityDefinition>(previewToolbeltDefinitions[0])) {
            // The locked status carries a single Available label for week 1.
            this.add(element = ToolbeltState.ToolbeltTool(tool = definition, status =
                    ToolbeltState.ToolbeltTool.Status.Locked(labels = listOf<ToolbeltState.ToolbeltTool.Status.Label>(ToolbeltState.ToolbeltTool.Status.Label.Available(availability = ToolbeltState.ToolbeltTool.Status.Availability.Week(weekNumber = 1))))))
          }
        }), tools = listOf<ToolbeltState.ToolbeltTool>(ToolbeltState.ToolbeltTool(tool =
                previewToolbeltDefinitions[0], status =
                ToolbeltState.ToolbeltTool.Status.Unlocked(labels = listOf<ToolbeltState.ToolbeltTool.Status.Label>(ToolbeltState.ToolbeltTool.Status.Label.NewTool),
                isFavorite = true)), ToolbeltState.ToolbeltTool(tool =
                previewToolbeltDefinitions[1], status =
                ToolbeltState.ToolbeltTool.Status.Unlocked(labels = listOf<ToolbeltState.ToolbeltTool.Status.Label>(ToolbeltState.ToolbeltTool.Status.Label.AudioAvailable, ToolbeltState.ToolbeltTool.Status.Label.ToolOfTheWeek),
                isFavorite = false)), ToolbeltState.ToolbeltTool(tool =
                previewToolbeltDefinitions[2], status =
                ToolbeltState.ToolbeltTool.Status.Unlocked(labels = listOf<ToolbeltState.ToolbeltTool.Status.Label>(),
                isFavorite = false))), showConfetti = false)) {
        }
  }

  /**
   * This larger screen has three locked favorites and four unlocked tools, and it reads
   * previewToolbeltDefinitions[3].
   */
  internal val lambdaMinus1992615617: @Composable () -> Unit = {
    ToolbeltScreen(state = ToolbeltViewState.Content(favoriteTools = mutableListOf<ToolbeltState.ToolbeltTool>().apply({
          // take(3) yields at most three items, so a shorter list just adds fewer favorites
          // without error.
          for (definition: ActivityDefinition in previewToolbeltDefinitions.take(3)) {
            // This is the same locked Week(1) status as in the single-favorite screen.
            this.add(element = ToolbeltState.ToolbeltTool(tool = definition, status =
                    ToolbeltState.ToolbeltTool.Status.Locked(labels = listOf<ToolbeltState.ToolbeltTool.Status.Label>(ToolbeltState.ToolbeltTool.Status.Label.Available(availability = ToolbeltState.ToolbeltTool.Status.Availability.Week(weekNumber = 1))))))
          }
        }), tools = listOf<ToolbeltState.ToolbeltTool>(ToolbeltState.ToolbeltTool(tool =
                previewToolbeltDefinitions[0], status =
                ToolbeltState.ToolbeltTool.Status.Unlocked(labels = listOf<ToolbeltState.ToolbeltTool.Status.Label>(ToolbeltState.ToolbeltTool.Status.Label.NewTool),
                isFavorite = true)), ToolbeltState.ToolbeltTool(tool =
                previewToolbeltDefinitions[1], status =
                ToolbeltState.ToolbeltTool.Status.Unlocked(labels = listOf<ToolbeltState.ToolbeltTool.Status.Label>(ToolbeltState.ToolbeltTool.Status.Label.AudioAvailable),
                isFavorite = true)), ToolbeltState.ToolbeltTool(tool =
                previewToolbeltDefinitions[2], status =
                ToolbeltState.ToolbeltTool.Status.Unlocked(labels = listOf<ToolbeltState.ToolbeltTool.Status.Label>(ToolbeltState.ToolbeltTool.Status.Label.AudioAvailable,
                ToolbeltState.ToolbeltTool.Status.Label.ToolOfTheWeek),
                isFavorite = false)), ToolbeltState.ToolbeltTool(tool =
                previewToolbeltDefinitions[3], status =
                ToolbeltState.ToolbeltTool.Status.Unlocked(labels = listOf<ToolbeltState.ToolbeltTool.Status.Label>(),
                isFavorite = false))), showConfetti = false)) {
        }
  }

  /**
   * In this favorites-only screen, favoriteTools holds the three unlocked tools directly and tools
   * is an empty list of Nothing, which fits any element type.
   */
  internal val lambda1890334533: @Composable () -> Unit = {
    ToolbeltScreen(state = ToolbeltViewState.Content(favoriteTools =
        listOf<ToolbeltState.ToolbeltTool>(ToolbeltState.ToolbeltTool(tool =
        previewToolbeltDefinitions[0], status =
        ToolbeltState.ToolbeltTool.Status.Unlocked(labels = listOf<ToolbeltState.ToolbeltTool.Status.Label>(ToolbeltState.ToolbeltTool.Status.Label.NewTool),
        isFavorite = true)), ToolbeltState.ToolbeltTool(tool =
        previewToolbeltDefinitions[1], status =
        ToolbeltState.ToolbeltTool.Status.Unlocked(labels = listOf<ToolbeltState.ToolbeltTool.Status.Label>(ToolbeltState.ToolbeltTool.Status.Label.AudioAvailable,
        ToolbeltState.ToolbeltTool.Status.Label.ToolOfTheWeek),
        isFavorite = false)), ToolbeltState.ToolbeltTool(tool =
        previewToolbeltDefinitions[2], status =
        ToolbeltState.ToolbeltTool.Status.Unlocked(labels = listOf<ToolbeltState.ToolbeltTool.Status.Label>(),
        isFavorite = false))), tools = listOf<Nothing>(),
        showConfetti = false)) {
        }
  }
}
