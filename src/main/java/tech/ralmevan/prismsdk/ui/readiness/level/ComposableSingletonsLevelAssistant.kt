/*
 * Holds a reusable composable lambda that draws the phone-levelling illustration at a fixed height
 * with vertical padding, created once as a top-level value.
 */
package tech.ralmevan.prismsdk.ui.readiness.level

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tech.ralmevan.prismsdk.R
import tech.ralmevan.prismsdk.ui.resources.Images

/**
 * Height is applied before padding, so the 230.dp includes both 16.dp margins, leaving 230 − 32 =
 * 198.dp for the image.
 */
internal val `lambda-1`: @Composable () -> Unit = {
    // A custom "LevelPhone" image takes precedence over the bundled drawable
    val image = Images.otherImages["LevelPhone"]?.invoke()
        ?: painterResource(R.drawable.prism_level_phone)
    Image(
        painter = image,
        contentDescription = "Level Phone Icon",
        modifier = Modifier
            .height(230.dp)
            .padding(vertical = 16.dp),
    )
}
