package com.solveren.res.domain.internal

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import com.solveren.res.domain.StringValue
import com.solveren.res.domain.annotate

/**
 * Internal implementation of [StringValue] that transforms a source [StringValue].
 *
 * The transformed value is exposed as its `delegate`, which is computed by applying the
 * `transform` lambda to the `source` on every access.
 *
 * This approach is generic as it doesn't depend on any specific `StringValue` implementation.
 */
@PublishedApi
internal data class TransformingStringValue(
    val source: StringValue,
    private val transform: (StringValue) -> StringValue
) : StringValue.Custom, DelegatingStringValue {

    override fun annotate(context: Context?): AnnotatedString {
        return delegate.annotate(context)
    }

    /**
     * Not cached: transform runs again on every access, including each annotate call. Data-class
     * equality compares the transform lambda by reference.
     */
    override val delegate: StringValue
        get() = transform(source)
}
