/*
 * Preview content that stacks one MenuUpsellCard per color treatment in a top- and start-aligned
 * column. Every card gets the same placeholder title and button text, no image and an empty target
 * URL, so the cards differ only in their treatment colors.
 */
package com.solveren.upsell.ads.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solveren.res.domain.StringValue

// Sample content showing one menu upsell card per treatment.
internal val menuUpsellCardsPreviewContent: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The order of this list sets the order of cards on screen: HW first, then MED.
        listOf(SideNavMenuSmallTreatment.HW, SideNavMenuSmallTreatment.MED).forEach { treatment ->
            MenuUpsellCard(
                SideNavMenuSmallUpsellContent(
                    title = StringValue.of("TITLE"),
                    buttonText = "BUTTON_TEXT",
                    imageUrl = null,
                    targetUrl = "",
                    treatment = treatment
                )
            )
            // The 16 dp spacer follows every card, including the last one, so the column ends with
            // a gap.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
