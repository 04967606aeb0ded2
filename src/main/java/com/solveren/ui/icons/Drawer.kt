/*
 * Exposes the drawer menu vector drawable as a NoomIcons property that can only be read during
 * composition, and shows it in a preview.
 */
package com.solveren.ui.icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.common.ui.R

@Preview
@Composable
private fun Preview() {
    Image(
        modifier = Modifier.size(116.dp),
        imageVector = Icons.Noom.Drawer,
        contentDescription = null
    )
}

public val NoomIcons.Drawer: ImageVector
    @Composable
    get() = ImageVector.vectorResource(R.drawable.drawer_menu)
