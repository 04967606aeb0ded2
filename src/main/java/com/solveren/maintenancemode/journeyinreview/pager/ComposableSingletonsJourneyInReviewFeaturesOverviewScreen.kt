/*
 * Defines stable composable lambdas: one that draws nothing and four that each show one drawable
 * resource as an Image. The four image lambdas use a BoxScope receiver, because
 * align(Alignment.Center) is only available inside a Box, so callers must invoke them from a Box's
 * content. Each image fills the box's full height and width before padding and centring. Each
 * passes a null contentDescription, so the images carry no text for accessibility services.
 */
package com.solveren.maintenancemode.journeyinreview.pager

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.solveren.maintenancemode.R
import com.solveren.ui.compass.gp

/**
 * Composes nothing, for slots that need a composable value but should draw nothing.
 */
@Stable
internal val emptyContent: @Composable () -> Unit = { }

/**
 * Unlike the other three images, only the top is padded, so this image reaches the bottom and side
 * edges of the box.
 */
@Stable
internal val weightGraphPreviewImage: @Composable BoxScope.() -> Unit = {
        Image(
            painterResource(id = R.drawable.weight_graph_preview),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight().fillMaxWidth().padding(top = 2.gp).align(Alignment.Center)
        )
    }

/**
 * Pads all four sides by 2.gp, keeping the picture inset from every box edge.
 */
@Stable
internal val bookOfVeggiesImage: @Composable BoxScope.() -> Unit = {
        Image(
            painterResource(id = R.drawable.book_of_veggies),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight().fillMaxWidth().padding(2.gp).align(Alignment.Center)
        )
    }

@Stable
internal val maintenanceCaloriesPreviewImage: @Composable BoxScope.() -> Unit = {
        Image(
            painterResource(id = R.drawable.maintenance_calories_preview),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight().fillMaxWidth().padding(2.gp).align(Alignment.Center)
        )
    }


@Stable
internal val motivationImage: @Composable BoxScope.() -> Unit = {
        Image(
            painterResource(id = R.drawable.motivation),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight().fillMaxWidth().padding(2.gp).align(Alignment.Center)
        )
    }
