package com.solveren.ui.compose

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import java.net.URI
import java.net.URISyntaxException

/**
 * Creates a Composable that uses [Glide] to fetch an [URI], decode it,
 * and display it using a [Image]. This component is used as a
 * convenience for simple use cases.
 *
 * [GlideImage] shows a placeholder and/or [Image]
 * as/when the image is loaded successfully.
 *
 * @param uri URI representing the image we want to load into the Image.
 * @param modifier [Modifier] used to adjust the layout of the loading state or the image itself.
 * @param glideModifier Used to supply additional options to Glide configuration.
 * @param contentDescription text used by accessibility services to describe what this image represents.
 * @param alpha Optional opacity to be applied to the image when it is rendered onscreen.
 * @param colorFilter Optional [ColorFilter] to apply for the image when it is rendered.
 */
@Composable
fun GlideImage(
    modifier: Modifier = Modifier,
    uri: URI?,
    glideModifier: (RequestBuilder<Drawable>.() -> RequestBuilder<Drawable>) = { this },
    placeHolderDrawable: Drawable? = null,
    errorDrawable: Drawable? = null,
    contentDescription: String? = null,
    alpha: Float = 1f,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null
) {
    GlideImage(
        modifier = modifier,
        state = rememberGlideState(
            uri = uri,
            glideModifier = glideModifier,
            placeholder = placeHolderDrawable,
            error = errorDrawable
        ),
        contentDescription = contentDescription,
        contentOpacity = alpha,
        contentScale = contentScale,
        colorFilter = colorFilter
    )
}

/**
 * Loads any model whose string form is a URI (a [URI], or a URL string); null loads nothing.
 */
@Composable
fun GlideImage(
    model: Any?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholder: Drawable? = null,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) = GlideImage(
    modifier = modifier,
    // A malformed url falls back to an empty URI, so the placeholder shows instead of a crash.
    uri = model?.let {
        it as? URI ?: try { URI(it.toString()) } catch (e: URISyntaxException) { URI("") }
    },
    placeHolderDrawable = placeholder,
    contentDescription = contentDescription,
    contentScale = contentScale,
    colorFilter = colorFilter,
)

/** Loads the image at [url]; see the model overload. */
@Composable
fun GlideImage(
    url: String?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholder: Drawable? = null,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) = GlideImage(model = url, modifier, contentDescription, placeholder, contentScale, colorFilter)

/** Loads the image at [imageUrl]; see the model overload. */
@Composable
fun GlideImage(
    imageUrl: URI?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholder: Drawable? = null,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) = GlideImage(model = imageUrl, modifier, contentDescription, placeholder, contentScale, colorFilter)

/**
 * Draws nothing when the state has no url, and nothing until a placeholder, error image or result
 * bitmap has been set.
 */
@Composable
fun GlideImage(
    modifier: Modifier = Modifier,
    state: GlideState,
    contentDescription: String? = null,
    contentOpacity: Float = 1f,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null
) {
    // In inspection mode (previews), show the placeholder or a default image instead of loading.
    if (LocalInspectionMode.current) {
        // Uses the placeholder when one is given, otherwise a platform gallery icon.
        val painter = state.placeHolderDrawable?.let { rememberDrawablePainter(it) }
            ?: painterResource(id = android.R.drawable.ic_menu_gallery)

        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale,
            alpha = contentOpacity,
            colorFilter = colorFilter
        )

        // Previews never start a Glide request.
        return
    }

    // Bail out for an invalid url.
    if (state.url == null) return

    // BoxWithConstraints exposes the incoming constraints, which size the Glide target.
    // The box passes its minimum size on, so the image fills a box that the modifier sizes.
    BoxWithConstraints(modifier, propagateMinConstraints = true) {
        val context = LocalContext.current
        GlideImageLoadingStateEffect(
            state = state,
            context = context,
            constraints = constraints
        )

        // Look for an image to paint.
        state.image.bitmap?.let {
            // Keyed on the bitmap, so a new painter is made only when a different image arrives.
            val painter = remember(it) { BitmapPainter(image = it) }
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = Modifier,
                contentScale = contentScale,
                alpha = contentOpacity,
                colorFilter = colorFilter
            )
        }
    }
}

@Composable
private fun GlideImageLoadingStateEffect(
    state: GlideState,
    context: Context,
    constraints: Constraints
) {
    // Loading waits until layout gives a positive width and height, because the target is sized
    // from these bounds and Glide's CustomTarget rejects a non-positive size.
    if (constraints.maxHeight > 0 && constraints.maxWidth > 0) {
        // Keyed on the state object, so a new GlideState disposes the old request and starts a new
        // one; a change of constraints alone does not restart the load.
        DisposableEffect(state) {
            val request = Glide.with(context)
                .load(state.url.toString())
                .placeholder(state.placeHolderDrawable)
                .error(state.errorDrawable)
                .let { state.glideModifier(it) }
                .into(
                    object : CustomTarget<Drawable>(
                        constraints.maxWidth,
                        constraints.maxHeight
                    ) {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // Every drawable, animated ones included, is flattened to a single
                            // bitmap here.
                            state._image = ImageState.ImageLoaded(
                                resource.toBitmap().asImageBitmap()
                            )
                        }

                        // A null placeholder empties the image, so a cleared load no longer shows
                        // the released bitmap.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            state._image =
                                ImageState.Placeholder(placeholder?.toBitmap()?.asImageBitmap())
                        }

                        // Without an error drawable a failed load keeps whatever was shown before,
                        // such as the placeholder.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            errorDrawable?.toBitmap()?.asImageBitmap()?.let {
                                state._image = ImageState.ImageLoadingFailed(it)
                            }
                        }

                        override fun onLoadStarted(placeholder: Drawable?) {
                            placeholder?.toBitmap()?.asImageBitmap()?.let {
                                state._image = ImageState.Placeholder(it)
                            }
                        }
                    }
                )
                .request!!

            // Cancel the request when the effect leaves the composition.
            onDispose { request.clear() }
        }
    }
}

/**
 * Remembered on all four arguments, so a glideModifier lambda that is a new instance on every
 * recomposition yields a new GlideState each time, and so a new request.
 */
@Composable
fun rememberGlideState(
    uri: URI?,
    glideModifier: (RequestBuilder<Drawable>.() -> RequestBuilder<Drawable>) = { this },
    placeholder: Drawable? = null,
    error: Drawable? = null
) = remember(uri, glideModifier, placeholder, error) {
    GlideState(
        url = uri,
        glideModifier = glideModifier,
        placeHolderDrawable = placeholder,
        errorDrawable = error
    )
}
