@file:JvmName("InlineContentStringValueKt")

package com.solveren.res.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.isUnspecified
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue

/**
 * Produces a [StringValue] that can be rendered in a [Text] with [inlineContent] provided using the specified [inlineContent]
 * placeholder names to tagged content in the string.
 *
 * @param inlineContent A map of placeholder names to [InlineTextContent] that will be rendered in the string.
 */
fun StringValue.withInlineContent(vararg inlineContent: Pair<String, InlineTextContent>): StringValue {
    // If a placeholder name appears twice, the last pair wins, since toMap lets later entries
    // overwrite earlier ones.
    return withInlineContent(inlineContent.toMap())
}

/**
 * Produces a [StringValue] that can be rendered in a [Text] with [inlineContent] provided using the specified [inlineContent]
 * placeholder names to tagged content in the string.
 *
 * @param inlineContent A map of placeholder names to [InlineTextContent] that will be rendered in the string.
 */
fun StringValue.withInlineContent(inlineContent: Map<String, InlineTextContent>): StringValue {
    // Wrapping again nests the values. The inlineContent lookup in StringValueUiExt stops at the
    // outermost InlineContentStringValue, so only that map is used.
    return InlineContentStringValue(this, inlineContent)
}

/**
 * Produces a [StringValue] with an [imageValue] displayed before the string.
 *
 * @param imageValue The [ImageValue] to display before the string.
 * @param iconId The ID to use for the icon in the string. This will be used as the placeholder name in the string.
 * @param iconSize The size of the icon. This will be the width and height of the icon.
 */
@Composable
fun StringValue.inlineLeadingIcon(
    imageValue: ImageValue,
    iconId: String = "icon",
    iconSize: TextUnit = LocalTextStyle.current.fontSize,
    colorFilter: ColorFilter? = null
): StringValue {
    // Resolves the receiver during composition so the AnnotatedString overload can add the icon
    // before it. By default the icon size follows the current text style's font size.
    return annotated.inlineLeadingIcon(
        imageValue = imageValue,
        iconId = iconId,
        iconSize = iconSize,
        colorFilter = colorFilter
    )
}

/**
 * Produces a [StringValue] with an [imageValue] displayed before the string.
 *
 * @param imageValue The [ImageValue] to display before the string.
 * @param iconId The ID to use for the icon in the string. This will be used as the placeholder name in the string.
 * @param iconSize The size of the icon. This will be the width and height of the icon.
 */
fun AnnotatedString.inlineLeadingIcon(
    imageValue: ImageValue,
    iconId: String,
    iconSize: TextUnit = TextUnit.Unspecified,
    iconDescription: String = iconId,
    colorFilter: ColorFilter? = null
): StringValue {
    // The placeholder reserves an iconSize square. When the size is unspecified it falls back to
    // 1.em, one font size, so 16sp text gives a 16sp box.
    return StringValue.of(buildAnnotatedString {
        // This produces the icon placeholder, then a space, then the original text.
        appendInlineContent(iconId, iconDescription)
        append(" ")
        append(this@inlineLeadingIcon)
    }).withInlineContent(
        iconId to InlineTextContent(
            placeholder = Placeholder(
                width = iconSize.takeUnless { it.isUnspecified } ?: 1.em,
                height = iconSize.takeUnless { it.isUnspecified } ?: 1.em,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            // it is the iconDescription given to appendInlineContent, used here as the image's
            // content description.
            ImageValue(
                value = imageValue,
                modifier = Modifier.size(convertToDp(iconSize)),
                contentDescription = it,
                colorFilter = colorFilter
            )
        }
    )
}
