/*
 * Holds five composable lambdas as fixed values. One places a 260 dp header and one a full-width
 * notification. Two render the prompt screen with different Loaded states. The remaining lambda
 * runs inside a BoxWithConstraints. It sizes two stacked, bottom-anchored cards from the box's
 * maxWidth and maxHeight, then draws a centered title and a translated notification over them. The
 * card and offset math assumes the Canvas fills that same box.
 */
package com.solveren.telehealth.remindersprompt

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.telehealth.R
import com.solveren.telehealth.remindersprompt.tea.Loaded

internal object MedicationRemindersPromptScreenSingletons {
    val lambda1: @Composable () -> Unit = {
        Header(Modifier.fillMaxWidth().height(260.dp))
    }

    /**
     * The outer card is 80% of the box width by 60% of its height. The inner card is 32 dp
     * narrower and 16 dp shorter. Example: a 400×800 px box at density 1 gives an outer card of
     * 320×480 and an inner card of 288×464. notificationOffsetY is then 800 − 464 + 32 = 368,
     * which puts the notification 32 px below the inner card's top edge at 336.
     */
    val lambda2: @Composable BoxWithConstraintsScope.() -> Unit = {
        val density = LocalDensity.current
        val outerCardSize = Size(
            density.run { maxWidth.toPx() } * 0.8f,
            density.run { maxHeight.toPx() } * 0.6f
        )
        val density1 = LocalDensity.current
        val width = outerCardSize.width
        val largeInsetDp = 32f
        val innerCardWidth = width - density1.run { largeInsetDp.dp.toPx() }
        val height = outerCardSize.height
        val smallInsetDp = 16f
        val innerCardSize = Size(innerCardWidth, height - density1.run { smallInsetDp.dp.toPx() })
        val density2 = LocalDensity.current
        val notificationOffsetY = density2.run { maxHeight.toPx() } - innerCardSize.height + density2.run { largeInsetDp.dp.toPx() }
        val theme = MaterialTheme
        val overlayColor = theme.colors.onSurface.copy(alpha = 0.14f).compositeOver(theme.colors.surface)
        val surface = theme.colors.surface
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Both cards are horizontally centered and bottom-aligned. With the example above, the
            // outer card starts at x = (400 − 320) / 2 = 40 and y = 800 − 480 = 320.
            val spareWidth = size.width - outerCardSize.width
            val f1 = 2f
            drawRectWithRoundedTop(
                outerCardSize,
                Offset(spareWidth / f1, size.height - outerCardSize.height),
                CornerRadius(48.dp.toPx()),
                overlayColor
            )
            // The inner card is drawn after the outer one, so its surface color paints over the
            // overlay. Its origin is (56, 336) in the example.
            drawRectWithRoundedTop(
                innerCardSize,
                Offset((size.width - innerCardSize.width) / f1, size.height - innerCardSize.height),
                CornerRadius(32.dp.toPx()),
                surface
            )
        }
        val title = stringResource(R.string.medication_reminders_prompt_title)
        val titleModifier = Modifier.padding(top = 40.dp).align(Alignment.TopCenter)
        val h1 = theme.typography.h1
        Text(
            text = title, 
            modifier = titleModifier, 
            color = theme.colors.onSurface, 
            style = h1
        )
        TemplateNotification(
            modifier = Modifier
                .padding(horizontal = smallInsetDp.dp)
                .graphicsLayer { translationY = notificationOffsetY }
                .shadow(8.dp)
        )
    }

    val lambda3: @Composable () -> Unit = {
        TemplateNotification(Modifier.fillMaxWidth())
    }

    /**
     * Passes Loaded with every boolean false and a null last argument. The empty lambda discards
     * any callback from the screen.
     */
    val lambda4: @Composable () -> Unit = {
        MedicationRemindersPromptScreen(Loaded(false, false, false, null)) { }
    }

    /**
     * Differs from lambda4 only in setting the first two Loaded booleans to true.
     */
    val lambda5: @Composable () -> Unit = {
        val loaded = Loaded(true, true, false, null)
        MedicationRemindersPromptScreen(loaded) { }
    }
}
