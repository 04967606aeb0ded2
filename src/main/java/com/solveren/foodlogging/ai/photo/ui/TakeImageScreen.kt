/*
 * Builds two alternative layouts of the meal-photo entry screen, a freemium one and a standard
 * one, which share the same headline, description and pair of full-width take-photo and
 * upload-photo buttons. Neither composable holds state or makes decisions: every tap becomes a
 * PhotoLogging Action handed to the caller's send callback, and only screen.title is read from the
 * view model, never freemiumEnabled. The freemium layout puts the info control in the action bar.
 * The standard layout draws it as a separate round InformationButton overlaid in the bottom-right
 * corner.
 */
package com.solveren.foodlogging.ai.photo.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.foodlogging.R
import com.solveren.foodlogging.ai.photo.PhotoLogging.Action
import com.solveren.foodlogging.ai.photo.ScreenView
import com.solveren.foodlogging.ui.SimpleActionBar
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.ButtonStyle
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.ui.neo.theme.tokens.NeoDefaultColors
import com.solveren.ui.neo.theme.tokens.NeoDefaultTypography

/**
 * The caller's modifier is applied only to the outer Box; every inner element starts from a fresh
 * Modifier, so outside sizing or padding wraps the whole screen rather than any one child.
 */
@Composable
fun FreemiumTakeImageScreen(
    screen: ScreenView.TakeImageView,
    send: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Here the info action is an action-bar CTA using the ic_info icon and sending
            // InformationButtonClicked, so this layout has no standalone InformationButton.
            SimpleActionBar(
                title = screen.title,
                onBackClick = { send(Action.BackButtonClicked) },
                showCta = true,
                ctaEnabled = true,
                onCtaClick = { send(Action.InformationButtonClicked) },
                ctaIconRes = R.drawable.ic_info
            )

            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 2.gp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This spacer and the one after the description have equal weight, so they
                    // split the leftover height evenly. The illustration and text are therefore
                    // centered in the space above the buttons, and the buttons are pushed toward
                    // the bottom.
                    Spacer(modifier = Modifier.weight(1f))
                    // A null content description marks the illustration as decorative, so
                    // accessibility services skip it.
                    Image(painterResource(R.drawable.img_freemium_photo_log), null)
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        text = stringResource(R.string.photo_logging_scan_meal),
                        style = NeoDefaultTypography.headlineSm,
                        color = NeoDefaultColors.typography.primary
                    )
                    Spacer(modifier = Modifier.height(2.gp))

                    Text(
                        text = stringResource(R.string.photo_logging_scan_meal_description),
                        style = NeoDefaultTypography.paragraphMd,
                        color = NeoDefaultColors.typography.primary,
                        textAlign = TextAlign.Center
                    )

                    // Without this second weighted spacer, all spare height would go above the
                    // illustration and the text would sit directly on the buttons.
                    Spacer(modifier = Modifier.weight(1f))

                    // These test tags are identical to the ones in TakeImageScreen, so the same UI
                    // test locators find the buttons in either layout.
                    Neo.Button(
                        onClick = { send(Action.TakePhotoClicked) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("id_take_a_photo_button"),
                        style = NeoButtonDefaults.primary.copy(size = ButtonStyle.Size.LARGE),
                        text = stringResource(R.string.photo_logging_scan_meal_take_photo_button)
                    )

                    Spacer(modifier = Modifier.height(1.gp))

                    Neo.Button(
                        onClick = { send(Action.UploadPhotoClicked) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("id_upload_a_photo_button"),
                        style = NeoButtonDefaults.secondary.copy(size = ButtonStyle.Size.LARGE),
                        text = stringResource(R.string.photo_logging_scan_meal_upload_photo_button)
                    )
                    // Keeps the upload button one gp clear of the bottom edge of the screen.
                    Spacer(modifier = Modifier.height(1.gp))
                }
            }
        }
    }
}

/**
 * Preview with freemiumEnabled set to true, although the composable itself never reads that flag.
 */
@Preview
@Composable
private fun FreemiumTakeImageScreenPreview() {
    ThemedSurface {
        FreemiumTakeImageScreen(
            screen = ScreenView.TakeImageView(
                title = "Photo Log",
                freemiumEnabled = true
            ),
            send = {}
        )
    }
}

/**
 * This is the non-freemium layout. The content column has no weighted spacers, so it wraps its
 * content and the surrounding Box centers it as one block. The info button is drawn as an overlay
 * instead of sitting in the action bar.
 */
@Composable
fun TakeImageScreen(
    screen: ScreenView.TakeImageView,
    send: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The CTA parameters are omitted here, so this action bar shows only the title and
            // back navigation.
            SimpleActionBar(
                title = screen.title,
                onBackClick = { send(Action.BackButtonClicked) },
            )

            // The modifier and contentAlignment are passed positionally. The Box fills the space
            // below the action bar, centers the column, and also hosts the corner overlay declared
            // after it.
            Box(Modifier.fillMaxSize(), Alignment.Center) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 2.gp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_camera),
                        contentDescription = null,
                        modifier = Modifier
                            .width(14.gp),
                        tint = NoomColor.almostBlack(),
                    )

                    Spacer(Modifier.height(2.gp))
                    // The first positional argument of TextStyle.copy is color, so this keeps the
                    // h2 metrics and only recolors the text almost-black; the same pattern applies
                    // to the p1 style below.
                    Text(
                        stringResource(id = R.string.photo_logging_scan_meal),
                        style = MaterialTheme.typography.h2.copy(NoomColor.almostBlack()),
                    )
                    Spacer(Modifier.height(1.gp))
                    Text(
                        text = stringResource(id = R.string.photo_logging_scan_meal_description),
                        style = NoomTypography.p1.copy(
                            NoomColor.almostBlack(),
                        ),
                    )
                    // A three-gp gap separates the text block from the primary button; the spacing
                    // between the two buttons is smaller, one gp.
                    Spacer(Modifier.height(3.gp))
                    PrimaryButton(
                        text = stringResource(
                            id = R.string.photo_logging_scan_meal_take_photo_button,
                        ),
                        onClick = { send(Action.TakePhotoClicked) },
                        modifier = Modifier.fillMaxWidth()
                            .testTag("id_take_a_photo_button"),
                    )
                    Spacer(Modifier.height(1.gp))
                    TertiaryButton(
                        text = stringResource(
                            id = R.string.photo_logging_scan_meal_upload_photo_button,
                        ),
                        onClick = { send(Action.UploadPhotoClicked) },
                        modifier = Modifier.fillMaxWidth()
                            .testTag("id_upload_a_photo_button"),
                    )
                }

                // This 66.dp-wide overlay pins the 50.dp info button at its top-left. That leaves
                // 16.dp to the button's right as a margin from the screen edge, and the rest of
                // the nine-gp height below it as a margin from the bottom. Because the overlay is
                // declared after the column, it draws on top if the two overlap.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .width(66.dp)
                        .height(9.gp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    InformationButton(
                        onClick = { send(Action.InformationButtonClicked) },
                    )
                }
            }
        }
    }
}

/**
 * Draws a 50.dp grey circle holding a white info icon. The clip comes before background and
 * clickable, so both the grey fill and the press indication are round rather than square.
 */
@Composable
private fun InformationButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(50.dp)
            .clip(CircleShape)
            .background(NoomColor.grey4)
            .clickable { onClick() }
            .testTag("id_photo_info_button"),
        contentAlignment = Alignment.Center,
    ) {
        // The 25.dp icon is centered in the 50.dp circle, leaving 12.5.dp on each side.
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.size(25.dp),
            tint = NoomColor.white,
        )
    }
}

/**
 * Preview with freemiumEnabled set to false, showing the layout with the overlaid corner info
 * button.
 */
@Preview
@Composable
private fun TakeImageScreenPreview() {
    ThemedSurface {
        TakeImageScreen(
            screen = ScreenView.TakeImageView(title = "Photo Log", freemiumEnabled = false),
            send = {},
        )
    }
}
