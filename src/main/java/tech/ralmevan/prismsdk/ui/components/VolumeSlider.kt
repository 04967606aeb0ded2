/*
 * Draws a themed volume slider with a percentage label on its thumb, followed by a row that holds
 * an arrow image. Every colour, font and corner radius comes from the PrismThemeConfiguration
 * passed in. The caller owns the value and updates it through onValueChange. The thumb and track
 * extension modifiers style the slider's thumb and track slots.
 */
package tech.ralmevan.prismsdk.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlin.ranges.ClosedFloatingPointRange
import tech.ralmevan.prismsdk.ui.resources.Images
import tech.ralmevan.prismsdk.ui.session.PrismThemeConfiguration

/**
 * Default slider range, so the label on the thumb reads as a percentage from 0 to 100.
 */
private val ValueRange = 0f..100f

private val ThumbSize = 30.dp

/**
 * Minimum track height, applied through Modifier.track before the track is scaled vertically.
 */
private val TrackHeight = 35.dp

/**
 * A [Slider] which contains a numeric label on the thumb representing
 * the position of the slider.
 *
 * @param modifier modifier.
 * @param configuration [PrismThemeConfiguration] used to theme the slider.
 * @param range range of values which the slider can take.
 * @param enabled whether the slider can be interacted with or not.
 * @param value value of the slider.
 * @param onValueChange called when the slider has been interacted with.
 */
@Composable
fun VolumeSlider(
    modifier: Modifier = Modifier,
    configuration: PrismThemeConfiguration = PrismThemeConfiguration(),
    range: ClosedFloatingPointRange<Float> = ValueRange,
    enabled: Boolean = true,
    value: Float,
    onValueChange: (Float) -> Unit
) {
    // Built once and passed both to Slider and to the custom Track, so the track matches the
    // slider's enabled and disabled colours; copy(0.75f) sets a 75% alpha on the disabled inactive
    // parts.
    val colors = SliderColors(
        thumbColor = configuration.backgroundColor,
        activeTrackColor = configuration.primaryColor,
        inactiveTrackColor = configuration.disabledColor,
        disabledThumbColor = configuration.disabledColor,
        disabledActiveTrackColor = configuration.disabledColor,
        disabledInactiveTrackColor = configuration.disabledColor.copy(0.75f),
        activeTickColor = configuration.secondaryColor,
        inactiveTickColor = configuration.disabledColor,
        disabledActiveTickColor = configuration.disabledColor,
        disabledInactiveTickColor = configuration.disabledColor.copy(0.75f),
    )

    // Shared by the thumb's clip and its border, so the outline follows the clipped outline.
    val themeShape = CircleShape

    // Stateless: the value is shown as passed in, and the slider moves only when the caller feeds
    // the new value back through onValueChange.
    Slider(
        value = value,
        onValueChange = onValueChange,
        thumb = {
            Box(Modifier.thumb(configuration, 45.dp, themeShape), contentAlignment = Alignment.Center, ) {
                // Rounds to the nearest whole number before adding the sign, so 42.6 shows "43%".
                Text(
                    text = value.roundToInt().toString().plus("%"),
                    color = configuration.textColor,
                    style = configuration.bodyFont,
                    textAlign = TextAlign.Center
                )
            }
        },
        track = { SliderDefaults.Track(modifier = Modifier.track(configuration), sliderState = it, colors = colors, enabled = enabled) },
        modifier = modifier,
        enabled = enabled,
        valueRange = range,
        colors = colors
    )
    // Emitted as a sibling after the Slider, so where it sits depends on the caller's parent
    // layout; the modifier parameter is applied only to the Slider.
    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
        // Takes 45% of the available width, pushing the arrow to just under the middle.
        Spacer(modifier = Modifier.fillMaxWidth(0.45f))
        Image(
            painter = Images.getPainter(category = Images.Category.Default, imageKey = "PreferredVolumeLevelArrow"),
            contentDescription = "Test",
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
}

/**
 * Background is drawn before the border, so the 1 dp border lies on top; defaultMinSize only
 * applies when the incoming constraints leave the size open.
 */
fun Modifier.thumb(theme: PrismThemeConfiguration, size: Dp, shape: Shape) =
    defaultMinSize(size, size)
        .clip(shape = shape)
        .background(theme.backgroundColor)
        .border(1.dp, theme.borderColor, shape)

/**
 * Corner radius is twice the theme's button radius. Because the clip comes before the 7x vertical
 * scale in the chain, the scaled track is drawn 7 times taller but cut to the rounded bounds that
 * are at least 35 dp high.
 */
fun Modifier.track(theme: PrismThemeConfiguration) =
    clip(RoundedCornerShape(theme.primaryButtonCornerRadius * 2))
        .heightIn(min = TrackHeight)
        .scale(scaleX = 1f, scaleY = 7f)
