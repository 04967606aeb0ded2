/*
 * Five Compose TextStyles, each a font size, a line height a few sp above it and, for all but
 * body, a weight.
 */
package tech.ralmevan.prismsdk.ui.session

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The SDK's type scale, largest first; PrismThemeConfiguration colours each one.
 */
object PrismTextStyles {
    val largeTitle = TextStyle(fontSize = 34.sp, lineHeight = 41.sp, fontWeight = FontWeight.Bold)
    val title = TextStyle(fontSize = 28.sp, lineHeight = 34.sp, fontWeight = FontWeight.Bold)
    val title2 = TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.SemiBold)
    val title3 = TextStyle(fontSize = 20.sp, lineHeight = 25.sp, fontWeight = FontWeight.SemiBold)
    /**
     * No weight is set here, so the weight of the text it is applied to stays.
     */
    val body = TextStyle(fontSize = 17.sp, lineHeight = 22.sp)
}
