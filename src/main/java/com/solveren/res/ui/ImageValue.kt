/*
 * Builds ImageValue instances from Compose painters and vectors, and draws any ImageValue on
 * screen. The ImageValue composable branches on the value's kind. Remote images go to whichever
 * renderer LocalImageRenderer currently provides, and Lottie animations go to LottieAnimation.
 * Every other kind is drawn through the painter property, which turns resource ids, Lottie
 * compositions, vectors and wrapped painters into a remembered Painter and fails for anything
 * else.
 */
package com.solveren.res.ui

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottiePainter
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.solveren.res.domain.ImageValue
import com.solveren.res.ui.internal.PainterImageValue
import com.solveren.res.ui.internal.VectorImageValue

/**
 * Constructs an [ImageValue] that wraps [painter].
 */
fun ImageValue.Companion.of(painter: Painter): ImageValue = PainterImageValue(painter)

/**
 * Constructs an [ImageValue] that wraps [image].
 */
fun ImageValue.Companion.of(image: ImageVector): ImageValue = VectorImageValue(image)

/**
 * Composable convenience method to render an [ImageValue] in an [Image].
 *
 * @see [androidx.compose.foundation.Image] for more information about these parameters. For
 * [LottieAnimation], only [modifier] and [ImageValue.Animation.iterations] are supported.
 */
@Composable
fun ImageValue(
    value: ImageValue,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
) = when {
    // Remote values are routed here before the else branch, because the painter property lists no
    // Remote case. The renderer taken from the composition local decides how they load and draw.
    value is ImageValue.Remote -> LocalImageRenderer.current.Render(
        image = value,
        modifier = modifier,
        altText = contentDescription,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
    )

    value is ImageValue.Animation -> {
        // The delegated composition is null until the raw resource has been parsed, and
        // LottieAnimation draws nothing until then. Alignment, scale, alpha, color filter and
        // content description are not passed on.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(value.compositionResId),
        )

        LottieAnimation(
            composition = composition,
            modifier = modifier,
            iterations = value.iterations,
        )
    }

    else -> Image(
        painter = value.painter,
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
    )
}

/**
 * Returns a [Painter] that can be used for drawing the [ImageValue].
 */
val ImageValue.painter: Painter
    /**
     * Resolution reads composition locals and calls remember functions, so it can only run from
     * composable code. The Resource branch loads the drawable with the current context and hands
     * the result to rememberDrawablePainter as it is.
     */
    @Composable get() = when (this) {
        is ImageValue.Resource -> rememberDrawablePainter(
            AppCompatResources.getDrawable(LocalContext.current, resId),
        )

        is ImageValue.Animation -> {
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(compositionResId))
            // Progress advances over the loaded composition for the value's iteration count, and
            // rememberLottiePainter draws each frame at that progress. This lets animated values
            // also work wherever a plain Painter is expected.
            val progress by animateLottieCompositionAsState(composition.value, iterations = iterations)
            rememberLottiePainter(composition.value, progress)
        }

        is VectorImageValue -> rememberVectorPainter(image)
        is PainterImageValue -> painter
        else -> error("Cannot represent $this as a Painter")
    }
