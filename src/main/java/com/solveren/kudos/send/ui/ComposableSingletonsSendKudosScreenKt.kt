/*
 * Supplies fixed composable blocks for the send-kudos screen. Three are list items for a lazy
 * list, via LazyItemScope: the title, a 3 gp gap and a bottom spacer. Two are previews that render
 * SendKudosScreen from the preview state. The blocks take no arguments, so one instance of each
 * can be reused.
 */
package com.solveren.kudos.send.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.solveren.highfives.R
import com.solveren.ui.compass.Sizes
import com.solveren.ui.compass.gp

/**
 * Properties are readable across the module through internal, but their private setters let only
 * this object replace a block.
 */
@Suppress("ClassName", "FunctionName", "PropertyName")
object `ComposableSingletonsSendKudosScreenKt` {
    /**
     * Screen title list item.
     */
    internal var `lambda-1430603801`: @Composable() LazyItemScope.() -> Unit =
            {
                Text(
                    text = stringResource(R.string.send_kudos_title),
                    style = MaterialTheme.typography.h1,
                    modifier = Modifier
                        .padding(top = 2.gp)
                        .padding(horizontal = 2.gp)
                )
            }
        /**
         * The title uses two padding calls, so it gets a 2 gp top gap and 2 gp side gaps.
         */
        private set

    /**
     * Spacer list item below the title.
     */
    internal var `lambda-1586226769`: @Composable() LazyItemScope.() -> Unit =
            {
                Spacer(modifier = Modifier.height(3.gp))
            }
        private set

    /**
     * Bottom spacer that keeps the last items clear of the send button.
     */
    internal var `lambda-1820702990`: @Composable() LazyItemScope.() -> Unit =
            {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            Sizes.largeButtonHeight +
                                4.gp
                        )
                )
            }
        /**
         * The bottom spacer's height is Sizes.largeButtonHeight plus 4 gp, so the end of the list
         * can scroll past a button of that height with a 4 gp margin.
         */
        private set

    /**
     * Preview with the default mock state.
     */
    internal var `lambda-1458156842`: @Composable() () -> Unit =
            {
                SendKudosScreen(
                    preview
                )
            }
        private set

    /**
     * Preview with the first option selected and sending enabled.
     */
    internal var `lambda-1452324474`: @Composable() () -> Unit =
            {
                SendKudosScreen(
                    preview.copy(
                        kudoOptions = listOf(
                            previewOptions[0].copy(isSelected = true)
                        ) +
                            previewOptions.subList(1, previewOptions.size),
                        isGiveButtonEnabled = true
                    )
                )
            }
        /**
         * The second preview's option list puts the first option, copied with isSelected set,
         * ahead of subList(1, size). This keeps the remaining options in order without repeating
         * index 0, and an empty previewOptions would make [0] throw.
         */
        private set
}
