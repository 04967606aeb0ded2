/*
 * Shows a full-screen tapering introduction. It has a mint background with a centered header
 * image, and below it a white panel holding a scrollable block of text and support items, with a
 * fixed pair of buttons at the bottom. The caller supplies the items and a single action callback.
 * The enable button sends EnableTapering through that callback and the tertiary button sends
 * CloseIntroduction, so any state change happens wherever onAction is handled. TaperingItems draws
 * each item as an icon in a mint circle next to its text. The previews build real items from
 * TaperingItemsProviderImpl and wrap the screen in CompassTheme.
 */
package com.solveren.tapering.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.tapering.R
import com.solveren.tapering.provider.TaperingItemsProviderImpl
import com.solveren.tapering.reducer.state.CloseIntroduction
import com.solveren.tapering.reducer.state.EnableTapering
import com.solveren.tapering.reducer.state.TaperingAction
import com.solveren.tapering.reducer.state.TaperingSupportItem
import com.solveren.ui.common.strings.rememberHtml
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.compose.TertiaryButton

/**
 * Used as minimum sizes through sizeIn, so the header image may grow beyond 177 by 104 dp but
 * never shrinks below it.
 */
private const val INTRODUCTION_IMAGE_WIDTH = 177
private const val INTRODUCTION_IMAGE_HEIGHT = 104

@Composable
internal fun TaperingIntroductionContent(items: List<TaperingSupportItem>, onAction: (TaperingAction) -> Unit) {
    // Remembered so the scroll position survives recomposition. Only the middle column uses it.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = NoomColor.mint),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.ic_scientifically_proven),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 2.gp)
                .sizeIn(minWidth = INTRODUCTION_IMAGE_WIDTH.dp, minHeight = INTRODUCTION_IMAGE_HEIGHT.dp)
                .align(Alignment.CenterHorizontally)
        )

        // Fills the space left under the image. Only the top-end corner is rounded (80 dp), and
        // the other three corners stay square against the mint background.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = NoomColor.white,
                    shape = RoundedCornerShape(topEnd = 80.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(4.gp))

            // weight(1f) gives this column all height not taken by the top spacer and the button
            // column. The text and items scroll inside it while the buttons stay pinned at the
            // bottom instead of being pushed off small screens.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Uppercased at render time with Kotlin's locale-independent rules, so the
                // resource can keep normal casing.
                Text(
                    text = stringResource(id = R.string.tapering_pop_up_title).uppercase(),
                    style = NoomTypography.title,
                    color = NoomColor.almostBlack,
                    modifier = Modifier.padding(horizontal = 2.gp)
                )

                Text(
                    text = stringResource(id = R.string.tapering_pop_up_headline),
                    style = NoomTypography.h1,
                    color = NoomColor.almostBlack,
                    modifier = Modifier.padding(horizontal = 2.gp)
                )

                Spacer(modifier = Modifier.height(2.gp))

                // The description is run through rememberHtml rather than passed to Text as a raw
                // string.
                Text(
                    text = rememberHtml(stringResource(id = R.string.tapering_pop_up_description)),
                    style = NoomTypography.p2,
                    color = NoomColor.almostBlack,
                    modifier = Modifier.padding(horizontal = 2.gp)
                )

                Spacer(modifier = Modifier.height(2.gp))

                // Placed inside the scrolling column, so a long item list scrolls together with
                // the text.
                TaperingItems(items = items)
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This uses padding, not height, on an empty Spacer, so 3.gp is added on every
                // side. The result is 6.gp of vertical space, compared with 2.gp between the
                // buttons and 3.gp below them.
                Spacer(modifier = Modifier.padding(3.gp))

                SecondaryButton(
                    onClick = { onAction(EnableTapering) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 2.gp)
                ) {
                    Text(text = stringResource(id = R.string.tapering_pop_up_enable_button))
                }

                Spacer(modifier = Modifier.height(2.gp))

                // Closing only sends CloseIntroduction. Dismissing the screen depends on how
                // onAction reacts.
                TertiaryButton(
                    onClick = { onAction(CloseIntroduction) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 2.gp)
                ) {
                    Text(text = stringResource(id = R.string.tapering_pop_up_cancel_button))
                }

                Spacer(modifier = Modifier.height(3.gp))
            }
        }
    }
}

/**
 * Emits one row per item in list order. An empty list draws nothing, so the description sits
 * directly above the scroll area's end.
 */
@Composable
private fun TaperingItems(items: List<TaperingSupportItem>) {
    items.forEach { item ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 2.gp, vertical = 1.25.gp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed 48 dp circle. The icon is centered and inset 5 dp, so icons of different
            // sizes share the same backdrop.
            Box(
                modifier = Modifier
                    .background(
                        color = NoomColor.mint,
                        shape = CircleShape
                    )
                    .size(48.dp)
            ) {
                // item.icon must be a drawable resource id that painterResource can load.
                Image(
                    painter = painterResource(item.icon),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(5.dp)
                )
            }

            Spacer(modifier = Modifier.width(2.gp))

            // The Text has no weight, so it takes whatever width remains after the 48 dp circle
            // and the 2.gp spacer, wrapping if needed.
            Text(
                text = stringResource(id = item.text),
                style = NoomTypography.p2.copy(
                    fontWeight = FontWeight.W500
                ),
                color = NoomColor.almostBlack
            )
        }
    }
}

@Preview
@Composable
fun TaperingIntroductionContentPreview() {
    val provider = TaperingItemsProviderImpl()
    CompassTheme {
        // The empty callback ignores every action, so both buttons do nothing in preview.
        TaperingIntroductionContent(provider.buildSupportItems(), {})
    }
}

@Preview
@Composable
fun TaperingIntroductionContentPreviewSmallDevice() {
    val provider = TaperingItemsProviderImpl()
    CompassTheme {
        // Renders the same items and callback as the other preview.
        TaperingIntroductionContent(provider.buildSupportItems(), {})
    }
}
