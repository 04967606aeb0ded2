/*
 * Shows one large, bold, centered label that fills its container, choosing between two string
 * resources from the countdown value and coloring the text with the theme's background color.
 */
package tech.ralmevan.prismsdk.ui.readiness.recording

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import tech.ralmevan.prismsdk.R
import tech.ralmevan.prismsdk.ui.session.PrismThemeConfiguration

@Composable
fun PreparationCountDownOverlay(
    modifier: Modifier = Modifier,
    count: Int = 0,
    theme: PrismThemeConfiguration
) {
    // Only a positive count picks the "ready" text; the default of 0 and any negative value pick
    // "spin", so a count of 3 shows ready and 0 shows spin.
    val texts = if (count > 0) {
        stringResource(R.string.recording_preparation_ready)
    } else {
        stringResource(R.string.recording_preparation_spin)
    }
    Box(modifier = modifier
        .fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text = texts, color = theme.backgroundColor, style = TextStyle(
            fontSize = 90.sp,
            fontWeight = FontWeight.Bold))
    }
  
}
