/*
 * Renders the body of a confirmation dialog for deleting a move goal: a close icon, a title, an
 * explanation, a remove button and a keep link, stacked in one column. It performs no deletion or
 * dismissal itself. Each tap is turned into a MoveDetailsAction and passed to the dispatch
 * callback given at construction. The close icon and the keep link both send DismissDialog, and
 * only the remove button sends DeleteGoal.
 */
package com.solveren.move.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.solveren.move.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * The instance holds no state besides the callback, so it can be rebuilt on every recomposition
 * without losing anything.
 */
internal class DeleteMoveGoalDialogContent(private val dispatch: (MoveDetailsAction) -> Unit) {

    /**
     * Called as a function, so callers write DeleteMoveGoalDialogContent(dispatch)() inside a
     * composable.
     */
    @Composable
    @Suppress("LongMethod", "MagicNumber")
    operator fun invoke() {
        Column {
            // The clickable overload that takes a custom indication also needs an interaction
            // source. Wrapping it in remember keeps the same source across recompositions, so an
            // ongoing press or ripple is not reset.
            val source = remember { MutableInteractionSource() }
            // The ripple is unbounded with a fixed radius, so it draws as a circle around the icon
            // instead of being clipped to its bounds. Because padding comes after clickable, the
            // touch area includes the padding on all four sides.
            Icon(
                painter = painterResource(id = com.solveren.common.ui.R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .clickable(
                        indication = ripple(bounded = false, radius = 2.gp),
                        interactionSource = source,
                        onClick = { dispatch(MoveDetailsAction.DismissDialog) }
                    )
                    .padding(start = 2.gp, top = 2.gp, end = 2.gp, bottom = 2.gp)
                    .align(Alignment.End)
            )
            // The title and the explanation align themselves to the centre horizontally inside the
            // column. Only the explanation also centres its own lines.
            Text(
                text = stringResource(id = R.string.move_details_dialog_title),
                color = NoomColor.almostBlack(),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 2.gp)
                    .padding(horizontal = 2.gp),
                style = NoomTypography.h2,
            )
            Text(
                text = stringResource(id = R.string.move_details_dialog_explanation),
                color = NoomColor.almostBlack(),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 2.gp)
                    .padding(horizontal = 2.gp),
                style = NoomTypography.p2,
                textAlign = TextAlign.Center,
            )
            // The top padding of 8.gp is larger than the 2.gp used elsewhere, which separates the
            // action from the text above. The padding sits outside the button's own surface.
            Button(
                onClick = { dispatch(MoveDetailsAction.DeleteGoal) },
                modifier = Modifier
                    .padding(top = 8.gp)
                    .padding(horizontal = 2.gp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                content = {
                    Text(
                        text = stringResource(id = R.string.move_details_dialog_remove),
                        color = Color.White,
                        modifier = Modifier.padding(vertical = 2.gp),
                        style = NoomTypography.p1,
                    )
                }
            )
            // Padding comes before clickable here, so the 2.gp margin around the keep row does not
            // respond to taps.
            Box(
                modifier = Modifier
                    .padding(2.gp)
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .clickable { dispatch(MoveDetailsAction.DismissDialog) },
                contentAlignment = Alignment.TopStart
            ) {
                // The text's own align(Alignment.Center) overrides the box's TopStart default, so
                // the label is centred in the full-width row.
                Text(
                    text = stringResource(id = R.string.move_details_dialog_keep),
                    color = NoomColor.almostBlack(),
                    modifier = Modifier
                        .padding(vertical = 2.gp)
                        .align(Alignment.Center),
                    style = NoomTypography.p1medium,
                )
            }
        }
    }
}
