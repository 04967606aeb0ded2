/*
 * Renders a bottom sheet where the user picks an emoji and writes a note for a weigh-in, and
 * builds the text shared for such an annotation. The main composable shows a horizontally
 * scrolling row of emoji buttons, a note field and save buttons. Emoji taps go straight out
 * through dispatch as events, while the note is kept in local state and leaves only with a save
 * click. The selected emoji comes back in as a parameter, so highlighting depends on the caller
 * feeding the new selection back after an EmojiSelected event. The share helper does not use the
 * UI and builds a plain string from the annotation's emoji, note and formatted weight.
 */
@file:OptIn(com.solveren.ui.neo.ExperimentalNeoUi::class)

package com.solveren.weightgraph

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solveren.common.ui.R as CommonR
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.BottomSheetHeader
import com.solveren.ui.neo.components.ButtonStack
import com.solveren.ui.neo.components.ButtonStyle
import com.solveren.ui.util.toFormattedWeight
import com.solveren.usertasks.Emoji
import com.solveren.usertasks.WeighInAnnotation
import com.solveren.usertasks.emojiOrNull
import com.solveren.usertasks.noteOrNull
import com.solveren.weightgraph.ui.R

/**
 * With three evenly spaced stops, the colour stays solid over the inner half of the gradient and
 * fades to transparent over the outer half.
 */
private val SelectedEmojiBrush = Brush.radialGradient(
  colors = listOf(
    NoomColor.lagoon,
    NoomColor.lagoon,
    Color.Transparent,
  ),
)

@Composable
private fun EmojiButton(
  emoji: Emoji,
  fontSize: TextUnit,
  isSelected: Boolean,
  size: Dp,
  dispatch: (Event) -> Unit,
) {
  // Clicking only dispatches an event and does not change isSelected, which must come back from
  // the caller; selectable also reports the selected state for accessibility.
  Box(
    modifier = Modifier.size(size)
      .border(
        width = 6.dp,
        brush = when (isSelected) {
          true -> SelectedEmojiBrush
          else -> SolidColor(Color.Transparent)
        },
        shape = CircleShape,
      )
      .selectable(
        selected = isSelected,
        onClick = { dispatch(Event.EmojiSelected(emoji)) },
      ),
    contentAlignment = Alignment.Center,
  ) {
    Text(text = emoji.value, fontSize = fontSize)
  }
}

@Composable
private fun NoteInput(value: String, onValueChange: (String) -> Unit) {
  // This can be null when no software keyboard controller is available, hence the safe call in
  // onDone.
  val keyboard = LocalSoftwareKeyboardController.current
  // The field is fully controlled: it shows only value and reports edits through onValueChange, so
  // typing has no visible effect unless the caller writes the new text back.
  TextField(
    value = value,
    onValueChange = onValueChange,
    modifier = Modifier.fillMaxWidth()
      .background(
        color = MaterialTheme.colors.surface,
        shape = RoundedCornerShape(1.gp),
      )
      .border(
        width = 1.dp,
        color = NoomColor.grey2,
        shape = RoundedCornerShape(1.gp),
      )
      .padding(horizontal = 2.gp)
      .testTag("addNote"),
    textStyle = NoomTypography.p2,
    placeholder = {
      Text(
        text = "TODO",
        style = NoomTypography.p2,
      )
    },
    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    keyboardActions = KeyboardActions(onDone = { keyboard?.hide() }),
    colors = TextFieldDefaults.textFieldColors(
      backgroundColor = MaterialTheme.colors.surface,
      cursorColor = NoomColor.almostBlack(),
      focusedIndicatorColor = Color.Transparent,
      unfocusedIndicatorColor = Color.Transparent,
    ),
  )
}

@Composable
fun WeighInAnnotation(
  dispatch: (Event) -> Unit,
  message: String,
  selectedEmoji: Emoji?,
  supportedEmojis: List<Emoji>,
  canShare: Boolean,
) {
  val density = LocalDensity.current
  val emojiFontSize = 36.sp
  // Converting sp to dp applies the font scale, so the circle grows with the user's text size: at
  // scale 1.0, 36.sp becomes 36.dp, and at 1.3 it becomes 46.8.dp, before the 3 grid units of
  // extra room are added.
  val emojiSize = with(density) { emojiFontSize.toDp() } + 3.gp

  val scrollableState = rememberScrollState()

  // Seeded from message only on first composition; later changes to message are ignored while this
  // stays composed, and edits stay here until a save click.
  var note by remember { mutableStateOf(message) }
  // Wrapped so that the derived state below, which is created once, still reads the latest
  // selectedEmoji rather than the first one it saw.
  val updatedEmoji by rememberUpdatedState(selectedEmoji)
  // Saving is enabled when an emoji is picked or the note has non-whitespace text; for example, no
  // emoji and a note of three spaces leaves it disabled.
  val canSave by remember { derivedStateOf { updatedEmoji != null || note.isNotBlank() } }

  // The header and the Column are emitted as siblings, so callers place this composable inside a
  // vertical layout, as the preview does.
  Neo.BottomSheetHeader({ Text(text = "TODO") })

  Column(
    modifier = Modifier.fillMaxWidth()
      .padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      modifier = Modifier.fillMaxWidth()
        .horizontalScroll(scrollableState)
        .selectableGroup(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      // Each button is highlighted when it equals the current selection.
      for (emoji in supportedEmojis) {
        EmojiButton(
          emoji = emoji,
          fontSize = emojiFontSize,
          isSelected = emoji == updatedEmoji,
          size = emojiSize,
          dispatch = dispatch,
        )
      }
    }

    NoteInput(
      value = note,
      onValueChange = { note = it },
    )

    Neo.ButtonStack(size = ButtonStyle.Size.LARGE) {
      // Both buttons send the raw note, surrounding whitespace included; the emoji is left to the
      // caller's state.
      primary(
        text = StringValue.of(CommonR.string.action_save),
        enabled = canSave,
        onClick = { dispatch(Event.SaveAnnotationClick(note)) },
      )
      // The share button appears only when canShare is true and uses the same canSave gate as the
      // primary button.
      if (canShare) {
        secondary(
          text = StringValue.of(R.string.weight_loss_annotation_save_and_share_button_title),
          icon = ImageValue.of(CommonR.drawable.ic_share),
          enabled = canSave,
          onClick = { dispatch(Event.SaveAndShareAnnotationClick(note)) },
        )
      }
    }
  }
}

@Preview
@Composable
private fun WeighInAnnotationPreview() {
  Column {
    WeighInAnnotation(
      dispatch = { },
      message = "Feeling good today",
      selectedEmoji = Emoji("😄"),
      supportedEmojis = supportedEmojis,
      canShare = true,
    )
  }
}

/**
 * Builds the share text from the annotation's stored emoji and note plus a title carrying the
 * weight, formatted in the given unit.
 */
fun WeighInAnnotation.toShareMessage(
  resources: Resources,
  measurement: Double,
  unitType: Mass,
  referralLink: String?,
): String {
  val noteEmoji = this.emojiOrNull()
  val noteText = this.noteOrNull()

  // When a referral link is present, a different title string is used that also takes the link as
  // its second format argument; the weight is formatted the same way in both cases.
  val titleText = when (referralLink) {
    null -> resources.getString(
      R.string.weight_loss_annotation_social_sharing_title,
      Measurement(measurement, unitType).toFormattedWeight(unitType),
    )
    else -> resources.getString(
      R.string.referral_link_v2_weight_annotation_shared_title,
      Measurement(measurement, unitType).toFormattedWeight(unitType),
      referralLink,
    )
  }

  // Missing parts are dropped together with their blank-line separators; for example, an emoji
  // with no note gives the emoji, two newlines, then the title.
  return when {
    noteEmoji != null && noteText != null -> "$noteEmoji\n\n$titleText\n\n$noteText"
    noteEmoji != null -> "$noteEmoji\n\n$titleText"
    noteText != null -> "$titleText\n\n$noteText"
    else -> titleText
  }
}
