package com.solveren.ui.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.toUpperCase

/**
 * Uppercasing can lengthen the text (ß becomes SS), so each offset maps through the uppercased
 * length of the text before it, and cursor positions stay within both texts.
 */
internal object TextAllCapsTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val offsets = IntArray(text.length + 1) { text.subSequence(0, it).toUpperCase().length }
        return TransformedText(
            text = text.toUpperCase(), offsetMapping = object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int = offsets[offset]
                override fun transformedToOriginal(offset: Int): Int = offsets.indexOfLast { it <= offset }
            }
        )
    }
}
