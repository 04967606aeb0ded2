/*
 * Holds a composable lambda that draws sample home upsell cards, building one
 * HomeLargeUpsellContent per listed treatment with fixed placeholder text and passing it to
 * HomeUpsellCard.
 */
package com.solveren.upsell.ads.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.solveren.res.domain.StringValue

object ComposableSingletonObjects {

    // Sample content: one large home upsell card per treatment, separated by spacers.
    internal val lambda2143723924: @Composable () -> Unit = {
        Column {
            // Only MED and HW are drawn, in this order, and every card gets the same placeholder
            // content.
            listOf(HomeLargeUpsellTreatment.MED, HomeLargeUpsellTreatment.HW).forEach { type ->
                val content = HomeLargeUpsellContent(
                    StringValue.of("Preview Title"),
                    "Preview Button",
                    listOf("Benefit 1", "Benefit 2", "Benefit 3"),
                    StringValue.of("Preview Testimonials"),
                    emptyList(),
                    StringValue.of("Preview Disclaimer"),
                    "http://example.com",
                    type
                )
                // formatWeight ignores its argument, so every weight the card formats shows the
                // same text.
                HomeUpsellCard(
                    data = content,
                    formatWeight = { StringValue.of("45 kg") }
                )
                // A spacer follows every card, including the last, so the column ends with 16 dp
                // of empty space.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
