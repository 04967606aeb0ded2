/*
 * Lets composable content be captured as an ImageBitmap, either through the capturable modifier or
 * through the older Capturable wrapper around an Android view. The modifier collects a trigger
 * flow and sets a state flag on each emission. While the flag is set, it adds a draw step that
 * records the content into a Picture, optionally replays it on screen, hands a bitmap of it to the
 * callback, then clears the flag. CaptureTarget decides whether content is left alone, captured
 * while shown, or captured while drawn out of view, and LocalCaptureTarget supplies it when a
 * caller passes none.
 */
package com.solveren.ui.compose

import android.graphics.Bitmap
import android.graphics.Picture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Defaults to SCREEN, so both entry points leave content untouched unless a provider sets another
 * target.
 */
val LocalCaptureTarget: ProvidableCompositionLocal<CaptureTarget> = compositionLocalOf { CaptureTarget.SCREEN }

fun Modifier.capturable(
    onCapture: (ImageBitmap) -> Unit,
    trigger: CaptureTrigger = ImmediateCaptureTrigger
): Modifier = composed {
    // Reads the composition local inside composed, so the target comes from the composition where
    // the modifier is applied.
    capturable(
        target = LocalCaptureTarget.current,
        trigger = trigger,
        onCapture = onCapture
    )
}


fun Modifier.capturable(
    target: CaptureTarget,
    trigger: CaptureTrigger = ImmediateCaptureTrigger,
    onCapture: (ImageBitmap) -> Unit,
): Modifier =
    when (target) {
        // SCREEN returns the receiver unchanged, so no capture happens and onCapture is never
        // called.
        CaptureTarget.SCREEN -> this

        CaptureTarget.BOTH, CaptureTarget.IMAGE -> {
            composed {
                val picture = remember { Picture() }
                // Keyed on onCapture, so a new callback starts with the flag cleared.
                var captureTrigger by remember(onCapture) { mutableStateOf(false) }

                // Restarts collection when onCapture changes; each emission only sets the flag, so
                // several emissions before the next draw give one capture.
                LaunchedEffect(onCapture) {
                    trigger.trigger
                        .onEach {
                            captureTrigger = true
                        }
                        .collect()
                }

                // Returning the receiver when idle keeps recording out of the draw path between
                // captures.
                if (captureTrigger) {
                    drawWithCache {
                        // Sizes are truncated, so a 100.7 by 50.2 pixel area is recorded as 100 by
                        // 50.
                        val width = size.width.toInt()
                        val height = size.height.toInt()
                        onDrawWithContent {
                            drawIntoPicture(picture = picture, width = width, height = height)
                            // For IMAGE, the recorded content is never drawn to the screen canvas.
                            if (target == CaptureTarget.BOTH) {
                                // draw the content as usual
                                drawContext.canvas.nativeCanvas.drawPicture(picture)
                            }
                            Bitmap.createBitmap(picture).asImageBitmap().let {
                                onCapture(it)
                            }
                            // Clearing the flag drops the cached draw step on the next
                            // recomposition, so each trigger yields one bitmap.
                            captureTrigger = false
                        }
                    }
                } else this
            }
        }
    }

@Composable
fun rememberCaptureTrigger(): MutableCaptureTrigger = remember { MutableCaptureTriggerImpl() }

@Composable
@Deprecated("To be replaced with Modifier.capturable()")
fun Capturable(
    onCapture: (ImageBitmap) -> Unit,
    modifier: Modifier = Modifier,
    target: CaptureTarget = LocalCaptureTarget.current,
    trigger: CaptureTrigger = ImmediateCaptureTrigger,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current

    when (target) {
        CaptureTarget.SCREEN -> {
            Box(
                modifier = modifier.capturing(target),
                contentAlignment = Alignment.TopStart,
                content = { content() }
            )
        }

        CaptureTarget.BOTH, CaptureTarget.IMAGE -> {
            AndroidView(
                factory = {
                    CaptureComposeView(
                        context = context,
                        trigger = trigger,
                        onCapture = onCapture,
                        content = content
                    )
                },
                modifier = modifier.capturing(target)
            )
        }
    }
}

private val LargeOffset = 10000.dp

private fun Modifier.capturing(target: CaptureTarget): Modifier {
    // Offscreen compositing makes the content render into its own layer.
    val graphicsLayer = Modifier.graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    return when (target) {
        CaptureTarget.SCREEN -> this
        // IMAGE shifts the content 10000 dp to the right, so it is still laid out and drawn but
        // falls outside the visible area.
        CaptureTarget.IMAGE -> this.then(graphicsLayer.offset(x = LargeOffset))
        CaptureTarget.BOTH -> this.then(graphicsLayer)
    }
}

private fun ContentDrawScope.drawIntoPicture(picture: Picture, width: Int, height: Int) {
    // Swaps the draw context onto the picture's canvas, draws the content, then restores every
    // saved field so later drawing goes to the original canvas.
    val pictureCanvas = picture.beginRecording(width, height)
    try {
        val prevDensity = this.drawContext.density
        val prevLayoutDirection = this.drawContext.layoutDirection
        val prevCanvas = this.drawContext.canvas
        val prevSize = this.drawContext.size
        val prevGraphicsLayer = this.drawContext.graphicsLayer
        val androidCanvas = Canvas(pictureCanvas)

        // Set the picture canvas and graphics layer
        this.drawContext.also {
            it.density = this
            it.layoutDirection = this.layoutDirection
            it.canvas = androidCanvas
            it.size = this.size
            // Cleared so the content draws directly onto the picture canvas rather than into the
            // previous layer.
            it.graphicsLayer = null
        }
        // The save is matched by the restore in the finally block, so canvas state set while
        // drawing the content does not outlast it.
        androidCanvas.save()
        try {
            drawContent()
        } finally {
            androidCanvas.restore()
            this.drawContext.also {
                it.density = prevDensity
                it.layoutDirection = prevLayoutDirection
                it.canvas = prevCanvas
                it.size = prevSize
                it.graphicsLayer = prevGraphicsLayer
            }
        }
    } finally {
        // Ends the recording even if drawing throws, leaving the Picture ready for the next
        // capture.
        picture.endRecording()
    }
}
