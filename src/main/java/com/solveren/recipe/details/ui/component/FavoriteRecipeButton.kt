/*
 * Draws a pill-shaped toggle button whose icon and label reflect whether a recipe is saved. The
 * caller passes a FavoriteButtonStateViewState and a click callback. The button has no internal
 * state, so the caller must supply a new state after a click for the look to change. The private
 * icon and buttonText helpers map each of the two states, Save and Saved, to a drawable and a
 * string resource. The two previews show each state inside CompassTheme.
 */
package com.solveren.recipe.details.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.recipe.R
import com.solveren.recipe.details.ui.FavoriteButtonStateViewState
import com.solveren.recipe.details.ui.FavoriteButtonStateViewState.Save
import com.solveren.recipe.details.ui.FavoriteButtonStateViewState.Saved
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.noRippleClickable

@Composable
fun FavoriteRecipeButton(
    state: FavoriteButtonStateViewState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One shape object is shared by the background and the clip, so both follow the same 20.gp
    // corners.
    val roundedCornerShape = RoundedCornerShape(20.gp)

    // IntrinsicSize.Max on height and width makes the box wrap the row's content instead of
    // stretching. The caller's modifier comes first, so its constraints apply before these.
    Box(
        modifier
            .height(IntrinsicSize.Max)
            .width(IntrinsicSize.Max)
            .background(NoomColor.offWhite, shape = roundedCornerShape)
            .clip(roundedCornerShape)
            .noRippleClickable(onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // fillMaxSize fills the intrinsically sized box, and the 2.gp padding insets the icon and
        // label from the rounded edge.
        Row(
            Modifier
                .fillMaxSize()
                .padding(2.gp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The painter changes with the state.
            Image(
                painter = icon(state),
                contentDescription = stringResource(R.string.recipe_details_save)
            )
            Text(
                buttonText(state),
                Modifier.padding(start = 1.gp),
                color = NoomColor.almostBlack(),
                style = NoomTypography.p3medium
            )
        }
    }
}

/**
 * The when is an expression with no else branch, so it must cover every state. A new state needs a
 * branch here and in buttonText.
 */
@Composable
private fun icon(state: FavoriteButtonStateViewState): Painter = painterResource(
    when (state) {
        Save -> R.drawable.ic_saved_unfilled
        Saved -> R.drawable.ic_saved_filled
    }
)

@Composable
private fun buttonText(state: FavoriteButtonStateViewState): String {
    // Save shows the save label and Saved shows the saved label, matching the unfilled and filled
    // icons.
    val resource: Int  = when (state) {
        Save -> R.string.recipe_details_save
        Saved -> R.string.recipe_details_saved
    }
    return stringResource(resource)
}

/**
 * Previews render each state with a no-op click so both looks can be checked side by side.
 */
@Composable
@Preview
private fun PreviewSaveRecipeButtonSave() {
    CompassTheme {
        FavoriteRecipeButton(Save, onClick = {})
    }
}

@Composable
@Preview
private fun PreviewSaveRecipeButtonSaved() {
    CompassTheme {
        FavoriteRecipeButton(Saved, onClick = {})
    }
}
