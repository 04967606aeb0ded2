/*
 * Chooses a drawable for the logo variant (by default the one from LocalHomeTheme), tags it in
 * semantics, and hands it to a painter-based overload. That overload stacks the image and an
 * optional uppercase subtitle in a Column. The image's content description is the app label. A
 * preview shows each variant inside a TopAppBar.
 */
package com.solveren.home.ui

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.solveren.home.NoomLogo
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compose.AllCaps
import com.solveren.ui.compose.LocalVisualTextTransformation
import com.solveren.ui.compose.transformed

/**
 * Test-visible semantics key recording which logo variant was drawn. Only the variant-based
 * overload sets it, and only when a painter exists, so a null logo adds nothing to the tree.
 */
@VisibleForTesting
val HomeLogoType = SemanticsPropertyKey<NoomLogo?>("Home Toolbar Logo")

@Composable
fun HomeToolbarLogo(
    modifier: Modifier = Modifier,
    logo: NoomLogo? = LocalHomeTheme.current.noomLogo
) {
    // Free and Default share the text logo. A null variant yields no painter, and then nothing is
    // composed, not even an empty Column.
    val painter = when (logo) {
        NoomLogo.Premium -> painterResource(id = com.solveren.android.R.drawable.noom_premium_logo)
        NoomLogo.Telehealth -> painterResource(id = com.solveren.android.R.drawable.noom_med_logo)
        NoomLogo.Free, NoomLogo.Default -> painterResource(id = com.solveren.android.R.drawable.noom_text_logo)
        null -> null
    }
    // Only Free gets a second line. Every other variant passes null, so the overload draws the
    // image alone.
    val secondLine = if (logo == NoomLogo.Free) {
        stringResource(id = R.string.noom_branding_free)
    } else null

    if (painter != null) {
        // Passing a Painter selects the second overload; this call does not recurse into the
        // variant-based function.
        HomeToolbarLogo(
            modifier = modifier.semantics {
                set(HomeLogoType, logo)
            },
            painter = painter,
            subtitle = secondLine,
        )
    }
}

@Composable
fun HomeToolbarLogo(
    painter: Painter,
    subtitle: String?,
    modifier: Modifier = Modifier,
    horizontal: Alignment.Horizontal = Alignment.CenterHorizontally,
    vertical: Arrangement.Vertical = Arrangement.Center,
) {
    Column(modifier, verticalArrangement = vertical, horizontalAlignment = horizontal) {
        // The app label is not available in inspection mode, so previews use a fixed name
        val contentDescription = if (LocalInspectionMode.current) {
            "Noom"
        } else {
            // Outside previews, the description is the installed app's label from the package
            // manager, looked up on each composition of this Column.
            val context = LocalContext.current
            context.packageManager.getApplicationLabel(context.applicationInfo).toString()
        }
        Image(
            painter = painter,
            contentDescription = contentDescription,
        )
        if (subtitle != null) {
            // Since `providesDefault` is used, AllCaps applies only if no enclosing scope already
            // provided a transformation. subtitle1 replaces the text style for this subtitle only.
            CompositionLocalProvider(
                LocalTextStyle provides MaterialTheme.typography.subtitle1,
                LocalVisualTextTransformation providesDefault VisualTransformation.AllCaps
            ) {
                Text(subtitle.transformed())
            }
        }
    }
}

@Preview
@Composable
private fun PreviewToolbarLogo(@PreviewParameter(NoomLogoProvider::class) logo: NoomLogo?) =
    CompassTheme {
        // Copies the current colors and replaces only onSurface, which the TopAppBar below uses as
        // its content color.
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                onSurface = NoomColor.almostBlack()
            )
        ) {
            TopAppBar(
                title = {
                    HomeToolbarLogo(logo = logo, modifier = Modifier.fillMaxWidth())
                },
                backgroundColor = MaterialTheme.colors.surface,
                contentColor = MaterialTheme.colors.onSurface
            )
        }
    }
