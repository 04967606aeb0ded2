package com.solveren.rewards.celebrations.modal.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.solveren.rewards.R

/**
 * Inline text content that shows the seed icon under [SEED_INLINE_CONTENT_ID],
 * with a square placeholder of [forSize] that is vertically centered in the text line.
 *
 * The icon fills the placeholder and is padded by 2.dp.
 *
 * @see SEED_INLINE_CONTENT_ID
 * @see InlineTextContent
 */
fun textInlineSeedsContent(forSize: TextUnit): Map<String, InlineTextContent> {
    return mapOf(
        SEED_INLINE_CONTENT_ID to InlineTextContent(
            Placeholder(forSize, forSize, PlaceholderVerticalAlign.Center)
        ) {
            // Because it fills the placeholder, the icon scales with forSize, and the 2.dp padding
            // on each side makes it 4.dp narrower than that square.
            Image(
                painter = painterResource(id = R.drawable.ic_seed),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(2.dp)
            )
        }
    )
}

/**
 * Text must add this exact key with appendInlineContent; only then is the placeholder filled with
 * the seed icon from this map.
 */
const val SEED_INLINE_CONTENT_ID = "[seedIcon]"
