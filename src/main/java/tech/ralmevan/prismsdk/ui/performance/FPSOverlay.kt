package tech.ralmevan.prismsdk.ui.performance

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import tech.ralmevan.prismsdk.capture.frame.FrameDistributor

/**
 * Composable that displays the current frames-per-second (FPS) of the frames
 * delivered by a [FrameDistributor].
 *
 * @param frameDistributor The [FrameDistributor] that produces captured frames
 * @param modifier Optional [Modifier] to style or position the composable
 * @param model Optional custom [FrameRateModel]; defaults to one created from [FrameRateModelFactory]
 */
@Composable
fun FpsOverlay(

    frameDistributor: FrameDistributor,
    modifier: Modifier = Modifier,

    model: FrameRateModel = viewModel(
        key = "frameRateModel",
        factory = FrameRateModelFactory(frameDistributor)
    )
) {
    val frameRate by model.frameRate.observeAsState(0)

    Text(
        text = frameRate.toString(),
        modifier = modifier.padding(24.dp),
        color = Color.White
    )
}
