package tech.ralmevan.prismsdk.capture.frame

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import tech.ralmevan.prismsdk.ui.resources.Images
import tech.ralmevan.prismsdk.ui.session.PrismColors

/**
 * What a preview session shows in place of the camera: the body outline to stand in, on black.
 */
@Composable
internal fun PreviewGuide() {
    Box(Modifier.fillMaxSize().background(PrismColors.prismBlack), contentAlignment = Alignment.Center) {
        Image(painter = Images.getPainter(Images.Category.Default, "BodyScan"), contentDescription = "Body outline")
    }
}
