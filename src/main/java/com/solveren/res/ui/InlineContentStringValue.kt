/*
 * Pairs a wrapped StringValue with inline content keyed by placeholder name, and forwards text
 * resolution to the wrapped value unchanged.
 */
package com.solveren.res.ui

import android.content.Context
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString
import com.solveren.res.domain.StringValue
import com.solveren.res.domain.annotate
import com.solveren.res.domain.internal.DelegatingStringValue

data class InlineContentStringValue(
    override val delegate: StringValue,
    val inlineContent: Map<String, InlineTextContent>
) : StringValue.Custom, DelegatingStringValue {

    /**
     * Resolution ignores inlineContent; rendering reads the map separately.
     */
    override fun annotate(context: Context?): AnnotatedString = delegate.annotate(context)
}
