/*
 * Draws an image component either from a bundled drawable or from a remote URI, choosing the
 * branch by the component's subtype. Both branches build the same modifier chain: horizontal
 * padding of 2.gp when the image is padded, then the height passed to forHeightOrWrap, then full
 * width. Both also map the image mode to a ContentScale. Local ids resolve through LocalImages and
 * fall back to the landing collage drawable. The previews try padding, height and each scale mode
 * against one remote URI.
 */
package com.solveren.account.flow.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.account.flow.R
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.GlideImage
import java.net.URI

@Composable
fun Composable(component: ImageComponent, modifier: Modifier = Modifier) {
    // After the smart cast, each call picks the narrower overload, so this dispatches rather than
    // calling itself again.
    when (component) {
        is ImageComponent.Local -> Composable(component, modifier = modifier)
        is ImageComponent.Remote -> Composable(component, modifier = modifier)
    }
}

@Composable
fun Composable(remote: ImageComponent.Remote, modifier: Modifier = Modifier) {
    val paddingModifier =
        modifier.padding(horizontal = if (remote.image.padded) 2.gp else 0.gp, vertical = 0.dp)
    val height = remote.image.height
    // A null height passes null to forHeightOrWrap; full width is applied after the height step in
    // both branches.
    val sizeModifier = paddingModifier.forHeightOrWrap(height?.dp).fillMaxWidth()

    GlideImage(
        modifier = sizeModifier,
        uri = remote.url,
        contentScale = remote.image.mode.getContentScale()
    )
}

@Composable
fun Composable(local: ImageComponent.Local, modifier: Modifier = Modifier) {
    val paddingModifier =
        modifier.padding(horizontal = if (local.image.padded) 2.gp else 0.gp, vertical = 0.dp)
    val height = local.image.height
    val sizeModifier = paddingModifier.forHeightOrWrap(height?.dp).fillMaxWidth()

    Image(
        painter = painterResource(id = local.id.toDrawableId()),
        contentDescription = null,
        modifier = sizeModifier,
        contentScale = local.image.mode.getContentScale()
    )
}

@DrawableRes
private fun String?.toDrawableId(): Int {
    // A null id and an id unknown to LocalImages both end at landing_collage, e.g. "missing" gives
    // null from getDrawableId, then the fallback.
    return (if (this == null) null else LocalImages.getDrawableId(this))
        ?: R.drawable.landing_collage
}

/**
 * Fill maps to FillWidth, which scales the image to the available width.
 */
private fun Image.Mode.getContentScale(): ContentScale = when (this) {
    Image.Mode.Fit -> ContentScale.Fit
    Image.Mode.Fill -> ContentScale.FillWidth
}

private val previewUri =
    URI("https://play-lh.googleusercontent.com/Ej6_f5hwaKmA8pj_5a2IywwXGrKXqCMrdaOCBMLpuwaFBruy3ALsGYRn1u-ajj12gQ")

@Preview
@Composable
private fun NotPaddedImage() {
    Composable(ImageComponent.Remote(previewUri, Image(padded = false)))
}

@Preview
@Composable
private fun SpecificHeight() {
    Composable(ImageComponent.Remote(previewUri, Image(height = 100)))
}

@Preview
@Composable
private fun HeightNotSpecified() {
    Composable(ImageComponent.Remote(previewUri, Image()))
}

@Preview
@Composable
private fun PaddedImage() {
    Composable(ImageComponent.Remote(previewUri, Image(padded = true)))
}

@Preview
@Composable
private fun FitPreview() {
    // A fixed 100dp box aligned top start lets the Fit and Fill previews be compared in the same
    // bounded area.
    Box(
        modifier = Modifier
            .requiredHeight(100.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Composable(ImageComponent.Remote(previewUri, Image(mode = Image.Mode.Fit)))
    }
}

@Preview
@Composable
private fun FillPreview() {
    Box(
        modifier = Modifier
            .requiredHeight(100.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Composable(ImageComponent.Remote(previewUri, Image(mode = Image.Mode.Fill)))
    }
}
