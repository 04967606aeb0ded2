/*
 * Draws a padded row with a close button at the start and a sound toggle at the end, both styled
 * from a PrismThemeConfiguration. CaptureActionRow reads sound and voice flags from a
 * PrismSessionViewModel, which comes from viewModel() unless one is passed in. The sound flag
 * picks SoundButton's icon. A tap on the toggle writes new flags to the view model and sends the
 * same values to the session's audio player and speech synthesizer.
 */
package tech.ralmevan.prismsdk.ui.session

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import tech.ralmevan.prismsdk.ui.resources.Images

@Composable
fun CaptureActionRow(
  modifier: Modifier = Modifier,
  prismSession: PrismSession,
  theme: PrismThemeConfiguration,
  onDismiss: () -> Unit,
  sessionViewModel: PrismSessionViewModel = viewModel()
) {
  // Both flows are collected with the lifecycle, so the row recomposes with new flag values only
  // while its owner is at least started.
  val isSoundEnabled by sessionViewModel.soundEnabled.collectAsStateWithLifecycle()
  val isVoiceEnabled by sessionViewModel.voiceEnabled.collectAsStateWithLifecycle()

  Row(
    modifier = modifier.padding(8.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.Top,
  ) {
    CloseButton(
      theme = theme,
      onClick = { onDismiss() },
    )

    // Each flag is inverted from its own value as read in this composition, so sound on and voice
    // off become sound off and voice on after one tap.
    SoundButton(
      theme = theme,
      isSoundEnabled = isSoundEnabled,
      onClick = {
        sessionViewModel.setSoundEnabled(!isSoundEnabled)
        sessionViewModel.setVoiceEnabled(!isVoiceEnabled)
        prismSession.audioPlayer.enableSounds(!isSoundEnabled)
        prismSession.speechSynthesizer.enableSpeech(!isVoiceEnabled)
      },
    )
  }
}

/**
 * Zero content padding lets the close icon fill the button without extra inset, and the theme's
 * tertiary colors match SoundButton.
 */
@Composable
fun CloseButton(theme: PrismThemeConfiguration, onClick: () -> Unit) {
  Button(
    onClick = onClick,
    shape = RoundedCornerShape(theme.smallButtonCornerRadius),
    colors =
      ButtonColors(
        containerColor = theme.tertiaryColor,
        contentColor = theme.tertiaryIconColor,
        disabledContainerColor = theme.disabledColor,
        disabledContentColor = theme.disabledTextColor,
      ),
    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
  ) {
    Icon(
      painter = Images.getPainter(Images.Category.Default, "Close"),
      contentDescription = "Close button",
      tint = theme.tertiaryIconColor,
    )
  }
}

@Composable
fun SoundButton(theme: PrismThemeConfiguration, isSoundEnabled: Boolean, onClick: () -> Unit) {
  Button(
    onClick = onClick,
    shape = RoundedCornerShape(theme.smallButtonCornerRadius),
    colors =
      ButtonColors(
        containerColor = theme.tertiaryColor,
        contentColor = theme.tertiaryIconColor,
        disabledContainerColor = theme.disabledColor,
        disabledContentColor = theme.disabledTextColor,
      ),
    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
  ) {
    // Only the icon and its content description follow the flag; the button colors are the same in
    // both states.
    if (isSoundEnabled) {
      Icon(
        painter = Images.getPainter(Images.Category.Default, "VolumeOn"),
        contentDescription = "Sound on",
        tint = theme.tertiaryIconColor,
      )
    } else {
      Icon(
        painter = Images.getPainter(Images.Category.Default, "VolumeOff"),
        contentDescription = "Sound off",
        tint = theme.tertiaryIconColor,
      )
    }
  }
}
