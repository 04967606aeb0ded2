package tech.ralmevan.prismsdk.ui.session

import androidx.compose.ui.graphics.Color

/**
 * The SDK's palette: brand colours, a grey ramp (prismBaseN is black at N percent over white) and the
 * success and error colours.
 */
object PrismColors {
    val prismBlack = Color(0xFF111111)
    val prismWhite = Color(0xFFFFFFFF)
    val prismPurple = Color(0xFF7B4DFF)
    val prismBlue = Color(0xFF2F80ED)
    val prismGreen = Color(0xFF27AE60)
    val prismYellow = Color(0xFFF2C94C)
    val prismOrange = Color(0xFFF2994A)
    val prismRed = Color(0xFFEB5757)
    val prismBase2 = Color(0xFFFAFAFA)
    val prismBase5 = Color(0xFFF2F2F2)
    val prismBase10 = Color(0xFFE6E6E6)
    val prismBase20 = Color(0xFFCCCCCC)
    val prismBase50 = Color(0x80000000)
    val prismSuccess = prismGreen
    val prismError = prismRed
    val primaryColor = prismYellow
    val secondaryColor = prismWhite
    val tertiaryColor = prismBase5

    val PrismAlternateGreen = Color(0xFF6FCF97)
}
