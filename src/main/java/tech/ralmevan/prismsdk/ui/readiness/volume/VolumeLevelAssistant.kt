/*
 * Shows a modal dialog where the user sets the playback volume, plays a test chime, and then
 * continues. The volume manager's flow is read as lifecycle-aware state and passed to a slider.
 * Each slider change goes back through setVolume, so the slider shows whatever value the manager
 * emits next rather than keeping its own copy. The chime button only calls the audio player, and
 * the continue button calls the same callback the dialog was given. Back press and outside taps
 * are turned off, which leaves the continue button as the way to dismiss it in this code.
 */
package tech.ralmevan.prismsdk.ui.readiness.volume

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import tech.ralmevan.prismsdk.R
import tech.ralmevan.prismsdk.ui.audio.AudioPlayerInterface
import tech.ralmevan.prismsdk.ui.audio.VolumeManager
import tech.ralmevan.prismsdk.ui.components.PrimaryButton
import tech.ralmevan.prismsdk.ui.components.VolumeSlider
import tech.ralmevan.prismsdk.ui.resources.Images
import tech.ralmevan.prismsdk.ui.session.PrismThemeConfiguration

/**
 * The caller must remove this composable from composition when onDismissRequest runs, because
 * nothing here hides the dialog itself.
 */
@Composable
fun VolumeLevelAssistant(
    onDismissRequest: () -> Unit,
    theme: PrismThemeConfiguration,
    audioPlayer: AudioPlayerInterface,
    volumeManager: VolumeManager
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new emission
    // recomposes the dialog with the updated value.
    val currentVolume by volumeManager.volume.collectAsStateWithLifecycle()

    // With both flags false, Dialog does not call onDismissRequest for back presses or outside
    // taps, so only the explicit continue action reaches it.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // The border and the card share one corner radius so the gradient outline follows the
        // card's rounded edge. Every card colour is the background colour, including contentColor,
        // so each child below sets its own text colour or tint to stay visible.
        Card(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .border(
                    width = 2.dp,
                    brush = Brush.horizontalGradient(theme.gradientColors),
                    shape = RoundedCornerShape(theme.cardCornerRadius.dp)
                ),
            shape = RoundedCornerShape(theme.cardCornerRadius.dp),
            colors = CardColors(
                containerColor = theme.backgroundColor,
                contentColor = theme.backgroundColor,
                disabledContainerColor = theme.backgroundColor,
                disabledContentColor = theme.backgroundColor,
            )
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Modifier order matters here: the background fills the full 60dp circle before
                // padding, leaving a 32dp area for the glyph (60 − 2×14).
                Icon(
                    painter = Images.getPainter(Images.Category.Default, "VolumeOn"),
                    contentDescription = "Volume Up",
                    modifier = Modifier
                        .size(60.dp)
                        .background(
                            theme.primaryColor,
                            shape = CircleShape
                        )
                        .padding(14.dp),
                    tint = theme.primaryIconColor
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.volume_level_title),
                    color = theme.textColor,
                    textAlign = TextAlign.Center,
                    style = theme.titleFont
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.volume_level_description),
                    color = theme.textColor,
                    textAlign = TextAlign.Center,
                    style = theme.bodyFont
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The manager's value is converted to Float for the slider, and slider output is
                // truncated back with toInt, so a drag to 4.7 stores 4 and the slider then redraws
                // at 4.
                VolumeSlider(configuration = theme, value = currentVolume.toFloat()) { volumeManager.setVolume(it.toInt()) }
                Spacer(modifier = Modifier.height(32.dp))
                // Each tap plays the chime at whatever level the manager currently holds and does
                // not change the volume. Content padding is zero, so the Row's 8dp padding alone
                // sets the inner spacing. The translucent contentColor is overridden by the full
                // secondaryColor given to the icon and text, so they render opaque on the faint
                // container.
                Button(
                    onClick = {
                        audioPlayer.playChime()
                    },
                    shape = RoundedCornerShape(theme.smallButtonCornerRadius),
                    colors = ButtonColors(
                        containerColor = theme.secondaryColor.copy(alpha = 0.2f),
                        contentColor = theme.secondaryColor.copy(alpha = 0.2f),
                        disabledContainerColor = theme.disabledColor,
                        disabledContentColor = theme.disabledTextColor
                    ),
                    contentPadding = PaddingValues(0.dp, 0.dp)
                ) {
                    Row(
                        modifier = Modifier.padding(8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = Images.getPainter(Images.Category.Default, "Play"),
                            contentDescription = "Close button",
                            tint = theme.secondaryColor
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = stringResource(R.string.volume_level_play_chime),
                            color = theme.secondaryColor,
                            style = theme.bodyFont
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // Fills the card width and is the step that closes the flow, by handing control
                // back to the caller through onDismissRequest.
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    theme = theme,
                    text = stringResource(R.string.continue_button)
                ) {
                    onDismissRequest.invoke()
                }
            }
        }
    }
}
