/*
 * Renders a weekly top-foods insight as a centered heading followed by green, yellow and orange
 * sections. TopFoodsInsightContent resolves the string resources and passes each food list from
 * TopFoodsInsight to TopFoodForColor. That function draws an uppercased title with its color word
 * tinted, then either a fallback message or a numbered list. highlightedText reads the
 * word-to-color map from resources, so it can only be called during composition.
 */
package com.solveren.weeklyinsights.ui.screen.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign

import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.weeklyinsights.R
import com.solveren.weeklyinsights.model.TopFoodsInsight

@Composable
fun TopFoodForColor(
    modifier: Modifier,
    title: String,
    noLoggedFoodText: String,
    foods: List<String>
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = buildAnnotatedString {
                // The tint offsets are taken from the original title but applied to this
                // uppercased copy, so they line up only while uppercasing keeps the title's
                // length.
                append(title.uppercase())
                // Tint the color word found in the title with its matching color
                highlightedText().forEach { (text, color) ->
                    if (title.contains(text)) {
                        // Only the first case-insensitive occurrence is styled, e.g. word "green"
                        // in "Top green foods" spans start 4 to end 9.
                        addStyle(
                            style = SpanStyle(color = color),
                            start = title.indexOf(string = text, ignoreCase = true),
                            end = title.indexOf(string = text, ignoreCase = true) + text.length
                        )
                    }
                }
            },
            style = NoomTypography.title
        )
        // An empty list replaces the whole list with the lighter grey fallback text, set 2.gp
        // below the title.
        if (foods.isEmpty()) {
            Text(
                text = noLoggedFoodText,
                style = NoomTypography.subcopy.copy(color = NoomColor.grey2),
                modifier = Modifier.padding(top = 2.gp)
            )
        } else {
            Spacer(Modifier.height(1.gp))
            // Numbering is 1-based and keeps the given order, e.g. ["Apple", "Kale"] shows "1.
            // Apple" and "2. Kale".
            foods.forEachIndexed { index, food ->
                Text(
                    text = "${index + 1}. $food",
                    style = NoomTypography.subcopy.copy(color = NoomColor.grey4),
                    modifier = Modifier
                        .padding(start = .5.gp, top = 1.gp)
                )
            }
        }
    }
}

@Composable
fun TopFoodsInsightContent(modifier: Modifier = Modifier, insight: TopFoodsInsight) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading is centered by its own align modifier, overriding the Column's start
        // alignment that the sections below keep.
        Text(
            text = stringResource(id = R.string.weekly_insights_your_top_foods),
            style = NoomTypography.h2.copy(
                color = NoomColor.almostBlack(),
                textAlign = TextAlign.Center
            ),
            modifier = Modifier
                .padding(horizontal = 4.gp, vertical = 4.5.gp)
                .align(alignment = Alignment.CenterHorizontally)
        )

        TopFoodForColor(
            modifier = Modifier
                .padding(top = 5.gp)
                .padding(horizontal = 3.gp),
            title = stringResource(R.string.weekly_insights_top_green_foods),
            noLoggedFoodText = stringResource(R.string.weekly_insights_log_more_green),
            foods = insight.topGreenFoods
        )

        TopFoodForColor(
            modifier = Modifier
                .padding(top = 5.gp)
                .padding(horizontal = 3.gp),
            title = stringResource(R.string.weekly_insights_top_yellow_foods),
            noLoggedFoodText = stringResource(R.string.weekly_insights_log_more_yellow),
            foods = insight.topYellowFoods
        )

        // Only this last section adds bottom padding, which gives the column its closing space.
        TopFoodForColor(
            modifier = Modifier
                .padding(top = 5.gp, bottom = 4.gp)
                .padding(horizontal = 3.gp),
            title = stringResource(R.string.weekly_insights_top_orange_foods),
            noLoggedFoodText = stringResource(R.string.weekly_insights_log_more_orange),
            foods = insight.topOrangeFoods
        )
    }
}

/**
 * The keys are localized color words, resolved on each call; if two resources resolved to the same
 * word, mapOf would keep only the last color.
 */
@Composable
private fun highlightedText(): Map<String, Color> {
    return mapOf(
        stringResource(R.string.weekly_insights_top_green_foods_green_color) to NoomColor.avocado,
        stringResource(R.string.weekly_insights_top_yellow_foods_yellow_color) to NoomColor.yolk,
        stringResource(R.string.weekly_insights_top_orange_foods_orange_color) to NoomColor.tarocco
    )
}
