/*
 * Keeps two composable lambdas as single reusable instances: lambda_1 renders nothing, and
 * lambda_2 draws the Spin image from the default image category.
 */
package tech.ralmevan.prismsdk.ui.readiness.recording

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import tech.ralmevan.prismsdk.ui.resources.Images

@Suppress("ktlint:standard:function-naming", "TestFunctionName")
// Compose compiler internal singletons class generated for @Composable functions.
object ComposableSingletonsRecordingAssistantKt {
  // Static lambda storage to avoid recreating lambdas on every recomposition
  internal val lambda_1: @Composable () -> Unit =
    @Composable {
    }

  internal val lambda_2: @Composable () -> Unit =
    @Composable {
      // An Unspecified tint keeps the image's own colors, and because size comes before padding,
      // the icon occupies a 360dp square with the image inset 16dp top and bottom.
      Icon(
        painter = Images.getPainter(Images.Category.Default, "Spin"),
        contentDescription = "Spin Icon",
        modifier = Modifier.size(360.dp).padding(top = 16.dp, bottom = 16.dp),
        tint = Color.Unspecified,
      )
    }
}
