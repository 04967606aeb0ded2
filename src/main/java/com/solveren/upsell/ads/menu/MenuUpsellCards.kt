/*
 * Renders a small upsell card for a side navigation menu and picks one of two layouts from the
 * content's treatment. MenuUpsellCard is the public entry point. It pads the card and hands off to
 * a medium or heavy-weight private layout. Both layouts read the same content fields for image,
 * title, button text and colours. The click callback is passed down unchanged and fires only from
 * the button, not from the card surface. A null image or title just leaves that element out.
 */
package com.solveren.upsell.ads.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.res.ui.getAnnotated
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.NoomImageValue
import com.solveren.ui.compose.SmallButton

@Composable
@Preview
fun Previews() {
    // The two sample cards differ only in title and treatment, so the preview shows the two
    // layouts side by side for comparison.
    CompassTheme {
        // The previews show no image.
        val content1 = SideNavMenuSmallUpsellContent(
            buttonText = "Big ol button",
            title = StringValue.of("medium card"),
            treatment = SideNavMenuSmallTreatment.MED,
            imageUrl = null,
            targetUrl = "",
        )

        val content2 = SideNavMenuSmallUpsellContent(
            buttonText = "Big ol button",
            title = StringValue.of("heavy weight card"),
            treatment = SideNavMenuSmallTreatment.HW,
            imageUrl = null,
            targetUrl = "",
        )
        // spacedBy puts a gap on both sides of the Spacer, and the Spacer adds its own height, so
        // the cards end up three 2.gp steps apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(2.gp),
        ) {
            MenuUpsellCard(content1)
            Spacer(Modifier.height(2.gp))
            MenuUpsellCard(content2)
        }
    }
}

/**
 * Wraps the chosen layout in padding. The when names MED and HW, and any other treatment falls to
 * the empty branch, which leaves an empty padded box with no button.
 */
@Composable
fun MenuUpsellCard(
    content: SideNavMenuSmallUpsellContent,
    onClick: () -> Unit = {}
) {
    Box(modifier = Modifier.padding(2.gp), contentAlignment = Alignment.TopStart) {

        when (content.treatment) {
            SideNavMenuSmallTreatment.MED -> {
                MenuUpsellCardMed(content, onClick)
            }
            SideNavMenuSmallTreatment.HW -> {
                MenuUpsellCardHW(content, onClick)
            }
            else -> {}
        }

    }
}

/**
 * This is the width-to-height ratio of the medium card's image. With its fixed 53dp width, the
 * height becomes 53 / 0.38 ≈ 139.5dp, a tall narrow image beside the text.
 */
private const val MED_IMAGE_ASPECT_RATIO = 0.38f

@Composable
private fun MenuUpsellCardMed(
    content: SideNavMenuSmallUpsellContent,
    onClick: () -> Unit = {}
) {
    // clip comes before background so the colour fills only the rounded shape. The padding that
    // follows insets the content inside the coloured area.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.clip(RoundedCornerShape(1.gp)).background(content.treatment.backgroundColor)
        .padding(2.gp)) {
        content.imageUrl?.let { bgImage ->
            NoomImageValue(
                bgImage,
                Modifier
                    .width(53.dp)
                    .aspectRatio(MED_IMAGE_ASPECT_RATIO),
            )
        }
        // This gap stays even when there is no image, so a card without one starts its text one
        // gap in from the padding.
        Spacer(modifier = Modifier.width(1.gp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            content.title?.let {
                Text(text = it.getAnnotated(),
                    style = NoomTypography.p3medium,
                )
            }
            // The spacer sits outside the title check, so a null title still leaves this gap above
            // the button.
            Spacer(modifier = Modifier.height(2.gp))
            SmallButton(
                onClick = onClick,
                backgroundColor = content.treatment.ctaColor
            ) {
                // The label is white whatever the treatment, so how readable it is depends on the
                // treatment's ctaColor.
                Text(text = content.buttonText,
                    color = NoomColor.white,
                    textAlign = TextAlign.Center,
                    style = NoomTypography.p3medium
                )
            }
        }
    }
}

@Composable
private fun MenuUpsellCardHW(
    content: SideNavMenuSmallUpsellContent,
    onClick: () -> Unit = {}
) {
    // Stacks a header row with a square image and the title above the button, where the medium
    // layout puts the image beside both the title and the button.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.clip(RoundedCornerShape(1.gp)).background(content.treatment.backgroundColor)
            .padding(2.gp)) {
        Row (
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            content.imageUrl?.let { bgImage ->
                NoomImageValue(
                    bgImage,
                    Modifier.size(60.dp),
                )
            }
            // The gap is inside the title check, so with no title the image has no trailing space
            // after it.
            content.title?.let {
                Spacer(modifier = Modifier.width(1.gp))
                Text(text = it.getAnnotated(), style = NoomTypography.p3medium)
            }
        }
        Spacer(modifier = Modifier.height(2.gp))
        SmallButton(
            onClick = onClick,
            backgroundColor = content.treatment.ctaColor
        ) {
            // Unlike the medium layout, this label sets no text alignment.
            Text(text = content.buttonText,
                color = NoomColor.white,
                style = NoomTypography.p3medium
            )
        }

    }
}
