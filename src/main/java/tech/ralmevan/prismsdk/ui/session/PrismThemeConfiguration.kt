/*
 * Holds one immutable set of theme values for the SDK's UI: colors, corner radii, a gradient color
 * list and text styles. Every value has a default taken from PrismColors or PrismTextStyles, so
 * callers override only the ones they name.
 */
package tech.ralmevan.prismsdk.ui.session

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The text style defaults are computed from earlier parameters, because a Kotlin default argument
 * can read parameters declared before it. Passing only titleTextColor therefore recolors all four
 * default title styles, and textColor recolors bodyFont, but an explicitly passed style keeps its
 * own color. The default gradient starts and ends on prismPurple, so the color sequence closes
 * back on its first color.
 */
class PrismThemeConfiguration(
    val primaryColor: Color = PrismColors.primaryColor,
    val secondaryColor: Color = PrismColors.secondaryColor,
    val tertiaryColor: Color = PrismColors.tertiaryColor,
    val disabledColor: Color = PrismColors.prismBase5,
    val shadowColor: Color = PrismColors.prismBase10,
    val borderColor: Color = PrismColors.prismBase20,
    val successColor: Color = PrismColors.prismSuccess,
    val errorColor: Color = PrismColors.prismError,
    val primaryIconColor: Color = PrismColors.prismBlack,
    private val secondaryIconColor: Color = PrismColors.prismBlack,
    val tertiaryIconColor: Color = PrismColors.prismBlack,
    private val iconBackgroundColor: Color = PrismColors.primaryColor,
    private val overlayColor: Color = PrismColors.prismBase50,
    val backgroundColor: Color = PrismColors.prismWhite,
    private val secondaryBackgroundColor: Color = PrismColors.prismBase2,
    private val titleTextColor: Color = PrismColors.prismBlack,
    val textColor: Color = PrismColors.prismBlack,
    val disabledTextColor: Color = PrismColors.prismBase20,
    private val buttonTextColor: Color = PrismColors.prismBlack,
    val primaryButtonCornerRadius: Float = 12f,
    val smallButtonCornerRadius: Float = 12f,
    val cardCornerRadius: Float = 12f,
    private val sheetCornerRadius: Float = 12f,
    val gradientColors: List<Color> = listOf(
        PrismColors.prismPurple,
        PrismColors.prismBlue,
        PrismColors.prismGreen,
        PrismColors.prismYellow,
        PrismColors.prismOrange,
        PrismColors.prismRed,
        PrismColors.prismPurple
    ),
    private val largeTitleFont: TextStyle = PrismTextStyles.largeTitle.copy(color = titleTextColor),
    val titleFont: TextStyle = PrismTextStyles.title.copy(color = titleTextColor),
    private val secondaryTitleFont: TextStyle = PrismTextStyles.title2.copy(color = titleTextColor),
    val tertiaryTitleFont: TextStyle = PrismTextStyles.title3.copy(color = titleTextColor),
    val bodyFont: TextStyle = PrismTextStyles.body.copy(color = textColor)
)
