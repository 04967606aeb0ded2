/*
 * Shows an intro card for high fives: a header with a hands image and looping confetti that
 * overlaps the top of a white card, which holds a title, a description and an OK button.
 * HighFiveIntro stacks the Header over a padded Column and keeps the header's measured size in
 * state through onSizeChanged. That size sets the height of a white backdrop, so the header's
 * lower edge overlaps the card's body. Until the first measurement arrives the size is zero; the
 * reported size then recomposes the backdrop.
 */
package com.solveren.highfives

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.Sizes
import com.solveren.ui.compass.gp

/**
 * Stacks the centred title, the description and a full-width button. onOkPressed is handed to the
 * button unchanged, so the caller decides what OK does. The white background comes from the
 * modifier that HighFiveIntro passes in.
 */
@Composable
private fun Body(
    modifier: Modifier,
    onOkPressed: () -> Unit,
) {
    Column(modifier) {
        Text(
            text = buildTitleString(),
            modifier = Modifier.fillMaxWidth(),
            color = NoomColor.almostBlack(),
            textAlign = TextAlign.Center,
            style = NoomTypography.h3
        )
        Text(
            text = buildDescriptionString(),
            modifier = Modifier
                .padding(top = 4.gp)
                .fillMaxWidth(),
            color = NoomColor.almostBlack(),
            textAlign = TextAlign.Center,
            style = NoomTypography.p3
        )
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.gp)
                .height(Sizes.largeButtonHeight),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = NoomColor.tarocco
            ),
            onClick = onOkPressed
        ) {
            Text("OK")
        }
    }
}

/**
 * Centres a 150dp image under a 280dp animation that loops forever. The animation is drawn second,
 * so the confetti sits on top of the hands. Because the Box wraps its content, its height comes
 * from the 280dp animation, and HighFiveIntro reads that height.
 */
@Composable
private fun Header(modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        Image(
            painterResource(id = R.drawable.ic_high_five_hands_big),
            null,
            modifier = Modifier
                .align(Alignment.Center)
                .height(150.dp)
                .width(150.dp)
        )
        // The raw resource is loaded by the library, and composition.value stays null until it is
        // parsed. The animation's fixed size keeps the header's height the same before and after
        // the load.
        val composition =
            rememberLottieComposition(LottieCompositionSpec.RawRes(com.solveren.common.ui.R.raw.confetti_fireworks))
        LottieAnimation(
            composition.value,
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .height(280.dp)
                .width(280.dp),
            iterations = LottieConstants.IterateForever
        )
    }
}

/**
 * The only public entry point; the caller supplies what OK does.
 */
@Composable
fun HighFiveIntro(
    onOkPressed: () -> Unit
) {
    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Holds the last size reported by the Header's onSizeChanged. Writing to it recomposes the
        // backdrop below.
        var headerSize by remember { mutableStateOf(IntSize.Zero) }
        val space = 2.gp
        // Worked example: a header 280dp tall gives a backdrop of 280dp - 3.gp. The backdrop
        // begins below the 2.gp spacer, so it ends at 280dp - 1.gp, and the header reaches 1.gp
        // into Body.
        val headerBottomOverlap = 1.gp
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = space, end = space, bottom = space)
        ) {
            // A transparent spacer, so the white card starts `space` below the header's top edge.
            Box(
                Modifier
                    .height(space)
                    .background(Color.Transparent)
            )
            // White backdrop behind the lower part of the header, so the header overlaps the card
            Box(
                modifier = Modifier
                    .height(with(LocalDensity.current) { headerSize.height.toDp() } - space - headerBottomOverlap)
                    .fillMaxWidth()
                    .background(Color.White),
            )
            Body(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(Color.White),
                onOkPressed
            )
        }
        // Placed after the Column, so it draws over the card. It is aligned in the outer Box,
        // which keeps it outside the Column's side padding.
        Header(
            Modifier
                .wrapContentSize()
                .align(Alignment.TopCenter)
                .onSizeChanged {
                    headerSize = it
                }
        )
    }
}

/**
 * Wrapped in CompassTheme so the theme is set up in the preview.
 */
@Preview
@Composable
fun HighFiveIntroViewPreview() {
    CompassTheme {
        HighFiveIntro(onOkPressed = {})
    }
}

/**
 * Has three spans. Only the "High Five to other Noomers " phrase is medium weight; size and colour
 * come from the Text's p3 style.
 */
private fun buildDescriptionString(): AnnotatedString {
    return buildAnnotatedString {
        withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
            append("Congratulations! You've learned the basics of Noom, so it's time to add a little more fun!")
            append("\n\n")
            append("When you log your first green food of the day, you can send a ")
        }
        withStyle(style = SpanStyle(fontWeight = FontWeight.Medium)) {
            append("High Five to other Noomers ")
        }
        withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
            append("who logged that same green food.")
        }
    }
}

/**
 * The second span uses tarocco, the same accent colour as the OK button's background.
 */
private fun buildTitleString(): AnnotatedString {
    return buildAnnotatedString {
        withStyle(style = SpanStyle(color = NoomColor.almostBlack())) {
            append("You’ve unlocked ")
        }
        withStyle(style = SpanStyle(color = NoomColor.tarocco)) {
            append("High Fives!")
        }
    }
}
