/*
 * Shows in-app notification cards in a horizontally swipeable carousel and reports card views and
 * button taps back to the caller. InAppMessagesCarousel pages over the view state's card list and
 * reports each card id once through messageViewListener. It hands each card to InAppMessageCard
 * with a listener already bound to that card. InAppMessageCard stacks a background, an optional
 * side image and a column holding the title, body and buttons. CardTitle and CardButtons are
 * ColumnScope extensions so they can take weights inside that column, and each button tap travels
 * back out as a primary or secondary ActionId paired with its card.
 */
package com.solveren.home.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solveren.RgbHexColor
import com.solveren.home.dataproviders.NotificationCard
import com.solveren.home.viewstate.NotificationCardsViewState
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.util.toComposeColor
import java.net.URI
import java.util.Locale

/**
 * Public entry point of the carousel. actionListener receives the tapped card together with which
 * button was pressed, and messageViewListener receives a card id the first time that card's page
 * is composed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun InAppMessagesCarousel(
    notificationCards: NotificationCardsViewState,
    contentPadding: PaddingValues,
    actionListener: (NotificationCardsViewState.Item, NotificationCard.ActionId) -> Unit,
    messageViewListener: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Ids of the cards whose view has already been reported
    val triggeredMessageViews = remember { mutableStateOf<Set<String>>(setOf()) }

    // The page count is read through a lambda, so the pager follows the current list size when
    // notificationCards changes.
    val pagerState = rememberPagerState(pageCount = { notificationCards.cards.size })
    // wrapContentHeight lets the pager take the height of its pages rather than fill the parent.
    // Keying pages by card id keeps each page's remembered state attached to its card when the
    // list is reordered, so ids must be unique within the list.
    HorizontalPager(
        modifier = modifier.wrapContentHeight(),
        state = pagerState,
        contentPadding = contentPadding,
        verticalAlignment = Alignment.Top,
        pageSpacing = 8.dp,
        key = { notificationCards.cards[it].id }
    ) { page ->
        val visibleCard = notificationCards.cards.getOrNull(page)

        // The view is reported when the page is composed, not when the swipe settles. The set is
        // remembered without keys, so an id already reported stays suppressed even if the card
        // list is replaced and the card comes back. getOrNull yields null for an index the list no
        // longer holds, and such a page reports nothing.
        if (visibleCard != null && !triggeredMessageViews.value.contains(visibleCard.id)) {
            messageViewListener(visibleCard.id)
            // plus builds a new set, and assigning it back to the state is what records the id.
            // Later recompositions then see the id and skip the listener.
            triggeredMessageViews.value = triggeredMessageViews.value.plus(visibleCard.id)
        }

        // A page whose index has no card renders nothing rather than throwing.
        if (visibleCard != null) {
            // The bound lambda is remembered per listener and card, so the card does not get a new
            // callback instance on every recomposition unless one of those changes.
            InAppMessageCard(
                visibleCard,
                actionListener = remember(actionListener, visibleCard) {
                    { actionId -> actionListener(visibleCard, actionId) }
                }
            )
        }
    }
}

/**
 * Draws one card in layers. The full-size background comes first, then a padded Box whose children
 * overlap: an optional side image, with the text and button column drawn over it.
 */
@Composable
private fun InAppMessageCard(
    item: NotificationCardsViewState.Item,
    actionListener: (NotificationCard.ActionId) -> Unit,
) {
    // The card is capped at 164dp tall and takes 95% of the page width, which leaves part of the
    // page's width empty.
    val outerShape = RoundedCornerShape(16.dp)
    Card(
        modifier = Modifier
            .fillMaxWidth(0.95f)
            .heightIn(min = 0.dp, max = 164.dp),
        shape = outerShape,
    ) {
        // A solid color is applied to the inner Box rather than drawn in the when below, so that
        // branch is empty. For image backgrounds this stays null and the Box gets no background,
        // leaving the image visible.
        val backgroundColor = (item.background as? NotificationCard.Color)?.value?.toComposeColor()
        when (val background = item.background) {
            is NotificationCard.RemoteImage -> {
                // FillBounds stretches the image to the card's bounds without keeping its aspect
                // ratio. The local-image branch below uses the same scaling.
                GlideImage(
                    modifier = Modifier.fillMaxSize(),
                    uri = background.url,
                    contentScale = ContentScale.FillBounds
                )
            }
            is NotificationCard.LocalImage -> {
                Image(
                    painter = painterResource(background.resourceId),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
            }
            is NotificationCard.Color -> { /* Do nothing */
            }
        }
        // The 16dp padding sits inside the colored background, so the color reaches the card edges
        // while the content is inset.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .let { if (backgroundColor != null) it.background(backgroundColor) else it }
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The side image is drawn before the Column, so the title, body and buttons paint over
            // it. It is pinned to the center of the end edge and limited to 114dp in each
            // direction. A missing opacity falls back to fully opaque.
            when (val image = item.secondaryImage?.image) {
                is NotificationCard.RemoteImage -> {
                    GlideImage(
                        modifier = Modifier
                            .wrapContentSize()
                            .sizeIn(
                                minWidth = 0.dp,
                                minHeight = 0.dp,
                                maxWidth = 114.dp,
                                maxHeight = 114.dp
                            )
                            .align(Alignment.CenterEnd),
                        uri = image.url,
                        contentScale = ContentScale.FillBounds,
                        alpha = item.secondaryImage?.opacity ?: 1f,
                    )
                }
                is NotificationCard.LocalImage -> {
                    // Same placement and size limits as the remote branch, with opacity applied
                    // through the alpha modifier instead of a GlideImage argument. No secondary
                    // image draws nothing.
                    Image(
                        painter = painterResource(image.resourceId),
                        contentDescription = null,
                        modifier = Modifier
                            .wrapContentSize()
                            .sizeIn(
                                minWidth = 0.dp,
                                minHeight = 0.dp,
                                maxWidth = 114.dp,
                                maxHeight = 114.dp
                            )
                            .align(Alignment.CenterEnd)
                            .alpha(item.secondaryImage?.opacity ?: 1f)
                    )
                }
                else -> { /* Do nothing */ }
            }

            // Title, body and buttons share the column height by weights 1:2:1. When the card
            // reaches its 164dp cap the column gets 132dp after 16dp padding on each side, which
            // splits into 33dp, 66dp and 33dp.
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // The title color is required, while the body is optional. A missing body text
                // becomes an empty string, and a missing body color becomes Unspecified, which
                // lets the text style's color apply.
                CardTitle(item.primaryImage, item.title.text, item.title.color.toComposeColor())
                Text(
                    text = item.body?.text.orEmpty(),
                    style = NoomTypography.p2medium,
                    color = item.body?.color
                        ?.toComposeColor()
                        ?: Color.Unspecified,
                    maxLines = 2,
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .weight(2f, fill = true)
                        .fillMaxWidth()
                )

                // The secondary button may be null, and CardButtons then draws only the primary
                // one.
                CardButtons(
                    item.primaryButton,
                    item.secondaryButton,
                    actionListener = actionListener,
                )
            }
        }
    }
}

/**
 * Lays out the title row inside the card column. The weight of 1 can only be applied because this
 * function is a ColumnScope extension.
 */
@Composable
private fun ColumnScope.CardTitle(
    image: NotificationCard.Image,
    text: String,
    color: Color,
) {
    // Title row: a small icon followed by the upper-cased title text
    Row(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .weight(1f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The icon is fixed at 16dp whether it comes from a URL or a local resource.
        when(image) {
            is NotificationCard.RemoteImage -> {
                GlideImage(
                    modifier = Modifier.size(16.dp),
                    uri = image.url,
                )
            }
            is NotificationCard.LocalImage -> {
                Image(
                    painter = painterResource(id = image.resourceId),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
            }
        }
        // Locale.ROOT gives the same upper-casing on every device, avoiding locale-specific rules
        // such as Turkish dotted and dotless i. The title is cut to a single line.
        Text(
            text = text.uppercase(Locale.ROOT),
            style = NoomTypography.label,
            color = color,
            fontSize = 12.sp,
            maxLines = 1,
        )
    }
}

/**
 * Draws the primary button always and the secondary button only when present. Each reports its own
 * ActionId through actionListener.
 */
@Composable
private fun ColumnScope.CardButtons(
    primaryButton: NotificationCard.Button,
    secondaryButton: NotificationCard.Button?,
    actionListener: (NotificationCard.ActionId) -> Unit,
) {
    // This row takes the bottom weight-1 share of the card column, with the buttons placed from
    // the start edge 8dp apart.
    Row(
        modifier = Modifier.weight(1f),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A missing text or background color becomes Unspecified, leaving that property to the
        // Material button defaults.
        val defaultRoundShape = RoundedCornerShape(20.dp)
        // The text color is passed both as the button's content color and to the Text directly, so
        // the explicit color is used for the label itself.
        val primaryButtonTextColor = primaryButton.textColor?.toComposeColor() ?: Color.Unspecified
        // The click lambda is remembered per listener, so the button keeps the same onClick
        // instance until actionListener changes.
        Button(
            modifier = Modifier.defaultMinSize(minHeight = 30.dp),
            onClick = remember(actionListener) { { actionListener(NotificationCard.ActionId.Primary) } },
            colors = ButtonDefaults.buttonColors(
                contentColor = primaryButtonTextColor,
                backgroundColor = primaryButton.backgroundColor?.toComposeColor() ?: Color.Unspecified,
            ),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
            shape = defaultRoundShape,
        ) {
            // The label keeps the button's text as given, without the upper-casing the title
            // receives.
            Text(
                text = primaryButton.text,
                fontSize = 14.sp,
                color = primaryButtonTextColor,
            )
        }
        // Unlike the primary button, the outlined secondary button has no minimum height and keeps
        // the default content padding.
        if (secondaryButton != null) {
            // Uses the same color fallback as the primary button.
            val secondaryButtonTextColor = secondaryButton.textColor?.toComposeColor() ?: Color.Unspecified
            OutlinedButton(
                onClick = remember(actionListener) { { actionListener(NotificationCard.ActionId.Secondary) } },
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = secondaryButtonTextColor,
                    backgroundColor = secondaryButton.backgroundColor?.toComposeColor() ?: Color.Unspecified,
                ),
                shape = RoundedCornerShape(20.dp), // always round
            ) {
                // Uses the same label size and color handling as the primary button.
                Text(
                    text = secondaryButton.text,
                    fontSize = 14.sp,
                    color = secondaryButtonTextColor,
                )
            }
        }
    }
}

/**
 * Design-time preview of a carousel with three cards.
 */
@Preview
@Composable
fun InAppMessagesPreview() {
    // The three cards are identical except for their ids. The ids must differ because the pager
    // keys its pages by id. The !! calls assume fromString accepts these literal hex strings, and
    // each card exercises a solid background with remote title and side images.
    val cards = NotificationCardsViewState(
        cards = listOf(
            NotificationCardsViewState.Item(
                id = "testMsg",
                title = NotificationCard.Title(
                    text = "Title",
                    color = RgbHexColor.fromString("#000000")!!,
                ),
                body = NotificationCard.Body(
                    text = "body text lorem ipsum dolor sit amet and a bit more text here just to get to two rows",
                    color = RgbHexColor.fromString("#ff00ff")!!,
                ),
                background = NotificationCard.Color(RgbHexColor.fromString("#f0f0f0")!!),
                primaryImage = NotificationCard.RemoteImage(
                    URI("https://firebasestorage.googleapis.com/v0/b/example-bucket/o/FIAMImages%2Fthunder%20icon%2016x16%403x.png?alt=media&token=YOUR_TOKEN")
                ),
                secondaryImage = NotificationCard.ImageWithOpacity(
                    image = NotificationCard.RemoteImage(
                        URI("https://firebasestorage.googleapis.com/v0/b/example-bucket/o/FIAMImages%2Fimage_coach.png?alt=media&token=YOUR_TOKEN")
                    ),
                    opacity = 1f,
                ),
                primaryButton = NotificationCard.Button(
                    text = "Button title",
                    textColor = null,
                    backgroundColor = null,
                    action = null,
                    dismissesMessage = false,
                ),
                secondaryButton = NotificationCard.Button(
                    text = "Secondary button",
                    textColor = null,
                    backgroundColor = null,
                    action = null,
                    dismissesMessage = false,
                ),
            ),
            NotificationCardsViewState.Item(
                id = "testMsg2",
                title = NotificationCard.Title(
                    text = "Title",
                    color = RgbHexColor.fromString("#000000")!!,
                ),
                body = NotificationCard.Body(
                    text = "body text lorem ipsum dolor sit amet and a bit more text here just to get to two rows",
                    color = RgbHexColor.fromString("#ff00ff")!!,
                ),
                background = NotificationCard.Color(RgbHexColor.fromString("#f0f0f0")!!),
                primaryImage = NotificationCard.RemoteImage(
                    URI("https://firebasestorage.googleapis.com/v0/b/example-bucket/o/FIAMImages%2Fthunder%20icon%2016x16%403x.png?alt=media&token=YOUR_TOKEN")
                ),
                secondaryImage = NotificationCard.ImageWithOpacity(
                    image = NotificationCard.RemoteImage(
                        URI("https://firebasestorage.googleapis.com/v0/b/example-bucket/o/FIAMImages%2Fimage_coach.png?alt=media&token=YOUR_TOKEN")
                    ),
                    opacity = 1f,
                ),
                primaryButton = NotificationCard.Button(
                    text = "Button title",
                    textColor = null,
                    backgroundColor = null,
                    action = null,
                    dismissesMessage = false,
                ),
                secondaryButton = NotificationCard.Button(
                    text = "Secondary button",
                    textColor = null,
                    backgroundColor = null,
                    action = null,
                    dismissesMessage = false,
                ),
            ),
            NotificationCardsViewState.Item(
                id = "testMsg3",
                title = NotificationCard.Title(
                    text = "Title",
                    color = RgbHexColor.fromString("#000000")!!,
                ),
                body = NotificationCard.Body(
                    text = "body text lorem ipsum dolor sit amet and a bit more text here just to get to two rows",
                    color = RgbHexColor.fromString("#ff00ff")!!,
                ),
                background = NotificationCard.Color(RgbHexColor.fromString("#f0f0f0")!!),
                primaryImage = NotificationCard.RemoteImage(
                    URI("https://firebasestorage.googleapis.com/v0/b/example-bucket/o/FIAMImages%2Fthunder%20icon%2016x16%403x.png?alt=media&token=YOUR_TOKEN")
                ),
                secondaryImage = NotificationCard.ImageWithOpacity(
                    image = NotificationCard.RemoteImage(
                        URI("https://firebasestorage.googleapis.com/v0/b/example-bucket/o/FIAMImages%2Fimage_coach.png?alt=media&token=YOUR_TOKEN")
                    ),
                    opacity = 1f,
                ),
                primaryButton = NotificationCard.Button(
                    text = "Button title",
                    textColor = null,
                    backgroundColor = null,
                    action = null,
                    dismissesMessage = false,
                ),
                secondaryButton = NotificationCard.Button(
                    text = "Secondary button",
                    textColor = null,
                    backgroundColor = null,
                    action = null,
                    dismissesMessage = false,
                ),
            )
        )
    )
    // The padding lets the pager's content sit inside the start and end edges. The no-op listeners
    // are remembered so the preview passes the same callback instances across recompositions.
    InAppMessagesCarousel(
        notificationCards = cards,
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 12.dp,
            end = 16.dp,
            bottom = 4.dp
        ),
        actionListener = remember { { _, _ -> /* Do nothing */ } },
        messageViewListener = remember { { /* Do nothing */ } },
    )
}
