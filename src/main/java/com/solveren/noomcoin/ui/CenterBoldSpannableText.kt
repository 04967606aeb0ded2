/*
 * Renders three string resources as one line of text with only the middle part bold, either alone
 * or inside a row led by a tinted diamond icon. CenterBoldBulletPoint lays out the icon, a spacer
 * and CenterBoldSpannableText. CenterBoldSpannableText resolves the strings, joins them with
 * optional single spaces and applies one bold span whose offsets come from the string lengths. Two
 * previews render sample goal-explanation strings.
 */
package com.solveren.noomcoin.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
fun CenterBoldBulletPoint(
    @StringRes first: Int,
    @StringRes second: Int,
    @StringRes third: Int,
    spaceAfterFirst: Boolean = true,
    spaceAfterSecond: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied only to this Row, so the text itself cannot be styled
    // through it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 2.gp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(com.solveren.common.ui.R.drawable.diamond_black),
            contentDescription = null,
            tint = NoomColor.tarocco,
            modifier = Modifier.size(22.dp),
        )
        Spacer(Modifier.width(2.gp))
        CenterBoldSpannableText(first, second, third, spaceAfterFirst, spaceAfterSecond)
    }
}

@Preview
@Composable
private fun CenterBoldBulletPointPreview() {
    CenterBoldBulletPoint(
        R.string.noomcoin_create_reward_goal_explanation_one,
        R.string.noomcoin_create_reward_goal_explanation_two,
        R.string.noomcoin_create_reward_goal_explanation_three,
    )
}

@Composable
fun CenterBoldSpannableText(
    @StringRes first: Int,
    @StringRes second: Int,
    @StringRes third: Int,
    spaceAfterFirst: Boolean = true,
    spaceAfterSecond: Boolean = true,
) {
    val firstString = stringResource(first)
    // When a flag is false, the neighbouring strings are joined with no separator and the bold
    // offsets shrink by one.
    val spaceAfterFirstString = if (spaceAfterFirst) " " else ""
    val secondString = stringResource(second)
    val spaceAfterSecondString = if (spaceAfterSecond) " " else ""
    val thirdString = stringResource(third)

    // Bold covers the middle string and the space that follows it
    val spanIndex = firstString.length + spaceAfterFirstString.length
    // For example, with "Earn" (4), a space, then "coins" (5) and a space, start is 5 and end is
    // 11 (exclusive), bolding "coins ".
    val boldSpan = AnnotatedString.Range(
        item = SpanStyle(fontWeight = FontWeight.Bold),
        start = spanIndex,
        end = spanIndex + secondString.length + spaceAfterSecondString.length
    )

    // The concatenation order must match the order used to compute spanIndex, or the bold range
    // would land on the wrong characters.
    Text(
        text = AnnotatedString(
            firstString + spaceAfterFirstString + secondString + spaceAfterSecondString + thirdString,
            listOf(boldSpan)
        ),
        color = MaterialTheme.colors.onSurface,
        style = NoomTypography.p2
    )
}

@Preview
@Composable
private fun CenterBoldSpannableTextPreview() {
    // Passing false here shows the bold range ending exactly at the second string, with the third
    // string directly after it.
    CenterBoldSpannableText(
        R.string.noomcoin_create_reward_goal_explanation_one,
        R.string.noomcoin_create_reward_goal_explanation_two,
        R.string.noomcoin_create_reward_goal_explanation_three,
        spaceAfterSecond = false
    )
}
