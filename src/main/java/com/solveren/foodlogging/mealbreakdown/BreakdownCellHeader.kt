/*
 * Draws the collapsible header of a meal breakdown cell with Jetpack Compose. BreakdownCellHeader
 * picks one of two layouts from header.variant and hands over the Header's fields by position.
 * Both layouts reuse TitleWithArrowRow for the title and chevron, and add DescriptionSection below
 * the row only while expanded is true. The expanded flag also turns most text and tint colors
 * white, while separators keep their grey. The preview functions render the layouts with fixed
 * sample strings.
 */
package com.solveren.foodlogging.mealbreakdown

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.foodlogging.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
fun BreakdownCellHeader(
    header: Header,
    expanded: Boolean,
    modifier: Modifier = Modifier,
) {
    // Both branches tag the result "breakdownHeader" so tests find the header whichever layout is
    // chosen. The two layouts take their parameters in different orders, so each positional
    // argument list must follow its own signature.
    when (header.variant) {
        Variant.Calories -> CaloriesHeader(
            header.iconResId,
            header.colorResId,
            header.title,
            header.description,
            header.subtitleCalories,
            header.subtitleCaloriesRemaining,
            expanded,
            modifier = modifier.testTag("breakdownHeader"),
        )

        // consumedProtein fills the subtitleProtein slot. colorResId is not passed here, so this
        // layout uses fixed colors for the remaining-calories text.
        Variant.CaloriesAndProtein -> CaloriesAndProteinHeader(
            header.iconResId,
            header.title,
            header.description,
            header.consumedProtein,
            expanded,
            header.subtitleCalories,
            header.subtitleCaloriesRemaining,
            modifier = modifier.testTag("breakdownHeader"),
        )
    }
}

/**
 * Puts an optional leading icon, a weighted title block and a trailing remaining-calories label in
 * one row. When expanded, the description follows underneath in the outer Column.
 */
@Composable
fun CaloriesAndProteinHeader(
    @DrawableRes iconResId: Int?,
    title: String?,
    description: String,
    subtitleProtein: String?,
    expanded: Boolean,
    subtitleCalories: String?,
    subtitleCaloriesRemaining: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null icon drops only the image. The 1.gp spacer after it is still laid out, so the
            // title block keeps a leading gap.
            if (iconResId != null) {
                Image(
                    painter = painterResource(iconResId),
                    contentDescription = null,
                    modifier = Modifier
                        .size(4.gp)
                        .align(Alignment.Bottom)
                )
            }

            Spacer(modifier = Modifier.width(1.gp))

            // weight(1f) gives this column all width left after the icon, the spacer and the
            // trailing text, which pushes the remaining-calories label to the right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                TitleWithArrowRow(
                    title,
                    expanded,
                )

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // A null subtitleCalories renders as an empty Text, so the separator that
                    // follows still appears in the same row.
                    Text(
                        subtitleCalories.orEmpty(),
                        color = if (expanded) Color.White else MaterialTheme.colors.onSurface,
                        style = NoomTypography.label,
                    )

                    // The separator is drawn whether or not subtitleProtein is present. Only the
                    // protein label and its leading spacer depend on it.
                    Spacer(modifier = Modifier.width(0.5.gp))
                    // Thin vertical separator between calories and protein
                    Box(
                        modifier = Modifier
                            .width(1.dp)
                            .height(10.dp)
                            .align(Alignment.Bottom)
                            .background(NoomColor.grey2),
                    )

                    if (subtitleProtein != null) {
                        Spacer(modifier = Modifier.width(0.5.gp))

                        // The protein value is passed as a format argument to the string resource.
                        // In the preview that value is "22.2".
                        Text(
                            stringResource(R.string.breakdown_cell_protein_label, subtitleProtein),
                            color = if (expanded) Color.White else NoomColor.lagoon,
                            style = NoomTypography.label,
                        )
                    }
                }
            }

            // Bottom alignment lines this label up with the subtitle row rather than with the
            // title above it.
            Text(
                subtitleCaloriesRemaining.orEmpty(),
                modifier = Modifier.align(Alignment.Bottom),
                color = if (expanded) Color.White else NoomColor.grey3,
                style = NoomTypography.label,
            )
        }

        // The description is only composed while expanded, so a collapsed header takes up just the
        // row above.
        if (expanded) {
            DescriptionSection(description)
        }
    }
}

/**
 * Mirrors the other layout, except that the icon trails the text instead of leading it. colorResId
 * sets the collapsed color of the remaining-calories text.
 */
@Composable
fun CaloriesHeader(
    @DrawableRes iconResId: Int?,
    @ColorRes colorResId: Int,
    title: String?,
    description: String,
    subtitleCalories: String?,
    subtitleCaloriesRemaining: String?,
    expanded: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                TitleWithArrowRow(
                    title,
                    expanded,
                )

                // This vertical gap separates the title from the subtitle row, and this layout
                // alone has it.
                Spacer(modifier = Modifier.height(1.gp))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        subtitleCalories.orEmpty(),
                        color = if (expanded) Color.White else MaterialTheme.colors.onSurface,
                        style = NoomTypography.label,
                    )

                    Spacer(modifier = Modifier.width(1.gp))

                    // isNullOrBlank hides both the dot and the text for null, empty or
                    // whitespace-only input. Its contract smart-casts subtitleCaloriesRemaining to
                    // a non-null String inside the block.
                    if (!subtitleCaloriesRemaining.isNullOrBlank()) {
                        Icon(
                            painter = painterResource(id = R.drawable.dot_separator),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterVertically),
                            tint = NoomColor.grey2,
                        )

                        Spacer(modifier = Modifier.width(1.gp))

                        // While collapsed, the color resource is resolved on each composition
                        // through colorResource, which lets each caller pick the tint.
                        Text(
                            subtitleCaloriesRemaining,
                            color = if (expanded) Color.White else colorResource(colorResId),
                            style = NoomTypography.label,
                        )
                    }
                }
            }

            // The trailing icon is centered vertically in the row, while the leading icon in the
            // protein layout sits at the row's bottom.
            if (iconResId != null) {
                Image(
                    painter = painterResource(iconResId),
                    contentDescription = null,
                    modifier = Modifier
                        .size(4.gp)
                        .align(Alignment.CenterVertically)
                )
            }
        }

        if (expanded) {
            DescriptionSection(description)
        }
    }
}

/**
 * Emits its spacer, divider, spacer and text as siblings with no container of its own. Both
 * callers invoke it inside a Column, so these pieces stack vertically below the header row.
 */
@Composable
private fun DescriptionSection(text: String) {
    Spacer(modifier = Modifier.height(1.gp))

    // The white divider and white text assume the expanded header sits on a dark or colored
    // background supplied by the caller.
    Divider(modifier = Modifier.height(1.dp), color = Color.White)

    Spacer(modifier = Modifier.height(1.gp))

    Text(
        text,
        modifier = Modifier.testTag("breakdownDescription"),
        color = Color.White,
        style = NoomTypography.p3,
    )
}

/**
 * Collapsed calories layout, with "180 Cal to goal" shown after the dot in the tarocco color.
 */
@Composable
@Preview
private fun PreviewCalories() {
    CaloriesHeader(
        com.solveren.meal.breakdown.R.drawable.breakdown_icon_green,
        com.solveren.android.R.color.tarocco,
        "Green Foods",
        "Description",
        "220 Cal",
        "180 Cal to goal",
        false,
    )
}

/**
 * Collapsed protein layout. The modifier is left at its default, so this preview carries no test
 * tag.
 */
@Composable
@Preview
private fun PreviewCaloriesAndProtein() {
    CaloriesAndProteinHeader(
        com.solveren.meal.breakdown.R.drawable.breakdown_icon_green,
        "Green Foods",
        "Description",
        "22.2",
        false,
        "220 Cal",
        "180 Cal to goal",
    )
}

/**
 * Expanded calories layout, which shows the white description section and the downward chevron.
 */
@Composable
@Preview
private fun PreviewCaloriesExpanded() {
    CaloriesHeader(
        com.solveren.meal.breakdown.R.drawable.breakdown_icon_orange,
        com.solveren.android.R.color.tarocco,
        "Green Foods",
        "Green food is the best!",
        "220 Cal",
        "180 Cal to goal",
        true,
    )
}

/**
 * A single-line title with a caller-chosen color. TitleWithArrowRow passes white or almostBlack
 * depending on expanded.
 */
@Composable
private fun Title(text: String, color: Color) {
    Text(
        text,
        color = color,
        style = NoomTypography.p3medium
    )
}

/**
 * Builds the title and its direction chevron that both header layouts share. A null title is shown
 * as an empty string.
 */
@Composable
private fun TitleWithArrowRow(
    title: String?,
    expanded: Boolean,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Title(
            title.orEmpty(),
            if (expanded) Color.White else NoomColor.almostBlack(),
        )

        Spacer(modifier = Modifier.width(1.gp))

        // An expanded header gets chevron_down and a collapsed one gets chevron_up. This is
        // resolved on every recomposition, so the icon follows the expanded flag.
        val painter = painterResource(
            if (expanded) {
                com.solveren.common.ui.R.drawable.chevron_down
            } else {
                com.solveren.common.ui.R.drawable.chevron_up
            }
        )
        // The chevron is purely decorative for accessibility, since contentDescription is null.
        // When expanded its tint switches to white together with the title.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(2.gp)
                .align(Alignment.CenterVertically),
            tint = if (expanded) Color.White else MaterialTheme.colors.onSurface,
        )
    }
}
