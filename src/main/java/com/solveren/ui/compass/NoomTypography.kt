/*
 * Fixed text styles, each pairing a NoomFontFamily family with a size, weight and line height in
 * sp, so text scales with the user's font setting. Headings h1–h4 and hugeHeadline use
 * untitledSerif; body, copy and button styles use untitledSans; title, label, caption and tag use
 * brownLL. Some styles are also exposed under capitalized names.
 */
package com.solveren.ui.compass

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.solveren.ui.compass.NoomFontFamily.brownLL
import com.solveren.ui.compass.NoomFontFamily.untitledSans
import com.solveren.ui.compass.NoomFontFamily.untitledSerif

object NoomTypography {
    // NOOM-SPECIFIC TYPE STYLES
    val h1 = TextStyle(
        fontSize = 27.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = untitledSerif,
        lineHeight = 36.sp,
    )
    /**
     * Headings step down through 27, 24, 20 and 16 sp, with line heights of 36, 32, 26 and 24, all
     * at Medium weight.
     */
    val h2 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = untitledSerif,
        lineHeight = 32.sp,
    )
    val h3 = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = untitledSerif,
        lineHeight = 26.sp,
    )
    val h4 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = untitledSerif,
        lineHeight = 24.sp,
    )
    /**
     * p1 to p4 run 18, 16, 14 and 12 sp. The medium variants below repeat these exact metrics with
     * only the weight changed, so a size edit here needs the same edit there.
     */
    val p1 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = untitledSans,
        lineHeight = 26.sp,
    )
    val p2 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = untitledSans,
        lineHeight = 24.sp,
    )
    val p3 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = untitledSans,
        lineHeight = 20.sp,
    )
    val p4 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = untitledSans,
        lineHeight = 18.sp,
    )
    /**
     * Same size as p3 but with a 21 sp line height, 1.5 times the font size, against p3's 20.
     */
    val subcopy = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = untitledSans,
        lineHeight = 21.sp,
    )
    /**
     * 10 sp text on a 15 sp line, tied with tag for the smallest size here.
     */
    val tinyCopy = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = untitledSans,
        lineHeight = 15.sp,
    )
    val p1medium = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = untitledSans,
        lineHeight = 26.sp,
    )
    val p2medium = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = untitledSans,
        lineHeight = 24.sp,
    )
    val p3medium = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = untitledSans,
        lineHeight = 20.sp,
    )
    val p4medium = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = untitledSans,
        lineHeight = 18.sp,
    )
    val subcopyMedium = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = untitledSans,
        lineHeight = 21.sp,
    )
    val tinyCopyMedium = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = untitledSans,
        lineHeight = 15.sp,
    )
    val title = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = brownLL,
        lineHeight = 17.sp,
    )
    /**
     * label and caption hold identical values but are separate objects, so changing one leaves the
     * other unchanged.
     */
    val label = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = brownLL,
        lineHeight = 15.sp,
    )
    val caption = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = brownLL,
        lineHeight = 15.sp,
    )
    /**
     * Same size, weight, family and line height as p1medium.
     */
    val button = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = untitledSans,
        lineHeight = 26.sp,
    )
    /**
     * The 22 sp line height is more than twice the 10 sp font size, which leaves extra vertical
     * room around the text.
     */
    val tag = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = brownLL,
        lineHeight = 22.sp,
    )
    /**
     * The only Normal-weight serif style, at 56 sp on a 60 sp line.
     */
    val hugeHeadline = TextStyle(
        fontSize = 56.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = untitledSerif,
        lineHeight = 60.sp,
    )

    // The same styles under the capitalized names that some callers use.
    @get:JvmName("H1") val H1 get() = h1
    /**
     * Each capitalized getter needs its JvmName because H2's default getter, getH2, would clash
     * with the one generated for h2.
     */
    @get:JvmName("H2") val H2 get() = h2
    @get:JvmName("H3") val H3 get() = h3
    @get:JvmName("P2") val P2 get() = p2
    @get:JvmName("P2medium") val P2medium get() = p2medium
}
