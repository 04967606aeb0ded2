/*
 * Builds the app's fourteen text styles: six headline, four paragraph and four accent. Each group
 * starts from one base TextStyle that sets the font family and weight. Each entry then merges its
 * own size, line height and letter spacing on top of that base. A private percent helper turns
 * percentage figures into the fractions that em and sp take.
 */
package com.solveren.ui.neo.theme.tokens

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

@Stable
data class NeoTypography(
        // Headlines
        val headlineXl: TextStyle,
        val headlineLg: TextStyle,
        val headlineMd: TextStyle,
        val headlineSm: TextStyle,
        val headlineXs: TextStyle,
        val headlineXxs: TextStyle,

        // Paragraph
        val paragraphLg: TextStyle,
        val paragraphMd: TextStyle,
        val paragraphSm: TextStyle,
        val paragraphXs: TextStyle,

        // Accent
        val accentLg: TextStyle,
        val accentMd: TextStyle,
        val accentSm: TextStyle,
        val accentXs: TextStyle,
)

/**
 * Divides by 100, so 2.percent.em is 0.02em, about 0.32sp of tracking at 16sp. The leading minus
 * in -0.75.percent.em negates the finished unit, giving -0.0075em.
 */
private inline val Number.percent: Double
    inline get() = this.toDouble() / 100

/**
 * Sets only family and weight, so every headline entry must supply its own size and line height.
 */
private val Headline = TextStyle.Default.merge(
    fontFamily = UntitledSerif,
    fontWeight = FontWeight.Normal
)

/**
 * Paragraph entries repeat this zero spacing, except paragraphXs, which replaces it with 0.25% em.
 */
private val Paragraph = TextStyle.Default.merge(
    fontFamily = UntitledSans,
    fontWeight = FontWeight.Normal,
    letterSpacing = 0.percent.sp,
)

/**
 * Every accent entry repeats this 2% em spacing, so a change here alone has no effect on them.
 */
private val Accent = TextStyle.Default.merge(
    fontFamily = BrownLL,
    fontWeight = FontWeight.Medium,
    letterSpacing = 2.percent.em,
)

/**
 * Merge replaces only the attributes passed. For example, headlineXl keeps the serif font at
 * normal weight and adds 56sp text on 58sp lines with -0.42sp tracking.
 */
val NeoDefaultTypography: NeoTypography = NeoTypography(
        // Headlines
        headlineXl = Headline.merge(
            letterSpacing = -0.75.percent.em,
            fontSize = 56.sp,
            lineHeight = 58.sp,
        ),
        headlineLg = Headline.merge(
            letterSpacing = -0.5.percent.em,
            fontSize = 40.sp,
            lineHeight = 48.sp,
        ),
        headlineMd = Headline.merge(
            letterSpacing = -0.5.percent.em,
            fontSize = 32.sp,
            lineHeight = 36.sp,
        ),
        headlineSm = Headline.merge(
            letterSpacing = -0.1.percent.em,
            fontSize = 28.sp,
            lineHeight = 34.sp,
        ),
        headlineXs = Headline.merge(
            letterSpacing = -0.1.percent.em,
            fontSize = 24.sp,
            lineHeight = 30.sp,
        ),
        headlineXxs = Headline.merge(
            letterSpacing = 0.percent.sp,
            fontSize = 20.sp,
            lineHeight = 26.sp,
        ),

        // Paragraph
        paragraphLg = Paragraph.merge(
            letterSpacing = 0.percent.sp,
            fontSize = 18.sp,
            lineHeight = 26.sp,
        ),
        paragraphMd = Paragraph.merge(
            letterSpacing = 0.percent.sp,
            fontSize = 16.sp,
            lineHeight = 24.sp,
        ),
        paragraphSm = Paragraph.merge(
            letterSpacing = 0.percent.sp,
            fontSize = 14.sp,
            lineHeight = 22.sp,
        ),
        paragraphXs = Paragraph.merge(
            letterSpacing = 0.25.percent.em,
            fontSize = 12.sp,
            lineHeight = 18.sp,
        ),

        // Accent
        accentLg = Accent.merge(
            letterSpacing = 2.percent.em,
            fontSize = 16.sp,
            lineHeight = 24.sp,
        ),
        accentMd = Accent.merge(
            letterSpacing = 2.percent.em,
            fontSize = 14.sp,
            lineHeight = 22.sp,
        ),
        accentSm = Accent.merge(
            letterSpacing = 2.percent.em,
            fontSize = 12.sp,
            lineHeight = 18.sp,
        ),
        accentXs = Accent.merge(
            letterSpacing = 2.percent.em,
            fontSize = 10.sp,
            lineHeight = 14.sp,
        ),
)
