/*
 * Turns an Android superscript span into a Compose style that only raises the baseline.
 */
package com.solveren.android.strings.spanstyles

import android.text.style.SuperscriptSpan
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.BaselineShift

internal fun SuperscriptSpan.spanStyle(): SpanStyle = SpanStyle(baselineShift = BaselineShift.Superscript)
