/*
 * Lays out one row that shows protein progress toward a minimum target, followed by optional carbs
 * and fats columns that show only grams consumed. A ConstraintSet built from string ids places the
 * pieces. The ConstraintLayout children take those places by tagging themselves with the same ids
 * through layoutId, so the two sets of ids must stay in sync. Carbs and fats each appear only when
 * non-null, with a thin divider before each. NoTargetMacro draws each optional column as an
 * uppercase title above a grams figure.
 */
package com.solveren.macros.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.solveren.macros.R
import com.solveren.macros.model.MacroBudget
import com.solveren.measurement.Mass
import com.solveren.measurement.get
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import java.util.Locale

@Composable
fun ProteinWithOptionalMacrosRow(
    protein: MacroBudget.MinimumTarget,
    carbs: MacroBudget?,
    fats: MacroBudget?,
    modifier: Modifier = Modifier,
) {
    // The progress bar takes the full width when there are no other macros to show.
    val progressWidthFraction = if (listOfNotNull(carbs, fats).isEmpty()) 1f else .5f
    // Refs are created for every id even when carbs or fats are null. Only the constrain blocks
    // are skipped, so an absent macro gets neither constraints nor a composable.
    val constraints = ConstraintSet {
        val progressBar = createRefFor("progressBar")

        val divider1 = createRefFor("divider1")
        val carbsRef = createRefFor("carbs")
        val divider2 = createRefFor("divider2")
        val fatsRef = createRefFor("fats")

        // SpreadInside pins the first and last chain members to the chain's ends and spreads the
        // free space among the members between them.
        val columnChain =
            createHorizontalChain(progressBar, divider1, carbsRef, divider2, fatsRef, chainStyle = ChainStyle.SpreadInside)

        constrain(progressBar) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(carbsRef.start)
        }
        // Divider1 sits 2.gp after the progress bar, and carbs sits 1.gp after the divider. Its
        // top and bottom links let the divider span the row height.
        if (carbs != null) {
            constrain(divider1) {
                start.linkTo(progressBar.end, margin = 2.gp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(carbsRef.start)
            }
            constrain(carbsRef) {
                start.linkTo(divider1.end, margin = 1.gp)
                top.linkTo(parent.top)
            }
        }
        // When fats is present, it is the only element linked to parent.end, which closes the
        // right side of the row.
        if (fats != null) {
            constrain(divider2) {
                start.linkTo(carbsRef.end, margin = 2.gp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(fatsRef.start)
            }
            constrain(fatsRef) {
                start.linkTo(divider2.end, margin = 1.gp)
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        }
        constrain(columnChain) {
            start.linkTo(parent.start)
            end.linkTo(parent.end, margin = 2.gp)
        }
    }
    // IntrinsicSize.Min makes the row as tall as its children's minimum intrinsic height, which
    // gives the fillMaxHeight dividers a bounded height.
    ConstraintLayout(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth(), constraintSet = constraints
    ) {
        // For example, with only fats given, listOfNotNull holds one item, so the bar fills half
        // the width; with both null it fills the whole width.
        MacroMinimumTargetProgressBar(
            budget = protein,
            modifier = Modifier
                .layoutId("progressBar")
                .fillMaxWidth(progressWidthFraction)
        )

        if (carbs != null) {
            Divider(
                modifier = Modifier
                    .layoutId("divider1")
                    .fillMaxHeight()
                    .width(1.dp)
            )
            // Each optional column is emitted under the same null check as its divider, so a
            // divider never appears without its macro.
            NoTargetMacro(budget = carbs, modifier = Modifier
                .layoutId("carbs")
                .wrapContentHeight())
        }
        if (fats != null) {
            Divider(
                modifier = Modifier
                    .layoutId("divider2")
                    .fillMaxHeight()
                    .width(1.dp)
            )
            NoTargetMacro(budget = fats, modifier = Modifier
                .layoutId("fats")
                .wrapContentHeight())
        }
    }
}

@Composable
private fun NoTargetMacro(
    budget: MacroBudget,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = budget.macro.title().uppercase(Locale.ROOT),
            color = NoomColor.grey2,
            style = NoomTypography.label
        )
        // Consumption is read in grams, formatted, and passed as the argument of the macro_g
        // string resource.
        Text(
            text = stringResource(R.string.macro_g, budget.consumption[Mass.Grams].displayMacroFormat()),
            modifier = Modifier.padding(top = 1.gp),
            color = NoomColor.grey4,
            style = NoomTypography.p4
        )
    }
}
