/*
 * Bridges StringValue into Compose by resolving it to an AnnotatedString remembered per value and
 * collecting inline content by unwrapping composed and delegating wrappers, then renders both
 * through a material Text.
 */
@file:JvmName("StringValueUiExt")

package com.solveren.res.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.text.InlineTextContent
import com.solveren.res.domain.StringValue
import com.solveren.res.domain.annotate
import com.solveren.res.domain.internal.DelegatingStringValue
import com.solveren.res.ui.internal.ComposedStringValueProducer

/**
 * Renders [stringValue] in a [Text], including its inline content.
 */
@Composable
fun Text(
    stringValue: StringValue,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringValue.annotated,
        modifier = modifier,
        inlineContent = inlineContent(stringValue)
    )
}

/**
 * The receiver resolved to an [AnnotatedString].
 */
val StringValue.annotated: AnnotatedString
/**
 * Composed producers are called on each composition, and their result is resolved recursively.
 */
@Composable
get() = when (this) {
    is ComposedStringValueProducer -> producer().annotated
    else -> {
        val context = LocalContext.current
        // Keyed only on the receiver, so an equal StringValue reuses the cached result, and a
        // changed LocalContext alone does not annotate again.
        remember(this) {
            this.annotate(context)
        }
    }
}

/**
 * Returns the receiver flattened to a [String]. This loses annotations and styling.
 */
@Deprecated(
    message = "This flattens the StringValue to a String, which loses annotations and styling.",
    replaceWith = ReplaceWith("annotated", "com.solveren.res.ui.annotated"),
)
val StringValue.text: String
@Composable
get() = annotated.text

@Composable
private fun inlineContent(value: StringValue): Map<String, InlineTextContent> {
    // Order matters here: InlineContentStringValue is also a DelegatingStringValue, so it must
    // match first, or its map would be skipped in favour of its delegate's.
    return when (value) {
        is InlineContentStringValue -> value.inlineContent
        is ComposedStringValueProducer -> inlineContent(value.producer())
        is DelegatingStringValue -> inlineContent(value.delegate)
        else -> emptyMap()
    }
}
