/*
 * Shows a drawable as a full-width, vertically scrolling image with a Share button laid over its
 * bottom edge. User actions go out only through dispatch: Event.ScrolledToBottom when the scroll
 * position reaches its maximum, and Event.SharePressed when the button is clicked.
 */
package com.solveren.moduleinfo

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton

@Composable
fun ModuleInfoScreen(@DrawableRes drawableRes: Int, dispatch: (Event) -> Unit) {
    val scrollState = rememberScrollState()
    // True when the offset equals the largest reachable offset; for example, value 1200 with
    // maxValue 1200 counts as the bottom.
    val isScrolledToBottom by derivedStateOf { scrollState.value == scrollState.maxValue }
    // This check runs during composition, so dispatch fires on every recomposition in which the
    // condition holds.
    if (isScrolledToBottom) {
        dispatch(Event.ScrolledToBottom)
    }
    // The Box and the Image share this base modifier, and only the Image adds scrolling to it.
    val modifier = Modifier
        .fillMaxWidth()
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // ContentScale.FillWidth scales the image to the screen width, so a tall image overflows
        // and needs the vertical scroll.
        Image(
            painter = painterResource(id = drawableRes),
            contentDescription = null,
            modifier = modifier.verticalScroll(scrollState).testTag("moduleInfoScreen"),
            contentScale = ContentScale.FillWidth,
            alignment = Alignment.Center,
        )

        // The button is declared after the Image, so it is drawn on top of the image and stays
        // pinned to the bottom while the image scrolls.
        ShareButton(modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .padding(vertical = 2.gp, horizontal = 3.gp)
            .testTag("moduleShareButton")) {
            dispatch(Event.SharePressed)
        }
    }
}

/**
 * Wraps PrimaryButton with a fixed "Share" label and passes the click callback through.
 */
@Composable
private fun ShareButton(modifier: Modifier, function: () -> Unit) {
    PrimaryButton(
        function,
        modifier = modifier
    ) {
        Text("Share")
    }
}

@Preview
@Composable
private fun PreviewScreen() = CompassTheme {
    // The no-op dispatch drops every event in the preview.
    ModuleInfoScreen(R.drawable.fallback) { }
}
