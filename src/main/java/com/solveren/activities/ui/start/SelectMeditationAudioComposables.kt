/*
 * Holds three composable pieces for a meditation audio list: a play image, a close icon and a
 * divider. The play image takes its drawable from this module's R, while the close icon uses the
 * common UI module's R, which is imported as CommonR so both can be used in one file.
 */
package com.solveren.activities.ui.start

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.solveren.activities.R
import com.solveren.ui.compass.NoomColor
import com.solveren.common.ui.R as CommonR

internal object SelectMeditationAudioComposables {
    val selectMeditationPlayIcon =
        @Composable {
            Image(
                painter = painterResource(R.drawable.ic_play_audio),
                contentDescription = null,
            )
        }

    val selectMeditationClose =
        @Composable {
            Icon(
                painter = painterResource(CommonR.drawable.ic_close),
                contentDescription = null,
            )
        }

    /**
     * Has the LazyItemScope receiver, so it is callable only inside lazy list items, and it draws
     * the same full-width 1 dp grey1 line as SelectAudioComposables.selectAudioDivider.
     */
    val selectMeditationDivider: @Composable LazyItemScope.() -> Unit =
        @Composable {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = NoomColor.grey1,
            )
        }
}
