package com.solveren.ui.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.toUpperCase

/**
 * Identity offset mapping holds only while uppercasing keeps the text length, so cursor positions
 * match the typed text.
 */
internal object TextAllCapsTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText = TransformedText(
        text = text.toUpperCase(), offsetMapping = OffsetMapping.Identity
    )
}
