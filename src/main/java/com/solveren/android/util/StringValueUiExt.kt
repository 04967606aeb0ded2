@file:JvmName("StringValueUiExt")

package com.solveren.android.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.solveren.res.domain.StringValue
import com.solveren.res.ui.annotated
import com.solveren.res.ui.text

@Deprecated(message = "Moved to com.solveren.res.ui.", replaceWith = ReplaceWith("annotated", "com.solveren.res.ui.annotated"))
@get:JvmName("getAnnotated")
val StringValue.annotated: AnnotatedString
    /**
     * An explicit import outranks a same-package declaration, so this delegates to com.solveren.res.ui
     * rather than calling itself.
     */
    @Composable get() = annotated

@Deprecated(message = "Moved to com.solveren.res.ui.", replaceWith = ReplaceWith("text", "com.solveren.res.ui.text"))
@get:JvmName("getText")
val StringValue.text: String
    @Composable get() = text
