/*
 * Renders one line of text whose leading phrase is bold while the rest keeps the given style. The
 * resource-id overload resolves both strings and delegates to the String overload, which builds
 * the annotated text.
 */
package com.solveren.ui.compose

import androidx.annotation.StringRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.common.ui.R
import com.solveren.ui.compass.NoomTypography

@Composable
fun BoldThenRegularText(
    @StringRes boldResId: Int,
    @StringRes normalResId: Int,
    style: TextStyle = NoomTypography.p3,
) {
    BoldThenRegularText(
        stringResource(id = boldResId),
        stringResource(id = normalResId),
        style,
    )
}

@Composable
fun BoldThenRegularText(
    boldPart: String,
    normalPart: String,
    style: TextStyle = NoomTypography.p3,
) {
    // The bold span covers indices 0 until boldPart.length. For "Note:" and "saved", characters 0
    // to 4 are bold, and the joining space and "saved" stay regular.
    val spans = listOf(
        AnnotatedString.Range(
            SpanStyle(fontWeight = FontWeight.Bold),
            start = 0,
            boldPart.length,
        )
    )
    // A single space is inserted between the parts even when either part is empty.
    Text(
        text = AnnotatedString("$boldPart $normalPart", spanStyles = spans),
        style = style,
    )
}

@Preview
@Composable
private fun BoldThenRegularTextPreview() {
    BoldThenRegularText(R.string.action_cancel, R.string.action_done)
}
