/*
 * Renders a title with a composable image on its own line above it, as one annotated string whose
 * inline slot is sized from the given Dp values. The single-size overload passes the same value as
 * width and height. The file also has previews and a helper that applies the current content alpha
 * to a color.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.AlertDialog
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.solveren.ui.compass.CompassTheme
import java.util.UUID

@Composable
fun ImageTitle(
    title: String,
    width: Dp,
    height: Dp,
    modifier: Modifier = Modifier,
    text: String? = title,
    align: TextAlign? = null,
    image: @Composable () -> Unit,
) {
    // Aligned text needs the full width so the alignment has room to apply.
    fun Modifier.forTextAlign(align: TextAlign? = null) : Modifier {
        if (align == null)
            return this

        return fillMaxWidth()
    }

    val density = LocalDensity.current
    // Dp is turned into sp through the current density, so font scale matters: 24.dp at fontScale
    // 1.5 gives 16.sp. The placeholder is rebuilt only when density, image or size change.
    val inlineContent = remember(density, image, width, height) {
        InlineTextContent(
            placeholder = Placeholder(
                width = with(density) { width.toSp() },
                height = with(density) { height.toSp() },
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
            ),
            children = { image() },
        )
    }
    // The random id links the inline slot to the map given to Text, and stays the same across
    // recompositions until the image or text changes.
    val imageId = remember(image, text) { UUID.randomUUID().toString() }
    // The order is newline, image slot, newline, title, so the image gets its own line. Trailing
    // spaces in text are trimmed: "Map  " becomes "Map\n".
    val annotated = buildAnnotatedString {
        append("\n")
        // A null text leaves only the newline as the alternate text.
        appendInlineContent(id = imageId, alternateText = "${text?.trimEnd().orEmpty()}\n")
        append("\n")
        append(title)
    }
    // Text finds the inline content by its key, so the map key must be the same id that was
    // appended.
    Text(
        text = annotated,
        textAlign = align,
        modifier = modifier.forTextAlign(align),
        inlineContent = mapOf(imageId to inlineContent),
    )
}

@Composable
fun ImageTitle(
    title: String,
    size: Dp,
    modifier: Modifier = Modifier,
    text: String? = title,
    align: TextAlign? = null,
    image: @Composable () -> Unit,
) {
    ImageTitle(
        title = title,
        width = size,
        height = size,
        modifier = modifier,
        text = text,
        align = align,
        image = image,
    )
}

@Preview
@Composable
fun PreviewCompassDialogTitleImage() {
    CompassTheme {
    }
}

@Composable
@Preview
private fun PreviewDialogTitleImage() {
    AlertDialog(
        onDismissRequest = {  },
        confirmButton = {},
        dismissButton = {},
        title = {
        }
    )
}

/**
 * Reads LocalContentAlpha, so it only works during composition; the color keeps its RGB and takes
 * that alpha.
 */
@Composable
fun Color.withContentAlpha() = copy(alpha = LocalContentAlpha.current)
