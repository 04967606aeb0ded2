/*
 * Draws a recipe picture inside a light-grey rounded box, with a placeholder icon centered under
 * an image that Glide loads. The caller's GlideState drives the load. Because the image is drawn
 * after the icon, the icon stays visible only where the image draws nothing.
 */
package com.solveren.recipe.details.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.recipe.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.GlideState

@Preview
@Composable
private fun PreviewRecipeImage() {
    CompassTheme {
    }
}

/**
 * The caller must size the box through modifier, because the image alone does not give the box a
 * size.
 */
@Composable
fun RecipeImage(
    glideState: GlideState,
    modifier: Modifier = Modifier,
) {
    // The background and the image clip both use a 1.gp corner radius, so the image corners line
    // up with the grey backing.
    Box(
        modifier = modifier.background(
            color = NoomColor.LightGrey,
            shape = RoundedCornerShape(1.gp)
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(id = R.drawable.ic_item_placeholder),
            contentDescription = null,
            modifier = Modifier.size(12.gp).align(Alignment.Center),
            tint = NoomColor.Grey2,
        )
        // matchParentSize takes the box's size without adding to its measurement. With no size
        // from the caller, the box shrinks to the 12.gp icon.
        GlideImage(
            modifier = Modifier
                .matchParentSize()
                .clip(RoundedCornerShape(1.gp)),
            state = glideState,
            contentScale = ContentScale.Crop
        )
    }
}
