/*
 * Draws the text above the levels list and picks the message by whether any level in the state is
 * unlocked. With at least one unlocked level it shows a fixed spend-or-save string. With none it
 * builds an annotated string with an inline seed icon in the middle. Both texts share style,
 * color, padding and centering, and a 2.gp spacer follows either one.
 */
package com.solveren.rewards.levels

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign

import com.solveren.rewards.R
import com.solveren.rewards.celebrations.modal.ui.common.textInlineSeedsContent
import com.solveren.ui.compass.gp

private class LevelsContentItem(
    private val state: RewardsLevelsState.Content,
) {
    @Composable
    fun invoke(itemScope: LazyItemScope) {
        // An empty levels list makes this false, so the keep-earning message with the icon is
        // shown.
        if (state.levels.any { it.isUnlocked }) {
            Text(
                text = stringResource(R.string.spend_your_seeds_or_save_them_up_for_the_next_level),
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colors.onBackground,
                modifier = Modifier
                    .padding(horizontal = 2.gp)
                    .padding(top = 1.gp),
                textAlign = TextAlign.Center,
            )
        } else {
            Text(
                text = buildAnnotatedString {
                    // The order is keep_earning, then the icon, then seeds_to_unlock_rewards. Any
                    // spacing around the icon has to come from those two strings.
                    append(stringResource(com.solveren.rewards.R.string.keep_earning))
                    // Placeholder replaced by the seed icon from the inline content map
                    appendInlineContent("[seedIcon]")
                    append(stringResource(com.solveren.rewards.R.string.seeds_to_unlock_rewards))
                },
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colors.onBackground,
                inlineContent = textInlineSeedsContent(MaterialTheme.typography.body2.fontSize),
                modifier = Modifier
                    .padding(horizontal = 2.gp)
                    .padding(top = 1.gp),
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier.height(2.gp))
    }
}
