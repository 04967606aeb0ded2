/*
 * Turns StringValue instances into display text. annotate keeps the styling of annotated and
 * custom values and forwards delegating values to their delegate. Every other kind goes through
 * resolve, and the plain result is wrapped in an AnnotatedString. resolve flattens every kind to a
 * String. It needs a Context only for formats, resources, plurals and custom values.
 */
package com.solveren.res.domain

import android.content.Context

import androidx.compose.ui.text.AnnotatedString

import com.solveren.res.domain.internal.AnnotatedStringValue
import com.solveren.res.domain.internal.DelegatingStringValue
import com.solveren.res.domain.internal.PluralResValue
import com.solveren.res.domain.internal.StringFormatValue
import com.solveren.res.domain.internal.StringResValue
import com.solveren.res.domain.internal.StringTextValue

fun StringValue.annotate(context: Context?): AnnotatedString = when (this) {
    is AnnotatedStringValue -> value
    is StringValue.Custom -> annotate(context)
    is DelegatingStringValue -> delegate.annotate(context)
    else -> AnnotatedString(resolve(context))
}

@Deprecated(
    "This flattens the StringValue to a String, which loses annotations and styling.",
    ReplaceWith("annotate(context)", "com.solveren.res.domain.annotate")
)
fun StringValue.resolve(context: Context?): String {
    // The check is lazy, so plain and annotated text still resolve with a null Context. The
    // IllegalArgumentException is thrown only when a branch actually reads the Context.
    val expectContext = lazy {
        requireNotNull(context) { "Cannot resolve a StringValue resource without a Context." }
        context
    }
    return when (this) {
        is StringTextValue -> value
        is StringFormatValue -> resolveFormat(expectContext.value)
        is StringResValue -> resolveRes(expectContext.value)
        is PluralResValue -> resolvePlurals(expectContext.value)
        is AnnotatedStringValue -> value.text
        is StringValue.Custom -> annotate(expectContext.value).text
        else -> toString()
    }
}

/**
 * The receiver as a plain-text [StringValue].
 */
fun String.stringValue(): StringValue = StringValue.of(this)
