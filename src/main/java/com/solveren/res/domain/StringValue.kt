/*
 * Defines the sealed family of text values that are kept unresolved until a Context is available,
 * and the factories that create them: string resources, plurals, plain text, annotated text and
 * format strings. Factories only store their inputs, and vararg arguments are copied into lists.
 * The actual text is produced later by the annotate and resolve extensions. When an argument is
 * itself a StringValue, resolveArgs turns it into annotated text first, so nested values are
 * resolved with the same Context.
 */
package com.solveren.res.domain

import android.content.Context

import androidx.annotation.PluralsRes
import androidx.annotation.RestrictTo
import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString

import com.solveren.res.domain.internal.AnnotatedStringValue
import com.solveren.res.domain.internal.PluralResValue
import com.solveren.res.domain.internal.StringFormatValue
import com.solveren.res.domain.internal.StringResValue
import com.solveren.res.domain.internal.StringTextValue

/** A string value that can be resolved to a lowest-common-denominator [String]. */
sealed interface StringValue {

    companion object {

        @JvmStatic
        fun of(@StringRes resId: Int, vararg formatArgs: Any): StringValue =
            StringResValue(resId, formatArgs.toList())

        @JvmStatic
        fun of(@PluralsRes pluralsId: Int, quantity: Int, vararg formatArgs: Any): StringValue =
            PluralResValue(pluralsId, quantity, formatArgs.toList())

        @JvmStatic
        fun of(value: String): StringValue = StringTextValue(value)

        @JvmStatic
        fun of(value: AnnotatedString): StringValue = AnnotatedStringValue(value)

        @JvmStatic
        fun annotated(
            builder: AnnotatedString.Builder.() -> Unit
        ): StringValue = of(AnnotatedString.Builder().apply(builder).toAnnotatedString())

        @JvmStatic
        fun format(format: String, vararg formatArgs: Any): StringValue {
            return when {
                // With no arguments the format is stored as plain text, so it is never treated as
                // a pattern.
                formatArgs.isEmpty() -> StringTextValue(format)
                else -> StringFormatValue(format, formatArgs.toList())
            }
        }

        val empty: StringValue get() = Empty

        fun StringValue?.orEmpty(): StringValue = this ?: empty

        /**
         * Created once and shared by every reader of empty.
         */
        private val Empty = of("")

        internal fun resolveArgs(formatArgs: List<Any>, context: Context): List<Any> {
            // Arguments that are not StringValues pass through unchanged.
            return formatArgs.map { (it as? StringValue)?.annotate(context) ?: it }
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    interface Custom : StringValue {
        /**
         * Context may be null, and each implementation decides whether it needs one.
         */
        fun annotate(context: Context?): AnnotatedString
    }
}
