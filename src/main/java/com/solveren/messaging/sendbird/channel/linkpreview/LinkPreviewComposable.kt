/*
 * Draws a chat link preview as a clickable card of at most 240dp width: an optional cropped header
 * image, then a row with the title, description and footer text and, for a title with nothing
 * else, a trailing chevron. LinkPreview builds the card and hands the text fields to
 * TextualLinkPreview. The private hasTitleOnly property decides whether the chevron appears. The
 * annotated preview functions render one field combination each, so the layouts can be checked in
 * the IDE.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.solveren.messaging.sendbird.channel.linkpreview

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solveren.android.R
import com.solveren.ui.compass.faded
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomFontFamily
import com.solveren.ui.compose.GlideImage

import java.net.URI

/**
 * Each nullable field of data is drawn only when present, so the card shrinks to whatever the
 * preview holds. Taps on any part of the card go to onClick, which does nothing by default.
 */
@Composable
internal fun LinkPreview(
    data: LinkPreview.DisplayData,
    spaced: Boolean = false,
    onClick: () -> Unit = { },
) {
    // The outer Box exists only to add top padding when spaced is true, which separates this card
    // from the content above it; the card itself keeps no outer margin.
    Box(
        modifier = Modifier
            .padding(top = if (spaced) 1.gp else 0.gp),
    ) {
        // widthIn caps the width at 240dp before fillMaxWidth applies, so the card fills narrow
        // parents but never grows past 240dp. Elevation is zero, so the one-dp grey border alone
        // outlines the card.
        Card(
            onClick = onClick,
            modifier = Modifier
                .widthIn(max = 240.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(2.gp),
            backgroundColor = Color.White,
            border = BorderStroke(1.dp, NoomColor.grey1),
            elevation = 0.dp,
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // URI.create throws on malformed input, for example a string containing a space;
                // runCatching turns that into null, so a bad URL drops the image instead of
                // crashing composition.
                val imageUri = data.imageUrl?.let { runCatching { URI.create(it) }.getOrNull() }
                // Without a usable image the column starts straight at the text row, with no empty
                // 120dp gap.
                if (imageUri != null) {
                    GlideImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(120.dp),
                        uri = imageUri,
                        contentScale = ContentScale.Crop,
                    )
                }
                // Row alignment is Top so multi-line text starts at the top; the chevron overrides
                // this with its own vertical centering.
                Row(
                    modifier = Modifier.padding(12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // weight(1f) lets the text take all width left after the chevron is measured;
                    // without it, long text could squeeze the chevron out of the row.
                    TextualLinkPreview(data, Modifier
                        .weight(1f)
                    )

                    // A bare title is shown with a chevron instead of further details
                    if (data.hasTitleOnly) {
                        // contentDescription is null, so accessibility services treat the chevron
                        // as decoration.
                        Icon(
                            painter = painterResource(R.drawable.chevron_right),
                            contentDescription = null,
                            modifier = Modifier.size(2.gp).align(Alignment.CenterVertically),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Only this preview has a title and nothing else, so it is the only one that shows the chevron.
 */
@Preview
@Composable
private fun LinkPreviewPreviewTitleOnly() {
    LinkPreview(
        LinkPreview.DisplayData(
            title = "Course Map",
            description = null,
            imageUrl = null,
            footer = null,
        ),
    )
}

@Composable
@Preview
private fun LinkPreviewPreviewShortText() {
    LinkPreview(
        LinkPreview.DisplayData(
            title = "Acme is great!",
            description = "Simple stretches to help you.",
            imageUrl = "https://play-lh.googleusercontent.com/1N-ub7jErxCHtSIanMlAbQcALjjHePAoE5BW3UETji87V_5PZb1El9g-OuL-_NNmSw",
            footer = "www.acme.example",
        ),
        spaced = true,
    )
}


@Composable
@Preview
private fun LinkPreviewPreviewLongText() {
    LinkPreview(
        LinkPreview.DisplayData(
            title = "Acme is great! You should really try it out to see if it",
            description = "Simple stretches to help you feel good in your body while you are at work.",
            imageUrl = "https://play-lh.googleusercontent.com/1N-ub7jErxCHtSIanMlAbQcALjjHePAoE5BW3UETji87V_5PZb1El9g-OuL-_NNmSw",
            footer = "www.acmeisgreatpeasetryitoutasaparocky.example",
        ),
        spaced = false,
    )
}

@Composable
@Preview
private fun LinkPreviewPreviewNoImageUrl() {
    LinkPreview(
        LinkPreview.DisplayData(
            title = "Acme is great!",
            description = "Simple stretches to help you.",
            imageUrl = null,
            footer = "www.acme.example",
        ),
    )
}

@Composable
@Preview
private fun LinkPreviewPreviewNoTitle() {
    LinkPreview(
        LinkPreview.DisplayData(
            title = null,
            description = "Simple stretches to help you.",
            imageUrl = "https://play-lh.googleusercontent.com/1N-ub7jErxCHtSIanMlAbQcALjjHePAoE5BW3UETji87V_5PZb1El9g-OuL-_NNmSw",
            footer = "www.acme.example",
        ),
    )
}

@Composable
@Preview
private fun LinkPreviewPreviewNoDescription() {
    LinkPreview(
        LinkPreview.DisplayData(
            title = "Acme is great!",
            description = null,
            imageUrl = "https://play-lh.googleusercontent.com/1N-ub7jErxCHtSIanMlAbQcALjjHePAoE5BW3UETji87V_5PZb1El9g-OuL-_NNmSw",
            footer = "www.acme.example",
        ),
    )
}

@Composable
@Preview
private fun LinkPreviewPreviewNoUrl() {
    LinkPreview(
        LinkPreview.DisplayData(
            title = "Acme is great!",
            description = "Simple stretches to help you.",
            imageUrl = "https://play-lh.googleusercontent.com/1N-ub7jErxCHtSIanMlAbQcALjjHePAoE5BW3UETji87V_5PZb1El9g-OuL-_NNmSw",
            footer = null,
        ),
    )
}

/**
 * Fields are stacked with 1.gp between them, and each line is cut to two lines with an ellipsis.
 * These checks test for null only, so an empty string still produces an empty Text that takes up
 * spacing.
 */
@Composable
private fun TextualLinkPreview(data: LinkPreview.DisplayData, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(1.gp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The smart cast from this null check lets data.title be passed as a non-null String
        // below.
        if (data.title != null) {
            Text(
                text = data.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(
                    color = NoomColor.almostBlack(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = NoomFontFamily.untitledSans,
                    lineHeight = 20.sp,
                )
            )
        }

        if (data.description != null) {
            Text(
                text = data.description,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(
                    color = NoomColor.almostBlack(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = NoomFontFamily.untitledSans,
                    lineHeight = 18.sp,

                    )
            )
        }

        if (data.footer != null) {
            // The footer uses the body text style but with the text color faded by 0.4f, so it
            // reads as secondary to the description.
            Text(
                text = data.footer,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(
                    color = NoomColor.almostBlack().faded(0.4f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = NoomFontFamily.untitledSans,
                    lineHeight = 18.sp,
                )
            )
        }
    }
}

/**
 * The title must be non-empty and every other field null or empty. Example: title "Course Map"
 * with the other three null gives true; adding footer "x" gives false, and the chevron is not
 * shown.
 */
private val LinkPreview.DisplayData.hasTitleOnly: Boolean
    get() = !title.isNullOrEmpty() &&
            imageUrl.isNullOrEmpty() &&
            description.isNullOrEmpty() &&
            footer.isNullOrEmpty()
