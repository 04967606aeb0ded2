/*
 * Renders one card of a meal breakdown: a tappable header, a divider, an optional body drawn
 * according to its variant, and an optional right-aligned calories-left label. Tapping the header
 * flips a locally remembered expanded flag. That flag only changes the header's background tint
 * and the expanded value handed to BreakdownCellHeader, and the body is drawn whatever its value.
 * Progress and BreakdownItems bodies both host a classic Android progress-bar view through
 * AndroidView, while NutrientFreeItems bodies are drawn in Compose as a list of colored dots with
 * labels.
 */
package com.solveren.foodlogging.mealbreakdown

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.noRippleClickable

@Composable
fun BreakdownCell(header: Header, body: Body?, label: CaloriesLeftLabel?) {
    // Kept in remember, so the flag survives recomposition but starts collapsed again whenever the
    // cell re-enters composition.
    var expanded by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .border(1.dp, NoomColor.sand2, RoundedCornerShape(1.gp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Because background precedes padding in the chain, the tint covers the padded area too;
        // when collapsed the background is transparent, and the click area spans the full width.
        BreakdownCellHeader(
            header = header,
            expanded = expanded,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .noRippleClickable { expanded = !expanded }
                    .background(
                        color = if (expanded) colorResource(header.colorResId) else Color.Transparent,
                        shape = RoundedCornerShape(1.gp),
                    ).padding(2.gp),
        )

        Divider(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .padding(horizontal = 2.gp),
            color = NoomColor.lightGrey,
        )
        Spacer(modifier = Modifier.height(2.gp))

        when (body) {
            is Body.Progress -> {
                // The factory builds the view once, while update runs again when recomposition
                // supplies new values, so old pieces are cleared first; otherwise each update
                // would stack more pieces onto the bar.
                AndroidView(
                    factory = { context ->
                        BreakdownScreenCellProgressBar(context)
                    },
                    update = { breakdownScreenCellProgressBar ->
                        breakdownScreenCellProgressBar.clearProgressBarPieces()
                        breakdownScreenCellProgressBar.addProgressBarPieces(
                            body.entries,
                            body.foodType,
                            body.breakdownScreenStrategy,
                        )
                    },
                )
            }
            is Body.BreakdownItems -> {
                // Same view and clear-then-add pattern, but uses the overload taking a color
                // budget and breakdown items instead of entries and a strategy.
                AndroidView(
                    factory = { context ->
                        BreakdownScreenCellProgressBar(context)
                    },
                    update = { breakdownScreenCellProgressBar ->
                        breakdownScreenCellProgressBar.clearProgressBarPieces()
                        breakdownScreenCellProgressBar.addProgressBarPieces(
                            body.colorBudget,
                            body.foodType,
                            body.breakdownItems,
                        )
                    },
                )
            }

            is Body.NutrientFreeItems -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(start = 4.gp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each item is preceded by its own 1-grid spacer, so three items produce three
                    // spacers, including one above the first item.
                    for (breakdownItem in body.items) {
                        Spacer(modifier = Modifier.height(1.gp))
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // A 1-grid square with a 2-grid corner radius, so it renders as a
                            // small colored dot.
                            Box(
                                modifier =
                                    Modifier
                                        .background(
                                            color = colorResource(breakdownItem.colorResId),
                                            shape = RoundedCornerShape(2.gp),
                                        ).size(1.gp),
                            )
                            Spacer(modifier = Modifier.width(1.gp))
                            // Centered vertically on its own, while the dot stays at the top
                            // because the row uses Alignment.Top.
                            Text(
                                text = breakdownItem.label,
                                modifier = Modifier.align(Alignment.CenterVertically),
                                color = NoomColor.grey4,
                                style = NoomTypography.label,
                            )
                        }
                    }
                }
            }
            // With no body, the card shows only the header, the divider and spacing.
            null -> {
            }
        }

        // Alignment.End overrides the column's Start alignment for this text alone, and the
        // label's iconResId is not read here.
        label?.let {
            Text(
                text = it.text,
                modifier =
                    Modifier
                        .align(Alignment.End)
                        .padding(end = 1.gp),
                color = colorResource(it.colorResId),
                style = NoomTypography.label,
            )
        }

        // Bottom spacing is added whether or not a label was shown.
        Spacer(modifier = Modifier.height(2.gp))
    }
}
