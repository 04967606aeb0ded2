/*
 * Renders the prescriptions screen from an AsyncResult: the failure and loading cases show a title
 * bar with a centered message or spinner, and the success case builds the full scrolling page.
 * Every tappable element reports through one onClickCta callback that carries an optional page
 * title, an optional button label and the target URI, so the caller decides how each link opens.
 * The medication tracker buttons report a QuickOption through onQuickOptionsClick instead.
 * YourPrescriptionScreen calls the section composables below in a fixed order, and they share no
 * state; the only local state is each prescription header's menu-open flag. Three previews render
 * the success, failure and loading cases.
 */
package com.solveren.telehealth.prescriptions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.telehealth.R
import com.solveren.telehealth.onboarding.TelehealthOnboardingCardState
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassOutlineButton
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.Loading
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.SmallButton
import com.solveren.ui.compose.SmallTertiaryButton
import com.solveren.ui.compose.ThemedSurface
import com.solveren.util.AsyncResult

import java.net.URI

/**
 * Width-to-height ratio of the instruction video thumbnail, about 1.78; a thumbnail 360dp wide is
 * therefore about 202.5dp tall.
 */
private const val VIDEO_THUMNAIL_ASPECT_RATIO = 16f.div(9f)

/**
 * Holds no state of its own and recomposes from whatever yourPrescriptions value the caller
 * passes, so going from Loading to Success replaces everything under the outer column.
 */
@Composable
fun YourPrescriptionScreen(
    yourPrescriptions: AsyncResult<YourPrescriptions>,
    onClickCta: (pageTitle: String?, buttonText: String?, url: URI) -> Unit,
    onQuickOptionsClick: (QuickOption) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each branch draws its own app bar, which lets the success case choose its title and
        // actions from the loaded data.
        when (yourPrescriptions) {
            is AsyncResult.Failure -> {
                // The failure's error is never read here; only the generic message resource is
                // shown.
                NoomAppBar(stringResource(R.string.your_prescriptions))
                // Uses the same padded, scrolling column as the success branch, with the message
                // centered 5.gp below the bar.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 2.gp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 5.gp),
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        Text(
                            text = stringResource(R.string.something_went_wrong),
                            style = MaterialTheme.typography.h6,
                        )
                    }
                }
            }
            is AsyncResult.Loading -> {
                // Has the same layout as the failure branch, with a spinner where the message
                // would be.
                NoomAppBar(stringResource(R.string.your_prescriptions))
                Column(
                    modifier = Modifier
                        .padding(horizontal = 2.gp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 5.gp),
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        Loading()
                    }
                }
            }
            is AsyncResult.Success -> {
                // All fields are unpacked once. A null card, instructionVideo, bottomButton or
                // navigationCta, or an empty contextLinks, drops that section entirely instead of
                // drawing it empty.
                val prescriptions = yourPrescriptions.value.prescriptions
                val card = yourPrescriptions.value.card
                val instructionVideo = yourPrescriptions.value.instructionVideo
                val contextLinks = yourPrescriptions.value.contextLinks
                val bottomButton = yourPrescriptions.value.bottomButton
                val navigationCta = yourPrescriptions.value.navigationCta
                val medicationTrackerAvailable = yourPrescriptions.value.isMedicationTrackerAvailable

                NoomAppBar(
                    stringResource(
                        if (prescriptions.size > 1) {
                            R.string.your_prescriptions
                        } else {
                            R.string.your_prescription
                        }
                    ),
                    actions = {
                        if (navigationCta != null) {
                            // The icon appears only when navigationCta is present; a tap reports
                            // null for both page title and button text because the icon has no
                            // label.
                            GlideImage(
                                uri = navigationCta.iconUrl,
                                modifier = Modifier
                                    .size(24.dp)
                                    .clickable {
                                        onClickCta(null, null, navigationCta.url)
                                    })
                            // Adds 16dp after the icon inside the app bar's action slot.
                            Spacer(Modifier.width(16.dp))
                        }
                    }
                )
                Column(
                    modifier = Modifier
                        .padding(horizontal = 2.gp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Draws one header per prescription in list order; each header keeps its own
                    // remembered menu state, tied to its position in this loop.
                    for (prescription in prescriptions) {
                        PrescriptionHeader(prescription, onClickCta)
                    }

                    Spacer(Modifier.height(3.gp))

                    // The log buttons bring their own trailing spacer, so the gap before the next
                    // section stays 3.gp whether or not they are shown.
                    if (medicationTrackerAvailable) {
                        MedicationOptions(onQuickOptionsClick)
                        Spacer(Modifier.height(3.gp))
                    }

                    // The optional sections always appear in this order: shipping card, video,
                    // resources, bottom button.
                    if (card != null) {
                        ShippingCard(card, onClickCta)
                    }
                    if (instructionVideo != null) {
                        InjectionInstructions(instructionVideo, onClickCta)
                    }
                    if (contextLinks.isNotEmpty()) {
                        YourPrescriptionResources(contextLinks, onClickCta)
                    }
                    if (bottomButton != null) {
                        BottomButton(bottomButton, onClickCta)
                    }
                }
            }
        }
    }
}


/**
 * Places two buttons side by side with the same 14dp by 6dp content padding; the filled one
 * reports QuickOption.LOG and the tertiary one reports QuickOption.PAST_LOGS.
 */
@Composable
fun MedicationOptions(
    onQuickOptionsClick: (QuickOption) -> Unit
) {
    Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        SmallButton(
            onClick = { onQuickOptionsClick(QuickOption.LOG) },
            backgroundColor = NoomColor.lagoon,
            contentPadding = PaddingValues(
                horizontal = 14.dp,
                vertical = 6.dp
            ),
            content = {
                Text(text = stringResource(R.string.log_a_dose))
            }
        )
        Spacer(Modifier.width(1.gp))
        SmallTertiaryButton(
            onClick = { onQuickOptionsClick(QuickOption.PAST_LOGS) },
            contentPadding = PaddingValues(
                horizontal = 14.dp,
                vertical = 6.dp
            ),
            content = {
                Text(text = stringResource(R.string.past_logs))
            }
        )
    }
}

/**
 * The callback here takes non-null strings, and the screen's callback with nullable parameters
 * still fits because it accepts any String.
 */
@Composable
fun YourPrescriptionResources(
    contextLinks: List<ContextLink>,
    onClickCta: (String, String, URI) -> Unit
) {
    // Resolved once so the heading and the page title reported for every link tap are the same
    // text.
    val sectionTitle = stringResource(R.string.your_prescription_resources)

    Text(
        text = sectionTitle,
        color = NoomColor.almostBlack(),
        style = NoomTypography.h3,
        modifier = Modifier.padding(top = 3.gp, bottom = 2.gp)
    )
    for (link in contextLinks) {
        // With a divider above each row and one more after the loop, n links draw n+1 dividers;
        // three links give four lines.
        Divider()
        Row(
            modifier = Modifier
                .clickable {
                    onClickCta(sectionTitle, link.name, link.url)
                }
                .padding(vertical = 2.gp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            GlideImage(uri = link.iconUrl, modifier = Modifier.size(24.dp))
            Text(
                text = link.name,
                color = NoomColor.almostBlack(),
                style = NoomTypography.p2,
                modifier = Modifier.padding(start = 1.gp)
            )
        }
    }
    Divider()
}

/**
 * Fills every optional section and uses two prescriptions so the plural title shows; navigationCta
 * is null, so no app bar icon appears.
 */
@Preview
@Composable
fun Preview_YourPrescriptionScreen() {
    // The empty menu list means this header shows no overflow button.
    val prescriptionInfo = PrescriptionDigestInfo(
        "Compounded Semaglutide",
        "ignored for now",
        "Weekly subcutaneous injection",
        URI("http://www.google.com"),
        emptyList()
    )
    // Two identical CTAs show how the card lays out its button row.
    val card = TelehealthOnboardingCardState(
        "\uD83D\uDCE6 Your medication is on the way!",
        null,
        listOf(
            TelehealthOnboardingCardState.CallToAction(
                "Track shipping",
                URI("http://www.google.com")
            ),
            TelehealthOnboardingCardState.CallToAction(
                "Track shipping",
                URI("http://www.google.com")
            )
        ),
        null,
        null,
        "Don't forget to store it in your refrigerator",
        false
    )
    val videoInstructions = PrescriptionInstructionVideo(
        videoUrl = URI("http://www.google.com"),
        thumbnailUrl = URI("http://www.google.com")
    )
    val contextLinks = listOf(
        ContextLink("Some Link", URI("http://www.google.com"), URI("http://www.google.com"))
    )
    val bottomButton = Button("Chat with your Doctor", URI("http://www.google.com"))
    ThemedSurface {
        // The callbacks are no-ops, so taps in the preview do nothing.
        YourPrescriptionScreen(AsyncResult.Success(
            YourPrescriptions(
                listOf(prescriptionInfo, prescriptionInfo),
                card = card,
                instructionVideo = videoInstructions,
                contextLinks = contextLinks,
                bottomButton = bottomButton,
                null,
                true
            )
        ), { _, _, _ -> },{})
    }
}

@Preview
@Composable
fun Preview_YourPrescriptionScreenError() {
    ThemedSurface {
        // The exception message is not displayed; only the generic error text appears.
        YourPrescriptionScreen(AsyncResult.Failure(Exception("bad thing")), { _, _, _ -> },{})
    }
}

@Preview
@Composable
fun Preview_YourPrescriptionScreenLoading() {
    ThemedSurface {
        // Shows the spinner state under the plural title.
        YourPrescriptionScreen(AsyncResult.Loading, { _, _, _ -> },{})
    }
}

/**
 * Draws a 56dp icon, then a name and frequency column that takes the remaining width through
 * weight(1f), which keeps the overflow icon at the row's end.
 */
@Composable
fun PrescriptionHeader(
    prescriptionDigest: PrescriptionDigestInfo,
    onClickCta: (pageTitle: String?, buttonText: String?, url: URI) -> Unit
) {
    Row(
        modifier = Modifier.padding(vertical = 2.gp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        GlideImage(uri = prescriptionDigest.iconUrl, modifier = Modifier.size(56.dp))
        Column(
            modifier = Modifier
                .padding(start = 2.gp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = prescriptionDigest.name,
                style = NoomTypography.p1,
                fontWeight = FontWeight.Medium,
                color = NoomColor.almostBlack()
            )
            Spacer(Modifier.size(1.gp))
            Text(text = prescriptionDigest.frequency, style = NoomTypography.p3, color = NoomColor.grey4)
        }
        // Starts closed and survives recomposition, but resets when the header leaves composition.
        var expanded by remember {
            mutableStateOf(false)
        }

        // With no menu items no icon is drawn, so the flag can never become true.
        if (prescriptionDigest.menuItems.isNotEmpty()) {
            IconButton(onClick = { expanded = true }) {
                Icon(
                    imageVector = Icons.Default.MoreVert,
                    contentDescription = null,
                    tint = Color.Black
                )

                // Placed inside the IconButton content so the menu anchors to the overflow icon.
                // It closes when dismissed or when an item is selected.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                ) {
                    // Splits on single spaces, capitalizes the first character of each piece and
                    // joins them with no separator, so "request refill" becomes "RequestRefill".
                    // Consecutive spaces give empty pieces that vanish, so "a  b" becomes "AB".
                    // Only the reported label is reformatted; the menu text stays as given.
                    fun getFormattedCtaName(ctaLabel: String): String {
                        return ctaLabel.split(" ").joinToString(separator = "") {
                            it.replaceFirstChar { char -> char.uppercase() }
                        }
                    }

                    // Reports the prescription name as the page title, which tells apart identical
                    // menu labels under different prescriptions.
                    fun clickActionCta(actionCta: PrescriptionMenuItem) {
                        onClickCta(
                            prescriptionDigest.name,
                            getFormattedCtaName(actionCta.text),
                            actionCta.url
                        )
                    }

                    // Each item closes the menu before it fires the callback.
                    prescriptionDigest.menuItems.forEach { button ->
                        DropdownMenuItem(onClick = {
                            expanded = false
                            clickActionCta(button)
                        }) {
                            Text(text = button.text)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The title is always shown; the subtitle and body appear only when non-null, and the button row
 * only when there is at least one CTA.
 */
@Composable
fun ShippingCard(
    cardState: TelehealthOnboardingCardState,
    onClickCta: (pageTitle: String?, buttonText: String?, url: URI) -> Unit
) {
    Card(backgroundColor = NoomColor.offWhite) {
        Column(
            modifier = Modifier
                .padding(2.gp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = cardState.title,
                style = NoomTypography.p2medium,
                color = NoomColor.almostBlack()
            )
            // This gap under the title is present even when both subtitle and body are absent.
            Spacer(Modifier.size(1.gp))
            if (cardState.subtitle != null) {
                Text(
                    text = cardState.subtitle,
                    color = NoomColor.grey4,
                    style = NoomTypography.p3
                )
            }
            if (cardState.body != null) {
                Text(
                    text = cardState.body,
                    color = NoomColor.grey4,
                    style = NoomTypography.p3
                )
            }
            if (cardState.ctas.isNotEmpty()) {
                Row(
                    modifier = Modifier.padding(top = 2.gp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Every CTA reports the card title as its page title, and a 1.gp spacer
                    // follows each button, including the last.
                    for (cta in cardState.ctas) {
                        CompassOutlineButton(
                            onClick = {
                                onClickCta(
                                    cardState.title,
                                    cta.text,
                                    cta.url
                                )
                            },
                            shape = RoundedCornerShape(100.dp),
                            modifier = Modifier.height(36.dp),
                            contentColor = NoomColor.almostBlack()
                        ) {
                            Text(text = cta.text)
                        }
                        Spacer(Modifier.size(1.gp))
                    }
                }
            }

        }
    }
}

/**
 * Draws a heading, then a full-width thumbnail at the fixed aspect ratio. A tap reports the fixed
 * labels "Video" and "Injection Instructions" with videoUrl, not the thumbnail URI.
 */
@Composable
fun InjectionInstructions(
    prescriptionInstructionVideo: PrescriptionInstructionVideo,
    onClickCta: (pageTitle: String?, buttonText: String?, url: URI) -> Unit
) {
    Text(
        text = stringResource(R.string.step_by_step_injection_instructions),
        color = NoomColor.almostBlack(),
        style = NoomTypography.h3,
        modifier = Modifier.padding(top = 4.gp, bottom = 2.gp)
    )
    GlideImage(
        uri = prescriptionInstructionVideo.thumbnailUrl,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(VIDEO_THUMNAIL_ASPECT_RATIO)
            .clickable {
                onClickCta(
                    "Video",
                    "Injection Instructions",
                    prescriptionInstructionVideo.videoUrl
                )
            },
    )
}

/**
 * Full width, with 4.gp above and 6.gp below.
 */
@Composable
fun BottomButton(
    button: Button,
    onClickCta: (pageTitle: String?, buttonText: String?, url: URI) -> Unit
) {
    // The label is passed as both page title and button text.
    CompassOutlineButton(onClick = { onClickCta(button.label,button.label, button.url) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.gp, bottom = 6.gp),
        shape = RoundedCornerShape(99.dp)) {
        Text(text = button.label)
    }
}
