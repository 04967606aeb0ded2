/*
 * Builds a shareable recipe card and returns its captured bitmap to the recipe details state.
 * ShareRecipeDetails composes nothing unless the view state's sharing flag is set. When the flag
 * is set, it wraps ShareContent in Capturable and sends each captured bitmap through dispatch as
 * RecipeDetailsAction.ImageCaptured. ShareContent reads only the title, ingredients and
 * instructions from the view state, plus the shared GlideState for the photo, so the preview can
 * drive it with a fixed state and a pre-filled image.
 */
package com.solveren.recipe.details.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.recipe.details.state.RecipeDetailsAction
import com.solveren.recipe.details.ui.RecipeDetailsViewState
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.Capturable
import com.solveren.ui.compose.CaptureTarget
import com.solveren.ui.compose.GlideState
import com.solveren.ui.compose.ImageState

@Preview
@Composable
private fun PreviewShareRecipeDetails() {
    CompassTheme {
        ShareContent(
            previewRecipeDetailsViewState,
            GlideState(url = null, placeHolderDrawable = null, errorDrawable = null).apply {
                // Assigning _image directly to a blank 128 by 128 bitmap puts the state in
                // ImageLoaded without any loading, so the preview renders the image slot.
                _image = ImageState.ImageLoaded(ImageBitmap(128, 128))
            }
        )
    }
}

@Composable
fun ShareContent(viewState: RecipeDetailsViewState, glideState: GlideState) {
    // The column wraps its height to its children, so it measures to the card's content on a solid
    // white backdrop.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(NoomColor.White)
            .padding(2.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(com.solveren.common.ui.R.drawable.noom_wordmark),
            contentDescription = "logo"
        )
        // The photo slot has a fixed 24.gp height, so the title and lists below keep the same
        // position whatever the image state.
        RecipeImage(
            glideState,
            Modifier
                .padding(top = 3.gp)
                .fillMaxWidth()
                .height(24.gp)
        )
        RecipeTitle(
            viewState.titleViewState,
            Modifier.padding(top = 2.gp)
        )
        IngredientsList(
            viewState.ingredients,
            Modifier.padding(top = 3.gp)
        )
        DirectionsList(
            viewState.instructions,
            Modifier.padding(top = 5.gp)
        )
    }
}

@Composable
fun ShareRecipeDetails(
    viewState: RecipeDetailsViewState,
    glideState: GlideState,
    dispatch: (RecipeDetailsAction) -> Unit
) {
    // When sharing is false nothing is composed here, so no capture runs and no ImageCaptured is
    // dispatched.
    if (viewState.sharing) {
        // The target follows the image state: ImageLoaded or ImageLoadingFailed, where the image
        // request has finished either way, gives CaptureTarget.IMAGE. Any other state, such as one
        // still loading, gives CaptureTarget.SCREEN.
        Capturable(
            onCapture = { bitmap ->
                dispatch(RecipeDetailsAction.ImageCaptured(bitmap))
            },
            target = when (glideState.image) {
                is ImageState.ImageLoaded, is ImageState.ImageLoadingFailed -> CaptureTarget.IMAGE
                else -> CaptureTarget.SCREEN
            }
        ) {
            ShareContent(viewState, glideState)
        }
    }
}
