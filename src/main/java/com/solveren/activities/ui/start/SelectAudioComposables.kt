package com.solveren.activities.ui.start

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.solveren.common.ui.R
import com.solveren.ui.compass.NoomColor

internal object SelectAudioComposables {
    val selectAudioClose =
        @Composable {
            // The close icon comes from com.solveren.common.ui resources, not from the activities
            // module. Its null description marks it decorative.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
            )
        }

    val selectAudioDivider: @Composable LazyItemScope.() -> Unit =
        @Composable {
            // Both the fillMaxWidth and height modifiers are needed here, giving a line exactly 1
            // dp thick that spans the item.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = NoomColor.grey1,
            )
        }
}
