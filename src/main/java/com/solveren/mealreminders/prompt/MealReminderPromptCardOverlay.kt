/*
 * Draws a bottom-anchored prompt illustration inside the caller's BoxWithConstraints, with every
 * size derived from the box's maxWidth and maxHeight. A Canvas paints a translucent card and then
 * a smaller white panel over it, and a TemplateNotification is shifted down by a pixel offset so
 * it sits over that panel. The title is pinned to the top centre independently of the drawing.
 */
package com.solveren.mealreminders.prompt

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource

import com.solveren.mealreminders.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
internal fun BoxWithConstraintsScope.MealReminderPromptCardOverlay() {
    // The card takes 80% of the available width and 60% of the height; a 500×1000px box gives a
    // 400×600px card.
    val cardSize = with(LocalDensity.current) {
        Size(maxWidth.toPx() * 0.8f, maxHeight.toPx() * 0.6f)
    }
    // The card is shrunk by 4.gp in width and 2.gp in height, so once both are centred and
    // bottom-aligned, a 2.gp translucent strip shows on each side and along the top.
    val appNotificationSize = with(LocalDensity.current) {
        Size(
            cardSize.width - 4.gp.toPx(),
            cardSize.height - 2.gp.toPx()
        )
    }
    // Vertical offset in pixels that moves the notification down over the white card
    val translationY = with(LocalDensity.current) {
        // Box height minus panel height is where the panel's top edge sits; the extra 4.gp drops
        // the notification slightly below that edge.
        maxHeight.toPx() - appNotificationSize.height +
            4.gp.toPx()
    }

    val title = stringResource(R.string.meal_reminder_prompt_title)
    val titleStyle = NoomTypography.h1

    Canvas(modifier = Modifier.fillMaxSize()) {
        // Centres the card horizontally and anchors its bottom edge to the canvas bottom; for a
        // 500px-wide canvas and a 400px card, x is 50.
        val rect = Offset(
            x = (this.size.width - cardSize.width) / 2f,
            y = this.size.height - cardSize.height
        )
        val radius = CornerRadius(6.gp.toPx())
        drawRectWithRoundedTop(
            size = cardSize,
            color = NoomColor.stream.copy(alpha = 0.4f),
            topLeft = rect,
            cornerRadius = radius
        )
        // This is drawn after the card, so the opaque white panel covers it except for the border
        // strip.
        drawRectWithRoundedTop(
            size = appNotificationSize,
            color = NoomColor.white,
            topLeft = Offset(
                x = (this.size.width - appNotificationSize.width) / 2f,
                y = this.size.height - appNotificationSize.height
            ),
            cornerRadius = CornerRadius(
                4.gp.toPx()
            )
        )
    }
    Text(
        text = title,
        modifier = Modifier
            .padding(top = 5.gp)
            .align(Alignment.TopCenter),
        color = NoomColor.almostBlack(),
        style = titleStyle
    )
    TemplateNotification(
        modifier = Modifier
            .padding(horizontal = 2.gp)
            .graphicsLayer {
                // The graphicsLayer translation moves only the drawing, not the layout, so the
                // offset is added to wherever the Box places the notification.
                this.translationY = translationY
            }
            .shadow(1.gp),
    )
}
