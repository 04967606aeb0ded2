/*
 * Shows a fixed, parameterless card for an active treat day. It is a mint box with a decorative
 * stars image on its right edge, sitting behind a column. The column holds an icon-and-title row,
 * a body line, and a lagoon-colored pill labeled with the action string. All text comes from
 * string resources and all images from drawables, so the card takes no state and no callbacks.
 */
package com.solveren.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * Box draws its children in declaration order, so the stars image is drawn first and sits beneath
 * the text column. TopStart applies only to children that do not set their own alignment.
 */
internal val `lambda$-1664337822`: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .background(NoomColor.mint)
            .padding(3.gp),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null contentDescription keeps this decorative image out of accessibility output.
        // align(CenterEnd) overrides the box's TopStart alignment for this child alone.
        Image(
            painter = painterResource(R.drawable.img_active_treat_day_stars),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterEnd),
        )
        // fillMaxWidth stretches the column across the padded box, so its text can overlap the
        // stars image on the right.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // This icon and the card's strings come from other modules' R classes, not this
                // package's, so renaming them there breaks these references.
                Image(
                    painter = painterResource(com.solveren.programprogress.ui.R.drawable.ic_treat_day),
                    contentDescription = null,
                    modifier = Modifier.size(2.gp),
                )
                Spacer(Modifier.width(1.gp))
                Text(
                    text = stringResource(com.solveren.treatday.R.string.treat_day_active_card_title),
                    style = NoomTypography.caption,
                )
            }
            Spacer(Modifier.height(1.gp))
            Text(
                text = stringResource(com.solveren.treatday.R.string.treat_day_active_card_body),
                style = NoomTypography.p2medium,
            )
            Spacer(Modifier.height(2.gp))
            // background comes before padding, so the padding sits inside the rounded lagoon fill.
            // The test tag is how tests locate this action label.
            Box(
                modifier = Modifier
                    .background(NoomColor.lagoon, RoundedCornerShape(4.gp))
                    .padding(
                        horizontal = 2.gp,
                        vertical = 1.gp,
                    )
                    .testTag("treatDayActivatedLearnMoreButton"),
                contentAlignment = Alignment.TopStart,
            ) {
                // White text keeps the label readable against the lagoon fill.
                Text(
                    text = stringResource(com.solveren.treatday.R.string.treat_day_active_card_action),
                    color = NoomColor.white,
                    style = NoomTypography.p3medium,
                )
            }
        }
    }
}
