/*
 * Renders a scrollable intro screen: a wide banner image, then a white card on a sky-colored
 * backdrop holding a title, a description, four icon rows, a disclaimer and a call-to-action
 * section. CompanionIntroScreen puts the caller's dispatch callback into a composition local
 * before building the content. The CTA sections read that local instead of taking a parameter, and
 * each button tap calls it with one CompanionIntroAction. ctaVariant picks which CTA section
 * appears below the disclaimer. The public CTA sections get the screen's callback only when they
 * are composed inside CompanionIntroScreen's provider.
 */
package com.solveren.medication.companion.intro

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.medication.companion.R
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.localDispatchOf

/**
 * Carries the callback given to CompanionIntroScreen down the tree, so Content can show the CTA
 * sections without passing dispatch through every layer.
 */
private val LocalDispatch: ProvidableCompositionLocal<(CompanionIntroAction) -> Unit> = localDispatchOf()

@Composable
fun CompanionIntroScreen(
    ctaVariant: CtaVariant,
    dispatch: (CompanionIntroAction) -> Unit,
) {
    // The provider wraps Content, so every composable beneath it, including both CTA sections,
    // reads this dispatch from LocalDispatch.current.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        Content(ctaVariant = ctaVariant)
    }
}

@Composable
private fun Content(ctaVariant: CtaVariant, modifier: Modifier = Modifier) {
    // verticalScroll lets the screen scroll when it is taller than the viewport, and
    // rememberScrollState keeps the scroll offset across recompositions.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The banner's height is derived from its width through the fixed ratio; on a 360dp-wide
        // screen, for example, it is about 105.6dp tall.
        Image(
            painter = painterResource(R.drawable.medication_companion_intro_splash_img),
            contentDescription = "splash",
            modifier = Modifier
                .aspectRatio(3.409091f)
                .fillMaxWidth(),
        )
        // The sky background shows only where the inner white column does not cover it, which is
        // the area cut away by the rounded top-end corner.
        Box(
            modifier = Modifier.background(color = NoomColor.sky),
            contentAlignment = Alignment.TopStart
        ) {
            // clip comes before background so the white fill takes the rounded shape; in the
            // reverse order the white would paint a square corner over the sky. Padding comes
            // last, so it insets the text inside the white area.
            Column(
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(
                            topEnd = 65.dp
                        )
                    )
                    .background(color = NoomColor.white)
                    .padding(horizontal = 2.gp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(4.gp))
                // The prefix string is upper-cased at runtime with the default locale, so the
                // resource itself can be stored in any case.
                Text(
                    text = stringResource(R.string.medication_companion_intro_title_prefix)
                        .uppercase(),
                    style = NoomTypography.title,
                )
                Spacer(modifier = Modifier.height(1.gp))
                Text(
                    text = stringResource(R.string.medication_companion_intro_title),
                    style = NoomTypography.h2,
                )
                Spacer(modifier = Modifier.height(2.gp))
                Text(
                    text = stringResource(R.string.medication_companion_intro_description),
                    color = NoomColor.grey4,
                    style = NoomTypography.p2,
                )
                Spacer(modifier = Modifier.height(4.gp))
                // Each support row passes a drawable id positionally and resolved title and
                // description strings by name. The rows are separated by equal spacers.
                SupportItemRow(
                    R.drawable.medication_companion_intro_item_muscle,
                    title = stringResource(R.string.medication_companion_intro_item_title_muscle_defense),
                    description = stringResource(R.string.medication_companion_intro_item_description_muscle_defense)
                )
                Spacer(modifier = Modifier.height(3.gp))
                SupportItemRow(
                    R.drawable.medication_companion_intro_item_nutrition,
                    title = stringResource(R.string.medication_companion_intro_item_title_nutrition_plan),
                    description = stringResource(R.string.medication_companion_intro_item_description_nutrition_plan)
                )
                Spacer(modifier = Modifier.height(3.gp))
                SupportItemRow(
                    R.drawable.medication_companion_intro_item_habits,
                    title = stringResource(R.string.medication_companion_intro_item_title_habits),
                    description = stringResource(R.string.medication_companion_intro_item_description_habits)
                )
                Spacer(modifier = Modifier.height(3.gp))
                SupportItemRow(
                    R.drawable.medication_companion_intro_item_side_effects,
                    title = stringResource(R.string.medication_companion_intro_item_title_side_effects),
                    description = stringResource(R.string.medication_companion_intro_item_description_side_effects)
                )
                Spacer(modifier = Modifier.height(4.gp))
                // The disclaimer resource goes through rememberMarkdown before Text renders it, so
                // any markup in the string affects how it looks.
                Text(
                    text = rememberMarkdown(stringResource(R.string.medication_companion_intro_disclaimer)),
                    color = NoomColor.almostBlack(),
                    style = NoomTypography.p2,
                )
                Spacer(modifier = Modifier.height(1.gp))
                // The Settings variant shows a prompt with two buttons, and the GotIt variant
                // shows a single button.
                when (ctaVariant) {
                    CtaVariant.Settings -> CtaSectionSettings()
                    CtaVariant.GotIt -> CtaSectionGotIt()
                }
            }
        }
    }
}

@Composable
fun CtaSectionGotIt() {
    // The callback is read once per composition, and the onClick lambda below captures that value.
    val dispatch = LocalDispatch.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(1.gp))
        // A tap sends CompanionIntroAction.GotIt to the screen's dispatch; this section sends no
        // other action.
        PrimaryButton(
            stringResource(R.string.medication_companion_intro_cta_got_it),
            onClick = { dispatch(CompanionIntroAction.GotIt) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp),
        )
        Spacer(modifier = Modifier.height(1.gp))
    }
}

@Composable
fun CtaSectionSettings() {
    val dispatch = LocalDispatch.current

    // Centered alignment lets the narrower description text sit in the middle, while the buttons
    // fill the width minus their padding.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(4.gp))
        Text(
            text = stringResource(R.string.medication_companion_intro_cta_description),
            modifier = Modifier.padding(horizontal = 3.gp),
            textAlign = TextAlign.Center,
            color = Color.Black,
            style = NoomTypography.p2medium,
        )
        Spacer(modifier = Modifier.height(3.gp))
        // The primary button sends OpenSettings, and the tertiary button below sends NotNow. The
        // caller's dispatch decides what each action does.
        PrimaryButton(
            stringResource(R.string.medication_companion_intro_cta_settings),
            onClick = { dispatch(CompanionIntroAction.OpenSettings) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp),
        )
        Spacer(modifier = Modifier.height(1.gp))
        TertiaryButton(
            stringResource(R.string.medication_companion_intro_cta_not_now),
            onClick = { dispatch(CompanionIntroAction.NotNow) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp),
        )
        Spacer(modifier = Modifier.height(2.gp))
    }
}

/**
 * Both previews pass a no-op dispatch, so taps in the preview do nothing. Each preview covers one
 * CtaVariant.
 */
@Preview
@Composable
private fun ScreenPreviewGotIt() {
    CompanionIntroScreen(CtaVariant.GotIt, dispatch = {})
}

@Preview
@Composable
private fun ScreenPreviewSettings() {
    CompanionIntroScreen(CtaVariant.Settings, dispatch = {})
}

/**
 * Lays out a decorative icon beside a title and a description. The icon's null contentDescription
 * keeps accessibility services from announcing it, so only the two texts are read.
 */
@Composable
fun SupportItemRow(@DrawableRes iconRes: Int, title: String, description: String) {
    // Top alignment keeps the icon level with the title even when the description wraps to several
    // lines.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(painterResource(iconRes), contentDescription = null)
        Spacer(modifier = Modifier.width(2.gp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = NoomColor.almostBlack(),
                style = NoomTypography.p2medium,
            )
            Spacer(modifier = Modifier.height(1.gp))
            Text(
                text = description,
                color = NoomColor.almostBlack(),
                style = NoomTypography.p3,
            )
        }
    }
}
