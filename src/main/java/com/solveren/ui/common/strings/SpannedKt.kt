/*
 * Converts a Spanned into an AnnotatedString using the styler, with defaultStyle as fallback, and
 * caches the result keyed on text only, so passing a new styler alone does not restyle the text.
 */
package com.solveren.ui.common.strings

import android.text.Spanned
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.solveren.android.util.toAnnotatedString

@Composable
fun rememberSpanned(
    text: Spanned,
    styler: (span: Any) -> SpanStyle?,
): AnnotatedString = remember(text) {
    text.toAnnotatedString(styler, ::defaultStyle)
}
